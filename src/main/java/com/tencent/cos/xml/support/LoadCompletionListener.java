/*
 * Handles the result of one part upload for an UploadTask. A completion stores the part's eTag,
 * marks the part uploaded and counts down the task's remaining parts; the listener that reaches
 * zero reports that all parts are uploaded. A failure reports to the task's listener and marks the
 * task as aborted.
 */
package com.tencent.cos.xml.support;

public class LoadCompletionListener implements UploadListener {

    public final UploadTask owner;
    public final PartUploadRequest request;
    public final UploadTask.PartInfo part;

    public LoadCompletionListener(UploadTask owner, PartUploadRequest request, UploadTask.PartInfo part) {
        this.owner = owner;
        this.request = request;
        this.part = part;
    }

    @Override
    public void onComplete(CosRequest request, BaseHandler result) {
        // Callbacks for requests other than the one this listener was made for are ignored.
        if (request != this.request) {
            return;
        }
        // After an abort, late completions leave the part and the count unchanged.
        if (owner.aborted.get()) {
            return;
        }

        PartUploadResult response = (PartUploadResult) result;
        part.eTag = response.eTag;
        part.uploaded = true;

        // Holding partLock across the decrement and the read stops another listener from
        // decrementing in between; with 3 parts, only the third completion sees 0 and reports.
        synchronized (owner.partLock) {
            owner.remainingParts.decrementAndGet();
            if (owner.remainingParts.get() == 0) {
                owner.partListener.onAllPartsUploaded();
            }
        }
    }

    @Override
    public void onFailure(CosRequest request, RequestException clientException, ServiceException serviceException) {
        if (request != this.request) {
            return;
        }
        // Setting aborted in the same step as the check makes later completions and failures for
        // this task return early, so only one failure is reported.
        if (owner.aborted.getAndSet(true)) {
            return;
        }
        owner.partListener.onPartFailed(request, clientException, serviceException);
    }
}
