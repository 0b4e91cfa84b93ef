/*
 * Adapter delegate for NoticeboardPost rows: it supplies the item_noticeboard_post layout, builds
 * a NoticeboardPostViewHolder from the view's PostItemBinding and the click callbacks, and binds
 * each post to its holder. The callbacks are stored once and shared by every holder this delegate
 * creates.
 */
package app.noticeboard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapter.delegate.TypedDelegate;
import app.binding.PostItemBinding;
import app.filter.model.Filter;
import app.profile.item.ProfileItem;
import com.weldalor.seven.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoticeboardPostDelegate extends TypedDelegate {

    public final Function1<NoticeboardPost, Unit> onDeleteClick;
    public final Function1<Filter, Unit> onCityClick;
    public final Function1<Filter, Unit> onTopicClick;
    public final Function1<Filter, Unit> onHouseClick;
    public final Function1<ProfileItem, Unit> onProfileClick;
    public final Function1<NoticeboardPost, Unit> onReplyClick;

    /**
     * The casts drop the ? super bounds so the callbacks fit the exact field types.
     */
    public NoticeboardPostDelegate(Function1<? super ProfileItem, Unit> onProfileClick, Function1<? super NoticeboardPost, Unit> onReplyClick, Function1<? super NoticeboardPost, Unit> onDeleteClick, Function1<? super Filter, Unit> onTopicClick, Function1<? super Filter, Unit> onCityClick, Function1<? super Filter, Unit> onHouseClick) {
        super(NoticeboardPost.class);
        this.onProfileClick = (Function1<ProfileItem, Unit>) onProfileClick;
        this.onReplyClick = (Function1<NoticeboardPost, Unit>) onReplyClick;
        this.onDeleteClick = (Function1<NoticeboardPost, Unit>) onDeleteClick;
        this.onTopicClick = (Function1<Filter, Unit>) onTopicClick;
        this.onCityClick = (Function1<Filter, Unit>) onCityClick;
        this.onHouseClick = (Function1<Filter, Unit>) onHouseClick;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_noticeboard_post;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View view) {
        PostItemBinding binding = PostItemBinding.bind(view);
        // The holder takes the callbacks in a different order from the field declarations, with
        // null in its third position; keep these positions aligned if either signature changes.
        return new NoticeboardPostViewHolder(binding, this.onProfileClick, null, this.onReplyClick, this.onDeleteClick, this.onTopicClick, this.onCityClick, this.onHouseClick);
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder viewHolder) {
        // Both casts assume the item is a NoticeboardPost and the holder was made by
        // onCreateViewHolder above.
        NoticeboardPost post = (NoticeboardPost)item;
        NoticeboardPostViewHolder holder = (NoticeboardPostViewHolder)viewHolder;
        holder.bind(post);
    }
}
