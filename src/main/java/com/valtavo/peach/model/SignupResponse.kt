package com.valtavo.peach.model

/** Answer to the sign-up call. */
typealias SignupResponse = SignUpResponse
