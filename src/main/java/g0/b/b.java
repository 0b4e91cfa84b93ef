package g0.b;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * dagger.android.HasAndroidInjector; implementors and callers use {@code v} for androidInjector.
 */
public interface b extends HasAndroidInjector {

    /** androidInjector */
    AndroidInjector<Object> v();

    @Override
    default AndroidInjector<Object> androidInjector() {
        return v();
    }
}
