/*
 * Renders SwitchWithLabelItem rows. createViewHolder wraps the view built from
 * item_switch_with_label, and bindViewHolder shows the item's label and state and attaches a
 * CheckedChangeListener that reports toggles back to the item.
 */
package app.profile.connectedaccounts;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.recycler.ItemViewHolder;
import app.ui.recycler.Renderer;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SwitchWithLabelDelegate implements Renderer {
    public SwitchWithLabelDelegate() {
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new ItemViewHolder(OnboardingHousePreferencesViewController.DefaultImpls.inflate(this, viewGroup, R.layout.item_switch_with_label));
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        // obj is cast without a type check, so a model of another type throws ClassCastException.
        SwitchWithLabelItem switchWithLabelItem = (SwitchWithLabelItem) obj;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(switchWithLabelItem, "item");
        View view = viewHolder.itemView;
        ((TextView) view.findViewById(R.id.switch_label)).setText(switchWithLabelItem.label);
        ((SwitchMaterial) view.findViewById(R.id._switch)).setChecked(switchWithLabelItem.switchedOn);
        ((SwitchMaterial) view.findViewById(R.id._switch)).setOnCheckedChangeListener(new CheckedChangeListener(switchWithLabelItem));
    }

    @Override
    @NotNull
    public Class<SwitchWithLabelItem> getModelClass() {
        return SwitchWithLabelItem.class;
    }
}
