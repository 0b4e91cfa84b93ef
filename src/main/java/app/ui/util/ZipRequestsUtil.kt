package app.ui.util

/** The core request client under the name the noticeboard's repository gives it. */
typealias ZipRequestsUtil = RequestBuilder
