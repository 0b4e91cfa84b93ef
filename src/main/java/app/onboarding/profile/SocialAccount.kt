package app.onboarding.profile

import java.io.Serializable

/** One of the member's accounts elsewhere: its network and the username (handle) or address (url). */
class SocialAccount(
    @JvmField val platform: Network,
    @JvmField val label: String,
    @JvmField var handle: String?,
    @JvmField var url: String?
) : Serializable {
    @JvmField
    val errors: MutableSet<ErrorState> = LinkedHashSet()

    val type: Network get() = platform

    enum class Network { SPOTIFY, YOUTUBE, LINKEDIN, TWITTER, INSTAGRAM, WEBSITE }
}
