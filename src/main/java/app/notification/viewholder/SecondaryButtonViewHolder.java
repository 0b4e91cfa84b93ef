/*
 * Secondary button row holder; getButton finds the view with id button on each call, so a layout
 * without it makes the bind methods fail.
 */
package app.notification.viewholder;

import android.view.View;
import android.widget.Button;

import com.weldalor.seven.R;

public final class SecondaryButtonViewHolder extends NotificationViewHolder {
    public SecondaryButtonViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public Button getButton() {
        Button button = itemView.findViewById(R.id.button);
        return button;
    }
}
