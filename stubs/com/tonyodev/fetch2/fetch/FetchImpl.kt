// Stand-in for Fetch2's client (com.tonyodev.fetch2.fetch, not served): FetchImpl downloads each
// enqueued request on the namespace's background thread and reports the outcome to the listeners
// on the main thread. FetchModulesBuilder shares one set of modules per namespace.
package com.tonyodev.fetch2.fetch

import android.os.Handler
import android.os.Looper
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2.database.FetchDatabaseManagerWrapper
import com.tonyodev.fetch2.downloader.DownloadManagerCoordinator
import com.tonyodev.fetch2.provider.DownloadProvider
import com.tonyodev.fetch2.provider.GroupInfoProvider
import com.tonyodev.fetch2.provider.NetworkInfoProvider
import com.tonyodev.fetch2core.Func
import com.tonyodev.fetch2core.HandlerWrapper
import com.tonyodev.fetch2core.Logger
import java.io.File
import java.util.concurrent.CopyOnWriteArraySet

@Suppress("UNUSED_PARAMETER")
class LiveSettings(namespace: String)

/** The listeners of a namespace; outcomes reach them on the main thread. */
@Suppress("UNUSED_PARAMETER")
class ListenerCoordinator(
    namespace: String, groupInfoProvider: GroupInfoProvider,
    downloadProvider: DownloadProvider, private val uiHandler: Handler
) {
    private val listeners = CopyOnWriteArraySet<FetchListener>()

    fun addListener(listener: FetchListener) = listeners.add(listener)

    fun removeListener(listener: FetchListener) = listeners.remove(listener)

    fun notifyCompleted(download: Download) = uiHandler.post { listeners.forEach { it.onCompleted(download) } }

    fun notifyError(download: Download, throwable: Throwable) =
        uiHandler.post { listeners.forEach { it.onError(download, Error.UNKNOWN, throwable) } }
}

/** Runs one request with the configured downloader and reports how it ended. */
class FetchHandler(private val fetchConfiguration: FetchConfiguration, private val listenerCoordinator: ListenerCoordinator) {
    fun download(request: Request) {
        val download = Download(request.url, request.file)
        try {
            fetchConfiguration.httpDownloader.download(request.url, File(request.file))
            listenerCoordinator.notifyCompleted(download)
        } catch (e: Exception) {
            listenerCoordinator.notifyError(download, e)
        }
    }
}

@Suppress("UNUSED_PARAMETER")
class FetchImpl(
    namespace: String, fetchConfiguration: FetchConfiguration, val handlerWrapper: HandlerWrapper,
    val uiHandler: Handler, val fetchHandler: FetchHandler, logger: Logger,
    val listenerCoordinator: ListenerCoordinator, fetchDatabaseManagerWrapper: FetchDatabaseManagerWrapper
) {
    /** Queues the download; func hears on the main thread that it was queued. */
    fun enqueue(request: Request, func: Func<Request>?, func2: Func<Error>?): FetchImpl {
        handlerWrapper.post { fetchHandler.download(request) }
        uiHandler.post { func?.call(request) }
        return this
    }

    fun addListener(listener: FetchListener): FetchImpl = apply { listenerCoordinator.addListener(listener) }

    fun removeListener(listener: FetchListener): FetchImpl = apply { listenerCoordinator.removeListener(listener) }
}

object FetchModulesBuilder {
    @JvmField val lock = Any()
    @JvmField val holderMap = LinkedHashMap<String, Holder>()
    @JvmField val mainUIHandler = Handler(Looper.getMainLooper())

    /** The modules kept for a namespace, which later clients on it reuse. */
    @Suppress("UNUSED_PARAMETER")
    class Holder(
        @JvmField val handlerWrapper: HandlerWrapper,
        @JvmField val fetchDatabaseManagerWrapper: FetchDatabaseManagerWrapper,
        @JvmField val downloadProvider: DownloadProvider, @JvmField val groupInfoProvider: GroupInfoProvider,
        @JvmField val uiHandler: Handler, @JvmField val downloadManagerCoordinator: DownloadManagerCoordinator,
        @JvmField val listenerCoordinator: ListenerCoordinator, networkInfoProvider: NetworkInfoProvider
    )

    /** One client's modules: the shared ones plus its configuration and handler. */
    @Suppress("UNUSED_PARAMETER")
    class Modules(
        @JvmField val fetchConfiguration: FetchConfiguration, @JvmField val handlerWrapper: HandlerWrapper,
        @JvmField val fetchDatabaseManagerWrapper: FetchDatabaseManagerWrapper,
        downloadProvider: DownloadProvider, groupInfoProvider: GroupInfoProvider, @JvmField val uiHandler: Handler,
        downloadManagerCoordinator: DownloadManagerCoordinator, @JvmField val listenerCoordinator: ListenerCoordinator
    ) {
        @JvmField val networkInfoProvider = NetworkInfoProvider()
        @JvmField val fetchHandler = FetchHandler(fetchConfiguration, listenerCoordinator)
    }
}
