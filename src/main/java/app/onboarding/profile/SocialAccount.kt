package app.onboarding.profile

import java.io.Serializable

/**
 * One of a member's accounts elsewhere: its network, its address (url) and the username (handle);
 * the edit sheet keeps Twitter's and Instagram's in the url, the others' in the handle.
 */
class SocialAccount(@JvmField val platform: Network, @JvmField var url: String?, @JvmField var handle: String?) : Serializable {

    @JvmField
    val label: String = platform.label

    @JvmField
    val errors: MutableSet<ErrorState> = LinkedHashSet()

    val type: Network get() = platform

    /** In this order: SocialMediaViewModel picks each one's hint and slot by its ordinal. */
    enum class Network(val label: String) {
        SPOTIFY("Spotify"), YOUTUBE("YouTube"), LINKEDIN("LinkedIn"), TWITTER("Twitter"), INSTAGRAM("Instagram"), WEBSITE("Website")
    }

    /** The networks under the name the profile's builder (ProfileItemFactory) gives them. */
    object SocialPlatform {
        @JvmField val TWITTER = Network.TWITTER
        @JvmField val YOUTUBE = Network.YOUTUBE
        @JvmField val SPOTIFY = Network.SPOTIFY
        @JvmField val WEBSITE = Network.WEBSITE
        @JvmField val INSTAGRAM = Network.INSTAGRAM
        @JvmField val LINKEDIN = Network.LINKEDIN
    }
}
