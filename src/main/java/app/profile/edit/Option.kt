package app.profile.edit

/** One choice of a dropdown field (the industry is one), shown and sent as its [name]. */
interface Option {
    val name: String
}
