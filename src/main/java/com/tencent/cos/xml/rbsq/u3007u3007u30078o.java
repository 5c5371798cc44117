package com.tencent.cos.xml.rbsq;

import com.alipay.sdk.app.AuthTask;

public class u3007u3007u30078o implements O0O8u30070o8.u3007O8 {

    public final AuthTask O8〇oO8〇88;

    public u3007u3007u30078o(AuthTask authTask) {
        this.O8〇oO8〇88 = authTask;
    }

    @Override
    public void a() {

    }

    /**
     * Only b() acts, by forwarding to the held AuthTask. a() does nothing.
     */
    @Override
    public void b() {
        O8〇oO8〇88.O8〇oO8〇88();
    }
}
