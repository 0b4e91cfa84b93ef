package com.weldalor.seven.network.core.models

import java.io.Serializable
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * The event a booking state change refers to.
 */
@JsonApi(type = "events")
class PatchBookingEventState : Resource(), Serializable
