// The billing code's customer id and token: the stored account's user name and password (verify-payment's username/password).
package com.valtavo.peach.datastore

val PeachPreferences.customerId: String get() = customerUserName
val PeachPreferences.customerToken: String get() = password
