/*
 * Stateless function, shared through INSTANCE, that maps a City to the region string stored on it.
 * A null argument fails the non-null check and throws.
 */
package app.perks.filter;

import com.weldalor.seven.network.core.models.City;

import kotlin.jvm.internal.Intrinsics;

public final class CityRegionMapper extends j.w.c.l implements kotlin.jvm.functions.Function1 {
    public static final CityRegionMapper INSTANCE = new CityRegionMapper();

    public CityRegionMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        City city = (City) obj;
        Intrinsics.checkNotNullParameter(city, "it");
        return city.getRegion();
    }
}
