/*
 * The server's reply to a posted report. createdAt is null when the reply leaves it out.
 */
package com.valtavo.peach.api

import kotlinx.serialization.Serializable

@Serializable
data class SpeedTestReportResponse(
    val id: String,
    val createdAt: String? = null,
)
