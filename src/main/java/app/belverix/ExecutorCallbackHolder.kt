/*
 * Holds an executor, an enabled flag that starts false, a lock object and a callback list.
 */
package app.belverix

import java.util.concurrent.Executor

class ExecutorCallbackHolder(val executor: Executor, reportAction: ReportAction) {
    var enabled = false
    val lock = Any()
    val callbacks = ArrayList<Any>()
}
