package app.messaging.report

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.base2.BaseMvvmFragment
import app.injection.android.InjectableFragment
import com.weldalor.seven.R
import com.weldalor.seven.databinding.UserReportBinding
import javax.inject.Inject

/**
 * The report sheet: the member (argument "id") is reported with what the member writes; back
 * closes it, a sent report opens the done sheet. "IS_MESSAGES_EMPTY" says whether they chatted.
 */
class ProfileHeaderTarget : BaseMvvmFragment<ReportPresenter>(), InjectableFragment {

    @Inject
    lateinit var presenterFactory: ReportPresenter.PresenterFactory

    override val viewModel by lazy {
        presenterFactory.create(arguments?.getString("id").orEmpty(), arguments?.getBoolean("IS_MESSAGES_EMPTY") ?: true)
    }

    override fun getViewModelClass() = ReportPresenter::class.java

    override fun getLayoutId() = R.layout.user_report

    override fun getSheetHeight(): Int? = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = UserReportBinding.bind(view)
        binding.positiveButton.isEnabled = false
        binding.inputField.addTextChangedListener(ButtonTextWatcher(binding))
        binding.negativeButton.setOnClickListener(ReportBackClickListener(this))
        binding.positiveButton.setOnClickListener(SendMessageClickListener(this, binding))
        viewModel.state.observe(viewLifecycleOwner, ButtonEnabledObserver(binding))
        viewModel.error.observe(viewLifecycleOwner, ReportErrorObserver(this))
        viewModel.reportSubmitted.observe(viewLifecycleOwner, ReportFinishObserver(this))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

/** The report sheet under the name its Kotlin callers use. */
typealias ReportUserBottomSheetFragment = ProfileHeaderTarget
