package app.storage;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: its last-known-location store
 * (app.storage.sqlite.SqliteRepository is the SQLite one).
 */
public interface Repository {
}
