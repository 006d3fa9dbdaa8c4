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
 * Coroutine body that maps the current test status to one of four callbacks, once per launch.
 */
public final class TestStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FocusRequester onDone;
    public final FocusRequester onFailed;
    public final FocusRequester onRunning;
    public final FocusRequester onUnavailable;

    public final SpeedTestState state;
    public Object scope;

    public TestStateHandler(SpeedTestState state, FocusRequester onRunning, FocusRequester onFailed, FocusRequester onDone, FocusRequester onUnavailable, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.onRunning = onRunning;
        this.onFailed = onFailed;
        this.onDone = onDone;
        this.onUnavailable = onUnavailable;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation<?> continuation) {
        TestStateHandler handler = new TestStateHandler(state, onRunning, onFailed, onDone, onUnavailable, continuation);
        handler.scope = scope;
        return handler;
    }

    @Override
    public final java.lang.Object invoke(Object scope, Object completion) {
        // Runs the body directly and returns Unit, never the suspension marker; the body has no
        // suspend points.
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
        FocusRequester onRunning = this.onRunning;
        FocusRequester onFailed = this.onFailed;
        FocusRequester onDone = this.onDone;
        FocusRequester onUnavailable = this.onUnavailable;

        try {
            // Cases follow TestState ordinals: 1 Running, 2 Done, 3 Failed, 4 Unavailable. Idle
            // (0) fires nothing. Reordering TestState silently changes this mapping.
            int ordinal = state.status.ordinal();
            switch (ordinal) {
                case 1:
                    onRunning.requestFocus();
                    break;

                case 2:
                    // A Done state that still carries an error goes to the failure callback, not
                    // completion.
                    if (state.hasError()) {
                        onFailed.requestFocus();
                    }
                    else {
                        onDone.requestFocus();
                    }
                    break;

                case 3:
                    onFailed.requestFocus();
                    break;

                case 4:
                    onUnavailable.requestFocus();
                    break;
            }
        }
        catch (Throwable throwable) {
            // A callback that throws is passed to ResultKt.createFailure rather than propagating; the body still
            // returns Unit.
            ResultKt.createFailure(throwable);
        }
        return Unit.INSTANCE;
    }
}
