// Stand-in for the event PeachHelper.onEvent receives: androidx.activity's ActivityResult.
package callback

typealias ResultEvent = androidx.activity.result.ActivityResult
