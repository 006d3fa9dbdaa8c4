package com.valtavo.peach.viewmodels

/** The login progress state (LoginViewModel.loadingState's type) under the name ActionLambda's start-up state uses. */
typealias LoginUiState = loginstate.LoginStatus
