package app.profile.edit.pronouns

/** The pronouns a member can show on the profile; the name is the label shown and sent. */
enum class Pronoun { She, Her, He, Him, They, Them, Ze, Hir }
