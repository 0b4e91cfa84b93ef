/*
 * Text row holder; getText looks up the view with id text on each call, so the TextView is not
 * cached and is null if the layout lacks it.
 */
package app.notification.viewholder;

import android.view.View;
import android.widget.TextView;

import com.weldalor.seven.R;

public final class TextItemViewHolder extends BaseNotificationViewHolder {

    public TextItemViewHolder(View itemView) {
        super(itemView);
    }

    public TextView getText() {
        TextView textView = itemView.findViewById(R.id.text);
        return textView;
    }

}
