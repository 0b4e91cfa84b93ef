/*
 * Binds one post row on a ConstraintLayout root: author name and profile image, message text,
 * timestamp, city and house tags, a tags container, and reply and delete controls. bind finds the
 * nine children by id in a fixed order, stops at the first absent one and throws a
 * NullPointerException with its resource name; only when all nine are present does it cast the
 * root and build the binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldalor.seven.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PostItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView cityTag;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final TextView houseTag;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView replyButton;

  @NonNull
  public final TextView timestamp;

  public PostItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView authorName,
      @NonNull TextView cityTag,
      @NonNull ImageView deleteButton, @NonNull TextView houseTag,
      @NonNull TextView messageContent, @NonNull LinearLayout postTagsContainer,
      @NonNull ImageView profileImage, @NonNull TextView replyButton,
      @NonNull TextView timestamp) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.cityTag = cityTag;
    this.deleteButton = deleteButton;
    this.houseTag = houseTag;
    this.messageContent = messageContent;
    this.profileImage = profileImage;
    this.replyButton = replyButton;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Every id here is required, post_tags_container included, so a row layout lacking any of them
   * fails to bind rather than yielding a partial binding.
   */
  @NonNull
  public static PostItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.author_name;
      TextView authorName = rootView.findViewById(id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.city_tag;
      TextView cityTag = rootView.findViewById(id);
      if (cityTag == null) {
        break missingId;
      }

      // The delete and reply ids (delete_post_btn, reply_btn) differ in form from their field
      // names, so renaming a layout id means editing these lookups, not the fields.
      id = R.id.delete_post_btn;
      ImageView deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.house_tag;
      TextView houseTag = rootView.findViewById(id);
      if (houseTag == null) {
        break missingId;
      }

      id = R.id.message_content;
      TextView messageContent = rootView.findViewById(id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.post_tags_container;
      LinearLayout postTagsContainer = rootView.findViewById(id);
      if (postTagsContainer == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.reply_btn;
      TextView replyButton = rootView.findViewById(id);
      if (replyButton == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = rootView.findViewById(id);
      if (timestamp == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds; a root of another type throws
      // ClassCastException here.
      return new PostItemBinding((ConstraintLayout) rootView, authorName, cityTag,
          deleteButton, houseTag, messageContent, postTagsContainer, profileImage, replyButton,
          timestamp);
    }
    // Reached only through a break, with id holding the last id looked up, which is the missing
    // one; e.g. a layout without timestamp gets that name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
