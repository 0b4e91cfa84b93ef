package j.w.c;

/**
 * kotlin.jvm.internal.Lambda: the base of the hand-written function classes.
 */
public abstract class l<R> extends kotlin.jvm.internal.Lambda<R> {

    public l(int arity) {
        super(arity);
    }
}
