/*
 * Spinner adapter over enquiry types that sets each row's text from the type's display text
 * resource rather than from toString. getItem can return a freshly built placeholder type instead
 * of a list entry. Drop-down rows get top padding only at position 0.
 */
package app.enquiry;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.weldalor.seven.R;

import java.util.List;

public final class EnquiryTypeAdapter extends ArrayAdapter<EnquiryType> {

    public final List<EnquiryType> items;

    public EnquiryTypeAdapter(Context context, int i, List<EnquiryType> list) {
        super(context, i, list);
        this.items = list;
    }

    // Positions past the last item show a placeholder entry.
    @Override // android.widget.ArrayAdapter
    public EnquiryType getItem(int i) {
        if (i <= j.q.j_2.x(this.items)) {
            return (EnquiryType) super.getItem(i);
        }
        // The placeholder has an empty key, so under EnquiryType.equals it matches any other
        // empty-key type. Mask 32 gives it an empty message list, and its children are null.
        return new EnquiryType("", 0, R.string.enquiry_your_enquiry_header, R.string.enquiry_dropdown_placeholder, null, null, 32);
    }

    @Override // android.widget.ArrayAdapter, android.widget.SpinnerAdapter
    public View getDropDownView(int i, View view, ViewGroup viewGroup) {
        View dropDownView = super.getDropDownView(i, view, viewGroup);
        EnquiryType item = getItem(i);
        // Views that are not TextViews keep whatever text the base adapter set.
        if (item != null && (dropDownView instanceof TextView)) {
            ((TextView) dropDownView).setText(getContext().getText(item.displayTextRes));
        }
        // Padding is set on every call because row views are reused across positions. Without the
        // else branch, a recycled first row would keep its top padding.
        if (i == 0) {
            if (dropDownView != null) {
                dropDownView.setPadding(getContext().getResources().getDimensionPixelSize(R.dimen.dp_16), getContext().getResources().getDimensionPixelSize(R.dimen.dp_20), getContext().getResources().getDimensionPixelSize(R.dimen.dp_16), getContext().getResources().getDimensionPixelSize(R.dimen.dp_20));
            }
        } else if (dropDownView != null) {
            dropDownView.setPadding(getContext().getResources().getDimensionPixelSize(R.dimen.dp_16), 0, getContext().getResources().getDimensionPixelSize(R.dimen.dp_16), getContext().getResources().getDimensionPixelSize(R.dimen.dp_20));
        }
        return dropDownView;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public View getView(int i, View view, ViewGroup viewGroup) {
        View view2 = super.getView(i, view, viewGroup);
        EnquiryType item = getItem(i);
        if (item != null && (view2 instanceof TextView)) {
            ((TextView) view2).setText(getContext().getText(item.displayTextRes));
        }
        return view2;
    }
}
