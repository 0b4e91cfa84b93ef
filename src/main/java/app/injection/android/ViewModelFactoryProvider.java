package app.injection.android;

import d0.p.s0;

import java.util.Map;

public final class ViewModelFactoryProvider implements k0.a.a {

    public final k0.a.a<Map<Class<? extends s0>, k0.a.a<s0>>> mapProvider;

    public ViewModelFactoryProvider(k0.a.a<Map<Class<? extends s0>, k0.a.a<s0>>> mapProvider){
        this.mapProvider = mapProvider;
    }

    @Override
    public Object get() {
        Map<Class<? extends s0>, k0.a.a<s0>> map = mapProvider.get();
        return new ViewModelFactory(map);
    }
}
