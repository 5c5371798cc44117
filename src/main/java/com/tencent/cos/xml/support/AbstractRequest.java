/*
 * Tracks an upload request's lifecycle state under a lock and passes outcomes to an UploadListener
 * observer. transitionState is the one entry point. With completed set, it only reports the given
 * exception or result. Otherwise it moves state through a guarded table of allowed transitions,
 * recording the exception or the transformed result. Several transitions treat the instance as an
 * UploadTask, calling its execute with the stored TaskListener or restarting it. Subclasses supply
 * the key passed to the observer, the result transform applied on completion, and the cancellation
 * hook.
 */
package com.tencent.cos.xml.support;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AbstractRequest {
    public CosResult result;
    public ProgressListener callback;
    public UploadListener observer;
    public boolean enabled = true;
    /**
     * Volatile so that reads made outside the synchronized transitionState see the latest state.
     */
    public volatile RequestState state = RequestState.WAITING;
    /**
     * Cleared on resume so the restarted task can start again.
     */
    public AtomicBoolean started = new AtomicBoolean(false);
    public TaskListener listener;
    public Exception exception;
    /**
     * Static, so one executor is shared by every request.
     */
    public static RequestExecutor defaultExecutor = RequestExecutor.createDefault();
    public String cachePath;
    public String cacheName;
    public String cacheKey;

    public AbstractRequest() {
    }

    /**
     * Synchronized, so transitions and observer callbacks for one request run one at a time, and
     * observer code runs while holding the lock.
     */
    public synchronized void transitionState(RequestState newState, Exception exception, CosResult result, boolean completed) {

        // The completed path only reports and never changes the state, exception or result fields.
        // An exception wins over a result, and if both are null nothing is reported.
        if (completed) {
            if (exception != null) {
                if (observer != null) {
                    // A ClientException goes in the client slot of onFailure; any other exception
                    // is passed as the service exception.
                    if (exception instanceof ClientException) {
                        observer.onFailure(getRequestKey(), (ClientException)exception, null);
                    } else {
                        observer.onFailure(getRequestKey(),null, (ServiceException)exception);
                    }

                }
            } else if (result != null) {
                if (observer != null) {
                    observer.onSuccess(getRequestKey(), result);
                }
            }
        } else {
            switch (newState) {
                case CONSTRAINED:
                    // Example: WAITING to CONSTRAINED is accepted, while PAUSED to CONSTRAINED
                    // throws IllegalStateException.
                    if (state == RequestState.WAITING || state == RequestState.RESUMED_WAITING || state == RequestState.IN_PROGRESS) {
                        state = newState;
                        ((UploadTask) this).execute(listener);
                    } else {
                        throw new IllegalStateException("invalid state: " + newState);
                    }
                    break;
                case WAITING:
                    // WAITING, IN_PROGRESS, FAILED, PAUSED and COMPLETED requests from a
                    // disallowed state are silently ignored; only CONSTRAINED and unknown states
                    // throw.
                    if (state == RequestState.RESUMED_WAITING) {
                        state = newState;
                    }
                    break;
                case IN_PROGRESS:
                    if (state == RequestState.WAITING) {
                        state = newState;
                    }
                    break;
                case CANCELED:
                    // Accepted from any state except CANCELED or COMPLETED, so a repeated cancel
                    // does nothing.
                    if (state != RequestState.CANCELED && state != RequestState.COMPLETED) {

                        // The state is set before the observer and cancelRequest run, so
                        // re-entrant calls already see CANCELED.
                        state = RequestState.CANCELED;
                        this.exception = exception;
                        if (observer != null) {
                            observer.onFailure(getRequestKey(), (ClientException)exception, null);
                        }

                        cancelRequest();
                    }
                    break;
                case FAILED:
                    if (state == RequestState.WAITING || state == RequestState.IN_PROGRESS) {
                        state = newState;
                        this.exception = exception;
                        if (observer != null) {
                            if (exception instanceof ClientException) {
                                observer.onFailure(getRequestKey(), (ClientException)exception, null);
                            } else {
                                observer.onFailure(getRequestKey(),null, (ServiceException)exception);
                            }
                        }
                        ((UploadTask) this).execute(listener);
                    }
                    break;
                case RESUMED_WAITING:
                    // Resume passes through RESUMED_WAITING and then drops back to WAITING with
                    // started cleared, so the restarted task can move from WAITING to IN_PROGRESS
                    // again.
                    if (state == RequestState.PAUSED || state == RequestState.FAILED || state == RequestState.CONSTRAINED) {
                        state = newState;
                        UploadTask task = (UploadTask)this;
                        task.state = RequestState.WAITING;
                        task.started.set(false);
                        task.restart();
                    }
                    break;
                case COMPLETED:
                    if (state == RequestState.IN_PROGRESS) {
                        state = newState;
                        // transformResult runs only here, and the observer receives the
                        // transformed value rather than the argument.
                        this.result = transformResult(result);
                        if (observer != null) {
                            observer.onSuccess(getRequestKey(), this.result);
                        }
                        UploadTask task = (UploadTask)this;
                        // Per-part progress data is cleared once the upload completes; each map is
                        // skipped when null.
                        if(task.sentBytes != null) {
                            task.sentBytes.clear();
                        }
                        if(task.partStates != null) {
                            task.partStates.clear();
                        }
                    }
                    break;
                case PAUSED:
                    if (state == RequestState.WAITING || state == RequestState.IN_PROGRESS) {
                        // Like CONSTRAINED and FAILED, pausing calls execute with the stored
                        // listener so the task can act on the new state.
                        state = newState;
                        ((UploadTask) this).execute(listener);
                    }
                    break;
                default:
                    throw new IllegalStateException("invalid state: " + newState);
            }
        }
    }

    public abstract CosRequest getRequestKey();

    public abstract CosResult transformResult(CosResult result);

    public abstract void cancelRequest();
}
