package app.billing;

import app.speedtest.ui.ComposeJavaNames.d0_2;
import app.speedtest.ui.ComposeJavaNames.p_2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.speedtest.ui.ComposeJavaNames.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs the handler if the flag is false, then sets both flags to true.
 */
public final class FlagUpdater extends SuspendLambda implements Function2 {

    public final p_2 handler;
    public final d0_2 flag;
    public final d0_2 otherFlag;

    public FlagUpdater(p_2 handler, d0_2 flag, d0_2 otherFlag, Continuation continuation) {
        super(2, continuation);
        this.handler = handler;
        this.flag = flag;
        this.otherFlag = otherFlag;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        p_2 runnableCallback = this.handler;
        d0_2 flag = this.flag;
        d0_2 otherFlag = this.otherFlag;
        return new FlagUpdater(runnableCallback, flag, otherFlag, continuation);
    }

    /**
     * The body never suspends, so its result is dropped and Unit is returned directly.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        FlagUpdater booleanStateFlag = (FlagUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        booleanStateFlag.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        d0_2 flag = this.flag;
        // A null stored value throws NullPointerException on unboxing.
        Boolean bool = (Boolean) flag.getValue();
        // The handler runs only while flag is false; afterwards flag is true and later runs do
        // nothing.
        if (!bool) {
            this.handler.a();
            // otherFlag is written before flag, and both end up true.
            Boolean bool2 = Boolean.TRUE;
            this.otherFlag.setValue(bool2);
            flag.setValue(bool2);
        }
        return Unit.INSTANCE;
    }

}
