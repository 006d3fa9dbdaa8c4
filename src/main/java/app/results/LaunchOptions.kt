// The launch options an activity-result request carries (androidx.core's ActivityOptionsCompat).
package app.results

typealias LaunchOptions = androidx.core.app.ActivityOptionsCompat
