/*
 * Connects a CacheStore to a CacheConsumer through an Android Handler that runs on the thread that
 * creates it. Creating a CacheHandler queues message 1 at once. Each message 1 drains the store
 * with pollAll into the consumer's pending list, then queues itself again 100 ms later. Message 2
 * carries a CacheMessage, and its entry goes back into the store's entries list while the store's
 * lock is held.
 */
package com.tencent.cos.xml.support;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

public class AdCacheManager {

    public CacheStore cache;
    public CacheConsumer listener;
    public CacheHandler handler;

    public AdCacheManager(CacheStore cache, CacheConsumer listener) {
        this.listener = listener;
        this.cache = cache;
    }

    public static class CacheMessage {
        public CacheEntry page;
        public int index;
    }

    public static class CacheHandler extends Handler {
        public AdCacheManager outer;

        /**
         * The no-argument Handler constructor binds to the creating thread's Looper, so this must
         * be built on a thread that has one.
         */
        public CacheHandler(AdCacheManager outer) {
            this.outer = outer;
            // The first poll runs only when the Looper handles this message, after outer has been
            // assigned above.
            obtainMessage(1).sendToTarget();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Moves newly cached entries to the consumer and polls again every 100 ms
                    if (outer != null && outer.listener != null) {
                        CacheStore store = outer.cache;
                        if (store != null) {
                            ArrayList<CacheEntry> list = store.pollAll();
                            if (list != null && list.size() > 0) {
                                outer.listener.pending.addAll(list);
                            }
                        }
                        Message next = obtainMessage();
                        next.what = 1;
                        // Polling goes on only while outer and listener are non-null; once either
                        // is null, nothing more is queued and the loop stops for good.
                        sendMessageDelayed(next, 100);
                    }
                    break;
                case 2:
                    if (outer != null && msg.obj instanceof CacheMessage) {
                        CacheMessage param = (CacheMessage) msg.obj;
                        CacheStore target = outer.cache;
                        // The lock is taken before try, so the finally block releases it even if
                        // add throws for an index beyond the list size.
                        target.lock.lock();
                        try {
                            // Index 0 puts the entry at the front; -1 or any lower value appends
                            // it to the end.
                            if (param.index > -1) {
                                target.entries.add(param.index, param.page);
                            } else {
                                target.entries.add(param.page);
                            }
                        } finally {
                            target.lock.unlock();
                        }
                    }
                    break;
            }
        }
    }
}
