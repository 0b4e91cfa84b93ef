/*
 * Holds one device registration. The constructor stores all nineteen values as given, and equals,
 * hashCode and toString each cover every one of them. Only registrationId can be reassigned after
 * construction; the other fields are final. tags and attributes keep the references passed in, so
 * changes made to those collections through other references also change equality and hash.
 */
package app.registration;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class Registration {

    public final String signedString;
    public final String deviceId;
    public final String systemToken;
    public final String sdkVersion;
    public final String appVersion;
    public final boolean dst;
    public final boolean locationEnabled;
    public final boolean proximityEnabled;
    public final String platformVersion;
    public final boolean pushEnabled;
    public final int timeZone;
    public final String contactKey;
    public final String platform;
    public final String hwid;
    public final String appId;
    public final String locale;
    public final Set<String> tags;
    public final Map<String, String> attributes;
    /**
     * This field is not final, yet it takes part in equals and hashCode. Change it only while the
     * object is not a member of a hash-based set or a map key, or later lookups will miss it.
     */
    public int registrationId;

    /**
     * No argument is checked. Null strings, tags or attributes are accepted, and equals, hashCode
     * and toString each handle null for every field.
     */
    public Registration(int registrationId,
                        String signedString,
                        String deviceId,
                        String systemToken,
                        String sdkVersion,
                        String appVersion,
                        boolean dst,
                        boolean locationEnabled,
                        boolean proximityEnabled,
                        String platformVersion,
                        boolean pushEnabled,
                        int timeZone,
                        String contactKey,
                        String platform,
                        String hwid,
                        String appId,
                        String locale,
                        Set<String> tags,
                        Map<String, String> attributes) {

        this.deviceId = deviceId;
        this.sdkVersion = sdkVersion;
        this.appVersion = appVersion;
        this.platformVersion = platformVersion;
        this.platform = platform;
        this.hwid = hwid;
        this.appId = appId;
        this.locale = locale;
        this.tags = tags;
        this.attributes = attributes;

        this.registrationId = registrationId;
        this.signedString = signedString;
        this.systemToken = systemToken;
        this.dst = dst;
        this.locationEnabled = locationEnabled;
        this.proximityEnabled = proximityEnabled;
        this.pushEnabled = pushEnabled;
        this.timeZone = timeZone;
        this.contactKey = contactKey;
    }

    @Override
    public boolean equals(Object o) {
        // An identity check skips the field comparisons. Because the class is final, instanceof
        // admits only Registration itself, which keeps equals symmetric. Primitives compare with
        // != and the rest with Objects.equals, which treats two nulls as equal. tags and
        // attributes use their own equals, so the result depends on those collections'
        // implementations.
        if (this == o) return true;
        if (!(o instanceof Registration)) return false;

        Registration that = (Registration) o;

        if (registrationId != that.registrationId) return false;
        if (!Objects.equals(signedString, that.signedString)) return false;
        if (!Objects.equals(deviceId, that.deviceId)) return false;
        if (!Objects.equals(systemToken, that.systemToken)) return false;
        if (!Objects.equals(sdkVersion, that.sdkVersion)) return false;
        if (!Objects.equals(appVersion, that.appVersion)) return false;
        if (dst != that.dst) return false;
        if (locationEnabled != that.locationEnabled) return false;
        if (proximityEnabled != that.proximityEnabled) return false;
        if (!Objects.equals(platformVersion, that.platformVersion)) return false;
        if (pushEnabled != that.pushEnabled) return false;
        if (timeZone != that.timeZone) return false;
        if (!Objects.equals(contactKey, that.contactKey)) return false;
        if (!Objects.equals(platform, that.platform)) return false;
        if (!Objects.equals(hwid, that.hwid)) return false;
        if (!Objects.equals(appId, that.appId)) return false;
        if (!Objects.equals(locale, that.locale)) return false;
        if (!Objects.equals(tags, that.tags)) return false;
        return Objects.equals(attributes, that.attributes);

    }

    @Override
    public int hashCode() {
        // Folds the same fields that equals compares, in the same order, into a 31-based
        // polynomial, so equal objects hash alike. A null adds 0, a boolean adds 1 or 0, and int
        // overflow wraps silently. Example: registrationId 7 with a null signedString gives 7*31+0
        // = 217 after the second step, and deviceId's hash is then added to 217*31.
        int result = registrationId;
        result = 31 * result + (signedString != null ? signedString.hashCode() : 0);
        result = 31 * result + (deviceId != null ? deviceId.hashCode() : 0);
        result = 31 * result + (systemToken != null ? systemToken.hashCode() : 0);
        result = 31 * result + (sdkVersion != null ? sdkVersion.hashCode() : 0);
        result = 31 * result + (appVersion != null ? appVersion.hashCode() : 0);
        result = 31 * result + (dst ? 1 : 0);
        result = 31 * result + (locationEnabled ? 1 : 0);
        result = 31 * result + (proximityEnabled ? 1 : 0);
        result = 31 * result + (platformVersion != null ? platformVersion.hashCode() : 0);
        result = 31 * result + (pushEnabled ? 1 : 0);
        result = 31 * result + timeZone;
        result = 31 * result + (contactKey != null ? contactKey.hashCode() : 0);
        result = 31 * result + (platform != null ? platform.hashCode() : 0);
        result = 31 * result + (hwid != null ? hwid.hashCode() : 0);
        result = 31 * result + (appId != null ? appId.hashCode() : 0);
        result = 31 * result + (locale != null ? locale.hashCode() : 0);
        result = 31 * result + (tags != null ? tags.hashCode() : 0);
        result = 31 * result + (attributes != null ? attributes.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, including signedString and systemToken. tags and attributes appear
        // through their own toString, so the output holds each value verbatim.
        return "Registration(id=" + registrationId + ", signedString=" + signedString + ", deviceId=" + deviceId
                                   + ", systemToken=" + systemToken + ", sdkVersion=" + sdkVersion + ", appVersion="
                                   + appVersion + ", dst=" + dst + ", locationEnabled=" + locationEnabled
                                   + ", proximityEnabled=" + proximityEnabled + ", platformVersion=" + platformVersion
                                   + ", pushEnabled=" + pushEnabled + ", timeZone=" + timeZone + ", contactKey="
                                   + contactKey + ", platform=" + platform + ", hwid=" + hwid + ", appId=" + appId
                                   + ", locale=" + locale + ", tags=" + tags + ", attributes=" + attributes + ")";
    }
}
