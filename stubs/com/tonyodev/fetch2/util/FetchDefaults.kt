// Stand-in for Fetch2's defaults (com.tonyodev.fetch2.util.FetchDefaults, not served).
package com.tonyodev.fetch2.util

import com.tonyodev.fetch2.HttpUrlConnectionDownloader
import com.tonyodev.fetch2core.FetchLogger
import com.tonyodev.fetch2core.FileServerDownloader

object FetchDefaults {
    @JvmField val defaultDownloader = HttpUrlConnectionDownloader()
    @JvmField val defaultLogger = FetchLogger(false, "fetch2")
    @JvmField val defaultFileServerDownloader = FileServerDownloader()
}
