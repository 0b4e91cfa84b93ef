package app.profile.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.injection.android.InjectableFragment
import com.club.app.common.design.list.items.ListSectionItem
import com.club.app.member.section.MemberSectionBuilder
import com.weldalor.seven.R
import f0.a.c.c

/**
 * The fields page of a profile (ProfilePagerAdapter's first page): the profile's occupation,
 * industry, city and about, or the membership section of the member's own profile that has none.
 */
class ProfileEditFragment : Fragment(), InjectableFragment {

    /** Makes the page's view model for the profile in the arguments (injected). */
    @JvmField
    var assistedFactory: ProfileFieldsViewModel.ViewModelFactory? = null

    val viewModel: ProfileFieldsViewModel by viewModels { ProfileSavedStateFactory(this, arguments ?: Bundle(), this) }

    @JvmField
    val fieldAdapter = FieldAdapter().apply { addDelegates(ProfileFieldAdapter(), SectionDelegate()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_profile_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = fieldAdapter
        }
        viewModel.profileFields.observe(viewLifecycleOwner, ProfileListObserver(this))
        viewModel.onSetup()
        viewModel.fetchData()
    }

    /** The page's rows: the fields and the membership section. */
    class FieldAdapter : c() {
        @Suppress("UNCHECKED_CAST")
        fun submitList(items: List<*>) = setItems(items as List<Any>)
    }

    /** A section: a label and a value a line, in the field row's layout. */
    private class SectionDelegate : f0.a.c.a<ListSectionItem, RecyclerView.ViewHolder>(ListSectionItem::class.java) {
        override fun f() = R.layout.item_profile_section

        override fun e(itemView: View): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(itemView) {}

        override fun c(item: ListSectionItem, holder: RecyclerView.ViewHolder) {
            val rows = holder.itemView as LinearLayout
            rows.removeAllViews()
            item.rows.filterIsInstance<MemberSectionBuilder.Row>().forEach { row ->
                val line = LayoutInflater.from(rows.context).inflate(R.layout.item_profile_field, rows, false)
                line.findViewById<TextView>(R.id.profile_field_label).setText(row.labelRes)
                line.findViewById<TextView>(R.id.profile_field_value).setText(row.valueRes)
                rows.addView(line)
            }
        }
    }

    companion object {
        @JvmField
        val `$stable` = 0
    }
}
