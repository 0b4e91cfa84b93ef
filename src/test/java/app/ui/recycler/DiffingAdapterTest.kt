/*
 * Checks that DiffingAdapter.setItems matches rows by key and reports the difference to a
 * registered observer as change, insert and remove events.
 */
package app.ui.recycler

import androidx.recyclerview.widget.RecyclerView
import app.base.ListItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DiffingAdapterTest {
    /**
     * key drives the matching, and text is what differs between two rows with the same key.
     */
    private data class Row(override val key: Any?, val text: String) : ListItem

    @Test
    fun rowsWithTheSameKeyAreUpdatedAndTheRestInsertedOrRemoved() {
        val adapter = DiffingAdapter<Row>()
        adapter.setItems(listOf(Row(1, "Supper"), Row(2, "Film"), Row(3, "Talk")))
        val changes = mutableListOf<String>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                changes.add("changed $positionStart+$itemCount")
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                changes.add("inserted $positionStart+$itemCount")
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                changes.add("removed $positionStart+$itemCount")
            }
        })

        // Row 2 is gone, row 3 is renamed, row 4 is new.
        adapter.setItems(listOf(Row(1, "Supper"), Row(3, "Talk: Cities"), Row(4, "Quiz")))

        // Events come in the order the diff dispatches them, from the end backward: key 4 inserted
        // at position 3, key 3 changed at position 2, then key 2 removed at position 1. Each
        // position is counted against the list as it stood before the later removal.
        assertEquals(listOf("inserted 3+1", "changed 2+1", "removed 1+1"), changes)
        assertEquals(listOf("Supper", "Talk: Cities", "Quiz"), adapter.items.map { it.text })
    }
}
