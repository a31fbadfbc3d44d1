// Stand-in for Fetch2's DownloadManagerCoordinator (not served): a namespace's marker only.
package com.tonyodev.fetch2.downloader

@Suppress("UNUSED_PARAMETER")
class DownloadManagerCoordinator(namespace: String)
