/*
 * Models a request's state: None and Loading carry nothing, Success holds the data and Error holds
 * a message.
 */
package com.valtavo.peach.api

sealed class ApiResult<T>(
    val data: T? = null,
    val error: String? = null,
){
    class None<T>: ApiResult<T>()
    class Loading<T>: ApiResult<T>()
    class Success<T>(data: T): ApiResult<T>(data = data)
    class Error<T>(error: String): ApiResult<T>(error = error)
}
