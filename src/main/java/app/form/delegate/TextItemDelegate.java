/*
 * Binds TextFieldItem rows into TextItemViewHolder views. It names the layout and input view id
 * and creates the holders. On each bind it turns the item's state into strings and flags for the
 * holder's bind. The two constructors differ only in whether layout and view id are given or taken
 * from the default text item resources.
 */
package app.form.delegate;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.secretariat.form.StringProvider;
import app.form.adapter.text.TextItemViewHolder;
import app.form.model.TextFieldItem;
import app.secretariat.input.base.TextInputConfig;
import app.secretariat.ui.keyboard.OnDoneListener;

import com.weldalor.seven.R;

public class TextItemDelegate extends f0.a.c.a {
    public final OnDoneListener onDoneListener;
    public final int viewId;
    public final int layoutResId;
    public final StringProvider stringProvider;

    /**
     * i is the layout resource and i2 the id of the input view inside it.
     */
    public TextItemDelegate(int i, int i2, StringProvider stringProvider, OnDoneListener onDoneListener) {
        super(TextFieldItem.class);
        this.layoutResId = i;
        this.viewId = i2;
        this.stringProvider = stringProvider;
        this.onDoneListener = onDoneListener;
    }

    @Override
    public int f() {
        return this.layoutResId;
    }

    @Override
    public RecyclerView.ViewHolder e(View view) {
        return new TextItemViewHolder(this.viewId, view);
    }

    @Override
    public void c(Object obj, RecyclerView.ViewHolder viewHolder) {
        TextFieldItem textFieldItem = (TextFieldItem) obj;
        TextItemViewHolder textItemViewHolder = (TextItemViewHolder) viewHolder;
        // A new focus listener per bind ties focus to this item and holder; the holder's bind
        // clears older listeners, so a recycled holder stops reporting to its former item.
        View.OnFocusChangeListener textItemFocusListener = new TextItemFocusListener(this, textFieldItem, textItemViewHolder);
        OnDoneListener onDoneListener = Boolean.valueOf(textFieldItem.lastItem).booleanValue() ? this.onDoneListener : null;
        TextInputConfig textInputConfig = textFieldItem.inputConfig;
        boolean z = textFieldItem.validateOnEdit;
        String string = textFieldItem.labelResId != 0 ? this.stringProvider.getString(textFieldItem.labelResId) : textFieldItem.labelText;
        String str = (String) textFieldItem.valueHolder.value;
        // For example, an item showing an error with a null or 0 errorResId gets null, which
        // clears the error on the holder.
        String string2 = (!textFieldItem.showingError || textFieldItem.errorResId == null || textFieldItem.errorResId.intValue() == 0) ? null : this.stringProvider.getString(textFieldItem.errorResId.intValue());
        Integer num = textFieldItem.inputType;
        textItemViewHolder.bind(textFieldItem, textItemFocusListener, onDoneListener, textInputConfig, z, string, str, string2, num, textFieldItem);
    }

    public TextItemDelegate(StringProvider stringProvider, OnDoneListener onDoneListener) {
        super(TextFieldItem.class);
        this.layoutResId = R.layout.secretariat_form_text_item;
        this.viewId = R.id.secretariat_form_text_item;
        this.stringProvider = stringProvider;
        this.onDoneListener = onDoneListener;
    }
}
