package clock;

import android.content.Context;
import android.os.Handler;

import b2.NamespaceState;

import hb.FetchSettings;
import hb.FileServerClient;
import hb.HttpDownloadClient;
import hb.SortOrder;

import i.DownloadLookup;

import ib.DownloadDatabase;
import ib.DownloadDatabaseWrapper;

import java.util.LinkedHashMap;

import db.migrations.DatabaseMigration;
import db.migrations.DownloadMigration;
import db.migrations.ExtrasMigration;
import db.migrations.GroupMigration;

import lb.FetchClient;
import lb.FetchHandler;
import lb.FetchModules;
import lb.ListenerHub;
import lb.NamespaceSettings;

import ob.DownloadCoordinator;

import oe.IntrinsicsKt;

import pb.FetchDefaults;

import qb.DownloadLogger;
import qb.LocalStorageResolver;
import qb.LogWriter;
import qb.PathUtils;
import qb.ThreadHandler;

import w.GroupInfoSource;

/**
 * Builds a FetchClient on the "LibGlobalFetchLib" namespace. Every instance in the process shares
 * one database, thread handler and listener hub for that namespace.
 */
public final class FetchProvider {

    public final Context context;
    public final FetchClient fetch;

    public FetchProvider(Context context) {
        this.context = context;
        // The modules are built from the application context because they are cached in a
        // process-wide map that outlives this object.
        Context appContext = context.getApplicationContext();
        HttpDownloadClient downloader = FetchDefaults.downloader;
        DownloadLogger logger = FetchDefaults.logger;
        FileServerClient fileServerDownloader = FetchDefaults.fileServerDownloader;
        String defaultPath = PathUtils.getDefaultPath(appContext);
        LocalStorageResolver fetchFileResolver = new LocalStorageResolver(appContext, defaultPath);
        SortOrder sortOrder = SortOrder.ASC;
        // Logging ends up disabled on both branches. A logger still using the "fetch2" tag is
        // renamed to the namespace.
        if (logger instanceof DownloadLogger) {
            logger.enabled = false;
        if (IntrinsicsKt.areEqual(logger.tag, "fetch2")) {
            logger.tag = "LibGlobalFetchLib";
        }
        } else {
            logger.enabled = false;
        }
        // The namespace passed here must equal the key used for holders below, since a reused
        // holder is looked up by that string.
        FetchSettings fetchConfig = new FetchSettings(appContext, "LibGlobalFetchLib", 2,
                2000L, downloader, 1, 
                logger, true,
                true, fileServerDownloader, true,
                fetchFileResolver, sortOrder, 300000L, true, -1, true);
        FetchModules.Modules modules;
        // Reuse the shared modules of this namespace, or create and register them
        synchronized (FetchModules.lock) {
            LinkedHashMap holders = FetchModules.holders;
            FetchModules.Holder holder = (FetchModules.Holder) holders.get("LibGlobalFetchLib");
            if (holder != null) {
                // Only fetchConfig is new on this path. The thread handler, database, lookup,
                // group source, UI handler, state and hub all come from whichever provider first
                // created them.
                modules = new FetchModules.Modules(fetchConfig, holder.threadHandler, holder.database,
                        holder.downloadLookup, holder.groupInfoSource, holder.uiHandler, holder.namespaceState,
                        holder.listenerHub);
            } else {
                ThreadHandler threadHandler = new ThreadHandler(null, "LibGlobalFetchLib");
                NamespaceSettings namespaceSettings = new NamespaceSettings("LibGlobalFetchLib");
                DatabaseMigration[] migrations = {new DownloadMigration(0), new DownloadMigration(1),
                        new GroupMigration(1), new GroupMigration(0), new ExtrasMigration(0), new ExtrasMigration(1)};
                String databasePath = PathUtils.getDefaultPath(appContext);
                LocalStorageResolver storageResolver = new LocalStorageResolver(appContext, databasePath);
                DownloadDatabase downloadDatabase = new DownloadDatabase(appContext, "LibGlobalFetchLib", logger,
                        migrations, namespaceSettings, true, storageResolver);
                DownloadDatabaseWrapper database = new DownloadDatabaseWrapper(downloadDatabase);
                DownloadLookup downloadLookup = new DownloadLookup(database);
                NamespaceState namespaceState = new NamespaceState("LibGlobalFetchLib");
                GroupInfoSource groupInfoSource = new GroupInfoSource("LibGlobalFetchLib", downloadLookup);
                Handler uiHandler = FetchModules.mainHandler;
                ListenerHub listenerHub = new ListenerHub("LibGlobalFetchLib", groupInfoSource, downloadLookup,
                        uiHandler);
                // The coordinator created by Modules is stored in the holder, so later providers
                // on this namespace find it there.
                modules = new FetchModules.Modules(fetchConfig, threadHandler, database, downloadLookup,
                        groupInfoSource, uiHandler, namespaceState, listenerHub);
                DownloadCoordinator coordinator = modules.coordinator;
                holders.put("LibGlobalFetchLib", new FetchModules.Holder(threadHandler, database, downloadLookup,
                        groupInfoSource, uiHandler, namespaceState, listenerHub, coordinator));
            }
            // Runs on both paths while the lock is held, so each provider is counted once on the
            // shared thread handler.
            modules.threadHandler.retain();
        }
        // On both paths these settings are the fetchConfig built above.
        FetchSettings settings = modules.settings;
        String namespace = settings.namespace;
        ThreadHandler threadHandler = modules.threadHandler;
        Handler uiHandler = modules.uiHandler;
        FetchHandler fetchHandler = modules.fetchHandler;
        LogWriter settingsLogger = settings.logger;
        ListenerHub listenerHub = modules.listenerHub;
        DownloadDatabaseWrapper database = modules.database;
        this.fetch = new FetchClient(namespace, settings, threadHandler, uiHandler, fetchHandler, settingsLogger,
                listenerHub, database);
    }
}
