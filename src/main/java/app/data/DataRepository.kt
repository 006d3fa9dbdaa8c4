/*
 * Gives the Room DAO repository class the second name DataRepository.
 */
package app.data

import app.lambdas.CoroutineContextProvider

typealias DataRepository = CoroutineContextProvider
