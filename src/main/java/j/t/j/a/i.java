package j.t.j.a;

import kotlin.coroutines.Continuation;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda: the base of the hand-written suspend lambdas.
 */
public abstract class i extends kotlin.coroutines.jvm.internal.SuspendLambda {

    public i(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
