package e.h.a.z;

import app.registration.RegistrationContract;
import app.registration.RegistrationManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: its registration manager under the
 * minified name (e = edit). registrationManager is the registration as it stands; an editor
 * collects changes and commit applies them all at once.
 */
public final class b {
    public final RegistrationManager registrationManager = new RegistrationManager();

    /** The registration editor (a = setContactKey). */
    public interface a extends RegistrationContract.RegistrationEditor {
        a a(String contactKey);

        a addTag(String tag);

        a removeTag(String tag);
    }

    /** edit */
    public a e() {
        return new Editor();
    }

    public a edit() {
        return e();
    }

    private final class Editor implements a {
        private final List<Runnable> changes = new ArrayList<>();

        @Override
        public a a(final String contactKey) {
            changes.add(new Runnable() {
                @Override
                public void run() {
                    registrationManager.contactKey = contactKey;
                }
            });
            return this;
        }

        @Override
        public a addTag(final String tag) {
            changes.add(new Runnable() {
                @Override
                public void run() {
                    registrationManager.tags.add(tag);
                }
            });
            return this;
        }

        @Override
        public a removeTag(final String tag) {
            changes.add(new Runnable() {
                @Override
                public void run() {
                    registrationManager.tags.remove(tag);
                }
            });
            return this;
        }

        @Override
        public RegistrationContract.RegistrationEditor putSignedString(final String signedString) {
            changes.add(new Runnable() {
                @Override
                public void run() {
                    registrationManager.signedString = signedString;
                }
            });
            return this;
        }

        @Override
        public RegistrationContract.RegistrationEditor putDeviceId(final String deviceId) {
            changes.add(new Runnable() {
                @Override
                public void run() {
                    registrationManager.deviceId = deviceId;
                }
            });
            return this;
        }

        @Override
        public RegistrationContract.RegistrationEditor putSystemToken(final String systemToken) {
            changes.add(new Runnable() {
                @Override
                public void run() {
                    registrationManager.systemToken = systemToken;
                }
            });
            return this;
        }

        /**
         * Unlike the Marketing Cloud SDK, whose commit saves the registration and sends it to the
         * server, this commit only applies the queued changes to registrationManager in memory, in
         * the order they were made, and always returns true.
         */
        @Override
        public boolean commit() {
            synchronized (registrationManager) {
                for (Runnable change : changes) {
                    change.run();
                }
            }
            changes.clear();
            return true;
        }
    }
}
