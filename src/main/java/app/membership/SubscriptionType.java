/*
 * Subscription types that keep a string resource id in labelRes; updateFromAccount tests ordinals
 * 3, 4 and 6, so inserting or reordering constants changes who counts as inducted.
 */
package app.membership;

import com.weldalor.seven.R;

public enum SubscriptionType {
    LOCAL(R.string.subscription_type_local),
    EVERY(R.string.subscription_type_every),
    EVERY_PLUS(R.string.subscription_type_every_plus),
    FRIENDS(R.string.subscription_type_friends),
    CWH(R.string.subscription_type_cwh),
    CONNECT(R.string.subscription_type_connect),
    NONE(R.string.subscription_type_non_member),
    GUEST(R.string.subscription_type_guest);
    
    public int labelRes;

    private SubscriptionType(int i) {
        this.labelRes = i;
    }
}
