/*
 * Hands a clicked social account to the stored callback, so the receiver knows which account the
 * row showed.
 */
package app.ui.viewholder;

import android.view.View;

import app.onboarding.profile.SocialAccount;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SocialAccountClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final SocialAccount item;

    public SocialAccountClickListener(Function1 function1, SocialAccount socialAccount) {
        this.callback = function1;
        this.item = socialAccount;
    }

    /**
     * The clicked View is unused; the callback and account are checked for null, then the callback
     * is called.
     */
    public final void onClick(View view) {
        Function1 function1 = this.callback;
        SocialAccount socialAccount = this.item;
        Intrinsics.checkNotNullParameter(function1, "$onSocialAccountClick");
        Intrinsics.checkNotNullParameter(socialAccount, "$item");
        function1.invoke(socialAccount);
    }
}
