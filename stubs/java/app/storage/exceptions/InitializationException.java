package app.storage.exceptions;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: thrown when its database had to be
 * wiped and rebuilt, so the caller knows every stored value is gone.
 */
public final class InitializationException extends Exception {
    public InitializationException() {
        super("The SDK database was rebuilt; stored data was lost.");
    }
}
