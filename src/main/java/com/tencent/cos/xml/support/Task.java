/*
 * Holds the outcome of an asynchronous operation, a result, an error or cancellation, set at most
 * once under a single lock. Continuations registered before completion are queued and run in order
 * inside the completing call; those registered after completion go straight to their executor.
 * continueWith and continueWithTask hand the work to ContinueWithRunnable or
 * ContinueWithTaskRunnable and expose its outcome through a TaskCompletionSource's task. The
 * static call methods run a Callable on an executor, the background one by default, and map its
 * return value, CancellationException or other exception to result, cancelled or error.
 */
package com.tencent.cos.xml.support;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/** Represents an asynchronous operation. */
public class Task<TResult> {

  public static final Executor BACKGROUND_EXECUTOR;

  static {
    ExecutorsHolder executors = ExecutorsHolder.instance;
    // BACKGROUND_EXECUTOR is taken from the shared ExecutorsHolder instance when the class loads.
    BACKGROUND_EXECUTOR = executors.background;
    Executor uiThreadExecutor = UiExecutors.instance.executor;
    new Task<>(null);
    new Task<>(Boolean.valueOf(true));
    new Task<>(Boolean.valueOf(false));
    new Task<>(true);
  }

  public final Object lock = new Object();
  /**
   * complete never returns to false; every trySet method checks it first, so the first outcome
   * wins.
   */
  public boolean complete;
  public boolean cancelled;
  public TResult result;
  public Exception error;
  /**
   * Set by getError when an error is present and cleared again by trySetError.
   */
  public boolean observed;
  /**
   * Set to null once continuations have run; continuations are only added while complete is false,
   * under the same lock, so the null list is not touched afterwards.
   */
  public List<Continuation<TResult, Void>> continuations = new ArrayList<>();
  public CancellationTokenRegistration cancellationTokenRegistration;

  /** Creates a new pending task. */
  public Task() {}

  /**
   * Completes at once, e.g. new Task<>("x") is complete with result "x"; the continuation list is
   * still empty, so nothing runs.
   */
  public Task(TResult result) {
    trySetResult(result);
  }

  /**
   * true gives a cancelled task, false a completed task with a null result.
   */
  public Task(boolean cancelled) {
    if (cancelled) {
      trySetCancelled();
    } else {
      trySetResult(null);
    }
  }

  /**
   * The trySet methods call this while holding lock; a continuation that throws stops the loop,
   * leaving later ones unrun and the list in place, and the exception, with checked ones wrapped
   * in RuntimeException, reaches the trySet caller.
   */
  public final void runContinuations() {
    synchronized (lock) {
      for (Continuation<TResult, Void> continuation : continuations) {
        try {
          continuation.then(this);
        } catch (RuntimeException ex) {
          throw ex;
        } catch (Exception ex) {
          throw new RuntimeException(ex);
        }
      }

      continuations = null;
    }
  }

  /**
   * Reading a non-null error marks it observed and detaches any cancellation token registration by
   * clearing its target.
   */
  public Exception getError() {
    synchronized (lock) {
      if (error != null) {
        observed = true;
        if (cancellationTokenRegistration != null) {
          cancellationTokenRegistration.target = null;
          cancellationTokenRegistration = null;
        }
      }
      return error;
    }
  }

  public boolean isCancelled() {
    synchronized (lock) {
      return cancelled;
    }
  }

  public boolean isCompleted() {
    synchronized (lock) {
      return complete;
    }
  }

  public boolean isFaulted() {
    synchronized (lock) {
      // Goes through getError, so checking isFaulted also marks an error as observed.
      return getError() != null;
    }
  }

  public TResult getResult() {
    synchronized (lock) {
      return result;
    }
  }

  /**
   * Marks this task as cancelled and notifies all threads waiting on this task to proceed. Returns true if
   * the task has been marked as cancelled, if false if the task could not be cancelled as
   * it's already completed.
   */
  public boolean trySetCancelled() {
    synchronized (lock) {
      if (complete) {
        return false;
      }
      complete = true;
      cancelled = true;
      // notifyAll wakes threads waiting on lock; continuations then run on this thread, still
      // holding lock.
      lock.notifyAll();
      runContinuations();
      return true;
    }
  }

  /**
   * Returns false without changing anything when an outcome was already set.
   */
  public boolean trySetResult(TResult result) {
    synchronized (lock) {
      if (complete) {
        return false;
      }
      complete = true;
      this.result = result;
      lock.notifyAll();
      runContinuations();
      return true;
    }
  }

  public boolean trySetError(Exception error) {
    synchronized (lock) {
      if (complete) {
        return false;
      }
      complete = true;
      this.error = error;
      observed = false;
      lock.notifyAll();
      runContinuations();
      return true;
    }
  }

  /**
   * isCompleted is read under lock together with the queueing, so completion cannot slip between
   * the check and the add; direct dispatch for an already completed task happens outside lock. If
   * the executor refuses the job, the returned task fails with ExecutorRuntimeException.
   */
  public <TContinuationResult> Task<TContinuationResult> continueWith(
      final Continuation<TResult, TContinuationResult> continuation,
      final Executor executor,
      final CancellationToken token) {

    boolean completed;
    final TaskCompletionSource<TContinuationResult> tcs = new TaskCompletionSource<>();

    synchronized (lock) {
      completed = isCompleted();
      if (!completed) {
        continuations.add(new Continuation<TResult, Void>() {

          @Override public Void then(Task<TResult> task) {
            try {
              executor.execute(new ContinueWithRunnable(token, tcs, continuation, task));
            } catch (Exception e) {
              tcs.setError(new ExecutorRuntimeException(e));
            }
            return null;
          }
        });
      }
    }

    if (completed) {
      try {
        executor.execute(new ContinueWithRunnable(token, tcs, continuation, this));
      } catch (Exception e) {
        tcs.setError(new ExecutorRuntimeException(e));
      }
    }

    return tcs.task;
  }

  /**
   * Works as continueWith does, but the continuation returns a Task, which
   * ContinueWithTaskRunnable handles.
   */
  public <TContinuationResult> Task<TContinuationResult> continueWithTask(
      final Continuation<TResult, Task<TContinuationResult>> continuation,
      final Executor executor,
      final CancellationToken token) {

    boolean completed;
    final TaskCompletionSource<TContinuationResult> tcs = new TaskCompletionSource<>();

    synchronized (lock) {
      completed = isCompleted();
      if (!completed) {
        continuations.add(new Continuation<TResult, Void>() {

          @Override public Void then(Task<TResult> task) {
            try {
              executor.execute(new ContinueWithTaskRunnable(token, tcs, continuation, task));
            } catch (Exception e) {
              tcs.setError(new ExecutorRuntimeException(e));
            }
            return null;
          }
        });
      }
    }

    if (completed) {
      try {
        executor.execute(new ContinueWithTaskRunnable(token, tcs, continuation, this));
      } catch (Exception e) {
        tcs.setError(new ExecutorRuntimeException(e));
      }
    }
    return tcs.task;
  }

  /**
   * Invokes the callable on the background executor
   */
  public static <TResult> Task<TResult> call(final Callable<TResult> callable) {
    return call(callable, BACKGROUND_EXECUTOR, null);
  }

  /**
   * Invokes the callable on the background executor, with the ability to cancel right before it starts executing
   */
  public static <TResult> Task<TResult> call(final Callable<TResult> callable, final CancellationToken ct) {
    return call(callable, BACKGROUND_EXECUTOR, ct);
  }

  /**
   * Invokes the callable on the given executor.
   */
  public static <TResult> Task<TResult> call(final Callable<TResult> callable, final Executor executor) {
    return call(callable, executor, null);
  }

  /**
   * Invokes the callable on the given executor with the ability to cancel it right before it starts executing
   */
  public static <TResult> Task<TResult> call(final Callable<TResult> callable, final Executor executor, final CancellationToken ct) {

    final TaskCompletionSource<TResult> tcs = new TaskCompletionSource<>();

    try {
      executor.execute(new Runnable() {
        @Override public void run() {

          // ct is checked when the job starts on the executor, not when it is scheduled;
          // cancellation requested later does not stop a callable that is already running.
          if (null != ct && ct.isCancellationRequested()) {
            tcs.setCancelled();
            return;
          }

          try {
            tcs.setResult(callable.call());
          } catch (CancellationException e) {
            tcs.setCancelled();
          } catch (Exception e) {
            tcs.setError(e);
          }
        }
      });
    } catch (Exception e) {
      // An executor that refuses the job fails the task at once, before call returns.
      tcs.setError(new ExecutorRuntimeException(e));
    }

    return tcs.task;
  }
}
