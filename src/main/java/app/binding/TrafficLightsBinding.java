package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldalor.seven.connect.trafficlights.SingleSelectableGroup;
import com.weldalor.seven.connect.trafficlights.TrafficLightButton;

/**
 * Views of the traffic-light screen, with the three lights and lightGroup.
 */
public final class TrafficLightsBinding implements d0.f0.a {
    public final Button actionButton;
    public final TrafficLightButton amberLight;
    public final TrafficLightButton greenLight;
    public final TextView labelText;
    public final SingleSelectableGroup lightGroup;
    public final TrafficLightButton redLight;
    public final ConstraintLayout rootView;
    public final ImageView statusIcon;

    /**
     * The three lights share one type and are not adjacent: red is the second argument, amber the
     * fifth and green the last. Swapping them still compiles.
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

    @Override // d0.f0.a
    public View c() {
        return this.rootView;
    }
}
