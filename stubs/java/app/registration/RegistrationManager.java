package app.registration;

import java.util.TreeSet;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: the registration as it stands (kept in
 * memory; there is no registration server), which the registration editor changes.
 */
public final class RegistrationManager {
    public final TreeSet<String> tags = new TreeSet<>();
    public String contactKey;
    public String signedString;
    public String deviceId;
    public String systemToken;
}
