// Stand-in for the runtime's SaveableStateHolder under its R8 name (NavHost keeps each entry's saved UI state in it).
package Q

typealias g_2 = androidx.compose.runtime.saveable.SaveableStateHolder
