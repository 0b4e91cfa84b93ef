/*
 * Closes the soft keyboard when the list gains focus while nothing was focused before. FormAdapter
 * registers one instance on the view tree of the list it is attached to, and each callback reads
 * that adapter's context and list.
 */
package app.form.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

// Hides the soft keyboard when focus lands on the list itself with nothing focused before.
public final class FocusHideListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final FormAdapter adapter;

    public FocusHideListener(FormAdapter formAdapter) {
        this.adapter = formAdapter;
    }

    @Override
    public final void onGlobalFocusChanged(View oldFocus, View newFocus) {
        FormAdapter formAdapter = this.adapter;
        // Focus moving from one field to another, or onto any view that is not a RecyclerView,
        // leaves the keyboard as it is.
        if (oldFocus == null && (newFocus instanceof RecyclerView)) {
            Context context = formAdapter.context;
            View view = formAdapter.recyclerView;
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService("input_method");
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
