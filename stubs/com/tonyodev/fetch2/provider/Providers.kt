// Stand-in for Fetch2's providers (com.tonyodev.fetch2.provider, not served): only the types
// clock.FetchProvider builds the client from.
package com.tonyodev.fetch2.provider

import com.tonyodev.fetch2.database.FetchDatabaseManagerWrapper

@Suppress("UNUSED_PARAMETER")
class DownloadProvider(fetchDatabaseManagerWrapper: FetchDatabaseManagerWrapper)

@Suppress("UNUSED_PARAMETER")
class GroupInfoProvider(namespace: String, downloadProvider: DownloadProvider)

class NetworkInfoProvider
