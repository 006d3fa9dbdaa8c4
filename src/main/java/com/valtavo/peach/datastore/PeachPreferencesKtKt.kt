/*
 * Entry points for PeachPreferences. peachPreferences starts from an empty builder and copy starts
 * from an existing message; both run the block, then build. The OrNull extensions turn an unset
 * summary field into null.
 */
@file:kotlin.jvm.JvmName("PeachPreferencesKtKt")

package com.valtavo.peach.datastore

/**
 * Construct with `peachPreferences {...}`.
 */
@kotlin.jvm.JvmName("-initializepeachPreferences")
public inline fun peachPreferences(
  block: com.valtavo.peach.datastore.PeachPreferencesKt.Dsl.() -> kotlin.Unit,
): com.valtavo.peach.datastore.PeachPreferences =
  com.valtavo.peach.datastore.PeachPreferencesKt.Dsl._create(com.valtavo.peach.datastore.PeachPreferences.newBuilder()).apply { block() }._build()
/**
 * Because toBuilder starts from this message's fields, the receiver is unchanged. For example,
 * prefs.copy { isLoggedIn = false } returns a new message differing only in that field.
 */
public inline fun com.valtavo.peach.datastore.PeachPreferences.copy(block: com.valtavo.peach.datastore.PeachPreferencesKt.Dsl.() -> kotlin.Unit): com.valtavo.peach.datastore.PeachPreferences =
  com.valtavo.peach.datastore.PeachPreferencesKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * This works on both messages and builders, since both implement PeachPreferencesOrBuilder.
 */
public val com.valtavo.peach.datastore.PeachPreferencesOrBuilder.lastBaselineOrNull: com.valtavo.peach.datastore.SpeedTestSummary?
  get() = if (hasLastBaseline()) getLastBaseline() else null

public val com.valtavo.peach.datastore.PeachPreferencesOrBuilder.lastSpeedTestOrNull: com.valtavo.peach.datastore.SpeedTestSummary?
  get() = if (hasLastSpeedTest()) getLastSpeedTest() else null
