/*
 * Holds the pill binding for one filter row and sets the pill up once per holder as enabled,
 * activated and showing a close icon. The label and click are set per item elsewhere.
 */
package app.noticeboard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.common.views.PillView;

import app.binding.PillBinding;

public final class FilterViewHolder extends RecyclerView.ViewHolder {
    public final PillBinding binding;

    public FilterViewHolder(View itemView) {
        super(itemView);
        binding = PillBinding.bind(itemView);
        PillView pillView = binding.pillView;
        pillView.setEnabled(true);
        pillView.setActivated(true);
        pillView.setIcon(R.drawable.ic_close);
    }
}
