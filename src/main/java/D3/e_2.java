// Stand-in for the stdlib's Continuation as the Java coroutine bodies name it; of() hands a Kotlin continuation on under this name.
package D3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface e_2 extends Continuation<Object> {
    static e_2 of(Continuation<Object> continuation) {
        if (continuation instanceof e_2) return (e_2) continuation;
        return new e_2() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
