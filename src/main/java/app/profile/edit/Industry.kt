package app.profile.edit

/** The industry a member works in, as the profile stores it (its name). */
data class Industry(override val name: String) : Option
