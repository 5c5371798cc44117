package com.tencent.cos.xml.support;

import android.content.Context;

/**
 * AppContext under its obfuscated name.
 */
public class O8o08 extends AppContext {

    public static Context O8〇oO8〇88() {
        return get();
    }
}
