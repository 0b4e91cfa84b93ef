package d0.p;

/**
 * androidx.lifecycle.MediatorLiveData under its shrunk name.
 */
public class f0_2<T> extends h0_2<T> {
}
