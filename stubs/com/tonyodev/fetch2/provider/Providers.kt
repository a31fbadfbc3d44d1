// Stand-in for Fetch2's providers (com.tonyodev.fetch2.provider, not served): only the types
// clock.FetchProvider builds the client from.
package com.tonyodev.fetch2.provider

import com.tonyodev.fetch2.database.FetchDatabaseManagerWrapper

class DownloadProvider(val fetchDatabaseManagerWrapper: FetchDatabaseManagerWrapper)

class GroupInfoProvider(val namespace: String, val downloadProvider: DownloadProvider)

class NetworkInfoProvider
