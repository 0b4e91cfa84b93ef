/*
 * Holds a form's title, loading view, input field, two labels and three TagItemViews under a
 * ConstraintLayout root.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldalor.seven.common.views.LoadingView;
import com.weldalor.seven.common.views.TagItemView;

public final class TagsFormBinding implements ViewBinding {
    public final EditText inputField;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final LoadingView loadingView;
    public final ConstraintLayout rootView;
    public final TagItemView tagOne;
    public final TagItemView tagThree;
    public final TagItemView tagTwo;
    public final TextView titleText;

    /**
     * hintText and footerText are accepted but not stored; the other arguments are kept unchecked.
     * tagThree is the tenth parameter but is declared between tagOne and tagTwo among the fields,
     * so match arguments to the parameter list, not to the field order.
     */
    public TagsFormBinding(ConstraintLayout rootView, TextView titleText, LoadingView loadingView, TextView hintText, EditText inputField, TextView labelOne, TextView labelTwo, TagItemView tagOne, TagItemView tagTwo, TagItemView tagThree, TextView footerText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.loadingView = loadingView;
        this.inputField = inputField;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.tagOne = tagOne;
        this.tagTwo = tagTwo;
        this.tagThree = tagThree;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
