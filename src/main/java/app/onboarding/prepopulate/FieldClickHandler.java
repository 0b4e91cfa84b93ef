/*
 * Click callback created by FieldViewHolder.bind for one row. When the row view is clicked, it
 * passes the ProfileField captured at bind time to the holder's onClick function and returns Unit.
 */
package app.onboarding.prepopulate;

import android.view.View;

import app.onboarding.profile.ProfileField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FieldClickHandler extends Lambda implements Function1 {
    public final ProfileField<?> $field;
    public final FieldViewHolder this$0;

    public FieldClickHandler(FieldViewHolder fieldViewHolder, ProfileField<?> profileField) {
        super(1);
        this.this$0 = fieldViewHolder;
        this.$field = profileField;
    }

    @Override
    public Object invoke(Object obj) {
        // The clicked view is only null-checked; the field sent on comes from the capture at bind
        // time, not from the view.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.this$0.onClick.invoke(this.$field);
        return Unit.INSTANCE;
    }
}
