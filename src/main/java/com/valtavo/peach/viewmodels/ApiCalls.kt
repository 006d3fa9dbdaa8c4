package com.valtavo.peach.viewmodels

import com.valtavo.peach.api.ApiResult
import com.valtavo.peach.api.ApiService
import com.valtavo.peach.model.Resendtokenreq
import kotlinx.coroutines.flow.last

/** The resend answer: code 1 is a success, any other code an Error with the server's message. */
suspend fun ApiService.resendToken(req: Resendtokenreq): ApiResult<Unit> =
    when (val result = resendSingUpToken(req).last()) {
        is ApiResult.Success -> if (result.data?.responseCode == 1) ApiResult.Success(Unit) else ApiResult.Error(result.data?.message ?: "")
        is ApiResult.Error -> ApiResult.Error(result.error ?: "")
        else -> ApiResult.None()
    }
