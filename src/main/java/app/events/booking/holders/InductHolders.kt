package app.events.booking.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.events.booking.IntroductionListener

// The rows of the induction schedule (IntroductionAdapter looks their views up as it binds).

class HeaderInductViewHolder(view: View) : RecyclerView.ViewHolder(view)
class SectionWeekInductViewHolder(view: View) : RecyclerView.ViewHolder(view)
class SectionMoreWeekInductViewHolder(view: View) : RecyclerView.ViewHolder(view)
class AppointmentIntroViewHolder(view: View) : RecyclerView.ViewHolder(view)
class AppointmentsNoneInductViewHolder(view: View) : RecyclerView.ViewHolder(view)
class RequestFollowupIntroViewHolder(view: View) : RecyclerView.ViewHolder(view)
class NoneScheduledInductViewHolder(view: View) : RecyclerView.ViewHolder(view)

/** Told which appointment row was tapped. */
interface AppointmentClickListener {
    fun onItemClicked(position: Int)
}

/** Told that the member asked to be contacted about an induction. */
interface FollowupContactListener {
    fun onContactClicked()
}

/** The header's back button. */
class HeaderBackClick(private val listener: IntroductionListener) : (View) -> Unit {
    override fun invoke(view: View) = listener.onBackClicked()
}

/** A tap on an appointment row: its position, read when tapped. */
class AppointmentClick(private val listener: AppointmentClickListener, private val holder: RecyclerView.ViewHolder) : (View) -> Unit {
    override fun invoke(view: View) = listener.onItemClicked(holder.adapterPosition)
}

/** A tap on the follow-up row's contact link. */
class FollowupContactClick(private val listener: FollowupContactListener) : (View) -> Unit {
    override fun invoke(view: View) = listener.onContactClicked()
}
