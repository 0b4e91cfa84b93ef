package app.enquiry

/**
 * The form EnquiryOptions builds its tree with (named arguments, which Java constructors do not
 * take): a node's API code, its level, the header and name strings and its child options.
 */
fun EnquiryType(enquiryType: String, level: Int, levelHeaderResId: Int, nameResId: Int, options: List<EnquiryType>?): EnquiryType =
    EnquiryType(enquiryType, level, levelHeaderResId, nameResId, options, null, 32)
