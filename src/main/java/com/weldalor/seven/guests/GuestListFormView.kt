/*
 * Renders a form with a date slot and a house slot, each a FrameLayout found by id and refilled on
 * demand. The constructor inflates the two container layouts through a lazily created inflater,
 * and setDate and setHouse then look up their slots inside them. Each setter clears its slot and
 * adds either a filled row built from the item or a placeholder when the item is null. A disabled
 * item's row is drawn at half opacity. Because every call starts by clearing, the setters can be
 * called any number of times without stacking rows.
 */
package com.weldalor.seven.guests

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.guests.FormDateItem
import app.guests.GuestListFormHouseItem
import app.guests.LayoutInflaterProvider
import app.views.BaseFormView
import com.weldalor.seven.R

/**
 * Passes 0 as the default style attribute, and the AttributeSet is non-null, so this view is built
 * by inflation from XML.
 */
class GuestListFormView(context: Context, attrs: AttributeSet) : BaseFormView(context, attrs, 0) {

    private val layoutInflaterLazy = lazy(LayoutInflaterProvider(context))
    private val layoutInflater: LayoutInflater
        get() = layoutInflaterLazy.value

    init {
        // Both containers are inflated without attaching and then added, so the slots the setters
        // search for by id exist before any setter runs.
        layoutInflater.inflate(R.layout.guestlist_form_location_container, this, false)
            .also { addView(it) }
        layoutInflater.inflate(R.layout.form_view_row_container, this, false)
            .also { addView(it) }
    }

    fun setDate(item: FormDateItem?) {
        // Clearing first means each call leaves exactly one child in the slot, whether that is the
        // filled row or the placeholder.
        findViewById<FrameLayout>(R.id.invite_form_date).removeAllViews()

        if (item != null) {
            val layout = findViewById<FrameLayout>(R.id.invite_form_date)
            val view = LayoutInflater.from(context)
                .inflate(
                    R.layout.item_invite_form_date_filled,
                    findViewById<FrameLayout>(R.id.invite_form_date), false
                )
            // The label goes through setText because it is a string resource id (the activity
            // passes R.string.label_date), while the value is ready-made text.
            view.findViewById<TextView>(R.id.date_label).setText(item.label)
            view.findViewById<TextView>(R.id.date_value).text = item.value

            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )

            params.gravity = Gravity.CENTER_VERTICAL
            layout.addView(view, params)

            // Disabled items are shown dimmed
            val alpha = if (item.enabled) 1.0f else 0.5f
            // These lookups search the whole form and find the row added just above; for example,
            // enabled false gives 0.5f and both texts draw at half opacity.
            findViewById<TextView>(R.id.date_label).alpha = alpha
            findViewById<TextView>(R.id.date_value).alpha = alpha
        } else {
            findViewById<FrameLayout>(R.id.invite_form_date).addView(
                layoutInflater.inflate(
                    R.layout.guestlist_form_date_placeholder,
                    findViewById<FrameLayout>(R.id.invite_form_date), false
                )
            )
        }
    }

    fun setHouse(item: GuestListFormHouseItem?) {
        // A null item leaves the slot enabled, so the placeholder stays clickable; only a non-null
        // item with enabled false turns the slot off.
        findViewById<FrameLayout>(R.id.invite_form_location).isEnabled = item?.enabled ?: true
        findViewById<FrameLayout>(R.id.invite_form_location).removeAllViews()

        if (item != null) {
            val layout = findViewById<FrameLayout>(R.id.invite_form_location)
            val view = LayoutInflater.from(context)
                .inflate(
                    R.layout.item_location_picker_house,
                    findViewById<FrameLayout>(R.id.invite_form_location), false
                )
            val houseIcon = view.findViewById<ImageView>(R.id.house_icon)
            // The icon is loaded from iconUrl, and houseName doubles as the icon's content
            // description for screen readers.
            houseIcon.loadImage(item.iconUrl)
            view.findViewById<ImageView>(R.id.house_icon).contentDescription = item.houseName
            view.findViewById<TextView>(R.id.house_name).text = item.houseName
            view.findViewById<TextView>(R.id.house_location).setText(item.location)

            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            // The house row is inset by dp_7 on both sides, while the date row above is added with
            // no margins.
            params.marginStart = resources.getDimensionPixelOffset(R.dimen.dp_7)
            params.marginEnd = resources.getDimensionPixelOffset(R.dimen.dp_7)
            params.gravity = Gravity.CENTER_VERTICAL
            layout.addView(view, params)

            // Disabled items are shown dimmed
            val alpha = if (item.enabled) 1.0f else 0.5f
            findViewById<TextView>(R.id.house_name).alpha = alpha
            findViewById<ImageView>(R.id.house_icon).alpha = alpha
            findViewById<TextView>(R.id.house_location).alpha = alpha
        } else {
            findViewById<FrameLayout>(R.id.invite_form_location).addView(
                layoutInflater.inflate(
                    R.layout.guestlist_form_house_placeholder,
                    findViewById<FrameLayout>(R.id.invite_form_location), false
                )
            )
        }
    }

    /** setDate and setHouse under the other names their callers use. */
    fun setInviteData(item: FormDateItem?) = setDate(item)

    fun setHouseItem(item: GuestListFormHouseItem?) = setHouse(item)
}
