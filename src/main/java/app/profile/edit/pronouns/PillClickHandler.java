/*
 * Click callback for one pronoun pill. Given the clicked View, it forwards the PronounItem
 * captured at bind time to PillItemDelegate's onSelected function and returns Unit.
 */
package app.profile.edit.pronouns;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PillClickHandler extends Lambda implements Function1 {
    public final PillItemDelegate delegate;
    public final PronounsViewModel.PronounItem item;

    public PillClickHandler(PillItemDelegate delegate, PronounsViewModel.PronounItem item) {
        // An arity of 1 matches Function1's single View argument.
        super(1);
        this.delegate = delegate;
        this.item = item;
    }

    @Override
    public Object invoke(Object p1) {
        View it = (View) p1;
        // The View is only checked for null; the reported value is the captured item, not anything
        // read from the view.
        Intrinsics.checkNotNullParameter(it, "it");
        this.delegate.onSelected.invoke(this.item);
        return Unit.INSTANCE;
    }
}
