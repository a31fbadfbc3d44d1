// Stand-in for Fetch2 (com.tonyodev.fetch2, not served): the configuration, request, download,
// listener and downloader types that clock.FetchProvider, clock.DownloadCompletionListener and
// PreviewActivity name.
package com.tonyodev.fetch2

import android.content.Context
import com.tonyodev.fetch2core.DefaultStorageResolver
import com.tonyodev.fetch2core.DownloadBlock
import com.tonyodev.fetch2core.Downloader
import com.tonyodev.fetch2core.FileServerDownloader
import com.tonyodev.fetch2core.Logger
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** A Fetch client's settings; the stand-in uses its namespace, logger and downloader. */
@Suppress("UNUSED_PARAMETER")
class FetchConfiguration(
    appContext: Context, @JvmField val namespace: String, concurrentLimit: Int,
    progressReportingIntervalMillis: Long, @JvmField val httpDownloader: Downloader,
    globalNetworkType: Int, @JvmField val logger: Logger, autoStart: Boolean,
    retryOnNetworkGain: Boolean, fileServerDownloader: FileServerDownloader,
    fileExistChecksEnabled: Boolean, storageResolver: DefaultStorageResolver,
    prioritySort: PrioritySort, activeDownloadsCheckInterval: Long, createFileOnEnqueue: Boolean,
    maxAutoRetryAttempts: Int, preAllocateFileOnCreation: Boolean
)

enum class PrioritySort { ASC }

/** Download url to the file at path file. */
class Request(val url: String, val file: String)

@Suppress("UNUSED_PARAMETER")
class Download(url: String, file: String)

enum class Error { UNKNOWN }

/** The events of every download of a Fetch namespace; the stand-in reports the last two. */
interface FetchListener {
    fun onDownloadBlockUpdated(download: Download, downloadBlock: DownloadBlock, totalBlocks: Int)
    fun onCancelled(download: Download)
    fun onDeleted(download: Download)
    fun onPaused(download: Download)
    fun onQueued(download: Download, waitingOnNetwork: Boolean)
    fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long)
    fun onRemoved(download: Download)
    fun onResumed(download: Download)
    fun onStarted(download: Download, downloadBlocks: List<@JvmSuppressWildcards DownloadBlock>, totalBlocks: Int)
    fun onWaitingNetwork(download: Download)
    fun onCompleted(download: Download)
    fun onError(download: Download, error: Error, throwable: Throwable?)
}

/** Fetch's default downloader: an HTTP GET; a status other than 2xx is an error. */
class HttpUrlConnectionDownloader : Downloader {
    override fun download(url: String, file: File) {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            if (connection.responseCode !in 200..299) throw IOException("HTTP ${connection.responseCode} for $url")
            file.parentFile?.mkdirs()
            connection.inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
        } catch (e: IOException) {
            // A broken download leaves no file behind, so a later check for the file stays false.
            file.delete()
            throw e
        } finally {
            connection.disconnect()
        }
    }
}
