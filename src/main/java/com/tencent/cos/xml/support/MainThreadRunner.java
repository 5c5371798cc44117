/*
 * Recycles resources on the main thread without nesting. If a recycle call reaches execute again
 * while one is in progress, the inner resource is queued to the main looper and recycled after the
 * current one finishes.
 */
package com.tencent.cos.xml.support;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MainThreadRunner {

  public final Handler handler = new Handler(Looper.getMainLooper(), new MessageCallback());
  /**
   * True only for the duration of a direct recycle call. It is read and written only on the main
   * thread, which execute asserts.
   */
  public boolean running;

  public void execute(Resource<?> resource) {
    ThreadUtil.assertMainThread();
    // 回收过程中再次触发时，改为投递到主线程稍后回收
    if (running) {
      handler.obtainMessage(MessageCallback.MSG_RECYCLE_RESOURCE, resource).sendToTarget();
    } else {
      running = true;
      resource.recycle();
      running = false;
    }
  }

  public static final class MessageCallback implements Handler.Callback {
    private static final int MSG_RECYCLE_RESOURCE = 1;

    @Override
    public boolean handleMessage(Message message) {
      // Any other message code is left unhandled by returning false.
      if (message.what == MSG_RECYCLE_RESOURCE) {
        Resource<?> resource = (Resource<?>) message.obj;
        resource.recycle();
        return true;
      }
      return false;
    }
  }
}
