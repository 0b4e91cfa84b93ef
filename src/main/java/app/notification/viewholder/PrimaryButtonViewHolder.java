/*
 * Primary button row holder; getButton finds the view with id button on each call, the same lookup
 * ButtonViewHolder uses, with no caching.
 */
package app.notification.viewholder;

import android.view.View;
import android.widget.Button;

import com.weldalor.seven.R;

public final class PrimaryButtonViewHolder extends NotificationViewHolder {
    public PrimaryButtonViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public Button getButton() {
        Button button = itemView.findViewById(R.id.button);
        return button;
    }
}
