/*
 * Lets a group of listeners be driven as one: each callback goes to every entry of the listeners
 * list, in insertion order, with the same arguments. The list is public and mutable, so hosts add
 * listeners to it directly. Changing the list during a callback makes its iterator throw
 * ConcurrentModificationException.
 */
package app.base.mvp;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class LifecycleComposite<T extends LifecycleListener> implements LifecycleListener {
    public final List<T> listeners = new ArrayList<>();

    @Override
    public void onStart() {
        for (T l : this.listeners) l.onStart();
    }

    @Override
    public void onActivityResult(int reqCode, int resCode, Intent dataIntent) {
        for (T l : this.listeners) l.onActivityResult(reqCode, resCode, dataIntent);
    }

    @Override
    public void onResume() {
        for (T l : this.listeners) l.onResume();
    }

    @Override
    public void onPause() {
        for (T l : this.listeners) l.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        for (T l : this.listeners) l.onSaveInstanceState(outState);
    }
}
