package com.tencent.cos.xml.rbsq;

/**
 * Holder of the loading hooks of a sign-in or pay call: u3007O8 is told a() when the call starts
 * and b() when it has ended.
 */
public class O0O8u30070o8 {

    public interface u3007O8 {
        void a();

        void b();
    }
}
