/*
 * Feeds a form's items to a RecyclerView through three delegates: plain text fields, guided text
 * fields and dividers. It is also the done listener those text delegates hand only to the last
 * field. On attach it keeps the list and registers a FocusHideListener. That listener and
 * hideKeyboard both close the keyboard against the list's window token.
 */
package app.form.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import app.secretariat.form.FormConfig;
import app.secretariat.form.FormSection;
import app.form.delegate.DividerItemDelegate;
import app.form.delegate.GuidedTextDelegate;
import app.form.delegate.TextItemDelegate;
import app.secretariat.ui.keyboard.OnDoneListener;

import java.util.ArrayList;

public class FormAdapter extends f0.a.c.c implements OnDoneListener {
    public final Context context;
    public RecyclerView recyclerView;

    public FormAdapter(Context context, FormConfig formConfig) {
        // The stored context and the string lookups in both lambdas use the application context,
        // not the one passed in.
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
        f0.a.c.b[] adapterDelegateArr = new f0.a.c.b[1];
        adapterDelegateArr[0] = new TextItemDelegate(resId -> applicationContext.getString(resId), this);
        addDelegate(adapterDelegateArr);
        addDelegate(new GuidedTextDelegate(resId -> applicationContext.getString(resId), this));
        addDelegate(new DividerItemDelegate());
        // Flatten the items of all sections into one list.
        ArrayList<Object> arrayList = new ArrayList<>();
        // Sections keep their order and each section's items keep theirs, so an empty section adds
        // nothing.
        for (FormSection section : formConfig.sections) {
            arrayList.addAll(section.items);
        }
        mItems = arrayList;
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The list must be stored before the focus listener can fire or hideKeyboard is called,
        // since both read this field.
        this.recyclerView = recyclerView;
        ViewTreeObserver.OnGlobalFocusChangeListener focusHideListener = new FocusHideListener(this);
        this.recyclerView.getViewTreeObserver().addOnGlobalFocusChangeListener(focusHideListener);
    }

    @Override
    public void hideKeyboard() {
        // Focus is moved to the list first so no text field keeps it, then the keyboard is closed
        // for the list's window.
        this.recyclerView.requestFocus();
        Context context = this.context;
        RecyclerView recyclerView = this.recyclerView;
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService("input_method");
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(recyclerView.getWindowToken(), 0);
        }
    }
}
