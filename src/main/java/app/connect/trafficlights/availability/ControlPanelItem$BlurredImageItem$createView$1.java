/*
 * Bitmap transform passed to loadImageWithCallback by BlurredImageItem: it takes each loaded
 * bitmap and returns the result of blurBitmap called with 0.1F and 20.
 */
package app.connect.trafficlights.availability;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import j.w.c.l;

// Blurs the loaded member image.
public final class ControlPanelItem$BlurredImageItem$createView$1 extends l implements kotlin.jvm.functions.Function1 {
    /**
     * Holds no state, so this one instance serves every image load.
     */
    public static final ControlPanelItem$BlurredImageItem$createView$1 INSTANCE = new ControlPanelItem$BlurredImageItem$createView$1();

    @Override
    public Object invoke(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        Intrinsics.checkNotNullParameter(bitmap, "it");
        return OnboardingHousePreferencesViewController.DefaultImpls.blurBitmap(bitmap, 0.1F, 20);
    }

    public ControlPanelItem$BlurredImageItem$createView$1() {
        super(1);
    }
}
