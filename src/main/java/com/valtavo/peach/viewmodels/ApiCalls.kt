package com.valtavo.peach.viewmodels

import com.valtavo.peach.api.ApiResult
import com.valtavo.peach.api.ApiService
import com.valtavo.peach.model.LoginReq
import com.valtavo.peach.model.Resendtokenreq
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.last

/** The final answer of a call (its last emission), as success or error without a body. */
private suspend fun <T> Flow<ApiResult<T>>.outcome(): ApiResult<Unit> =
    when (val result = last()) {
        is ApiResult.Success -> ApiResult.Success(Unit)
        is ApiResult.Error -> ApiResult.Error(result.error ?: "")
        else -> ApiResult.None()
    }

suspend fun ApiService.login(req: LoginReq): ApiResult<Unit> = loginApi(req).outcome()

/** The resend answer: code 1 is a success, any other code an Error with the server's message. */
suspend fun ApiService.resendToken(req: Resendtokenreq): ApiResult<Unit> =
    when (val result = resendSingUpToken(req).last()) {
        is ApiResult.Success -> if (result.data?.responseCode == 1) ApiResult.Success(Unit) else ApiResult.Error(result.data?.message ?: "")
        else -> flowOf(result).outcome()
    }
