// Stand-in for Fetch2's core module (com.tonyodev.fetch2core, not served): the types and the
// helper clock.FetchProvider names.
@file:JvmName("FetchCoreUtils")

package com.tonyodev.fetch2core

import android.content.Context
import android.os.Handler
import java.io.File
import java.util.concurrent.Executors

/** The folder Fetch keeps its working files in. */
fun getFileTempDir(context: Context): String = "${context.filesDir.absolutePath}/_fetchData/temp"

/** Fetches a URL into a file, or throws. */
interface Downloader {
    fun download(url: String, file: File)
}

open class FileServerDownloader

interface Logger

class FetchLogger(@JvmField var enabled: Boolean, @JvmField var tag: String) : Logger

@Suppress("UNUSED_PARAMETER")
class DefaultStorageResolver(context: Context, defaultTempDir: String)

interface DownloadBlock

/** A callback with one result. */
fun interface Func<R> {
    fun call(result: R)
}

/** The background thread of a namespace: its tasks run one after the other, off the main thread. */
@Suppress("UNUSED_PARAMETER")
class HandlerWrapper(namespace: String, backgroundHandler: Handler?) {
    private val executor = Executors.newSingleThreadExecutor()

    fun post(runnable: Runnable) = executor.execute(runnable)

    // Nothing to count: the stand-in never closes its thread.
    fun incrementUsageCounter() {
    }
}
