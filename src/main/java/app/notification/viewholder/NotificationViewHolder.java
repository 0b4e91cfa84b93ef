/*
 * Base for button rows: subclasses supply the Button through getButton, and the final bind methods
 * set its text and click listener on that Button.
 */
package app.notification.viewholder;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

public abstract class NotificationViewHolder extends RecyclerView.ViewHolder {

    public NotificationViewHolder(View itemView) {
        super(itemView);
    }

    public final void bindText(String str) {
        // getButton is called afresh here; if it returns null this throws a NullPointerException.
        getButton().setText(str);
    }

    public final void bindClickListener(View.OnClickListener onClickListener) {
        getButton().setOnClickListener(onClickListener);
    }

    public abstract Button getButton();

}
