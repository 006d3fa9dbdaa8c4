/*
 * Coroutine body for a one-time focus request driven by two Compose state holders. create copies
 * the focus requester and both states into a fresh instance. invoke runs that instance at once and
 * returns Unit whatever the body yields. invokeSuspend does the work without ever suspending.
 */
package app.billing;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Requests the focus if the flag is false, then sets both flags to true.
 */
public final class FlagUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FocusRequester focusRequester;
    public final MutableState flag;
    public final MutableState otherFlag;

    public FlagUpdater(FocusRequester focusRequester, MutableState flag, MutableState otherFlag, Continuation continuation) {
        super(2, continuation);
        this.focusRequester = focusRequester;
        this.flag = flag;
        this.otherFlag = otherFlag;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        FocusRequester focusRequester = this.focusRequester;
        MutableState flag = this.flag;
        MutableState otherFlag = this.otherFlag;
        return new FlagUpdater(focusRequester, flag, otherFlag, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        FlagUpdater updater = (FlagUpdater) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MutableState flag = this.flag;
        // The cast and the unboxing below need flag to hold a non-null Boolean; a null value
        // throws NullPointerException.
        Boolean bool = (Boolean) flag.getValue();
        // Focus is requested only while flag is false; afterwards flag is true and later runs do
        // nothing.
        if (!bool) {
            this.focusRequester.requestFocus();
            Boolean bool2 = Boolean.TRUE;
            // Both writes come after requestFocus, so if it throws, neither state changes and a
            // later run, still seeing false, tries again. otherFlag is written before flag.
            this.otherFlag.setValue(bool2);
            flag.setValue(bool2);
        }
        return Unit.INSTANCE;
    }

}
