/*
 * Abstract RecyclerView holder with no behaviour of its own; the two text holders extend it as a
 * common supertype.
 */
package app.notification.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseNotificationViewHolder extends RecyclerView.ViewHolder {

    public BaseNotificationViewHolder(View itemView) {
        super(itemView);
    }
}
