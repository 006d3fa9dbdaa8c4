package activity.result

internal object RandomRequestCodeProvider : () -> Int {

    private const val second = 65536

    override fun invoke(): Int {
        // The result ranges from 65536 through 2147483647 and is never below 65536.
        return Q3.e_2.f.h().nextInt(2147418112) + second
    }
}
