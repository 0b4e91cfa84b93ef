/*
 * A Glide target that puts the loaded account picture, or a fallback, into the account item of the
 * main activity's bottom navigation. A ready bitmap is wrapped in a BitmapDrawable built with the
 * activity's resources. A failed load shows the bundled ic_account drawable. A cleared load shows
 * whatever drawable Glide passes in, which may be null.
 */
package app.home.main;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.weldalor.seven.R;
import com.weldalor.seven.common.views.bottomnavigation.BottomNavigationView;
import com.weldalor.seven.main.MainActivity;

public final class AccountIconTarget extends CustomTarget {
    public final MainActivity mainActivity;

    public AccountIconTarget(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        ((BottomNavigationView) this.mainActivity.findViewById(R.id.bottom_navigation_view)).setItemIcon(R.id.menu_account,
                androidx.core.content.ContextCompat.getDrawable(this.mainActivity, R.drawable.ic_account));
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
        ((BottomNavigationView) this.mainActivity.findViewById(R.id.bottom_navigation_view)).setItemIcon(R.id.menu_account, drawable);
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        // Throws if Glide delivered a null resource. A resource that is not a Bitmap fails the
        // cast above with ClassCastException first.
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        ((BottomNavigationView) this.mainActivity.findViewById(R.id.bottom_navigation_view)).setItemIcon(R.id.menu_account, new BitmapDrawable(this.mainActivity.getResources(), bitmap));
    }
}
