/*
 * Each get call fetches the current map from ViewModel class to provider out of mapProvider and
 * wraps it in a new ViewModelFactory. The raw Map cast only drops the generic types to match the
 * factory's constructor.
 */
package app.injection.android;

import androidx.lifecycle.ViewModel;

import java.util.Map;

public final class ViewModelFactoryProvider implements javax.inject.Provider {

    public final javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> mapProvider;

    public ViewModelFactoryProvider(javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> mapProvider){
        this.mapProvider = mapProvider;
    }

    @Override
    public Object get() {
        Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> map = mapProvider.get();
        return new ViewModelFactory((Map) map);
    }
}
