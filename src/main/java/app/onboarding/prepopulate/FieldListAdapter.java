/*
 * Adapter for the prepopulate field list. Every position inflates the same row layout and wraps it
 * in a FieldViewHolder that carries the click callback given to the constructor. Through
 * ItemTypeLookup it also reports each position as a top, middle, bottom or lone row, worked out
 * from the current item count.
 */
package app.onboarding.prepopulate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseItemAdapter;
import app.onboarding.decoration.ItemTypeLookup;
import app.onboarding.decoration.RowType;
import app.onboarding.profile.ProfileField;

import com.weldalor.seven.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FieldListAdapter extends BaseItemAdapter implements ItemTypeLookup {
    public final Function1<ProfileField<?>, Unit> onFieldClick;

    public FieldListAdapter(Function1<? super ProfileField<?>, Unit> onFieldClick) {
        super();
        Intrinsics.checkNotNullParameter(onFieldClick, "onFieldClick");
        this.onFieldClick = (Function1<ProfileField<?>, Unit>) (Function1) onFieldClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false so RecyclerView adds the row itself; the parent is still passed so
        // the layout's root parameters apply.
        View inflate = from.inflate(R.layout.item_prepopulate_profile_field, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inflate(R.layout.item_prepopulate_profile_field, parent, false)");
        return new FieldViewHolder(inflate, this.onFieldClick);
    }

    @Override
    public RowType getTypeAt(int i) {
        // The type follows the item count. One item gives SINGULAR_ROW. Two items give TOP_ROW
        // then BOTTOM_ROW. More items give TOP_ROW at 0, BOTTOM_ROW at the last index and
        // MIDDLE_ROW in between, so 4 items map to TOP, MIDDLE, MIDDLE, BOTTOM. A count of 0 also
        // takes the last branch, where position 0 returns TOP_ROW.
        int itemCount = getItemCount();
        int i2 = 1;
        if (itemCount != 1) {
            RowType rowType = RowType.BOTTOM_ROW;
            RowType rowType2 = RowType.TOP_ROW;
            if (itemCount != 2) {
                if (i == 0) {
                    return rowType2;
                }
                if (i != itemCount - i2) {
                    rowType = RowType.MIDDLE_ROW;
                }
                return rowType;
            } else if (i == 0) {
                return rowType2;
            } else {
                return rowType;
            }
        } else {
            return RowType.SINGULAR_ROW;
        }
    }
}
