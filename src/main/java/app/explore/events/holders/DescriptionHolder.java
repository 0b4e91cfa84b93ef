/*
 * Lets callers reach a row's description TextView without knowing the holder's concrete type.
 */
package app.explore.events.holders;

import android.widget.TextView;

public interface DescriptionHolder {
    TextView getDescription();
}
