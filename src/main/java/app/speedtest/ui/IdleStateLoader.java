/*
 * Coroutine body that starts a speed test only when the shared test status is Idle at the moment
 * it runs. create copies the view model, details provider and state holder into a fresh instance
 * for each launch. invoke builds that instance and runs invokeSuspend once; that call never
 * suspends and always returns Unit.
 */
package app.speedtest.ui;

import androidx.compose.runtime.MutableState;

import com.valtavo.peach.viewmodels.SpeedTestViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class IdleStateLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function0 detailsProvider;
    public final MutableState testState;
    public final SpeedTestViewModel viewModel;

    public IdleStateLoader(SpeedTestViewModel viewModel, Function0 detailsProvider, MutableState testState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.detailsProvider = detailsProvider;
        this.testState = testState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation<?> continuation) {
        return new IdleStateLoader(viewModel, detailsProvider, testState, continuation);
    }

    @Override
    public final java.lang.Object invoke(Object scope, Object completion) {
        IdleStateLoader loader = (IdleStateLoader) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any state is read.
        ResultKt.throwOnFailure(result);

        // The status is read from the state holder on each run, and any status other than Idle
        // skips the start. For example, a second launch while the status is Running leaves the
        // view model untouched.
        if (((SpeedTestState) testState.getValue()).status == TestState.Idle) {
            // The detailsProvider is called only when a test will actually start, so the details are read
            // at that moment.
            SpeedTestDetails details = (SpeedTestDetails) detailsProvider.invoke();
            viewModel.startTest(details);
        }
        return Unit.INSTANCE;
    }
}
