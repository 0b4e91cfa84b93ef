package e.a.a.a.a.c

/** A menu entry of the player, the served library's. */
typealias a = com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.menu.MenuItem
