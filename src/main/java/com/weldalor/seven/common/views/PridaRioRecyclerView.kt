/*
 * RecyclerView with an expanded flag that it pushes to each decoration, adapter and item animator
 * implementing Activatable and passed through its overridden add and set methods. Each override
 * registers the new object and unregisters the old one. A newly registered object immediately
 * receives the current flag, so objects attached before or after a change agree with it.
 */
package com.weldalor.seven.common.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.core.common.base.ui.Activatable

class PridaRioRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs, 0) {

    /**
     * Holds the decorations, adapter and animators that implement Activatable. Entries are
     * removed when the object is replaced or removed.
     */
    private val listeners: MutableList<Activatable> = mutableListOf()
    var expanded: Boolean = false
        set(value) {
            // Unchanged values return early, so listeners are touched only on a real change.
            if (field == value) {
                return
            }

            field = value

            listeners.forEach { it.isActivated = expanded }
        }

    /**
     * Objects that are not Activatable, and null, are ignored; adding the same decoration twice
     * registers it twice, and each removal removes one entry.
     */
    private fun registerListener(listener: Any?) {
        (listener as? Activatable)?.let {
            listeners.add(it)
            it.isActivated = expanded
        }
    }

    private fun unregisterListener(listener: Any?) {
        (listener as? Activatable)?.let { listeners.remove(it) }
    }

    override fun addItemDecoration(decor: ItemDecoration) {
        super.addItemDecoration(decor)
        registerListener(decor)
    }

    override fun removeItemDecoration(decor: ItemDecoration) {
        super.removeItemDecoration(decor)
        unregisterListener(decor)
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        // The old adapter is read before super replaces it, since afterwards it could no longer be
        // found to unregister.
        unregisterListener(getAdapter())
        super.setAdapter(adapter)
        registerListener(adapter)
    }

    override fun setItemAnimator(animator: ItemAnimator?) {
        unregisterListener(getItemAnimator())
        super.setItemAnimator(animator)
        registerListener(animator)
    }
}
