package com.weldalor.seven.common.views.bottomnavigation

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import app.common.model.navigation.BottomNavItem
import com.google.android.material.bottomnavigation.BottomNavigationView as MaterialBottomNavigationView

/**
 * The main screen's tabs (the material bottom navigation) with each tab's icon replaceable
 * (badges, the member's picture) and one listener for a tab selected and a tab tapped again.
 */
class BottomNavigationView(context: Context, attrs: AttributeSet?) : MaterialBottomNavigationView(context, attrs) {

    interface OnItemSelectedListener {
        fun onItemSelected(bottomNavItem: BottomNavItem, position: Int)

        fun onItemReselected(bottomNavItem: BottomNavItem, position: Int)
    }

    fun setOnNavigationItemListener(listener: OnItemSelectedListener) {
        setOnItemSelectedListener { item ->
            listener.onItemSelected(BottomNavItem(item.itemId), item.order)
            true
        }
        setOnItemReselectedListener { item -> listener.onItemReselected(BottomNavItem(item.itemId), item.order) }
    }

    fun setItemIcon(itemId: Int, icon: Drawable?) {
        menu.findItem(itemId)?.icon = icon
    }
}
