/*
 * Coroutine body that starts, leaves alone or restarts the tunnel, depending on the main view
 * model's current connection state. The state is read afresh for each comparison. When
 * disconnected, it builds a server config and starts the VPN manager. When connecting, it only
 * logs. In any other state it stops the existing session if there is one, blocks for half a
 * second, then starts again with a freshly built config.
 */
package app.billing;

import android.util.Log;
import app.peach.state.ConnectionState;
import app.peach.state.VpnState;
import com.valtavo.peach.MainActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import tunnel.TunnelHandle;

public final class ConnectionWatcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public ConnectionWatcher(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ConnectionWatcher(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke runs the body synchronously on a new instance, ignores what invokeSuspend returns
        // and always gives back Unit.
        ConnectionWatcher watcher = (ConnectionWatcher) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        watcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        int requestCode = MainActivity.requestCode;
        MainActivity activity = this.activity;
        if (((VpnState) activity.mainViewModel().connectionState.getValue()).connectionState == ConnectionState.DISCONNECTED) {
            Log.d("didstar", "");
            String config = activity.mainViewModel().buildServerConfig();
            activity.getVpnManager().start(config);
        } else if (((VpnState) activity.mainViewModel().connectionState.getValue()).connectionState == ConnectionState.CONNECTING) {
            Log.d("reconnecting", "");
        } else {
            Log.d("didend", "");
            TunnelHandle service = activity.getVpnManager().session;
            if (service != null) {
                // A null session skips the stop, but the restart below still happens.
                service.stop("23423423");
            }
            try {
                // This blocks the calling thread itself, not just the coroutine, and sits between
                // the stop and the new start.
                Thread.sleep(500L);
            } catch (InterruptedException interrupted) {
                // Interruption is rethrown unchecked, so the new start below is never reached.
                throw sneakyThrow(interrupted);
            }
            String config = activity.mainViewModel().buildServerConfig();
            activity.getVpnManager().start(config);
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
