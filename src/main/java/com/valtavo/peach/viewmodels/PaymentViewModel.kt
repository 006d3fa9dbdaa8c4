package com.valtavo.peach.viewmodels

import androidx.datastore.core.DataStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valtavo.peach.api.ApiResult
import com.valtavo.peach.api.ApiService
import com.valtavo.peach.datastore.PeachPreferences
import com.valtavo.peach.model.PaymentRequest
import com.valtavo.peach.model.PaymentResponse
import com.valtavo.peach.model.PurchasePackage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.lambdas.CoroutineContextProvider

class PaymentViewModel(
    val userPreferences: DataStore<PeachPreferences>,
    val sessionStore: CoroutineContextProvider,
    val apiService: ApiService,
    val dispatcher: CoroutineDispatcher


) : ViewModel() {

    /** The stored packages (what PaymentScreen lists). */
    val packages = MutableStateFlow<List<PurchasePackage>>(emptyList())

    /** The store product ids (SKUs) of the stored packages, in the order of the packages. */
    val productIds = MutableStateFlow<List<String>>(emptyList())

    val packageState = MutableStateFlow<PurchasePackage>(PurchasePackage())

    /**
     * None until the first payment response arrives. Nothing in this class resets it.
     */
    private val _resultState = MutableStateFlow<ApiResult<PaymentResponse>>(ApiResult.None())
    val resultFlow: StateFlow<ApiResult<PaymentResponse>> = _resultState.asStateFlow()

    /** The result state the verify-payment job (app.peach.state.PaymentRequestJob) sets. */
    @JvmField val resultState: MutableStateFlow<ApiResult<PaymentResponse>> = _resultState

    /** PaymentScreen's names: the payment result, and the result state it sets back to None. */
    val purchaseResult: StateFlow<ApiResult<PaymentResponse>> get() = resultFlow
    val purchaseResultFlow: MutableStateFlow<ApiResult<PaymentResponse>> get() = _resultState

    /** The stored preferences (BillingInitializer's first step). */
    suspend fun loadPreferences(): PeachPreferences? = userPreferences.data.first()


    /**
     * Runs on dispatcher. If payments overlap, the response that finishes last is the one
     * resultFlow keeps.
     */
    fun submitPayment(req: PaymentRequest) {
        viewModelScope.launch(dispatcher) {
            app.peach.state.PaymentRequestJob(this@PaymentViewModel, req).run()
        }
    }


}
