/*
 * Wraps a single CoreRepository so it can be injected as one value.
 * CoreRequestFactoryHolderFactory builds it, and MembershipClient receives it as its third
 * argument.
 */
package app.interests;

import app.di.network.CoreRepository;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class CoreRequestFactoryHolder {
    public final CoreRepository coreRequestFactory;

    public CoreRequestFactoryHolder(@NotNull CoreRepository coreRequestFactory) {
        // A null repository throws here at construction, so the field is never null.
        Intrinsics.checkNotNullParameter(coreRequestFactory, "coreRequestFactory");

        this.coreRequestFactory = coreRequestFactory;
    }
}
