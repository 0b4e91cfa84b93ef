package com.weldalor.seven.network.core.models

import java.io.Serializable
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * A resource of a type the app does not use.
 */
@JsonApi(type = "unknown")
class Unknown : Resource(), Serializable
