package com.weldalor.seven.connect.trafficlights

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

class SingleSelectableGroup
constructor(
        context: Context,
        attrs: AttributeSet?
) : Group(context, attrs, DEFAULT_STYLE) {

    companion object {
        const val DEFAULT_STYLE = 0
    }

    val constraintParent: ConstraintLayout
        get() = parent as? ConstraintLayout
                ?: throw IllegalStateException("Parent of SelectableGroup must be ConstraintLayout")

    // The first mCount entries of mIds are the ids referenced by this group
    fun referencedViewIds(): List<Int> {
        val ids = mIds
        val count = mCount
        require(count >= 0) { "Requested element count $count is less than zero." }
        if (count == 0) return emptyList()
        // mIds can be longer than mCount, so the whole array is returned only when the count
        // covers all of it.
        if (count >= ids.size) return ids.toList()

        if (count == 1) return listOf(ids[0])

        val list = ArrayList<Int>(count)
        for (id in ids) {
            list.add(id)
            if (list.size == count) break
        }
        return list
    }

    /** Selects the group's view of this id and deselects the others, as a click on it does. */
    fun selectButton(id: Int) {
        referencedViewIds()
                .map { constraintParent.findViewById<View>(it) }
                .forEach { it.isSelected = it.id == id }
    }

    fun setOnClickListener(onClick: (Int) -> Unit) {
        referencedViewIds()
                .map { constraintParent.findViewById<View>(it) }
                .forEach {
                    // Ids are looked up again on each click, so the selection covers the group's
                    // current members.
                    it.setOnClickListener(View.OnClickListener { clicked ->
                        // Only the clicked view of the group stays selected
                        referencedViewIds()
                                .map { id -> constraintParent.findViewById<View>(id) }
                                .forEach { view -> view.isSelected = view == clicked }
                        // This runs after the selection is updated, so the callback already sees
                        // the clicked view selected.
                        onClick(clicked.id)
                    })
                }
    }
}
