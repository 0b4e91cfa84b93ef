package app.storage;

import java.util.List;

/**
 * Subclassing with a concrete type argument keeps List<? extends String> in the generic
 * superclass, where erasure would otherwise drop it.
 */
public final class StringListTypeToken extends e.f.d.b0.a<List<? extends String>> {
}
