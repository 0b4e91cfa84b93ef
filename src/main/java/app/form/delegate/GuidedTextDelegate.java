/*
 * Binds EmptyTextFieldItem rows into GuidedTextViewHolder views, a TextItemViewHolder subtype, the
 * same way TextItemDelegate binds plain text items. Each bind builds a fresh
 * GuidedTextFocusListener and resolves label and error strings through the StringProvider. It then
 * calls the holder's bind and clears the guided text.
 */
package app.form.delegate;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.secretariat.form.StringProvider;
import app.secretariat.form.adapter.text.GuidedTextViewHolder;
import app.form.model.EmptyTextFieldItem;
import app.secretariat.input.base.TextInputConfig;
import app.secretariat.ui.keyboard.OnDoneListener;

import com.weldalor.seven.R;

public class GuidedTextDelegate extends f0.a.c.a {
    public OnDoneListener onDoneListener;
    /**
     * View id and layout are plain fields, so an instance can be given other resources before rows
     * are created.
     */
    public int viewId = R.id.secretariat_form_guided_text_item;
    public int layoutResId = R.layout.secretariat_form_guided_text_item;
    public StringProvider stringProvider;

    public GuidedTextDelegate(StringProvider stringProvider, OnDoneListener onDoneListener) {
        super(EmptyTextFieldItem.class);
        this.stringProvider = stringProvider;
        this.onDoneListener = onDoneListener;
    }

    @Override
    public int f() {
        return this.layoutResId;
    }

    @Override
    public RecyclerView.ViewHolder e(View view) {
        return new GuidedTextViewHolder(this.viewId, view);
    }

    @Override
    public void c(Object obj, RecyclerView.ViewHolder viewHolder) {
        EmptyTextFieldItem emptyTextFieldItem = (EmptyTextFieldItem) obj;
        GuidedTextViewHolder guidedTextViewHolder = (GuidedTextViewHolder) viewHolder;
        View.OnFocusChangeListener guidedTextFocusListener = new GuidedTextFocusListener(this, emptyTextFieldItem, guidedTextViewHolder);
        Boolean bool = emptyTextFieldItem.lastItem;
        // Only the item marked last gets the adapter's done listener, which gives its keyboard a
        // done key.
        OnDoneListener onDoneListener = bool.booleanValue() ? this.onDoneListener : null;
        TextInputConfig textInputConfig = emptyTextFieldItem.inputConfig;
        boolean z = emptyTextFieldItem.validateOnEdit;
        int labelResId = emptyTextFieldItem.labelResId;
        // A non-zero label resource wins over the item's label text.
        String string = labelResId != 0 ? this.stringProvider.getString(labelResId) : emptyTextFieldItem.labelText;
        String str3 = (String) emptyTextFieldItem.valueHolder.value;
        String string2;
        // Error text is passed only while the item shows an error and has a non-zero error
        // resource; otherwise null clears any error left on a recycled view.
        if (emptyTextFieldItem.showingError) {
            Integer num = emptyTextFieldItem.errorResId;
            if (num != null && num.intValue() != 0) {
                StringProvider stringProvider = this.stringProvider;
                Integer num2 = emptyTextFieldItem.errorResId;
                string2 = stringProvider.getString(num2);
            } else {
                string2 = null;
            }
        } else {
            string2 = null;
        }
        Integer num3 = emptyTextFieldItem.inputType;
        // The item is passed twice: once as the listener that takes edits, once as the item to
        // link to the holder.
        guidedTextViewHolder.bind(emptyTextFieldItem, guidedTextFocusListener, onDoneListener, textInputConfig, z, string, str3, string2, num3, emptyTextFieldItem);
        guidedTextViewHolder.guidedInputField.setGuidedText(null);
    }
}
