/*
 * Names Kotlin's IntRange as S3.g_2, and both names mean one type.
 */
package S3

typealias g_2 = IntRange
