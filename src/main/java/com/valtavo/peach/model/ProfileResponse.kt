package com.valtavo.peach.model

/** Result type of the profile state; no call produces one. */
class ProfileResponse
