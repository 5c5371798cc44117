package com.tencent.cos.xml.rbsq;

/**
 * Holder of the loading hooks of a sign-in or pay call: Callback is told a() when the call starts
 * and b() when it has ended.
 */
public class LoadingHooks {

    public interface Callback {
        void a();

        void b();
    }
}
