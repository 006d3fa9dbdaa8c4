// The activity whose lifecycle TaskRunner kind 1 observes to tie back handling to it.
package app.belverix

typealias BackDispatcher = androidx.activity.ComponentActivity
