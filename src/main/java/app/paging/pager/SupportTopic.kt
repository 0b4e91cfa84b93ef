package app.paging.pager

/**
 * The club's support pages shown in the web sheet; each page lives under support/<path> on the
 * server (a topic page may take a further slug, e.g. a house).
 */
enum class SupportTopic(val path: String) {
    CONTACT_SUPPORT("contact"),
    FAQS("faqs"),
    FAQS_FRIENDS("faqs-friends"),
    PRIVACY_POLICY("privacy-policy"),
    TERMS_CONDITIONS("terms-and-conditions"),
    TERMS_AND_POLICIES("terms-and-policies"),
    STUDIO_SPACES("studio-spaces"),
    HOUSES("houses"),
    ELECTRIC_CINEMA("electric-cinema"),
    BOOK_HOTEL("book-a-bedroom");

    /** The topics under the Type name some screens read them by. */
    object Type {
        @JvmField val CONTACT_SUPPORT = SupportTopic.CONTACT_SUPPORT
    }
}
