// Stand-in for Fetch2's download database (com.tonyodev.fetch2.database, not served): the
// stand-in keeps no records, so the migrations are not kept either.
package com.tonyodev.fetch2.database

import android.content.Context
import androidx.room.migration.Migration
import com.tonyodev.fetch2.fetch.LiveSettings
import com.tonyodev.fetch2core.DefaultStorageResolver
import com.tonyodev.fetch2core.Logger

@Suppress("UNUSED_PARAMETER")
class FetchDatabaseManagerImpl(
    context: Context, namespace: String, logger: Logger, migrations: Array<out Migration>,
    liveSettings: LiveSettings, fileExistChecksEnabled: Boolean,
    defaultStorageResolver: DefaultStorageResolver
)

@Suppress("UNUSED_PARAMETER")
class FetchDatabaseManagerWrapper(fetchDatabaseManager: FetchDatabaseManagerImpl)
