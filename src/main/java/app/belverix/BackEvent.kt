// androidx.activity's back-gesture event, under the name BackEventListener takes it.
package app.belverix

typealias BackEvent = androidx.activity.BackEventCompat
