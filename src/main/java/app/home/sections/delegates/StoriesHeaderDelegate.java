/*
 * Renders the stories header row, whose only behaviour is a see-all link. The click handler is
 * attached once in createViewHolder, so it survives recycling. bindViewHolder writes nothing from
 * the StoriesHeaderItem into the views.
 */
package app.home.sections.delegates;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.models.home.stories.StoriesHeaderItem;
import app.ui.recycler.Renderer;
import app.home.sections.content.StoriesHeaderViewHolder;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class StoriesHeaderDelegate implements Renderer {

    /**
     * Called with no arguments by SeeAllClickListener when see_all is tapped.
     */
    public final Function0<Unit> listener;
    public final Class<StoriesHeaderItem> modelClass;

    @Override
    public Class<StoriesHeaderItem> getModelClass() {
        return modelClass;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = OnboardingHousePreferencesViewController.DefaultImpls.inflate(this, parent,
                R.layout.item_home_stories_header);
        ((TextView) view.findViewById(R.id.see_all)).setOnClickListener(new SeeAllClickListener(this));
        return new StoriesHeaderViewHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder var1, Object item) {
        StoriesHeaderViewHolder holder = (StoriesHeaderViewHolder) var1;
        StoriesHeaderItem item1 = (StoriesHeaderItem) item;
        // Only type and null checks happen here: a wrong holder or item type throws
        // ClassCastException, and a null item throws from the check.
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item1, "item");
    }

    public StoriesHeaderDelegate(Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.modelClass = StoriesHeaderItem.class;
    }
}
