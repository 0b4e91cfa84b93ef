package app.form.adapter.text;

// Links a field to the view holder currently showing it.
public final class TextItemBinding {
    /**
     * Kept on the field so attachHolder can reach the row to show an error.
     */
    public final TextItemViewHolder holder;

    public TextItemBinding(TextItemViewHolder textItemViewHolder) {
        this.holder = textItemViewHolder;
    }
}
