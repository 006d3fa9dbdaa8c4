/*
 * Coroutine body that reads the stored password from a preferences object kept at construction,
 * without suspending. create copies that reference into a new instance, and invoke runs that
 * instance at once and hands back what invokeSuspend returns.
 */
package app.billing;

import com.valtavo.peach.datastore.PeachPreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PasswordReader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PeachPreferences preferences;

    public PasswordReader(PeachPreferences peachPreferences, Continuation continuation) {
        super(2, continuation);
        this.preferences = peachPreferences;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PasswordReader(this.preferences, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PasswordReader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PeachPreferences peachPreferences = this.preferences;
        // A null preferences reference yields null rather than throwing. Otherwise the coroutine
        // result is exactly what getPassword returns.
        return peachPreferences != null ? peachPreferences.getPassword() : null;
    }
}
