package app.profile.edit.pronouns

/**
 * The pronouns a member can give; the profile stores their names. ProfileItemFactory reads a stored
 * name back by scanning the first 41 constants.
 */
enum class Pronoun {
    HE, HIM, HIS, SHE, HER, HERS, THEY, THEM, THEIRS, XE, XEM, XYR, ZE, ZIR, ZIRS, HIR, HIRS, EY, EM, EIR,
    FAE, FAER, VE, VER, VIS, PER, PERS, IT, ITS, ZE_ZIR, ZE_HIR, XE_XEM, EY_EM, FAE_FAER, VE_VER,
    SHE_HER, HE_HIM, THEY_THEM, ANY, ASK, NONE
}
