package e.h.a.x;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: its config under the minified name;
 * w is the callback the app installs once the SDK is ready.
 */
public final class d {
    public e.h.a.x.b.e_2 w;
}
