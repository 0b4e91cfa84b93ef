package app.storage;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: its analytic item store
 * (app.storage.sqlite.SqliteStorage is the SQLite one).
 */
public interface Storage {
}
