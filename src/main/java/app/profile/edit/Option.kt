package app.profile.edit

import java.io.Serializable

/** One choice of a dropdown field: the value sent to the server ([name]) and the text shown. */
data class Option(val name: String, val label: String) : Serializable
