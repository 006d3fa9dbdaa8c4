// Stand-ins for DataStore's internal read states (MappingFlowCollector's mode 1 unwraps them): j0_2 the state,
// b0_2 a read failure, c_2 the data, Z_2 and m0_2 the uninitialised and final states.
package h1

sealed class j0_2

class b0_2(@JvmField val b: Throwable) : j0_2()

class c_2(@JvmField val b: Any?) : j0_2()

object Z_2 : j0_2()

object m0_2 : j0_2()
