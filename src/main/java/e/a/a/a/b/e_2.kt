package e.a.a.a.b

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants

/** The player's state, as the served library names it. */
typealias e_2 = PlayerConstants.PlayerState
