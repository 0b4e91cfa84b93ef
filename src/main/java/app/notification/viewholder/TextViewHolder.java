/*
 * Text holder whose getText repeats the lookup by id text on every call; nothing is stored, and a
 * missing view gives null.
 */
package app.notification.viewholder;

import android.view.View;
import android.widget.TextView;

import com.weldalor.seven.R;

public final class TextViewHolder extends BaseNotificationViewHolder {
    public TextViewHolder(View itemView) {
        super(itemView);
    }

    public TextView getText() {
        TextView textView = itemView.findViewById(R.id.text);
        return textView;
    }

}
