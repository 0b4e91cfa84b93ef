/*
 * Holds a row containing its own nested list of buttons, which ButtonAdapter fills and a flexbox
 * layout wraps.
 */
package app.ui.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.connect.action.ProfileListItem;
import app.ui.imagetiles.ItemSpacingDecoration;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.weldalor.seven.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonListViewHolder extends RecyclerView.ViewHolder {
    public final ButtonAdapter adapter;

    public ButtonListViewHolder(View view, Function1<? super ProfileListItem, Unit> function1) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        Intrinsics.checkNotNullParameter(function1, "onClickButton");
        // The holder owns this adapter, so items for the nested buttons go through the adapter
        // field.
        this.adapter = new ButtonAdapter(function1);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setAdapter(this.adapter);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(recyclerView.getContext());
        // Direction 0 lays the buttons out in a row, wrapping to new lines as space runs out.
        flexboxLayoutManager.setFlexDirection(0);
        // Centres the buttons; requestLayout runs only when the justify-content actually changes,
        // so setting the same value again costs no extra layout pass.
        if (flexboxLayoutManager.getJustifyContent() != 2) {
            flexboxLayoutManager.setJustifyContent(2);
            flexboxLayoutManager.requestLayout();
        }
        recyclerView.setLayoutManager(flexboxLayoutManager);
        // The spacing uses the dp_8 dimension converted to pixels, so it scales with screen
        // density.
        recyclerView.addItemDecoration(new ItemSpacingDecoration(0, 0, recyclerView.getResources().getDimensionPixelSize(R.dimen.dp_8), 2));
    }
}
