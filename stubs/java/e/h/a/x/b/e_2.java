package e.h.a.x.b;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: the minified type of the callback the
 * app installs on the SDK config (the app's one declares no members of its own).
 */
public interface e_2 {
}
