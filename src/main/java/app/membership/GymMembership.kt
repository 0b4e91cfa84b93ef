package app.membership

/** The gym membership an account holds, stored by name. */
enum class GymMembership {
    NONE,
    ACTIVE,
    ACTIVE_PLUS
}
