/*
 * One-argument callback that ignores the view it receives, moves focus to the post-details
 * activity's searchInput field and shows the keyboard, then returns Unit.
 */
package app.noticeboard;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.connect.noticeboard.NoticeboardPostDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReplyInputFocusAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final NoticeboardPostDetailsActivity activity;

    public ReplyInputFocusAction(NoticeboardPostDetailsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        NoticeboardPostDetailsActivity noticeboardPostDetailsActivity = this.activity;
        // The field is fetched through getBinding on each call, so the binding current at
        // invocation time is used.
        TextInputEditText textInputEditText = noticeboardPostDetailsActivity.getBinding().searchInput;
        OnboardingHousePreferencesViewController.DefaultImpls.focusAndShowKeyboard(textInputEditText);
        return Unit.INSTANCE;
    }
}
