package com.weldalor.seven.common.ui;

import android.view.View;

import com.weldalor.seven.common.views.MembershipCardView;

/**
 * A long press turns the membership card over: front to back (the loyalty id) and back again.
 */
public final class MembershipCardLongClickListener implements View.OnLongClickListener {
    public final MembershipCardView card;

    public MembershipCardLongClickListener(MembershipCardView card) {
        this.card = card;
    }

    @Override
    public boolean onLongClick(View view) {
        card.showNext();
        return true;
    }
}
