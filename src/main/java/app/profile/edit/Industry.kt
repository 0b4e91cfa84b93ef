package app.profile.edit

/** The industry a member works in, as the profile stores it (its name). */
data class Industry(val name: String)
