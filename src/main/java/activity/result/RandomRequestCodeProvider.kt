/*
 * Supplies random request codes from 65536 up to Int.MAX_VALUE, since the largest value is
 * 2147418111 + 65536 = 2147483647.
 */
package activity.result

import kotlin.random.Random

internal object RandomRequestCodeProvider : () -> Int {

    private const val INITIAL_REQUEST_CODE_VALUE = 65536

    override fun invoke(): Int {
        return Random.nextInt(2147418112) + INITIAL_REQUEST_CODE_VALUE
    }
}
