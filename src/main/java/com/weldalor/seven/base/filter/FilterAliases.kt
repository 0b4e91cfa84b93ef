package com.weldalor.seven.base.filter

/** The filter sheets of the filter screen: location, date and categories. */
typealias FilterType = app.dialog.model.FilterType

/** The filter screen as its sheets see it: the options and the choices they change. */
typealias FilterListener = app.dialog.model.FilterState
