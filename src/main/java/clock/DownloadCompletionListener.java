/*
 * Turns Fetch's many download callbacks into two plain notifications. onCompleted runs
 * completeNotifier and onError runs errorNotifier, and each then removes this listener from the
 * FetchProvider's fetch instance. The download argument is never checked, so whichever download
 * first completes or fails triggers it.
 */
package clock;

import kotlin.Unit;

import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.Download;

import kotlin.jvm.functions.Function0;

import com.tonyodev.fetch2core.DownloadBlock;

import java.util.List;

public final class DownloadCompletionListener implements FetchListener {

    public final Function0<Unit> completeNotifier;
    /**
     * Kept only to reach its fetch field when the listener removes itself.
     */
    public final FetchProvider fetchProvider;
    public final Function0<Unit> errorNotifier;

    public DownloadCompletionListener(
            Function0<Unit> onComplete,
            FetchProvider fetchProvider,
            Function0<Unit> onError) {
        this.completeNotifier = onComplete;
        this.fetchProvider = fetchProvider;
        this.errorNotifier = onError;
    }

    @Override
    public void onDownloadBlockUpdated(Download download, DownloadBlock downloadBlock, int totalBlocks) {
    }

    /**
     * Cancel, delete and remove are ignored like the progress callbacks, so after them neither
     * notifier runs and the listener stays attached.
     */
    @Override
    public void onCancelled(Download download) {
    }

    @Override
    public void onCompleted(Download download) {
        // The callback runs before the removal.
        this.completeNotifier.invoke();
        // Detach this listener once the download has finished
        this.fetchProvider.fetch.removeListener(this);
    }

    @Override
    public void onDeleted(Download download) {
    }

    @Override
    public void onError(Download download, Error error, Throwable throwable) {
        // Same order as onCompleted: the caller is notified first, then the listener removed.
        this.errorNotifier.invoke();
        // Detach this listener once the download has failed
        this.fetchProvider.fetch.removeListener(this);
    }

    @Override
    public void onPaused(Download download) {
    }

    @Override
    public void onQueued(Download download, boolean waitingForNetwork) {
    }

    @Override
    public void onProgress(Download download, long etaMillis, long bytesPerSecond) {
    }

    @Override
    public void onRemoved(Download download) {
    }

    @Override
    public void onResumed(Download download) {
    }

    @Override
    public void onStarted(Download download, List<DownloadBlock> downloadBlocks, int totalBlocks) {
    }

    @Override
    public void onWaitingNetwork(Download download) {
    }
}
