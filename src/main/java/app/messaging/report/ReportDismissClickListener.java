/*
 * Click listener that closes the report-finished sheet. It only calls dismiss and reads nothing
 * from the clicked view or from the sheet's state.
 */
package app.messaging.report;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class ReportDismissClickListener implements View.OnClickListener {
    public final ReportUserFinishFragment fragment;

    public ReportDismissClickListener(ReportUserFinishFragment reportUserFinishFragment) {
        this.fragment = reportUserFinishFragment;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetDialogFragment bottomSheetDialogFragment = this.fragment;
        int defaultLayoutId = ReportUserFinishFragment.DEFAULT_LAYOUT_ID;
        bottomSheetDialogFragment.dismiss();
    }
}
