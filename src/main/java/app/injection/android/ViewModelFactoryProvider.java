package app.injection.android;

import androidx.lifecycle.ViewModel;

import java.util.Map;

public final class ViewModelFactoryProvider implements k0.a.a {

    public final k0.a.a<Map<Class<? extends ViewModel>, k0.a.a<ViewModel>>> mapProvider;

    public ViewModelFactoryProvider(k0.a.a<Map<Class<? extends ViewModel>, k0.a.a<ViewModel>>> mapProvider){
        this.mapProvider = mapProvider;
    }

    @Override
    public Object get() {
        Map<Class<? extends ViewModel>, k0.a.a<ViewModel>> map = mapProvider.get();
        return new ViewModelFactory((Map) map);
    }
}
