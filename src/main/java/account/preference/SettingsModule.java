/*
 * Empty class with no members or methods in this package.
 */
package account.preference;

public final class SettingsModule {}
