/*
 * Tests how an UploadTask reports a failure and how it handles parts finishing. Upload is a
 * minimal subclass: it has a fixed request key, passes results through unchanged, and does nothing
 * on cancel and restart, so only the base-class logic is exercised. The first test records
 * callbacks from both the listener and the observer in one list, so the test can check what is
 * reported and in what order. The second test drives LoadCompletionListener for two parts. It
 * checks the all-parts callback, the stored ETag and part flag, and the abort after a failure.
 */
package com.tencent.cos.xml.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class UploadListenerTest {

    static class Upload extends UploadTask {
        /**
         * One key per upload, returned by every getRequestKey call.
         */
        final CosRequest key = new CosRequest();

        @Override
        public CosRequest getRequestKey() {
            return key;
        }

        @Override
        public CosResult transformResult(CosResult result) {
            return result;
        }

        @Override
        public void cancelRequest() {
        }

        @Override
        public void restart() {
        }
    }

    @Test
    public void failedUploadReportsClientCodeAndState() {
        List<Object> seen = new ArrayList<>();
        Upload upload = new Upload();
        // This listener records only state changes; its success and failure callbacks do nothing.
        upload.listener = new TaskListener() {
            @Override
            public void onSuccess(com.taldera.earn.main.bean.TaskResult result) {
            }

            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onStateChanged(RequestState state) {
                seen.add(state);
            }
        };
        // The observer wraps an UploadCallback whose failure callback records the error's code, so
        // that code lands in the same list as the states.
        upload.observer = new CosUploadListenerImpl(new UploadCallback<String>() {
            @Override
            public void onSuccess(String result) {
                seen.add("success");
            }

            @Override
            public void onFailure(ErrorResult error) {
                seen.add(error.code);
            }
        }, "a/b.png", "{}");

        // The IN_PROGRESS transition puts nothing in seen, as the expected list shows.
        upload.transitionState(RequestState.IN_PROGRESS, null, null, false);
        upload.transitionState(RequestState.FAILED, new ClientException(ClientErrorCode.POOR_NETWORK.code, "offline"), null, false);

        // The error code comes before the FAILED state, so the observer is told of the failure
        // before the listener sees the new state.
        assertEquals(List.of(ClientErrorCode.POOR_NETWORK.code, RequestState.FAILED), seen);
    }

    @Test
    public void lastPartCompletesAndFailureAborts() {
        List<String> seen = new ArrayList<>();
        Upload upload = new Upload();
        // Two parts are outstanding. After the first part's onSuccess and the second part's
        // onComplete, onAllPartsUploaded is reported once.
        upload.remainingParts.set(2);
        upload.partListener = new UploadTask.PartListener() {
            @Override
            public void onAllPartsUploaded() {
                seen.add("all");
            }

            @Override
            public void onPartFailed(CosRequest request, RequestException clientException, ServiceException serviceException) {
                seen.add("failed " + clientException.errorCode);
            }
        };
        PartUploadRequest first = new PartUploadRequest();
        PartUploadRequest second = new PartUploadRequest();
        UploadTask.PartInfo firstInfo = new UploadTask.PartInfo();
        PartUploadResult result = new PartUploadResult();
        result.eTag = "e1";

        // onSuccess copies the result's ETag "e1" into the part info and marks that part uploaded.
        new LoadCompletionListener(upload, first, firstInfo).onSuccess(first, result);
        new LoadCompletionListener(upload, second, new UploadTask.PartInfo()).onComplete(second, new PartUploadResult());
        LoadCompletionListener late = new LoadCompletionListener(upload, first, firstInfo);
        // A failure arriving after the parts are done still sets aborted. The second failure adds
        // nothing, since the expected list holds only one "failed" entry.
        late.onFailure(first, new ClientException(ClientErrorCode.SERVERERROR.code, "x"), null);
        late.onFailure(first, new ClientException(ClientErrorCode.SERVERERROR.code, "again"), null);

        assertEquals("e1", firstInfo.eTag);
        assertTrue(firstInfo.uploaded);
        assertTrue(upload.aborted.get());
        assertEquals(List.of("all", "failed " + ClientErrorCode.SERVERERROR.code), seen);
    }
}
