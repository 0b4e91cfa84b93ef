package app.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.Utils;
import app.storage.exceptions.InitializationException;
import app.storage.sqlite.RegionDao;
import app.storage.sqlite.SqliteRepository;
import app.storage.sqlite.SqliteStorage;
import app.storage.sqlite.StorageSqliteHelper;
import app.util.Logger;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: its storage root. It opens the SDK
 * database through the StorageSqliteHelper kept in the tree (checking the schema once) and hands
 * out one store per table.
 */
public final class StorageProvider {
    public static final String TAG = Logger.tag("Storage");

    public final Utils.SecurityProvider securityProvider;
    public final Preferences preferences;
    public final StorageSqliteHelper helper;
    public final SQLiteDatabase db;
    private final SqliteStorage analyticItems;
    private final SqliteRepository location;
    private final RegionDao regions;
    private final app.client.sdk.storage.sqlite.SqliteStorage inbox;

    public StorageProvider(Context context, Utils.SecurityProvider securityProvider, String databaseName) {
        this.securityProvider = securityProvider;
        this.preferences = new Preferences(context);
        this.helper = new StorageSqliteHelper(context, securityProvider, databaseName);
        try {
            helper.validateSchema();
        } catch (InitializationException e) {
            Logger.w(TAG, "%s", e.getMessage());
        }
        this.db = helper.getWritableDatabase();
        this.analyticItems = new SqliteStorage(db);
        this.location = new SqliteRepository(db);
        this.regions = new RegionDao(db);
        this.inbox = new app.client.sdk.storage.sqlite.SqliteStorage(db);
    }

    /** The analytic item store. */
    public Storage getStorage() {
        return analyticItems;
    }

    /** The last-known-location store. */
    public Repository getRepository() {
        return location;
    }

    public RegionDao getRegionStore() {
        return regions;
    }

    /** The inbox message store. */
    public app.client.sdk.storage.Storage storage() {
        return inbox;
    }
}
