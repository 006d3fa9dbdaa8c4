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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.lambdas.CoroutineContextProvider

class PaymentViewModel(
    val userPreferences: DataStore<PeachPreferences>,
    private val sessionStore: CoroutineContextProvider,
    private val apiService: ApiService,
    private val dispatcher: CoroutineDispatcher


) : ViewModel() {

    private val statusState = MutableStateFlow<List<PurchasePackage>>(emptyList())

    private val busyState = MutableStateFlow<List<String>>(emptyList())

    /** The store product ids (SKUs) of the stored packages, in the order of the packages. */
    val productIds: StateFlow<List<String>> = busyState

    private val packageState = MutableStateFlow<PurchasePackage>(PurchasePackage())

    /**
     * None until the first payment response arrives. Nothing in this class resets it.
     */
    private val _resultState = MutableStateFlow<ApiResult<PaymentResponse>>(ApiResult.None())
    val resultFlow: StateFlow<ApiResult<PaymentResponse>> = _resultState.asStateFlow()

    /** PaymentScreen's names: the stored packages, the payment result, and the result state it sets back to None. */
    val packages: StateFlow<List<PurchasePackage>> get() = statusState
    val purchaseResult: StateFlow<ApiResult<PaymentResponse>> get() = resultFlow
    val purchaseResultFlow: MutableStateFlow<ApiResult<PaymentResponse>> get() = _resultState


    /**
     * Runs on dispatcher. If payments overlap, the response that finishes last is the one
     * resultFlow keeps.
     */
    fun submitPayment(req: PaymentRequest) {
        viewModelScope.launch(dispatcher) {
            _resultState.value = apiService.payment(req)
        }
    }


}
