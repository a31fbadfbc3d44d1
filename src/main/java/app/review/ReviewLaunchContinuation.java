package app.review;

import android.app.Activity;
import android.content.Intent;

import com.applovin.exoplayer2.a.d_2;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import playreview.PlayReviewManager;
import playreview.PlayReviewManagerImpl;
import playreview.ReviewResultReceiver;

import playtasks.CompleteListenerEntry;
import playtasks.PlayTask;
import playtasks.PlayTaskCompletionSource;
import playtasks.TaskCompleteListener;
import playtasks.TaskExecutor;
import playtasks.TaskExecutors;

/**
 * Serves two roles chosen by the constructor. The PlayReviewManagerImpl/Activity form runs
 * onComplete, and the ReviewManager/CachedData form runs then(). The Object fields are cast to
 * match.
 */
public final class ReviewLaunchContinuation implements SuccessContinuation, TaskCompleteListener {
  public final Object context;
  public final Object target;
  public final boolean finishAfter;

  @Override
  public final void onComplete(PlayTask task) {
    PlayReviewManager manager = (PlayReviewManager) this.target;
    Activity activity = (Activity) this.context;

    boolean isSuccessful = task.isSuccessful();
    boolean finish = this.finishAfter;

    if (isSuccessful) {
      Object result = task.getResult();

      ReviewInfo info = (ReviewInfo) result;
      PlayReviewManagerImpl flowManager = (PlayReviewManagerImpl) manager;

      PlayTask flowTask;

      // This branch completes the task inline. The listener added below is still called, because
      // flushIfComplete runs it after it is added.
      if (info.d()) {
        // Nothing to show: hand back a task that is already complete with a null result.
        flowTask = new PlayTask<>();
        synchronized (flowTask.lock) {
          // A second completion of the same task throws.
          if (!!flowTask.complete) throw new IllegalStateException("Task is already complete");
          flowTask.complete = true;
          flowTask.result = null;
        }
        // No listener is registered yet at this point, so the later flushIfComplete is what
        // delivers the result.
        flowTask.listeners.flush(flowTask);
      } else {
        Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
        intent.putExtra("confirmation_intent", info.c());

        // Hands the caller's current system UI visibility to the wrapper activity.
        int v = activity.getWindow().getDecorView().getWindowSystemUiVisibility();
        intent.putExtra("window_flags", v);

        PlayTaskCompletionSource holder = new PlayTaskCompletionSource();
        // The returned task completes only when this receiver is called back through the manager's
        // handler.
        intent.putExtra("result_receiver", new ReviewResultReceiver(flowManager.handler, holder));

        activity.startActivity(intent);
        flowTask = holder.task;
      }

      d_2 listener = new d_2(finish, activity);
      TaskExecutor executor = TaskExecutors.DEFAULT;

      CompleteListenerEntry handler = new CompleteListenerEntry(executor, listener);
      flowTask.listeners.add(handler);

      // Needed for the inline branch, whose task finished before the listener was added.
      flowTask.flushIfComplete();
    } else if (finish) {
      activity.finish();
    }
  }

  @Override
  public final Task then(Object result) {
    ReviewManager manager = (ReviewManager) this.target;
    boolean finish = this.finishAfter;
    CachedData info = (CachedData) this.context;

    // Always true for the two-argument constructor, so the cache is always replaced on this path.
    if (finish) {
      // Locks the same monitor as the synchronized getReviewInfo, so callers there never see a
      // half-written field.
      synchronized (manager) {
        manager.reviewInfoTask = Tasks.forResult(info);
      }
    }

    // The result argument is ignored and the constructor's CachedData is returned.
    return Tasks.forResult(info);
  }

  public ReviewLaunchContinuation(PlayReviewManagerImpl manager, Activity context, boolean finishAfter) {
    this.target = manager;
    this.context = context;
    this.finishAfter = finishAfter;
  }

  public ReviewLaunchContinuation(ReviewManager manager, CachedData reviewInfo) {
    this.target = manager;
    this.finishAfter = true;
    this.context = reviewInfo;
  }
}
