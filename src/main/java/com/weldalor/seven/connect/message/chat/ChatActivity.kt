package com.weldalor.seven.connect.message.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import messaging.chat.GoBackListener

/**
 * A chat with one member: hosts the chat content (its fragment comes from [contentFragment], which
 * the chat area registers) with the channel URL and the member's id as its CHANNEL_URL and
 * MEMBER_ID arguments; a "GO_BACK" result from the content closes it.
 */
class ChatActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = CONTAINER_ID }
        setContentView(container)
        supportFragmentManager.setFragmentResultListener("GO_BACK", this, GoBackListener(this))
        val factory = contentFragment
        if (savedInstanceState == null && factory != null) {
            val fragment = factory()
            fragment.arguments = bundleOf(
                "CHANNEL_URL" to intent.getStringExtra(EXTRA_CHAT_URL),
                "MEMBER_ID" to intent.getStringExtra(EXTRA_MEMBER_ID)
            )
            supportFragmentManager.beginTransaction().replace(CONTAINER_ID, fragment).commit()
        }
    }

    companion object {
        const val STATE_DEFAULT = 0
        const val EXTRA_CHAT_URL = "chat_url"
        const val EXTRA_MEMBER_ID = "member_id"
        private const val CONTAINER_ID = 0x7f7f0001

        /** The chat content's fragment; set by the chat area. */
        @JvmField
        var contentFragment: (() -> Fragment)? = null

        @JvmStatic
        fun createIntent(context: Context, chatUrl: String, memberId: String): Intent =
            Intent(context, ChatActivity::class.java)
                .putExtra(EXTRA_CHAT_URL, chatUrl)
                .putExtra(EXTRA_MEMBER_ID, memberId)
    }
}
