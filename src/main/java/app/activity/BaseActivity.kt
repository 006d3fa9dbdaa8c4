// The activity type the app's context-available listeners receive.
package app.activity

typealias BaseActivity = androidx.activity.ComponentActivity
