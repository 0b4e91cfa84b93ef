package app.eventdetails;

import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.weldalor.seven.R;
import com.weldalor.seven.book.eventdetails.EventDetailsActivity;

import app.extensions.VenueEventExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only t reacts; every other callback forwards its arguments unchanged to a static method of a1,
 * passing this listener first.
 */
public final class PlayerStateListener implements e.f.a.b.b1.a {
    public final EventDetailsActivity activity;

    public PlayerStateListener(EventDetailsActivity eventDetailsActivity) {
        this.activity = eventDetailsActivity;
    }

    @Override
    public void a() {
        e.f.a.b.a1.m(this);
    }

    @Override
    public void t(int state) {
        // State 2 shows the progress bar; any other state hides it with setGone, so it takes no
        // layout space.
        if (state == 2) {
            // The bar is looked up on every call; the null check throws if the activity's layout
            // has no progress_bar view.
            ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) this.activity.findViewById(R.id.progress_bar);
            Intrinsics.checkNotNullExpressionValue(contentLoadingProgressBar, "progress_bar");
            VenueEventExtensionsKt.show(contentLoadingProgressBar);
            return;
        }
        ContentLoadingProgressBar contentLoadingProgressBar2 = (ContentLoadingProgressBar) this.activity.findViewById(R.id.progress_bar);
        Intrinsics.checkNotNullExpressionValue(contentLoadingProgressBar2, "progress_bar");
        VenueEventExtensionsKt.hide(contentLoadingProgressBar2);
    }

    @Override
    public void w(boolean flag) {
        e.f.a.b.a1.n(this, flag);
    }

    @Override
    public void z(boolean flag, int value) {
        e.f.a.b.a1.j(this, flag, value);
    }

    @Override
    public void B(e.f.a.b.m1 content, Object payload, int value) {
        e.f.a.b.a1.p(this, content, payload, value);
    }

    @Override
    public void C(int value) {
        e.f.a.b.a1.l(this, value);
    }

    @Override
    public void D(e.f.a.b.q0 item, int value) {
        e.f.a.b.a1.e(this, item, value);
    }

    @Override
    public void K(boolean flag, int value) {
        e.f.a.b.a1.f(this, flag, value);
    }

    @Override
    public void M(e.f.a.b.y1.q0 groups, e.f.a.b.a2.k selections) {
        e.f.a.b.a1.q(this, groups, selections);
    }

    @Override
    public void P(e.f.a.b.y0 parameters) {
        e.f.a.b.a1.g(this, parameters);
    }

    @Override
    public void R(boolean flag) {
        e.f.a.b.a1.a(this, flag);
    }

    @Override
    public void W(boolean flag) {
        e.f.a.b.a1.c(this, flag);
    }

    @Override
    public void f(int value) {
        e.f.a.b.a1.h(this, value);
    }

    @Override
    public void g(boolean flag) {
        e.f.a.b.a1.d(this, flag);
    }

    @Override
    public void h(int value) {
        e.f.a.b.a1.k(this, value);
    }

    @Override
    public void l(ExoPlaybackException exoPlaybackException) {
        // The bar's visibility is left as it was; only t changes it.
        e.f.a.b.a1.i(this, exoPlaybackException);
    }

    @Override
    public void o(boolean flag) {
        e.f.a.b.a1.b(this, flag);
    }

    @Override
    public void r(e.f.a.b.m1 content, int value) {
        e.f.a.b.a1.o(this, content, value);
    }
}
