package app.onboarding.decoration

/** Where a row sits in a group of form rows drawn as one card (FormItemDecoration). */
enum class RowType { START, MID, END, SINGLE, NONE }
