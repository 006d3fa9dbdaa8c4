/*
 * Coroutine body returning the saved password from the preferences passed to its constructor, with
 * no suspension point. create builds a fresh instance around the same preferences, and invoke
 * returns the body's result directly.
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

public final class PasswordReaderB extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PeachPreferences preferences;

    public PasswordReaderB(PeachPreferences peachPreferences, Continuation continuation) {
        super(2, continuation);
        this.preferences = peachPreferences;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PasswordReaderB(this.preferences, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PasswordReaderB) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PeachPreferences peachPreferences = this.preferences;
        // When preferences is null the result is null instead of an exception. Otherwise
        // getPassword's value is passed back unchanged as the coroutine result.
        return peachPreferences != null ? peachPreferences.getPassword() : null;
    }
}
