/*
 * On a call to a, sets the w field of sdk.r_3 to the shared DefaultSdkCallback instance, skipping
 * the assignment when r_3 is null.
 */
package app.ui.util;

import kotlin.jvm.internal.Intrinsics;

public final class SdkSetup implements e.h.a.e_2.b {

    public static final SdkSetup INSTANCE = new SdkSetup();

    @Override
    public final void a(e.h.a.e_2 sdk) {
        Intrinsics.checkNotNullParameter(sdk, "sdk");
        e.h.a.x.d sdkConfig = sdk.r_3;
        if (sdkConfig != null) {
            sdkConfig.w = DefaultSdkCallback.INSTANCE;
        }
    }
}
