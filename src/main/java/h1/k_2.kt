package h1

// Stand-in for DataStore's internal InitializerApi: a is updateData(transform).
interface k_2 {
    suspend fun a(transform: suspend (Any?) -> Any?): Any?
}
