/*
 * Holds a single string id, left empty when none is given.
 */
package com.weldalor.seven.network.brirelio.models

data class BrirelioRelation(
    val id: String = ""
)
