/*
 * Button row holder; getButton looks up the view with id button on every call, so nothing is
 * cached and a layout lacking it yields null.
 */
package app.notification.viewholder;

import android.view.View;
import android.widget.Button;

import com.weldalor.seven.R;

public final class ButtonViewHolder extends NotificationViewHolder {
    public ButtonViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public Button getButton() {
        Button button = itemView.findViewById(R.id.button);
        return button;
    }

}
