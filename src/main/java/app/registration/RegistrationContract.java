/*
 * Declares an editor whose put calls return the editor so they chain before commit, and a listener
 * that receives a Registration.
 */
package app.registration;

import app.util.Logger;

public interface RegistrationContract {

    String tag = Logger.tag(RegistrationContract.class);

    interface RegistrationEditor {

        RegistrationEditor putSignedString (String signedString);

        RegistrationEditor putDeviceId (String deviceId);

        RegistrationEditor putSystemToken(String systemToken);

        boolean commit();
    }

    interface RegistrationListener {

        void onRegistered(Registration registration);
    }
}
