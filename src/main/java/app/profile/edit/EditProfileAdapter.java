/*
 * Renders the edit-profile list as a RecyclerView adapter over ProfileItem entries. Each item's
 * EditProfileItemType ordinal is its view type, onCreateViewHolder maps that ordinal back to a
 * holder class, and the payload-aware onBindViewHolder fills the holder from the item at the same
 * position. User actions in the holders go to the one ProfileFieldListener passed in. All binding
 * happens in the payload overload; the two-argument overload does nothing.
 */
package app.profile.edit;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import app.base.AdapterUtils;
import app.extensions.VenueEventExtensionsKt;

public final class EditProfileAdapter extends AdapterUtils<RecyclerView.ViewHolder, ProfileItem> {
    public EditProfileAdapter(ProfileFieldListener listener) {
        super(null, 1);
        this.listener = listener;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // viewType comes from getItemViewType as an ordinal, so values()[viewType] recovers the
        // same constant; both sides use ordinals, so they stay consistent if the enum is
        // reordered.
        switch (EditProfileItemType.values()[viewType]) {
            case HEADER:
                holder = (RecyclerView.ViewHolder) (new HeaderViewHolder(parent, listener));
                break;
            case STANDARD_FIELD:
                holder = (RecyclerView.ViewHolder) (new StandardFieldViewHolder(parent, listener));
                break;
            case DROPDOWN_FIELD:
                holder = (RecyclerView.ViewHolder) (new DropdownFieldViewHolder(parent, listener));
                break;
            case DROPDOWN_SELECTOR:
                holder = (RecyclerView.ViewHolder) (new DropdownSelectorViewHolder(parent, listener));
                break;
            case MULTIPLE_VALUES:
                holder = (RecyclerView.ViewHolder) (new AddableFieldViewHolder(parent, listener));
                break;
            case PRIVATE_INFO_HEADER:
                // PRIVATE_INFO_HEADER rows reuse ProfileHeaderViewHolder with the shared listener.
                holder = (RecyclerView.ViewHolder) (new ProfileHeaderViewHolder(parent, listener));
                break;
            case LEGAL_DISCLAIMER:
                // The disclaimer and section header holders get no listener; they only display
                // content.
                holder = (RecyclerView.ViewHolder) (new LegalDisclaimerViewHolder(parent));
                break;
            case SECTION_HEADER:
                holder = (RecyclerView.ViewHolder) (new SectionHeaderViewHolder(parent));
                break;
            case QUESTION:
                holder = (RecyclerView.ViewHolder) (new QuestionViewHolder(parent, listener));
                break;
            // Only reachable for a constant with no case above; an out-of-range viewType already
            // fails at the array index.
            default:
                throw new NoWhenBranchMatchedException();
        }

        return holder;
    }

    public int getItemViewType(int position) {
        // Example: an item whose itemType is QUESTION yields ordinal 8, which onCreateViewHolder
        // turns back into QUESTION and a QuestionViewHolder.
        return items.get(position).itemType.ordinal();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // The holder's class decides how the item is cast, so the item at this position must be
        // the kind the holder was created for, or the cast throws.
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder header = (HeaderViewHolder) holder;
            ProfileItem.Header headerItem = (ProfileItem.Header) items.get(position);
            ImageView view = (ImageView) header.itemView.findViewById(R.id.edit_profile_avatar);
            // The avatar image comes from the item's URL, with add_profile_pic passed as the
            // drawable resource alongside it.
            OnboardingHousePreferencesViewController.DefaultImpls.loadImage(view, headerItem.getImageUrl(), R.drawable.add_profile_pic, true, false, false, 24);
            ((TextView) header.itemView.findViewById(R.id.edit_profile_name)).setText(headerItem.getName());
            ImageView avatar = (ImageView) header.itemView.findViewById(R.id.edit_profile_avatar);
            // The avatar click action is given the header holder it belongs to.
            VenueEventExtensionsKt.setOnClickAction(avatar, new AddressClickAction(header));
        } else if (holder instanceof StandardFieldViewHolder) {
            ((StandardFieldViewHolder) holder).bind((ProfileItem.FieldItem<?>) items.get(position));
        } else if (holder instanceof DropdownFieldViewHolder) {
            ((DropdownFieldViewHolder) holder).bind((ProfileItem.FieldItem<?>) items.get(position));
        } else if (holder instanceof AddableFieldViewHolder) {
            ((AddableFieldViewHolder) holder).bind((ProfileItem.FieldItem<?>) items.get(position));
        } else if (holder instanceof DropdownSelectorViewHolder) {
            DropdownSelectorViewHolder selectorHolder = (DropdownSelectorViewHolder) holder;
            ProfileItem.DropdownSelector selector = (ProfileItem.DropdownSelector) items.get(position);
            // The placeholder text is resolved on every bind, even when it is not used.
            String placeholder = VenueEventExtensionsKt.getFormattedString(selectorHolder, R.string.enquiry_dropdown_placeholder);
            NumberPicker picker = (NumberPicker) selectorHolder.itemView.findViewById(R.id.picker);
            // The placeholder is passed only while the field has no value; otherwise null goes in.
            OnboardingHousePreferencesViewController.DefaultImpls.setUpPicker(picker, selector.getValues(), selector.getProfileField().getValue(), new DropdownSelectionListener(selector, selectorHolder), selector.getProfileField().hasValue() ? null : placeholder);
        } else if (holder instanceof SectionHeaderViewHolder) {
            SectionHeaderViewHolder sectionHolder = (SectionHeaderViewHolder) holder;
            ProfileItem.SectionHeader sectionHeader = (ProfileItem.SectionHeader) items.get(position);
            View itemView = sectionHolder.itemView;
            ((TextView) itemView.findViewById(R.id.title)).setText(sectionHeader.getTitle());
            ((TextView) itemView.findViewById(R.id.subtitle)).setText(sectionHeader.getSubtitle());
        } else if (holder instanceof QuestionViewHolder) {
            QuestionViewHolder questionHolder = (QuestionViewHolder) holder;
            ProfileItem.Question questionItem = (ProfileItem.Question) items.get(position);
            // Only the first payload is checked. A ChangePayload leads to a partial rebind: the
            // answer text is left as it is, and only focus and the keyboard are dropped.
            Object payload = CollectionsKt.firstOrNull(payloads);
            if (payload instanceof EditProfileViewModel.ChangePayload) {
                EditText text = (TextInputEditText) questionHolder.itemView.findViewById(R.id.answer_input);
                text.clearFocus();
                VenueEventExtensionsKt.hideKeyboard(text);
            } else {
                View questionView = questionHolder.itemView;
                // A recycled holder's watcher and focus listener are pointed at this item, so
                // their events go to the question now shown, not to the one bound before.
                questionHolder.answerWatcher.question = questionItem;
                questionHolder.focusListener.question = questionItem;
                ((TextInputLayout) questionView.findViewById(R.id.question_layout)).setHint(questionItem.getQuestion().question);
                ((TextInputEditText)questionView.findViewById(R.id.answer_input)).setText(questionItem.getQuestion().answer);
                // Row type picks the background drawable: START uses the top row, MID the middle
                // row, END the bottom row and SINGLE the standalone form background; NONE passes
                // 0, which clears the background.
                switch(questionItem.getRowType()) {
                    case START:
                        questionView.setBackgroundResource(R.drawable.form_top_row);
                        break;
                    case MID:
                        questionView.setBackgroundResource(R.drawable.form_middle_row);
                        break;
                    case END:
                        questionView.setBackgroundResource(R.drawable.form_bottom_row);
                        break;
                    case SINGLE:
                        questionView.setBackgroundResource(R.drawable.form_background);
                        break;
                    case NONE:
                        questionView.setBackgroundResource(0);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

            }
        }
    }


    /**
     * Does nothing; all binding is in the payload overload above.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * Shared by every holder that takes a listener, so one instance receives events from all rows.
     */
    public final ProfileFieldListener listener;

}
