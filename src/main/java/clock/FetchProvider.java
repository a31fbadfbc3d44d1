/*
 * Configures and builds a Fetch download client. It prepares the library's default downloader,
 * logger and storage resolver and writes a FetchConfiguration. Then, under
 * FetchModulesBuilder.lock, it either reuses the module set registered for the namespace or builds
 * one and registers it; a new set holds a database with migrations, download and group-info
 * lookups and a listener hub. Each construction increments the shared handler's usage counter
 * before the FetchImpl is assembled from the modules. DownloadCompletionListener removes itself
 * from the resulting fetch field.
 */
package clock;

import android.content.Context;
import android.os.Handler;

import com.tonyodev.fetch2.downloader.DownloadManagerCoordinator;

import com.tonyodev.fetch2.FetchConfiguration;
import com.tonyodev.fetch2core.FileServerDownloader;
import com.tonyodev.fetch2core.Downloader;
import com.tonyodev.fetch2.PrioritySort;

import com.tonyodev.fetch2.provider.DownloadProvider;

import com.tonyodev.fetch2.database.FetchDatabaseManagerImpl;
import com.tonyodev.fetch2.database.FetchDatabaseManagerWrapper;

import java.util.LinkedHashMap;

import db.migrations.BaseMigration;
import db.migrations.TagMigration;
import db.migrations.ExtrasMigration;
import db.migrations.DownloadOnEnqueueMigration;

import com.tonyodev.fetch2.fetch.FetchImpl;
import com.tonyodev.fetch2.fetch.FetchHandler;
import com.tonyodev.fetch2.fetch.FetchModulesBuilder;
import com.tonyodev.fetch2.fetch.ListenerCoordinator;
import com.tonyodev.fetch2.fetch.LiveSettings;

import com.tonyodev.fetch2.provider.NetworkInfoProvider;

import kotlin.jvm.internal.Intrinsics;

import com.tonyodev.fetch2.util.FetchDefaults;

import com.tonyodev.fetch2core.FetchLogger;
import com.tonyodev.fetch2core.DefaultStorageResolver;
import com.tonyodev.fetch2core.Logger;
import com.tonyodev.fetch2core.FetchCoreUtils;
import com.tonyodev.fetch2core.HandlerWrapper;

import com.tonyodev.fetch2.provider.GroupInfoProvider;

/**
 * Builds a FetchImpl on the "LibGlobalFetchLib" namespace. Every instance in the process shares
 * one database, thread handler and listener hub for that namespace.
 */
public final class FetchProvider {

    public final Context context;
    public final FetchImpl fetch;

    public FetchProvider(Context context) {
        this.context = context;
        // All library objects get the application context, so the shared modules don't refer to
        // the context that was passed in. That context is still kept in the context field.
        Context appContext = context.getApplicationContext();
        Downloader downloader = FetchDefaults.defaultDownloader;
        FetchLogger logger = FetchDefaults.defaultLogger;
        FileServerDownloader fileServerDownloader = FetchDefaults.defaultFileServerDownloader;
        String defaultPath = FetchCoreUtils.getFileTempDir(appContext);
        DefaultStorageResolver fetchFileResolver = new DefaultStorageResolver(appContext, defaultPath);
        PrioritySort sortOrder = PrioritySort.ASC;
        // The logger is the shared FetchDefaults instance, so disabling it and renaming its tag
        // affects every user of that default. The tag changes only while it still reads fetch2, so
        // a second provider leaves an already renamed tag alone.
        if (logger instanceof FetchLogger) {
            logger.enabled = false;
        if (Intrinsics.areEqual(logger.tag, "fetch2")) {
            logger.tag = "LibGlobalFetchLib";
        }
        } else {
            logger.enabled = false;
        }
        // The arguments are positional, so their order must match the FetchConfiguration
        // constructor exactly.
        FetchConfiguration fetchConfig = new FetchConfiguration(appContext, "LibGlobalFetchLib", 2,
                2000L, downloader, 1, 
                logger, true,
                true, fileServerDownloader, true,
                fetchFileResolver, sortOrder, 300000L, true, -1, true);
        FetchModulesBuilder.Modules modules;
        // Reuse the shared modules of this namespace, or create and register them
        synchronized (FetchModulesBuilder.lock) {
            LinkedHashMap holders = FetchModulesBuilder.holderMap;
            FetchModulesBuilder.Holder holder = (FetchModulesBuilder.Holder) holders.get("LibGlobalFetchLib");
            if (holder != null) {
                // Reuse path: only fetchConfig is new here. The handler, database, lookups, UI
                // handler, coordinator and listener hub are the objects the first provider
                // registered.
                modules = new FetchModulesBuilder.Modules(fetchConfig, holder.handlerWrapper, holder.fetchDatabaseManagerWrapper,
                        holder.downloadProvider, holder.groupInfoProvider, holder.uiHandler, holder.downloadManagerCoordinator,
                        holder.listenerCoordinator);
            } else {
                HandlerWrapper threadHandler = new HandlerWrapper("LibGlobalFetchLib", null);
                LiveSettings namespaceSettings = new LiveSettings("LibGlobalFetchLib");
                // The migration array is passed straight to the database manager.
                BaseMigration[] migrations = {new TagMigration(0), new TagMigration(1),
                        new DownloadOnEnqueueMigration(1), new DownloadOnEnqueueMigration(0), new ExtrasMigration(0), new ExtrasMigration(1)};
                // Same temp directory as the configuration's resolver above; a second resolver is
                // built for the database.
                String databasePath = FetchCoreUtils.getFileTempDir(appContext);
                DefaultStorageResolver storageResolver = new DefaultStorageResolver(appContext, databasePath);
                FetchDatabaseManagerImpl downloadDatabase = new FetchDatabaseManagerImpl(appContext, "LibGlobalFetchLib", logger,
                        migrations, namespaceSettings, true, storageResolver);
                FetchDatabaseManagerWrapper database = new FetchDatabaseManagerWrapper(downloadDatabase);
                DownloadProvider downloadLookup = new DownloadProvider(database);
                DownloadManagerCoordinator namespaceState = new DownloadManagerCoordinator("LibGlobalFetchLib");
                GroupInfoProvider groupInfoSource = new GroupInfoProvider("LibGlobalFetchLib", downloadLookup);
                // The library's main-thread handler is shared, not created per provider.
                Handler uiHandler = FetchModulesBuilder.mainUIHandler;
                ListenerCoordinator listenerHub = new ListenerCoordinator("LibGlobalFetchLib", groupInfoSource, downloadLookup,
                        uiHandler);
                // The networkInfoProvider created by Modules is stored in the holder, so later
                // providers on this namespace find it there.
                modules = new FetchModulesBuilder.Modules(fetchConfig, threadHandler, database, downloadLookup,
                        groupInfoSource, uiHandler, namespaceState, listenerHub);
                NetworkInfoProvider networkInfoProvider = modules.networkInfoProvider;
                // The holder keeps the same objects that went into modules, so the reuse branch
                // hands later providers exactly these instances.
                holders.put("LibGlobalFetchLib", new FetchModulesBuilder.Holder(threadHandler, database, downloadLookup,
                        groupInfoSource, uiHandler, namespaceState, listenerHub, networkInfoProvider));
            }
            // Runs on both branches, still under the lock, so every provider counts once against
            // the shared handler.
            modules.handlerWrapper.incrementUsageCounter();
        }
        // From here every value is read back from modules, so on the reuse path the FetchImpl gets
        // the shared database and listener hub rather than anything built in the else branch.
        FetchConfiguration settings = modules.fetchConfiguration;
        String namespace = settings.namespace;
        HandlerWrapper threadHandler = modules.handlerWrapper;
        Handler uiHandler = modules.uiHandler;
        FetchHandler fetchHandler = modules.fetchHandler;
        Logger settingsLogger = settings.logger;
        ListenerCoordinator listenerHub = modules.listenerCoordinator;
        FetchDatabaseManagerWrapper database = modules.fetchDatabaseManagerWrapper;
        this.fetch = new FetchImpl(namespace, settings, threadHandler, uiHandler, fetchHandler, settingsLogger,
                listenerHub, database);
    }
}
