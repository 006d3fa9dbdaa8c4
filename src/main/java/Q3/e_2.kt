// Stand-in for the stdlib's R8-merged kotlin.random names as RandomRequestCodeProvider calls them: e_2.f.h() is
// the default Random.
package Q3

import kotlin.random.Random

object e_2 {
    @JvmField val f = DefaultRandom

    object DefaultRandom {
        fun h(): Random = Random.Default
    }
}
