/*
 * speedTestSummary builds a message from a fresh builder, while copy builds a changed duplicate of
 * an existing one. Both run the block first and build afterwards.
 */
@file:kotlin.jvm.JvmName("SpeedTestSummaryKtKt")

package com.valtavo.peach.datastore

/**
 * Construct with `speedTestSummary {...}`.
 */
@kotlin.jvm.JvmName("-initializespeedTestSummary")
public inline fun speedTestSummary(
  block: com.valtavo.peach.datastore.SpeedTestSummaryKt.Dsl.() -> kotlin.Unit,
): com.valtavo.peach.datastore.SpeedTestSummary =
  com.valtavo.peach.datastore.SpeedTestSummaryKt.Dsl._create(com.valtavo.peach.datastore.SpeedTestSummary.newBuilder()).apply { block() }._build()
/**
 * The receiver is left unchanged, and only the fields the block sets differ in the result.
 */
public inline fun com.valtavo.peach.datastore.SpeedTestSummary.copy(block: com.valtavo.peach.datastore.SpeedTestSummaryKt.Dsl.() -> kotlin.Unit): com.valtavo.peach.datastore.SpeedTestSummary =
  com.valtavo.peach.datastore.SpeedTestSummaryKt.Dsl._create(this.toBuilder()).apply { block() }._build()
