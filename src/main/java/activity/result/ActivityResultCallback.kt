// androidx.activity's result callback, under the name activity.result's copies use unqualified.
package activity.result

typealias ActivityResultCallback<O> = androidx.activity.result.ActivityResultCallback<O>
