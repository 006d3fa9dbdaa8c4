package com.valtavo.peach.model

/** Answer to the resend-verification call. */
typealias Resendtokenres = CommonApiResponse
