package e.a.a.a.a.c

import android.view.View

/** The player's menu, as the shrunk default menu ([e.a.a.a.a.c.c.a]) implements it: [a] shows it. */
interface b {
    fun a(anchorView: View)
}
