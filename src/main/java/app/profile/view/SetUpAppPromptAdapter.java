/*
 * Shows SetUpAppPromptItem entries through the generic ItemViewHolder: each bind wraps the item's
 * model in a LayoutItem with the prompt row layout and a new ItemClickListener, which routes
 * clicks back to the onItemClick callback held here.
 */
package app.profile.view;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;

import app.setup.prompts.SetUpAppPromptItem;
import app.ui.adapter.ClickableItem;
import app.ui.adapter.ItemViewHolder;
import app.ui.adapter.LayoutItem;

public final class SetUpAppPromptAdapter extends f0.a.c.a {

    public final kotlin.jvm.functions.Function1<ClickableItem, kotlin.Unit> onItemClick;

    public SetUpAppPromptAdapter(kotlin.jvm.functions.Function1<? super ClickableItem, kotlin.Unit> onItemClick) {
        super(SetUpAppPromptItem.class);
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        // A function that accepts any supertype of ClickableItem also accepts a ClickableItem, so
        // treating it as Function1<ClickableItem, Unit> matches how ItemClickListener calls it.
        this.onItemClick = (kotlin.jvm.functions.Function1<ClickableItem, kotlin.Unit>) onItemClick;
    }

    @Override
    public void c(Object item, RecyclerView.ViewHolder holder) {
        SetUpAppPromptItem item2 = (SetUpAppPromptItem) item;
        // The holder must be the ItemViewHolder built by e, or the cast throws.
        ItemViewHolder holder2 = (ItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(item2, "item");
        Intrinsics.checkNotNullParameter(holder2, "holder");
        holder2.bind(new LayoutItem(R.layout.item_set_up_app_prompt, item2.model, new ItemClickListener(this)));
    }

    @Override
    public RecyclerView.ViewHolder e(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new ItemViewHolder(view);
    }

    @Override
    public int f() {
        // f returns the container layout, which differs from the per-item layout handed to
        // LayoutItem in c.
        return R.layout.item_set_up_app_prompts_container;
    }
}
