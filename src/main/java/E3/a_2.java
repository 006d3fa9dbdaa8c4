// Stand-in for the stdlib's internal CoroutineSingletons as the Java coroutine bodies name them.
package E3;

public enum a_2 {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
