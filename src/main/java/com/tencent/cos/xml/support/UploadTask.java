package com.tencent.cos.xml.support;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A multipart upload: its parts, how many are still out, and who hears of each part. execute tells
 * the task listener the current state; restart starts the upload again after a pause or failure.
 */
public abstract class UploadTask extends AbstractRequest {
    public final AtomicBoolean aborted = new AtomicBoolean(false);
    public final Object partLock = new Object();
    public final AtomicInteger remainingParts = new AtomicInteger();
    public PartListener partListener;
    public Map<Integer, Long> sentBytes = new ConcurrentHashMap<>();
    public Map<Integer, PartInfo> partStates = new ConcurrentHashMap<>();

    public void execute(TaskListener taskListener) {
        if (taskListener != null) {
            taskListener.onStateChanged(state);
        }
    }

    public abstract void restart();

    public static class PartInfo {
        public int partNumber;
        public String eTag;
        public boolean uploaded;
    }

    public interface PartListener {
        void onAllPartsUploaded();

        void onPartFailed(CosRequest request, RequestException clientException, ServiceException serviceException);
    }
}
