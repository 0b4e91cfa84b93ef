package app.home.sections

/** The banners of the home feed: the default one, and the one for FRIENDS members. */
enum class HomeSectionItems { DEFAULT_BANNER, FRIENDS_BANNER }
