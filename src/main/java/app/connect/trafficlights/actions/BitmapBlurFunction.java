/*
 * One-argument function, usable wherever a Kotlin Function1 is expected, that returns the bitmap
 * run through blur when the captured list item asks for a blurred background, and the same bitmap
 * otherwise.
 */
package app.connect.trafficlights.actions;

import android.graphics.Bitmap;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BitmapBlurFunction extends Lambda<Bitmap> implements Function1<Bitmap, Bitmap> {
    public final MemberInTheVenueListItem item;

    public BitmapBlurFunction(final MemberInTheVenueListItem item) {
        // Arity 1 tells the Kotlin runtime that this lambda takes one argument.
        super(1);
        this.item = item;
    }

    @Override
    public final Bitmap invoke(Bitmap it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        Bitmap bitmap;
        // The flag is read on each call from the item captured in the constructor.
        if (this.item.blurBackground) {
            bitmap = OnboardingHousePreferencesViewController.DefaultImpls.blur(it, 0.1f, 20);
        } else {
            bitmap = it;
        }
        return bitmap;
    }
}
