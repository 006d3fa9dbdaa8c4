// Stand-in name for a DataStore; f is its data flow.
package h1

typealias O_2 = androidx.datastore.core.DataStore<*>

val O_2.f: kotlinx.coroutines.flow.Flow<Any?> get() = data
