// Stand-in for the stdlib's R8-merged Result helpers as the Java coroutine bodies call them: g is
// ResultKt.throwOnFailure, d is ResultKt.createFailure.
package w;

import kotlin.ResultKt;

public final class K_2 {
    private K_2() {}

    public static void g(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object d(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
