/*
 * Wraps the backend's HTTP endpoints for the app on a shared Ktor HttpClient. Most methods return
 * a cold Flow that first emits Loading and then exactly one Success with the decoded reply or one
 * Error carrying the exception message. The two IP lookups instead block the calling thread and
 * return a string or null. Form-style requests add their fields with parameter() and then move
 * them into the request body through the private helper at the end of the file.
 */
package com.valtavo.peach.api

import android.util.Log
import com.valtavo.peach.model.AppVersionResponse
import com.valtavo.peach.model.CommonApiResponse
import com.valtavo.peach.model.Forgetpassreq
import com.valtavo.peach.model.Forgetpassres
import com.valtavo.peach.model.IpResponse
import com.valtavo.peach.model.LoginReq
import com.valtavo.peach.model.LoginRes
import com.valtavo.peach.model.PaymentRequest
import com.valtavo.peach.model.PaymentResponse
import com.valtavo.peach.model.Resendtokenreq
import com.valtavo.peach.model.SignUpReq
import com.valtavo.peach.model.SignUpResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json

/**
 * The only state is the injected client, so calls share nothing but its configuration and can run
 * concurrently.
 */
class ApiServiceImpl(private val httpClient: HttpClient) : ApiService {

    /**
     * Nothing is sent until the returned flow is collected, and each new collection repeats both
     * the Loading emission and the request.
     */
    override    fun signUpApi(signUpReq: SignUpReq): Flow<ApiResult<SignUpResponse>> = flow {
        emit(ApiResult.Loading())
        try {
            val response = httpClient.post("sign-up") {
                parameter("username", signUpReq.username)
                parameter("password", signUpReq.password)
                parameter("password_confirmation", signUpReq.password_confirmation)
                parameter("country", signUpReq.country)
                // This call comes after every parameter() line because it snapshots only the
                // fields present at that moment.
                sendParametersAsForm()
            }
            Log.d("ressign", response.body<SignUpResponse>().toString())
            val res = response.body<SignUpResponse>()
            emit(ApiResult.Success(res))
        } catch (e: Exception) {
            e.printStackTrace()
            // When an exception has no message, the fallback text is used, so an Error never
            // carries a null message.
            emit(ApiResult.Error(e.message ?: "Something went wrong"))
        }
    }

    override fun getAppVersion(): Flow<ApiResult<AppVersionResponse>> = flow {
        emit(ApiResult.Loading())
        try {
            // The builder is empty, so the GET goes out with the client's defaults only.
            val response = httpClient.get("/app-api-v1/get-app-version") {

            }

            Log.d("ressign", response.body<AppVersionResponse>().toString())
            val res = response.body<AppVersionResponse>()
            emit(ApiResult.Success(res))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ApiResult.Error(e.message ?: "Something went wrong"))
        }
    }

    /**
     * Uses the same form-body pattern as sign-up and decodes the reply straight into
     * CommonApiResponse in a single chain.
     */
    override     fun resendSingUpToken(resendtokenreq: Resendtokenreq): Flow<ApiResult<CommonApiResponse>> = flow {
        emit(ApiResult.Loading())
        try {
            val res = httpClient.post("/app-api-v1/resend-email-verification") {
                parameter("username", resendtokenreq.username)
                parameter("password", resendtokenreq.password)
                sendParametersAsForm()
            }.body<CommonApiResponse>()
            emit(ApiResult.Success(res))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ApiResult.Error(e.message ?: "Something went wrong"))
        }
    }

    override     fun forgetPassApi(forgetpassreq: Forgetpassreq): Flow<ApiResult<Forgetpassres>> =
        flow {
            emit(ApiResult.Loading())
            try {
                // The form helper is not called here, so username and verification_type travel as
                // query parameters of the POST.
                val res = httpClient.post("/app-api-v1/reset-password-token-request") {
                    parameter("username", forgetpassreq.username)
                    parameter("verification_type", forgetpassreq.verification_type)
                }.body<Forgetpassres>()
                emit(ApiResult.Success(res))
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ApiResult.Error(e.message ?: "Something went wrong"))
            }
        }


    /**
     * Blocks the calling thread with runBlocking until the request finishes. It returns the ip
     * field of the decoded reply, or null if any exception occurs, including a decoding failure.
     */
    override fun connectedIpFromDomain(domain: String): String? {
        return runBlocking {
            return@runBlocking try {
                val res = httpClient.post("/app-api-v1/get-ip-from-domain") {
                    parameter("domain_name", domain)

                }.bodyAsText()
                // The default Json instance rejects unknown keys, so a reply with an extra field
                // throws here and the method returns null.
                val ipResponse = Json.decodeFromString(IpResponse.serializer(), res)
                ipResponse.ip
            } catch (e: Exception) {
                e.printStackTrace()
                return@runBlocking null
            }
        }
    }

    override fun localIp(): String? {
        return runBlocking {
            return@runBlocking try {
                // An absolute URL is used here, so the request ignores any base path. trim()
                // strips the newline that usually ends a plain-text reply.
                httpClient.get("https://checkip.amazonaws.com/")
                    .body<String>().trim()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    override fun loginApi(loginReq: LoginReq): Flow<ApiResult<LoginRes>> = flow {
        emit(ApiResult.Loading())
        try {
            val res = httpClient.post("/app-api-v1/login") {
                parameter("username", loginReq.username)
                parameter("device_type", loginReq.deviceType)
                parameter("inAppPurchase", loginReq.inAppPurchase)
                parameter("pass", loginReq.pass)
                parameter("udid", loginReq.udid)
                // Sends all five login fields in the form body, so none of them appears in the
                // request URL.
                sendParametersAsForm()
            }.body<LoginRes>()
            emit(ApiResult.Success(res))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ApiResult.Error(e.message ?: "Something went wrong"))
        }
    }


    /**
     * Unlike the other flows, this one chooses how to decode the reply based on its Content-Type
     * header.
     */
    override fun paymentApi(paymentRequest: PaymentRequest): Flow<ApiResult<PaymentResponse>> =
        flow {
            emit(ApiResult.Loading())
            try {
                val response = httpClient.post("/app-api-v1/verify-payment") {
                    parameter("username", paymentRequest.username)
                    parameter("password", paymentRequest.password)
                    parameter("tran_id", paymentRequest.tran_id)
                    parameter("price", paymentRequest.price)
                    parameter("type", paymentRequest.type)
                    parameter("contact_email", paymentRequest.contact_email)
                    parameter("is_sandbox", paymentRequest.isSandBox)
                    sendParametersAsForm()
                }
                val res = response.body<String>()
                Log.d("responn", res)
                // Check the Content-Type header and handle the response accordingly
                if (response.headers[HttpHeaders.ContentType] == ContentType.Application.Json.toString()) {
                    val jsonResponse: PaymentResponse = response.body()
                    emit(ApiResult.Success(jsonResponse))
                } else {
                    val rawResponse: String = response.bodyAsText()
                    Log.d("RawResponse", rawResponse)
                    val jsonResponse =
                        Json.decodeFromString(PaymentResponse.serializer(), rawResponse)
                    emit(ApiResult.Success(jsonResponse))
                }



            } catch (e: Exception) {
                e.printStackTrace()
                emit(ApiResult.Error(e.message ?: "Something went wrong"))
            }
        }

}

/** Moves the parameters set so far from the URL, which logs keep, into a form body. */
private fun HttpRequestBuilder.sendParametersAsForm() {
    // build() copies the parameters into FormDataContent, which is sent as
    // application/x-www-form-urlencoded. Clearing afterwards keeps the same fields out of the
    // query string. Clearing first would send an empty form.
    setBody(FormDataContent(url.parameters.build()))
    url.parameters.clear()
}
