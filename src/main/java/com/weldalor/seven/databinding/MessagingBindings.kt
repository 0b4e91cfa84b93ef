package com.weldalor.seven.databinding

import app.binding.DialogButtonsBinding
import app.binding.FormBinding

/** The block sheet's views (layout block_user_bottom_sheet) under their layout's binding name. */
typealias BlockUserBottomSheetBinding = DialogButtonsBinding

/** The report sheet's views (layout user_report) under their layout's binding name. */
typealias UserReportBinding = FormBinding
