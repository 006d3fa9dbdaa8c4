// The report action androidx.activity's FullyDrawnReporter runs, under the name ExecutorCallbackHolder takes it.
package app.belverix

typealias ReportAction = () -> Unit
