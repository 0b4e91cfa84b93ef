package app.telmelor.detail

import app.base.ListItem
import app.telmelor.detail.BlockLayout

/**
 * Base for video list items, each tied to its BlockLayout group.
 */
abstract class VideoItemBase(@JvmField val group: BlockLayout) : ListItem {
    /** The form the block items call; the second argument is unused. */
    constructor(group: BlockLayout, @Suppress("UNUSED_PARAMETER") unused: Any?) : this(group)

    /** A block is the same row as another when their contents are equal. */
    override val key: Any? get() = this
}
