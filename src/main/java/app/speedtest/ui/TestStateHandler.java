/*
 * Each launch goes through invoke, which calls create to copy the four requesters and the
 * SpeedTestState into a new instance and store the coroutine scope. invokeSuspend then runs once
 * without suspending. It switches on the status ordinal, which must match TestState declaration
 * order (1 Running, 2 Done, 3 Failed, 4 Unavailable). Idle, ordinal 0, matches no case and
 * requests no focus.
 */
package app.speedtest.ui;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

/**
 * Coroutine body that moves the focus to one of four focus requesters by the current test status, once per launch.
 */
public final class TestStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FocusRequester doneFocus;
    public final FocusRequester failedFocus;
    public final FocusRequester runningFocus;
    public final FocusRequester unavailableFocus;

    /**
     * The status is read once per run of invokeSuspend, so focus follows only the status at that
     * moment.
     */
    public final SpeedTestState state;
    /**
     * Set by create from the scope argument of the launch; invokeSuspend casts it back to
     * CoroutineScope.
     */
    public Object scope;

    public TestStateHandler(SpeedTestState state, FocusRequester runningFocus, FocusRequester failedFocus, FocusRequester doneFocus, FocusRequester unavailableFocus, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.runningFocus = runningFocus;
        this.failedFocus = failedFocus;
        this.doneFocus = doneFocus;
        this.unavailableFocus = unavailableFocus;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation<?> continuation) {
        TestStateHandler handler = new TestStateHandler(state, runningFocus, failedFocus, doneFocus, unavailableFocus, continuation);
        handler.scope = scope;
        return handler;
    }

    @Override
    public final java.lang.Object invoke(Object scope, Object completion) {
        TestStateHandler handler = (TestStateHandler) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;

        SpeedTestState state = this.state;
        FocusRequester runningFocus = this.runningFocus;
        FocusRequester failedFocus = this.failedFocus;
        FocusRequester doneFocus = this.doneFocus;
        FocusRequester unavailableFocus = this.unavailableFocus;

        try {
            // Example: a Failed status has ordinal 3 and reaches the case that focuses
            // failedFocus. Idle gives 0, so no requester is called.
            int ordinal = state.status.ordinal();
            switch (ordinal) {
                case 1:
                    runningFocus.requestFocus();
                    break;

                case 2:
                    // A Done state that still carries an error goes to the failure focus requester, not
                    // completion.
                    if (state.hasError()) {
                        failedFocus.requestFocus();
                    }
                    else {
                        doneFocus.requestFocus();
                    }
                    break;

                case 3:
                    failedFocus.requestFocus();
                    break;

                case 4:
                    unavailableFocus.requestFocus();
                    break;
            }
        }
        catch (Throwable throwable) {
            // A focus request that throws is passed to ResultKt.createFailure rather than propagating; the body still
            // returns Unit.
            ResultKt.createFailure(throwable);
        }
        return Unit.INSTANCE;
    }
}
