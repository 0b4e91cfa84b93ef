/*
 * Builds a fixed, in-memory tree of EnquiryType nodes that a caller walks from one root down to a
 * leaf, with string resource ids for the label and header of each node. rootEnquiryOption returns
 * the root, which sits at level -1 and holds five categories at level 0. Each category holds
 * subtypes at level 1, and some subtypes go on to hold venue entries. The general and reservation
 * branches are built by calling the other two functions, so each call to rootEnquiryOption builds
 * a fresh tree and shares no state with earlier calls. The JvmName annotation makes Java callers
 * reach these top-level functions as static methods of a class named EnquiryOptions.
 */
@file:JvmName("EnquiryOptions")

package app.enquiry;

import com.weldalor.seven.R;

/**
 * Returns three venue groups at level 2, tagged BEDROOMS, RESTAURANT and COWSHED, each holding
 * level 3 venue leaves whose options are null. Every venue leaf in these lists has the same
 * enquiryType value, so a venue can be told apart only by its nameResId or its position, and the
 * group must be read from the parent node. rootEnquiryOption calls this function once for each of
 * NEW_RESERVATION, EXISTING_RESERVATION and CANCELLATION, so those three subtypes get separate
 * lists built by separate listOf calls, with the same content. Adding a venue here changes all
 * three branches together.
 */
fun reservationVenueOptions(): List<EnquiryType> = listOf(
    EnquiryType(
        enquiryType = "BEDROOMS",
        level = 2,
        levelHeaderResId = R.string.enquiry_level_four_header,
        nameResId = R.string.enquiry_reservation_bedrooms_label,
        options = listOf(
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.bedrooms_babington_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.bedrooms_dean_st_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.bedrooms_high_road_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.bedrooms_kettners_townhouse_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.bedrooms_lbh_barcelona_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.bedrooms_mayfair_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.bedrooms_redchurch_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.bedrooms_shoreditch_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.bedrooms_sbh_miami_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.bedrooms_farmhouse_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.bedrooms_amsterdam_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.bedrooms_barcelona_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.bedrooms_berlin_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.bedrooms_chicago_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.bedrooms_istanbul_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.bedrooms_mumbai_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.bedrooms_new_york_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.bedrooms_white_city_label,
                options = null
            ),
        )
    ),
    EnquiryType(
        enquiryType = "RESTAURANT",
        level = 2,
        levelHeaderResId = R.string.enquiry_level_four_header,
        nameResId = R.string.enquiry_reservation_restaurant_label,
        options = listOf(
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.restaurant_babington_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.restaurant_cafe_boheme_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.restaurant_cecconi_amsterdam_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.restaurant_cecconi_barcelona_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.restaurant_cecconi_berlin_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.restaurant_cecconi_dumbo_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.restaurant_cecconi_istanbul_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.restaurant_cecconi_mayfair_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.restaurant_cecconi_miami_beach_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.restaurant_cecconi_mumbai_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.restaurant_cecconi_shoreditch_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.restaurant_cecconi_west_hollywood_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.restaurant_dean_street_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.restaurant_dumbo_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.restaurant_electric_diner_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.restaurant_electric_house_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.restaurant_high_road_brasserie_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.restaurant_high_road_house_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.restaurant_hoxton_grill_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.restaurant_kettners_townhouse_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.restaurant_lbh_barcelona_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.restaurant_lbh_malibu_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.restaurant_lh_mayfair_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.restaurant_ludlow_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.restaurant_shoreditch_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.restaurant_bh_miami_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.restaurant_farmhouse_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.restaurant_40_greek_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.restaurant_76_dean_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.restaurant_amsterdam_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.restaurant_barcelona_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.restaurant_berlin_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.restaurant_chicago_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.restaurant_istanbul_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.restaurant_mumbai_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.restaurant_new_york_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.restaurant_toronto_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.restaurant_west_hollywood_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.restaurant_allis_chicago_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.restaurant_allis_istanbul_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.restaurant_allis_mumbai_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.restaurant_allis_white_city_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.restaurant_white_city_label,
                options = null
            ),
        )
    ),
    EnquiryType(
        enquiryType = "COWSHED",
        level = 2,
        levelHeaderResId = R.string.enquiry_level_four_header,
        nameResId = R.string.enquiry_reservation_cowshed_label,
        options = listOf(
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.cowshed_babington_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.cowshed_carnaby_st_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.cowshed_clarendon_cross_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.cowshed_primrose_hill_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.cowshed_selfridges_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.cowshed_shoreditch_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.cowshed_farmhouse_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.cowshed_amsterdam_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.cowshed_barcelona_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.cowshed_berlin_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.cowshed_chicago_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.cowshed_istanbul_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.cowshed_miami_label,
                options = null
            ),
            EnquiryType(
                enquiryType = "",
                level = 3,
                levelHeaderResId = R.string.enquiry_level_four_header,
                nameResId = R.string.cowshed_new_york_label,
                options = null
            ),
        )
    ),
)

/**
 * Returns the seven level 1 subtypes of the GENERAL_ENQUIRY category, each a leaf with null
 * options and the level two header. Selecting any of them ends the walk down the tree, because
 * there is no deeper list. The codes QUESTION and OTHER also appear under other categories (OTHER
 * under technical, membership and reservation as well), so a consumer that sends or stores only
 * the enquiryType cannot tell these apart from the same codes elsewhere. It needs the level 0
 * parent's code too.
 */
fun generalFeedbackOptions(): List<EnquiryType> = listOf(
    EnquiryType(
        enquiryType = "POSITIVE_FEEDBACK",
        level = 1,
        levelHeaderResId = R.string.enquiry_level_two_header,
        nameResId = R.string.enquiry_general_positive_feedback_label,
        options = null
    ),
    EnquiryType(
        enquiryType = "COMPLAINT",
        level = 1,
        levelHeaderResId = R.string.enquiry_level_two_header,
        nameResId = R.string.enquiry_general_complaint_label,
        options = null
    ),
    EnquiryType(
        enquiryType = "PRESS",
        level = 1,
        levelHeaderResId = R.string.enquiry_level_two_header,
        nameResId = R.string.enquiry_general_press_label,
        options = null
    ),
    EnquiryType(
        enquiryType = "PRIVACY",
        level = 1,
        levelHeaderResId = R.string.enquiry_level_two_header,
        nameResId = R.string.enquiry_general_data_label,
        options = null
    ),
    EnquiryType(
        enquiryType = "QUESTION",
        level = 1,
        levelHeaderResId = R.string.enquiry_level_two_header,
        nameResId = R.string.enquiry_general_question_label,
        options = null
    ),
    EnquiryType(
        enquiryType = "SUGGESTION",
        level = 1,
        levelHeaderResId = R.string.enquiry_level_two_header,
        nameResId = R.string.enquiry_general_suggestion_label,
        options = null
    ),
    EnquiryType(
        enquiryType = "OTHER",
        level = 1,
        levelHeaderResId = R.string.enquiry_level_two_header,
        nameResId = R.string.enquiry_general_other_label,
        options = null
    ),
)


/**
 * Builds the whole tree on each call. The root is at level -1, uses the level one header, and
 * reuses the general enquiry name resource as its own label. Its five level 0 children are
 * GENERAL_ENQUIRY, TECHNICAL_ENQUIRY, MEMBERSHIP_ENQUIRY, RESERVATION_ENQUIRY and EVENT_ENQUIRY.
 * Depth is not derived from level, because each level is a literal. For example, a venue under
 * MEMBER_EVENTS sits two steps below its level 0 category yet carries level 3, the same value as a
 * reservation venue three steps down. Under RESERVATION_ENQUIRY, the OTHER subtype has null
 * options and ends the walk there, while its three siblings each lead to venue groups.
 */
fun rootEnquiryOption(): EnquiryType = EnquiryType(
    enquiryType = "",
    level = -1,
    levelHeaderResId = R.string.enquiry_level_one_header,
    nameResId = R.string.enquiry_reason_general_enquiry,
    options = listOf(
        EnquiryType(
            enquiryType = "GENERAL_ENQUIRY",
            level = 0,
            levelHeaderResId = R.string.enquiry_level_two_header,
            nameResId = R.string.enquiry_reason_general_enquiry,
            options = generalFeedbackOptions()
        ),
        EnquiryType(
            enquiryType = "TECHNICAL_ENQUIRY",
            level = 0,
            levelHeaderResId = R.string.enquiry_level_two_header,
            nameResId = R.string.enquiry_reason_technical_support,
            options = listOf(
                EnquiryType(
                    enquiryType = "NOTIFICATION_ISSUE",
                    level = 1,
                    levelHeaderResId = R.string.enquiry_level_two_header,
                    nameResId = R.string.enquiry_technical_notification_label,
                    options = null
                ),
                EnquiryType(
                    enquiryType = "LOG_IN",
                    level = 1,
                    levelHeaderResId = R.string.enquiry_level_two_header,
                    nameResId = R.string.enquiry_technical_login_label,
                    options = null
                ),
                EnquiryType(
                    enquiryType = "PAYMENT",
                    level = 1,
                    levelHeaderResId = R.string.enquiry_level_two_header,
                    nameResId = R.string.enquiry_technical_payment_label,
                    options = null
                ),
                EnquiryType(
                    enquiryType = "HELP",
                    level = 1,
                    levelHeaderResId = R.string.enquiry_level_two_header,
                    nameResId = R.string.enquiry_technical_help_label,
                    options = null
                ),
                EnquiryType(
                    enquiryType = "SCREENING",
                    level = 1,
                    levelHeaderResId = R.string.enquiry_level_two_header,
                    nameResId = R.string.enquiry_technical_screening_label,
                    options = null
                ),
                EnquiryType(
                    enquiryType = "GYM_CREDITS",
                    level = 1,
                    levelHeaderResId = R.string.enquiry_level_two_header,
                    nameResId = R.string.enquiry_technical_gym_label,
                    options = null
                ),
                EnquiryType(
                    enquiryType = "EVENT_BOOKING",
                    level = 1,
                    levelHeaderResId = R.string.enquiry_level_two_header,
                    nameResId = R.string.enquiry_technical_event_label,
                    options = null
                ),
                EnquiryType(
                    enquiryType = "ROOM_BOOKING",
                    level = 1,
                    levelHeaderResId = R.string.enquiry_level_two_header,
                    nameResId = R.string.enquiry_technical_room_label,
                    options = null
                ),
                EnquiryType(
                    enquiryType = "OTHER",
                    level = 1,
                    levelHeaderResId = R.string.enquiry_level_two_header,
                    nameResId = R.string.enquiry_technical_other_label,
                    options = null
                ),
            )
        ),
        EnquiryType(
            enquiryType = "MEMBERSHIP_ENQUIRY",
            level = 0,
            levelHeaderResId = R.string.enquiry_level_two_header,
            nameResId = R.string.enquiry_reason_membership_enquiry,
            options = listOf(
                EnquiryType(
                    enquiryType = "PAYMENTS",
                    level = 1,
                    levelHeaderResId = R.string.enquiry_level_two_header,
                    nameResId = R.string.enquiry_membership_notification_label,
                    options = null
                ),
                EnquiryType(
                    enquiryType = "DETAILS",
                    level = 1,
                    levelHeaderResId = R.string.enquiry_level_two_header,
                    nameResId = R.string.enquiry_membership_details_label,
                    options = null
                ),
                EnquiryType(
                    enquiryType = "GUEST_LIST",
                    level = 1,
                    levelHeaderResId = R.string.enquiry_level_two_header,
                    nameResId = R.string.enquiry_membership_guest_list_label,
                    options = null
                ),
                EnquiryType(
                    enquiryType = "INDUCTION",
                    level = 1,
                    levelHeaderResId = R.string.enquiry_level_two_header,
                    nameResId = R.string.enquiry_membership_inductions_label,
                    options = null
                ),
                EnquiryType(
                    enquiryType = "CHANGE",
                    level = 1,
                    levelHeaderResId = R.string.enquiry_level_two_header,
                    nameResId = R.string.enquiry_membership_changes_label,
                    options = null
                ),
                EnquiryType(
                    enquiryType = "LOST_CARD",
                    level = 1,
                    levelHeaderResId = R.string.enquiry_level_two_header,
                    nameResId = R.string.enquiry_membership_lost_card_label,
                    options = null
                ),
                EnquiryType(
                    enquiryType = "QUESTION",
                    level = 1,
                    levelHeaderResId = R.string.enquiry_level_two_header,
                    nameResId = R.string.enquiry_membership_question_label,
                    options = null
                ),
                EnquiryType(
                    enquiryType = "ADD_ACTIVE_MEMBERSHIP",
                    level = 1,
                    levelHeaderResId = R.string.enquiry_level_two_header,
                    nameResId = R.string.enquiry_add_active_membership,
                    options = null
                ),
                EnquiryType(
                    enquiryType = "OTHER",
                    level = 1,
                    levelHeaderResId = R.string.enquiry_level_two_header,
                    nameResId = R.string.enquiry_membership_other_label,
                    options = null
                ),
            )
        ),
        EnquiryType(
            enquiryType = "RESERVATION_ENQUIRY",
            level = 0,
            levelHeaderResId = R.string.enquiry_level_two_header,
            nameResId = R.string.enquiry_reason_reservation_enquiry,
            options = listOf(
                EnquiryType(
                    enquiryType = "NEW_RESERVATION",
                    level = 1,
                    levelHeaderResId = R.string.enquiry_level_three_reservation_header,
                    nameResId = R.string.enquiry_reservation_new_label,
                    options = reservationVenueOptions()
                ),
                EnquiryType(
                    enquiryType = "EXISTING_RESERVATION",
                    level = 1,
                    levelHeaderResId = R.string.enquiry_level_three_reservation_header,
                    nameResId = R.string.enquiry_reservation_existing_label,
                    options = reservationVenueOptions()
                ),
                EnquiryType(
                    enquiryType = "CANCELLATION",
                    level = 1,
                    levelHeaderResId = R.string.enquiry_level_three_reservation_header,
                    nameResId = R.string.enquiry_reservation_cancellation_label,
                    options = reservationVenueOptions()
                ),
                EnquiryType(
                    enquiryType = "OTHER",
                    level = 1,
                    levelHeaderResId = R.string.enquiry_level_three_reservation_header,
                    nameResId = R.string.enquiry_reservation_other_label,
                    options = null
                ),
            )
        ),
        EnquiryType(
            enquiryType = "EVENT_ENQUIRY",
            level = 0,
            levelHeaderResId = R.string.enquiry_level_two_header,
            nameResId = R.string.enquiry_reason_event_enquiry,
            options = listOf(
                EnquiryType(
                    enquiryType = "MEMBER_EVENTS",
                    level = 1,
                    levelHeaderResId = R.string.enquiry_level_four_header,
                    nameResId = R.string.enquiry_event_member_label,
                    options = listOf(
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.venue_babington_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.venue_dumbo_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.venue_electric_house_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.venue_high_road_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.venue_lbh_barcelona_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.venue_lbh_malibu_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.venue_mayfair_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.venue_ludlow_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.venue_shoreditch_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.venue_bh_miami_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.venue_farmhouse_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.venue_40_greek_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.venue_76_dean_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.venue_amsterdam_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.venue_barcelona_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.venue_berlin_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.venue_chicago_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.venue_istanbul_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.venue_mumbai_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.venue_new_york_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.venue_toronto_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.venue_west_hollywood_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.venue_white_city_label,
                            options = null
                        ),
                    )
                ),
                EnquiryType(
                    enquiryType = "MEMBER_SCREENINGS",
                    level = 1,
                    levelHeaderResId = R.string.enquiry_level_four_header,
                    nameResId = R.string.enquiry_event_cinema_label,
                    options = listOf(
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cinema_babington_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cinema_electric_barn_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cinema_portobello_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cinema_shoreditch_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cinema_white_city_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cinema_high_road_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cinema_lbh_barcelona_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cinema_lbh_malibu_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cinema_ludlow_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cinema_bh_miami_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cinema_76_dean_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cinema_amsterdam_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cinema_barcelona_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cinema_berlin_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cinema_chicago_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cinema_istanbul_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cinema_mumbai_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cinema_new_york_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cinema_toronto_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cinema_west_hollywood_label,
                            options = null
                        ),
                    )
                ),
                EnquiryType(
                    enquiryType = "CWH_EVENTS",
                    level = 1,
                    levelHeaderResId = R.string.enquiry_level_four_header,
                    nameResId = R.string.enquiry_event_cwh_label,
                    options = listOf(
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cwh_aspen_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cwh_athens_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cwh_atlanta_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cwh_austin_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cwh_bangkok_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cwh_bogota_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cwh_boston_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cwh_buenos_aires_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cwh_copenhagen_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cwh_detroit_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cwh_dubai_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cwh_dublin_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cwh_hong_kong_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cwh_lisbon_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cwh_mexico_city_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cwh_milan_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cwh_montreal_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cwh_nashville_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cwh_new_orleans_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cwh_paris_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cwh_philadelphia_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cwh_portland_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cwh_rio_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cwh_rome_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cwh_san_francisco_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cwh_santa_barbara_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cwh_sao_paulo_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cwh_seattle_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cwh_shanghai_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cwh_singapore_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cwh_stockholm_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cwh_sydney_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cwh_tel_aviv_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cwh_tokyo_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cwh_vancouver_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cwh_warsaw_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cwh_washington_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.cwh_zurich_label,
                            options = null
                        ),
                    )
                ),
                EnquiryType(
                    enquiryType = "GYM_CLASSES",
                    level = 1,
                    levelHeaderResId = R.string.enquiry_level_four_header,
                    nameResId = R.string.enquiry_event_gym_label,
                    options = listOf(
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.gym_dumbo_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.gym_farmhouse_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.gym_amsterdam_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.gym_barcelona_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.gym_berlin_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.gym_chicago_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.gym_istanbul_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.gym_mumbai_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.gym_new_york_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.gym_shoreditch_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.gym_toronto_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.gym_white_city_label,
                            options = null
                        ),
                    )
                ),
                EnquiryType(
                    enquiryType = "PRIVATE_HIRE",
                    level = 1,
                    levelHeaderResId = R.string.enquiry_level_four_header,
                    nameResId = R.string.enquiry_event_private_label,
                    options = listOf(
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.hire_babington_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.hire_cecconi_miami_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.hire_cecconi_west_hollywood_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.hire_dean_st_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.hire_portobello_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.hire_cinema_shoreditch_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.hire_cinema_white_city_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.hire_electric_house_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.hire_high_road_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.hire_hoxton_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.hire_kettners_townhouse_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.hire_bh_miami_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.hire_mayfair_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.hire_shoreditch_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.hire_bh_miami_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.hire_farmhouse_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.hire_40_greek_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.hire_76_dean_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.hire_amsterdam_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.hire_barcelona_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.hire_berlin_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.hire_chicago_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.hire_istanbul_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.hire_mumbai_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.hire_new_york_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.hire_west_hollywood_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.hire_white_city_label,
                            options = null
                        ),
                        EnquiryType(
                            enquiryType = "",
                            level = 3,
                            levelHeaderResId = R.string.enquiry_level_four_header,
                            nameResId = R.string.hire_white_city_studio_label,
                            options = null
                        ),
                    )
                ),
            )
        )
    )
)
