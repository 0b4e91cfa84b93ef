/*
 * Binds a header row by setting the item's title resource on the header_title text view; if the
 * item is not a BenefitHeaderItem, the cast fails.
 */
package app.onboarding.housepreferences2;

import android.view.View;
import android.widget.TextView;

import com.weldalor.seven.R;

import app.base.BaseItemAdapter;

public final class BenefitHeaderViewHolder extends BaseItemAdapter.ItemViewHolder {
    public BenefitHeaderViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Object item) {
        BenefitHeaderItem header = (BenefitHeaderItem) item;
        ((TextView) itemView.findViewById(R.id.header_title)).setText(header.title);
    }
}
