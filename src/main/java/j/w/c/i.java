package j.w.c;

/**
 * kotlin.jvm.internal.FunctionReferenceImpl: a bound function reference (receiver, owner class,
 * name and JVM signature), as written by the function-reference classes.
 */
public abstract class i extends kotlin.jvm.internal.FunctionReferenceImpl {

    public i(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
