/*
 * Ties each kind of chat row to a view holder: the sealed base passes the binding's root view to
 * RecyclerView.ViewHolder, and each subclass keeps its typed binding.
 */
package app.chat.content

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.ImageRowBinding
import app.binding.LabelBinding

sealed class ChatContentViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    class DateIndicatorViewHolder(
        @JvmField val binding: LabelBinding,
    ) : ChatContentViewHolder(binding)

    class MessageViewHolder(
        @JvmField val binding: ImageRowBinding,
    ) : ChatContentViewHolder(binding)
}
