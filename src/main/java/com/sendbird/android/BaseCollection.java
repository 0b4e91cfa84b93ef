/*
 * Ties a collection's event handlers to an Android lifecycle. On resume, handler objects wrapping
 * this collection are stored under three per-instance ids, and then q() runs. On pause they are
 * removed and o() runs. On destroy, m is cleared and they are removed. Resume and pause can
 * repeat, so each resume re-adds the same keys that the next pause removes. The annotated methods
 * run only once the instance is added as an observer to a Lifecycle. Subclasses supply o, p and q
 * and override the no-op callbacks they need.
 */
package com.sendbird.android;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import e.i.a.c5.d;
import app.channel.d4;
import app.channel.e2;
import app.channel.j4;
import app.channel.s;
import app.channel.t;
import app.channel.u;
import app.channel.v;
import app.channel.y0;

import java.util.List;
import java.util.Objects;

public abstract class BaseCollection implements LifecycleObserver {
    /**
     * Each id appends the construction time in milliseconds to a fixed prefix. Being final, it
     * stays the same key for every later put and remove on this instance.
     */
    public final String e_5 = new StringBuilder("COLLECTION_CONNECTION_HANDLER_ID").append(System.currentTimeMillis()).toString();
    public final String f = new StringBuilder("COLLECTION_CHANNEL_HANDLER_ID").append(System.currentTimeMillis()).toString();
    public final String j = new StringBuilder("COLLECTION_MESSAGE_LIFECYCLE_HANDLER_ID").append(System.currentTimeMillis()).toString();
    /**
     * Starts true; h() is the only method here that sets it false.
     */
    public boolean m = true;

    public abstract void o();

    public abstract void p();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroyEvent() {
        // Destroy goes through h(), so m is cleared before the handlers are removed.
        h();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void onPauseEvent() {
        // Handlers are removed before the subclass hook o() runs.
        r();
        o();
    }

    // Registers the connection, message lifecycle and channel handlers under this collection's ids.
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onResumeEvent() {
        String connectionHandlerId = this.e_5;
        s connectionHandler = new s(this);
        d4 instance = d4.a_4;
        // A null or empty id skips registration, and r() applies the same guard, so registration
        // and removal stay paired.
        if (connectionHandlerId != null && connectionHandlerId.length() != 0) {
            j4 connectionManager = j4.g.a;
            Objects.requireNonNull(connectionManager);
            if (connectionHandlerId.length() != 0) {
                connectionManager.o_2.put(connectionHandlerId, connectionHandler);
            }
        }
        y0 lifecycleManager = y0.o.a;
        String lifecycleHandlerId = this.j;
        t lifecycleHandler = new t(this);
        Objects.requireNonNull(lifecycleManager);
        if (lifecycleHandlerId != null && lifecycleHandlerId.length() != 0) {
            lifecycleManager.c_3.put(lifecycleHandlerId, lifecycleHandler);
        }
        // The channel handler is paired with id f, and r() passes the same id to d4.l.
        d4.a(f, new u(this));
        // q() runs only after all three handlers are in place.
        q();
    }

    public void h() {
        this.m = false;
        r();
    }

    public abstract void q();

    /**
     * Default no-op callbacks; subclasses override the ones they use.
     */
    public void i(d dialogClickListener, e2 groupChannel) {
    }

    public void j(d dialogClickListener, e2 groupChannel) {
    }

    public void k(d dialogClickListener, List<e2> list) {
    }

    public void l(d dialogClickListener, e2 groupChannel, v baseMessage) {
    }

    public void m(d dialogClickListener, e2 groupChannel, long timestamp) {
    }

    public void n(d dialogClickListener, e2 groupChannel, v baseMessage) {
    }

    // Removes the handlers registered in onResumeEvent.
    public void r() {
        String connectionHandlerId = this.e_5;
        d4 instance = d4.a_4;
        if (connectionHandlerId != null && connectionHandlerId.length() != 0) {
            j4 connectionManager = j4.g.a;
            Objects.requireNonNull(connectionManager);
            if (connectionHandlerId.length() != 0) {
                connectionManager.o_2.remove(connectionHandlerId);
            }
        }
        d4.l(f);
        y0 lifecycleManager = y0.o.a;
        String lifecycleHandlerId = this.j;
        Objects.requireNonNull(lifecycleManager);
        if (lifecycleHandlerId != null && lifecycleHandlerId.length() != 0) {
            lifecycleManager.c_3.remove(lifecycleHandlerId);
        }
    }
}
