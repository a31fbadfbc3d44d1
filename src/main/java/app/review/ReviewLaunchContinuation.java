package app.review;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewInfo;

/**
 * Serves two roles chosen by the constructor. The Play ReviewManager/Activity form runs
 * onComplete, and the ReviewManager/CachedData form runs then(). The Object fields are cast to
 * match.
 */
public final class ReviewLaunchContinuation implements SuccessContinuation, OnCompleteListener {
  public final Object context;
  public final Object target;
  public final boolean finishAfter;

  /**
   * Called with the requestReviewFlow() result: launches the review flow, then finishes the
   * activity if asked, whether or not the flow could run.
   */
  @Override
  public final void onComplete(Task task) {
    com.google.android.play.core.review.ReviewManager manager =
        (com.google.android.play.core.review.ReviewManager) this.target;
    Activity activity = (Activity) this.context;

    boolean isSuccessful = task.isSuccessful();
    boolean finish = this.finishAfter;

    if (isSuccessful) {
      Object result = task.getResult();

      ReviewInfo info = (ReviewInfo) result;
      // Play completes the flow task at once when there is nothing to show.
      manager.launchReviewFlow(activity, info).addOnCompleteListener(flowTask -> {
        if (finish) activity.finish();
      });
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

  public ReviewLaunchContinuation(com.google.android.play.core.review.ReviewManager manager, Activity context,
      boolean finishAfter) {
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
