package com.valtavo.peach.viewmodels

import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valtavo.peach.api.ApiResult
import com.valtavo.peach.api.ApiService
import com.valtavo.peach.datastore.PeachPreferences
import com.valtavo.peach.model.LoginReq
import com.valtavo.peach.model.PaymentRequest
import com.valtavo.peach.model.ProfileResponse
import com.valtavo.peach.model.Resendtokenreq
import com.valtavo.peach.model.Resendtokenres
import com.valtavo.peach.model.ResponseDrawer
import com.valtavo.peach.model.SignupResponse
import com.valtavo.peach.model.VerificationRes
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import app.lambdas.CoroutineContextProvider
import status.InitialStatus
import app.peach.state.LoginResultCollector
import com.valtavo.peach.model.LoginRes
import app.peach.state.appVersionJob
import com.valtavo.peach.model.AppVersionResponse
import kotlin.jvm.internal.Ref
import loginstate.LoginStatus

class LoginViewModel(
    val apiService: ApiService,
    val dispatcher: CoroutineDispatcher,
    val sessionStore: CoroutineContextProvider,
    val userPreferences: DataStore<PeachPreferences>,
    val appContext: Context
) : ViewModel() {

    /* ---------- cached userid & the lock guarding it ---------- */
    @Volatile var cachedUserId: Long? = null
    val lock = Any()

    /**
     * Holds the latest login result. It is None until login completes, and it returns to None
     * after resetResult or resetAllStates.
     */
    private val _resultState = MutableStateFlow<ApiResult<LoginRes>>(ApiResult.None())
    val resultFlow: StateFlow<ApiResult<LoginRes>> = _resultState.asStateFlow()

    /** PaymentScreen's names for the login result and its reset. */
    val loginResult: StateFlow<ApiResult<*>> get() = resultFlow
    fun resetLoginState() = resetResult()

    private val _resendState = MutableStateFlow<ApiResult<Unit>>(ApiResult.None())
    val resendFlow: StateFlow<ApiResult<Unit>> = _resendState.asStateFlow()

    private val _usernameState = MutableStateFlow<String?>("")
    val usernameFlow: StateFlow<String?> = _usernameState.asStateFlow()

    private val _passwordState = MutableStateFlow<String?>("")
    val passwordFlow: StateFlow<String?> = _passwordState.asStateFlow()

    private val _verifyState = MutableStateFlow<ApiResult<VerificationRes>>(ApiResult.None())
    val verifyFlow: StateFlow<ApiResult<VerificationRes>> = _verifyState.asStateFlow()

    private val _myToken = MutableStateFlow<String?>("")
    private val _emailID=MutableStateFlow<String?>("")

    private val _profileState = MutableStateFlow<ApiResult<ProfileResponse>>(ApiResult.None())
    val profileFlow: StateFlow<ApiResult<ProfileResponse>> = _profileState.asStateFlow()

    private val _planspayment = MutableStateFlow<ApiResult<PaymentRequest>>(ApiResult.None())
    val planFlow: StateFlow<ApiResult<PaymentRequest>> = _planspayment.asStateFlow()

    private val _signupstate = MutableStateFlow<ApiResult<SignupResponse>>(ApiResult.None())
    val signupFlow: StateFlow<ApiResult<SignupResponse>> = _signupstate.asStateFlow()

    private val _addpasswordstate = MutableStateFlow<ApiResult<Resendtokenres>>(ApiResult.None())
    val resetFlow: StateFlow<ApiResult<Resendtokenres>> = _addpasswordstate.asStateFlow()

    private val _deleteuser = MutableStateFlow<ApiResult<ResponseDrawer>>(ApiResult.None())
    val deleteFlow: StateFlow<ApiResult<ResponseDrawer>> = _deleteuser.asStateFlow()

    private val _loadingFlow = MutableStateFlow<LoginStatus>(InitialStatus)
    val loadingFlow: StateFlow<LoginStatus> = _loadingFlow.asStateFlow()

    /** The app-version check (get-app-version) for the update gate; None until it runs. */
    val planState = MutableStateFlow<ApiResult<AppVersionResponse>>(ApiResult.None())
    val versionFlow: StateFlow<ApiResult<AppVersionResponse>> = planState.asStateFlow()

    /**
     * The names the login, sign-up and forgot-password jobs use for these states; fields where the compiled
     * Java handlers and the credentials updater write them.
     */
    @JvmField val resultState = _resultState
    @JvmField val resendState = _resendState
    @JvmField val verifyState = _verifyState
    @JvmField val profileState = _profileState
    @JvmField val usernameState = _usernameState
    @JvmField val passwordState = _passwordState
    val signupState get() = _signupstate
    val resetState get() = _addpasswordstate
    @JvmField val loadingState = _loadingFlow
    /** The public IP (LocalIpJob) and the connected server's IP (ConnectedIpJob). */
    val tokenState get() = _myToken
    val emailState get() = _emailID

    suspend fun fetchAppVersion(accessToken: String) =
        appVersionJob(this, Ref.ObjectRef<String>().apply { element = accessToken })


    /**
     * Each call launches its own request. If calls overlap, the request that finishes last sets
     * resultFlow, not necessarily the one submitted last.
     */
    fun login(req: LoginReq) {
        viewModelScope.launch(dispatcher) {
            apiService.loginApi(req).collect(LoginResultCollector(this@LoginViewModel, req))
        }
    }

    fun resendToken(resendtokenreq: Resendtokenreq) {
        viewModelScope.launch(dispatcher) {
            _resendState.value = apiService.resendToken(resendtokenreq)
        }
    }



    fun resetResult() {
        _resultState.value = ApiResult.None()
    }


    /**
     * Clears the profile, login, signup and password-reset results. Resend and delete results
     * stay, and resetSecondaryStates clears those. The profile result is cleared by both.
     */
    fun resetAllStates() {
        _profileState.value = ApiResult.None()
        _resultState.value = ApiResult.None()
        _signupstate.value = ApiResult.None()
        _addpasswordstate.value = ApiResult.None()
    }

    fun resetSecondaryStates() {
        _resendState.value = ApiResult.None()
        _deleteuser.value = ApiResult.None()
        _profileState.value = ApiResult.None()
    }





    /**
     * Reads the current preferences once on the IO dispatcher.
     */
    suspend fun fetchOnIo() =
        withContext(Dispatchers.IO) {
            userPreferences.data.first()
        }




    fun saveCredentials(name: String,pass:String) {
        Log.d("setusername",name)

        // The values are set on dispatcher after this returns. Reading usernameFlow or
        // passwordFlow straight after the call can still give the previous values.
        viewModelScope.launch(dispatcher) {
            _usernameState.value = name
            _passwordState.value = pass
        }

    }

    // The compiled sign-up screen (app.helpers.ComposeUtils) reads the sign-up result from resendFlow; after a
    // result it clears that one with the others.
    fun resetSignUpStates() {
        resetAllStates()
        _resendState.value = ApiResult.None()
    }
}
