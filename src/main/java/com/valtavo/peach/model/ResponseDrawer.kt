package com.valtavo.peach.model

/** Result type of the delete-user state; no call produces one. */
class ResponseDrawer
