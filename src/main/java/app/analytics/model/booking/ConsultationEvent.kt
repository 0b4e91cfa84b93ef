package app.analytics.model.booking

/** A new member asked to be contacted about their induction instead of booking a session. */
class ConsultationEvent {
    companion object {
        /** The name the event is logged under. */
        @JvmField
        val name = "induction_consultation_requested"
    }
}
