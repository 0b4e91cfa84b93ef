package app.telmelor.detail

import app.base.ListItem
import app.telmelor.detail.BlockLayout

/**
 * Base for video list items, each tied to its BlockLayout group.
 */
abstract class VideoItemBase(val group: BlockLayout) : ListItem
