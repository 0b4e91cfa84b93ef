package d0.p;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

/**
 * androidx.lifecycle.MutableLiveData under its shrunk name, with the shrunk member names the
 * files call and override. It extends MediatorLiveData, itself a MutableLiveData that acts as one
 * while it has no sources, so that {@link f0_2} (MediatorLiveData) can be one of these as in the
 * library.
 */
public class h0_2<T> extends MediatorLiveData<T> {

    public h0_2() {
        super();
    }

    public h0_2(T value) {
        super();
        super.setValue(value);
    }

    /** getValue */
    public T d() {
        return getValue();
    }

    /** observe */
    public void f(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, observer);
    }

    /** observeForever */
    public void g(Observer<? super T> observer) {
        super.observeForever(observer);
    }

    /** postValue */
    public void j(T value) {
        super.postValue(value);
    }

    /** removeObserver */
    public void k(Observer<? super T> observer) {
        super.removeObserver(observer);
    }

    /** postValue's answer and Kotlin's value = both set through l, as in the library. */
    @Override
    public void setValue(T value) {
        l(value);
    }

    /** setValue */
    public void l(T value) {
        super.setValue(value);
    }
}
