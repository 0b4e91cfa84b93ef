/*
 * View holder for a single house note image; at creation it turns on outline clipping for the
 * house_note_image view.
 */
package house.note.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.common.views.SquareImageView;

import kotlin.jvm.internal.Intrinsics;

public final class TelmeLorImageViewHolder extends RecyclerView.ViewHolder {

  public TelmeLorImageViewHolder(View itemView) {
    super(itemView);
    Intrinsics.checkNotNullParameter(itemView, "itemView");
    ((SquareImageView) itemView.findViewById(R.id.house_note_image)).setClipToOutline(true);
  }
}
