/*
 * Holds one Android Resources reference in a final field set at construction.
 */
package app.onboarding.profile;

import android.content.res.Resources;

public final class ResourcesHolder {

    public final Resources resources;

    public ResourcesHolder(Resources resources) {
        this.resources = resources;
    }
}
