/*
 * Holds one IP address string for kotlinx.serialization; the empty default lets decoding succeed
 * when the field is absent.
 */
package com.valtavo.peach.model

import kotlinx.serialization.Serializable

@Serializable
data class IpResponse(
    var ip: String = ""
)
