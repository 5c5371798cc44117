package com.tencent.cos.xml.support;

/**
 * FieldUtils (the pay module's store) as the pay screen calls it: 〇Ooo() reads the VIP type,
 * O8〇oO8〇88(type) stores it, 〇o0〇o0() tells whether there is one, O8〇oO8〇88(path, content,
 * callback) posts to the pay host. The fields hold the payment under way: its order number
 * (〇Ooo) and its request (O8〇oO8〇88).
 */
public class oou3007O800 extends FieldUtils {
    public static String 〇Ooo;
    public static PayRequest O8〇oO8〇88;

    public static int 〇Ooo() {
        return getVipType();
    }

    public static void O8〇oO8〇88(int vipType) {
        setVipType(vipType);
    }

    public static boolean 〇o0〇o0() {
        return getVipType() != 0;
    }

    public static void O8〇oO8〇88(String path, String content, HttpCallback callback) {
        post(path, content, callback);
    }
}
