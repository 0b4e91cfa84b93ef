/*
 * Looks up the four required views in a fixed order and throws on the first one that is missing.
 * Then it looks up the photo view separately, so a layout without it still binds.
 */
package com.weldalor.seven.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.weldalor.seven.R;
import com.weldalor.seven.common.views.AsyncImageView;

/**
 * The views of layout traffic_light_button (a merge layout), found in the view it was inflated
 * into.
 */
public final class TrafficLightButtonBinding implements ViewBinding {
    public final View rootView;
    public final ImageView checkMark;
    public final View status;
    public final TextView subtitle;
    public final TextView title;
    /** The member's photo beside the light, when one is loaded. */
    public AsyncImageView image;

    private TrafficLightButtonBinding(View rootView, ImageView checkMark, View status, TextView subtitle, TextView title) {
        this.rootView = rootView;
        this.checkMark = checkMark;
        this.status = status;
        this.subtitle = subtitle;
        this.title = title;
    }

    /** Throws NullPointerException naming the first id the layout lacks. */
    public static TrafficLightButtonBinding bind(View rootView) {
        // id tracks the current lookup so that the exception names the id that was missing.
        int id = R.id.check_mark;
        ImageView checkMark = rootView.findViewById(id);
        if (checkMark != null) {
            id = R.id.status;
            View status = rootView.findViewById(id);
            if (status != null) {
                id = R.id.subtitle;
                TextView subtitle = rootView.findViewById(id);
                if (subtitle != null) {
                    id = R.id.title;
                    TextView title = rootView.findViewById(id);
                    if (title != null) {
                        // All four required views were found, so the binding can be built.
                        TrafficLightButtonBinding binding = new TrafficLightButtonBinding(rootView, checkMark, status, subtitle, title);
                        // Not checked, so image stays null when the layout has no such view and
                        // needs a null test before use.
                        binding.image = rootView.findViewById(R.id.image);
                        return binding;
                    }
                }
            }
        }
        // Reached only when one of the four required lookups returned null, and id is that
        // lookup's id.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
