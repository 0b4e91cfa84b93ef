/*
 * A callback that receives a result bundle together with the request key it was delivered under.
 */
package app.onboarding.profile;

import android.os.Bundle;

public interface FragmentResultListener {

    void onResult(String requestKey, Bundle result);
}
