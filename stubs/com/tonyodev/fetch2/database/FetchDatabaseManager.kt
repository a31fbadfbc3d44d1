// Stand-in for Fetch2's download database (com.tonyodev.fetch2.database, not served): the
// stand-in keeps no records, so the migrations are only held.
package com.tonyodev.fetch2.database

import android.content.Context
import androidx.room.migration.Migration
import com.tonyodev.fetch2.fetch.LiveSettings
import com.tonyodev.fetch2core.DefaultStorageResolver
import com.tonyodev.fetch2core.Logger

class FetchDatabaseManagerImpl(
    val context: Context, val namespace: String, val logger: Logger, val migrations: Array<out Migration>,
    val liveSettings: LiveSettings, val fileExistChecksEnabled: Boolean,
    val defaultStorageResolver: DefaultStorageResolver
)

class FetchDatabaseManagerWrapper(val fetchDatabaseManager: FetchDatabaseManagerImpl)
