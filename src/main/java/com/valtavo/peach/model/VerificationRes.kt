package com.valtavo.peach.model

/** Answer to the password-reset request. */
typealias VerificationRes = Forgetpassres
