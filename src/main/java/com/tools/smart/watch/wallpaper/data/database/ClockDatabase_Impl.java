/*
 * Supplies the Room database implementation for one table, WallpaperDataBaseModel, at schema
 * version 1. createOpenHelper wires a RoomOpenHelper delegate that creates, drops, opens and
 * validates that table, then passes the result to the configured SQLite open-helper factory. The
 * other overrides tell Room which converter class to register, which table the invalidation
 * tracker watches, that there are no auto-migrations, and how clearAllTables empties the data.
 */
package com.tools.smart.watch.wallpaper.data.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import converter.Converters;
import kotlin.jvm.internal.Intrinsics;

public final class ClockDatabase_Impl extends ClockDatabase {
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Delegate(1) carries the schema version. The two strings after the delegate are the
        // identity hash and the legacy hash that Room compares with the hash stored in
        // room_master_table when the database opens.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase _db) {
                // The column names, types and primary key here must agree with the expected
                // TableInfo in onValidateSchema, or validation fails on the next open.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `WallpaperDataBaseModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `pathClockwise` TEXT, `pathClockFace` TEXT, `typeClock` INTEGER)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash string must stay identical to the first hash passed to
                // RoomOpenHelper below. The fixed id with OR REPLACE keeps the table at exactly
                // one row.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \'e4b3195b31a77d1d681702692cb78027\')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the data table is dropped. room_master_table is left in place.
                _db.execSQL("DROP TABLE IF EXISTS `WallpaperDataBaseModel`");
                List _callbacks = ClockDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    int _size = _callbacks.size();

                    for(int _i = 0; _i < _size; ++_i) {
                        ClockDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }

            }

            @Override
            public final void onCreate(SupportSQLiteDatabase _db) {
                List _callbacks = ClockDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    int _size = _callbacks.size();

                    for(int _i = 0; _i < _size; ++_i) {
                        ClockDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }

            }

            @Override
            public final void onOpen(SupportSQLiteDatabase _db) {
                // Order matters: the database reference is stored and the invalidation tracker is
                // initialized on _db before any registered callback's onOpen receives it.
                ClockDatabase_Impl.this.mDatabase = _db;
                ClockDatabase_Impl.this.internalInitInvalidationTracker(_db);
                List _callbacks = ClockDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    int _size = _callbacks.size();

                    for(int _i = 0; _i < _size; ++_i) {
                        ClockDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }

            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase _db) {
                // Removes any FTS sync triggers left after a migration. This schema declares no
                // FTS tables, as the empty shadow-table map shows.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each Column takes a name, an SQL type, a not-null flag, a primary-key position
                // (1 for id, 0 for the others), a default value and a created-from code. All four
                // columns here are nullable.
                HashMap<String, TableInfo.Column> _columnsWallpaperDataBaseModel = new HashMap(4);
                _columnsWallpaperDataBaseModel.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsWallpaperDataBaseModel.put("pathClockwise", new TableInfo.Column("pathClockwise", "TEXT", false, 0, null, 1));
                _columnsWallpaperDataBaseModel.put("pathClockFace", new TableInfo.Column("pathClockFace", "TEXT", false, 0, null, 1));
                _columnsWallpaperDataBaseModel.put("typeClock", new TableInfo.Column("typeClock", "INTEGER", false, 0, null, 1));
                HashSet _foreignKeysWallpaperDataBaseModel = new HashSet(0);
                HashSet _indicesWallpaperDataBaseModel = new HashSet(0);
                TableInfo _infoWallpaperDataBaseModel = new TableInfo("WallpaperDataBaseModel", _columnsWallpaperDataBaseModel, _foreignKeysWallpaperDataBaseModel, _indicesWallpaperDataBaseModel);
                TableInfo _existingWallpaperDataBaseModel = TableInfo.read(_db, "WallpaperDataBaseModel");
                // TableInfo.equals compares columns, foreign keys and indices. Any difference
                // fails validation, and the message prints the expected and found tables side by
                // side.
                if (!_infoWallpaperDataBaseModel.equals(_existingWallpaperDataBaseModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "WallpaperDataBaseModel(com.tools.smart.watch.wallpaper.model.WallpaperDataBaseModel).\n Expected:\n" + _infoWallpaperDataBaseModel + "\n Found:\n" + _existingWallpaperDataBaseModel);
                } else {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
            }
        }, "e4b3195b31a77d1d681702692cb78027", "204bdfcc2766e24ea0617d9dabe25e2d");
        Context context=config.context;
        // Fails with a NullPointerException naming context if the configuration carries no
        // context.
        Intrinsics.checkNotNull(context, "context");
        // Both trailing flags are false: no no-backup directory, and no data loss allowed on
        // recovery.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, config.name, _openCallback, false, false);
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(Converters.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap(0);
        HashMap<String, Set<String>> _viewTables = new HashMap(0);
        // Only WallpaperDataBaseModel is observed. The shadow-table and view maps are empty
        // because the schema has neither FTS tables nor views.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, new String[]{"WallpaperDataBaseModel"});
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // An empty list; together with the empty spec set below, Room has no automatic migration
        // steps for this schema.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * DELETE removes rows but keeps the table and the stored identity hash, so the schema still
     * validates on the next open.
     */
    @Override
    public final void clearAllTables() {
        // Only the data table holds rows.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `WallpaperDataBaseModel`");
    }
}
