package app.onboarding.profile

/**
 * One of a member's social links: the network, its URL and, where the network has one, the handle.
 */
class SocialAccount(@JvmField val type: Network, @JvmField var url: String?, @JvmField var handle: String?) {

    enum class Network { TWITTER, YOUTUBE, SPOTIFY, WEBSITE, INSTAGRAM, LINKEDIN }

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
