package clock;

import de.VoidResult;

import hb.DownloadError;
import hb.DownloadEventListener;
import hb.DownloadItem;

import ib.DownloadRecord;

import lb.FetchClient;
import lb.ListenerTask;

import ne.Callback;

import app.preview.OnDownloadComplete;
import app.preview.OnDownloadError;

import qb.DownloadChunk;

import java.util.List;

/**
 * Reports only the final outcome of a download, either completion or error, and then unregisters
 * itself. All other events are ignored. Because either outcome removes it, each instance serves
 * one outcome, and a later download needs a new listener.
 */
public final class DownloadCompletionListener implements DownloadEventListener {

    public final Callback<VoidResult> completeNotifier;
    public final FetchProvider fetchProvider;
    public final Callback<VoidResult> errorNotifier;

    public DownloadCompletionListener(
            OnDownloadComplete onComplete,
            FetchProvider fetchProvider,
            OnDownloadError onError) {
        this.completeNotifier = onComplete;
        this.fetchProvider = fetchProvider;
        this.errorNotifier = onError;
    }

    @Override
    public void onAdded(DownloadRecord download, DownloadChunk downloadBlock, int totalBlocks) {
    }

    @Override
    public void onCancelled(DownloadItem download) {
    }

    @Override
    public void onCompleted(DownloadItem download) {
        // The callback runs before the removal is queued. The removal is posted to the fetch task
        // handler while fetch.lock is held, so it happens later rather than inside this callback.
        this.completeNotifier.invoke();
        // Detach this listener once the download has finished
        final FetchClient fetch = this.fetchProvider.fetch;
        synchronized (fetch.lock) {
            fetch.taskHandler.post(new ListenerTask(fetch, this));
        }
    }

    @Override
    public void onDeleted(DownloadItem download) {
    }

    @Override
    public void onError(DownloadItem download, DownloadError error, Throwable throwable) {
        // Same order as onCompleted: the caller is notified first, then the removal is queued.
        this.errorNotifier.invoke();
        // Detach this listener once the download has failed
        final FetchClient fetch = this.fetchProvider.fetch;
        synchronized (fetch.lock) {
            fetch.taskHandler.post(new ListenerTask(fetch, this));
        }
    }

    @Override
    public void onPaused(DownloadItem download) {
    }

    @Override
    public void onPrepared(DownloadItem download, boolean waitingForNetwork) {
    }

    @Override
    public void onProgress(DownloadItem download, long etaMillis, long bytesPerSecond) {
    }

    @Override
    public void onRemoved(DownloadItem download) {
    }

    @Override
    public void onResumed(DownloadItem download) {
    }

    @Override
    public void onStarted(DownloadItem download, List<Object> downloadBlocks, int totalBlocks) {
    }

    @Override
    public void onWaitingNetwork(DownloadItem download) {
    }
}
