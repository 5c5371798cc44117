package com.tencent.cos.xml.support;

/**
 * PrefStore under an obfuscated name.
 */
public class Ou30078 extends PrefStore {

    public static class u3007Ooo {
        public static final PrefStore O8〇oO8〇88 = Holder.INSTANCE;
    }
}
