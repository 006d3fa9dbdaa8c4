// Stand-in for Compose UI's DisposableSaveableStateRegistry as GuardedActionLambda disposes it: a is
// the SavedStateRegistry its provider is registered with.
package y1

import androidx.savedstate.SavedStateRegistry

class e_2(@JvmField val a: SavedStateRegistry)
