/*
 * Keeps one task that loads CachedData on an executor and hands it to callers, reloading only when
 * nothing is held or the last load failed. startReviewFlow writes the given data through
 * StorageWriteCallable. It then, through ReviewLaunchContinuation.then, replaces the held task
 * with a finished one holding that data. getInstance keys managers by file name, and await blocks
 * a thread until a task ends or five time units pass.
 */
package app.review;

import com.facebook.internal.StorageWriteCallable;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import callables.StorageCallable;
import executors.CallbackExecutor;

public final class ReviewManager {
  public final CacheFile storage;
  public final ExecutorService executor;

  public Task<CachedData> reviewInfoTask;

  public final synchronized Task<CachedData> getReviewInfo() {
    Task<CachedData> task = reviewInfoTask;

    // Reload when nothing is cached yet or the last load failed.
    if (task == null || (task.isComplete() && !reviewInfoTask.isSuccessful())) {
      ExecutorService executor = this.executor;
      CacheFile file = storage;

      reviewInfoTask = Tasks.call(executor, new StorageCallable(file, 2));
    }

    return reviewInfoTask;
  }

  public static Object await(Task task, TimeUnit timeUnit)
      throws ExecutionException, InterruptedException, TimeoutException {
    AwaitListener listener = new AwaitListener();

    // Success, failure and cancellation each count the latch down once, so the wait ends on any
    // outcome.
    task.addOnSuccessListener(executorLock, listener);
    task.addOnFailureListener(executorLock, listener);
    task.addOnCanceledListener(executorLock, listener);

    // The wait is always five units of the given unit, so TimeUnit.SECONDS gives five seconds.
    if (!listener.latch.await(5L, timeUnit)) {
      throw new TimeoutException("Task await timed out.");
    }

    // Failure and cancellation both surface as ExecutionException; a cancelled task carries a null
    // exception.
    if (!task.isSuccessful()) throw new ExecutionException(task.getException());
    return task.getResult();
  }

  public final Task<CachedData> startReviewFlow(CachedData info) {
    ExecutorService executor = this.executor;
    return Tasks. call(executor,
                       new StorageWriteCallable(2, this, info))
        .onSuccessTask(executor, new ReviewLaunchContinuation(this, info));
  }

  public ReviewManager(ExecutorService executorService, CacheFile curFile) {
    this.executor = executorService;
    this.storage = curFile;

    reviewInfoTask = null;
  }

  public static final HashMap <String, ReviewManager> instances;
  public static final CallbackExecutor executorLock;

  public static final class AwaitListener<TResult>
          implements OnSuccessListener<TResult>, OnFailureListener, OnCanceledListener {
    public final CountDownLatch latch = new CountDownLatch(1);

    @Override
    public final void onCanceled() {
      latch.countDown();
    }

    @Override
    public final void onFailure(Exception exception) {
      latch.countDown();
    }

    @Override
    public final void onSuccess(TResult result) {
      latch.countDown();
    }
  }

  static {
    instances = new HashMap<>();
    executorLock = new CallbackExecutor(4);
  }

  public synchronized static ReviewManager getInstance(ExecutorService executor, CacheFile file) {
    String fileName = file.fileName;

    HashMap instanceMap = instances;
    // A later call with the same name returns the first manager and ignores the executor and file
    // passed then.
    if (!instanceMap.containsKey(fileName)) {
      ReviewManager manager = new ReviewManager(executor, file);
      instanceMap.put(fileName, manager);
    }

    return (ReviewManager) instanceMap.get(fileName);
  }
}
