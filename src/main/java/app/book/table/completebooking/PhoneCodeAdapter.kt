/*
 * Adapter that feeds a list of phone codes to a Spinner and shows each country's name in a row.
 * Callers fill the public items list. Rows are recycled through a ViewHolder stored in each view's
 * tag.
 */
package app.book.table.completebooking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.weldalor.seven.R
import com.weldalor.seven.book.table.PhoneCode

class PhoneCodeAdapter : BaseAdapter() {

    /**
     * Filled from outside. The adapter never calls notifyDataSetChanged itself, so whoever changes
     * the list must do that.
     */
    val items = ArrayList<PhoneCode>()

    class ViewHolder(val view: View)

    fun getPhoneCodeAt(position: Int) = items[position]

    override fun getCount(): Int {
        return items.count()
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        // The id comes from hashCode, so two equal entries report the same id.
        return items[position].hashCode().toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Only views inflated here get a ViewHolder tag, so every recycled convertView must come
        // from this adapter, or the cast below fails.
        val view = if (convertView == null) {
            val inflater = LayoutInflater.from(parent?.context)
            val newView = inflater.inflate(R.layout.item_book_table_confirm_phone_code, parent, false)
            val holder = ViewHolder(newView)
            newView.tag = holder
            newView
        } else {
            convertView
        }

        (view.tag as ViewHolder).view.apply {
            // The name is set on every call because a recycled view still shows its previous row's
            // name.
            findViewById<TextView>(R.id.countryName).text = items[position].name
        }
        return view
    }
}
