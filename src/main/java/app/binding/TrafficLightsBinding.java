/*
 * Holds a panel with red, amber and green TrafficLightButtons, a SingleSelectableGroup, a status
 * icon, a label and an action button, which bind() builds from an inflated root.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import com.weldalor.seven.R;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldalor.seven.connect.trafficlights.SingleSelectableGroup;
import com.weldalor.seven.connect.trafficlights.TrafficLightButton;

public final class TrafficLightsBinding implements ViewBinding {
    public final Button actionButton;
    public final TrafficLightButton amberLight;
    public final TrafficLightButton greenLight;
    public final TextView labelText;
    public final SingleSelectableGroup lightGroup;
    public final TrafficLightButton redLight;
    public final ConstraintLayout rootView;
    public final ImageView statusIcon;

    /**
     * hintText is accepted but not stored. The three lights share a type and sit apart in the
     * parameter list (red second, amber fifth, green last), so a misplaced argument still
     * compiles.
     */
    public TrafficLightsBinding(ConstraintLayout rootView, TrafficLightButton redLight, ImageView statusIcon, Button actionButton, TrafficLightButton amberLight, TextView labelText, SingleSelectableGroup lightGroup, TextView hintText, TrafficLightButton greenLight) {
        this.rootView = rootView;
        this.redLight = redLight;
        this.statusIcon = statusIcon;
        this.actionButton = actionButton;
        this.amberLight = amberLight;
        this.labelText = labelText;
        this.lightGroup = lightGroup;
        this.greenLight = greenLight;
    }

    /** Looks up the update sheet's views (layout update_availability_bottom_sheet) in its root. */
    public static TrafficLightsBinding bind(View rootView) {
        // No lookup is checked for null, so a missing id leaves its field null. A view of the
        // wrong class fails its implicit cast with ClassCastException, and so does a root that is
        // not a ConstraintLayout. hint_text is looked up, but the constructor drops its view.
        return new TrafficLightsBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.red_light),
                rootView.findViewById(R.id.status_icon), rootView.findViewById(R.id.action_button),
                rootView.findViewById(R.id.amber_light), rootView.findViewById(R.id.label_text),
                rootView.findViewById(R.id.light_group), rootView.findViewById(R.id.hint_text),
                rootView.findViewById(R.id.green_light));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
