package app.base2;

import androidx.collection.ArraySet;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Live data that hands each newly set or posted value to every observer only once.
 */
public class SingleLiveEvent<T> extends d0.p.h0_2<T> {

    /**
     * One wrapper per registration, each with its own pending flag, so every observer gets a value
     * once on its own.
     */
    public final ArraySet<ObserverWrapper> observers = new ArraySet<>(0);

    /**
     * Registers a wrapper in place of the observer, so delivery passes through the pending check.
     */
    @Override
    public void f(LifecycleOwner owner, Observer<? super T> observer) {
        final ObserverWrapper wrapper = new ObserverWrapper(observer);
        observers.add(wrapper);
        super.f(owner, wrapper);
    }

    @Override
    public void g(Observer<? super T> observer) {
        final ObserverWrapper wrapper = new ObserverWrapper(observer);
        observers.add(wrapper);
        super.g(wrapper);
    }

    @Override
    public void j(T value) {
        // The wrappers are marked when the posted value is set (l), so a wrapper added before then
        // gets it, and not the value held before.
        super.j(value);
    }

    @Override
    public void k(Observer<? super T> observer) {
        // Callers hold the original observer, so the match is on the wrapped one. Only the first
        // match is removed per call.
        final Iterator<ObserverWrapper> iterator = observers.iterator();
        while (iterator.hasNext()) {
            final ObserverWrapper wrapper = iterator.next();
            if (Intrinsics.areEqual(wrapper.observer, observer)) {
                iterator.remove();
                super.k(wrapper);
                break;
            }
        }
    }

    @Override
    public void l(T value) {
        final Iterator<ObserverWrapper> iterator = observers.iterator();
        while (iterator.hasNext()) {
            iterator.next().pending = true;
        }
        super.l(value);
    }

    /**
     * Fires the event with no value. Posted, so it may be fired from any thread.
     */
    public void call() {
        j(null);
    }

    public final class ObserverWrapper implements Observer<T> {

        public final Observer<? super T> observer;
        /**
         * A wrapper added after a value was set stays unmarked, so it gets no value until the next
         * one is set.
         */
        public boolean pending = false;

        public ObserverWrapper(Observer<? super T> observer) {
            this.observer = observer;
        }

        @Override
        public void onChanged(T t) {
            // Only a value marked as pending is passed on, and only once.
            if (pending) {
                // Cleared first, so any further delivery without a new value is dropped.
                pending = false;
                observer.onChanged(t);
            }
        }
    }

    /** Posts the value (j, postValue), under the name the view models' callers use. */
    public void post(T value) {
        j(value);
    }
}
