/*
 * Inflates a menu layout and shows it as a focusable popup offset from an anchor view. The entries
 * held in a are listed through a RecyclerView whose adapter is built from c and a. Each call
 * inflates a fresh view and stores the new popup in b.
 */
package e.a.a.a.a.c.c

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldalor.seven.R

class a(context: Context) : e.a.a.a.a.c.b {

    private val c: Context = context
    private val a = ArrayList<e.a.a.a.a.c.a>()
    private var b: PopupWindow? = null

    override fun a(anchorView: View) {
        val inflater = c.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.ayp_player_menu, null)
        view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            this.layoutManager = LinearLayoutManager(c)
            this.adapter = e.a.a.a.a.c.c.b(c, a)
            this.setHasFixedSize(true)
        }

        val popupWindow =
            PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT).apply {
                this.contentView = view
                this.isFocusable = true
                this.width = WindowManager.LayoutParams.WRAP_CONTENT
                this.height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        this.b = popupWindow

        // Both offsets are this dimension times 12, negated. For example, a 16 px dimension gives
        // 192, which shifts the popup 192 px left and 192 px up from the anchor's bottom-left
        // corner.
        val defaultItemViewHeight = c.resources.getDimensionPixelSize(R.dimen.ayp_8dp) * 12
        val x = -defaultItemViewHeight
        val y = -defaultItemViewHeight
        popupWindow.showAsDropDown(anchorView, x, y)

        a.size
    }
}
