/*
 * Shows a membership card in a bottom sheet: onViewCreated wires the button to
 * DismissSheetClickListener, turns the card to the face the arguments ask for, then registers
 * MembershipCardBinder on viewModel.state before calling load. viewModelFactory must be set before
 * onViewCreated, because that is where the lazy viewModel is first read.
 */
package app.perks.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import app.injection.android.InjectableFragment
import app.main.core.perks.ui.MembershipCardViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.weldalor.seven.R
import com.weldalor.seven.common.views.MembershipCardView

class MembershipCardSheet : BottomSheetDialogFragment(), InjectableFragment {
    companion object {
        const val FLAG_NONE = 0
    }

    /**
     * Read only by the lazy viewModel below, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: MembershipCardViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(MembershipCardViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_membership_card_bottom_sheet, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Button>(R.id.button).apply {
            setOnClickListener(DismissSheetClickListener(this@MembershipCardSheet))
        }

        // A missing arguments bundle or key gives null rather than true, so the card then takes
        // the back-face branch.
        if (arguments?.getBoolean("membership_card_show_front") == true) {
            requireView().findViewById<MembershipCardView>(R.id.membership_card).apply {
                // showNext runs only when nextView is the front, so a card already showing the
                // front is left as it is.
                if (nextView.id == R.id.card_front) {
                    showNext()
                }
            }
        } else {
            requireView().findViewById<MembershipCardView>(R.id.membership_card).apply {
                if (nextView.id == R.id.card_back) {
                    showNext()
                }
            }
        }

        viewModel.state.observe(viewLifecycleOwner, MembershipCardBinder(this))
        viewModel.load()
    }
}
