/*
 * Static section header row: it only inflates the section header layout into its parent and has no
 * binding step.
 */
package app.profile.edit;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;

import app.generated.build.outline.OutlineSupport;

public final class SectionHeaderViewHolder extends RecyclerView.ViewHolder {

    public SectionHeaderViewHolder(@NonNull ViewGroup parent) {
        super(OutlineSupport.inflate(parent, "parent", R.layout.item_edit_profile_section_header, parent, false));
    }
}
