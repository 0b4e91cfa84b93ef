package app.main.core.common.ui

/** What an event's reminder button (RemindMeView) asks for: a reminder set, or the one set deleted. */
interface HouseFilterDialogFragment {
    fun onSetReminderClicked()

    fun onDeleteReminderClicked()
}
