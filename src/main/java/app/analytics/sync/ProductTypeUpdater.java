/*
 * Runnable that, on execute, calls the SQLite storage's update with the clause
 * analytic_product_type = ? bound to 1, using the storage provider given at construction.
 */
package app.analytics.sync;

import app.storage.StorageProvider;
import app.storage.sqlite.SqliteStorage;
import app.task.NamedRunnable;

public final class ProductTypeUpdater extends NamedRunnable {
    public final StorageProvider database;

    @Override
    public void execute() {
        // The cast requires the provider's storage to be a SqliteStorage.
        SqliteStorage storage = (SqliteStorage) database.getStorage();
        storage.update(SqliteStorage.formatClause("%s = ?", "analytic_product_type"), new String[]{String.valueOf(1)});
    }

    public ProductTypeUpdater(String name, Object[] args, StorageProvider database) {
        super(name, args);
        this.database = database;
    }
}
