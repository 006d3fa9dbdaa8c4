package app.vpn.net;

import android.content.Context;
import android.os.PowerManager;

/**
 * Runs on the main handler after a probe finishes: it arms the next alarm, clears the monitor's
 * checking flag and releases the wake lock taken when the alarm fired.
 */
public final class KeepAliveAlarmTask implements Runnable {
    public final DeferredTask task;
    public final boolean replied;

    public KeepAliveAlarmTask(DeferredTask task, boolean replied) {
        this.task = task;
        this.replied = replied;
    }

    @Override // java.lang.Runnable
    public final void run() {
        KeepAliveReceiver receiver = (KeepAliveReceiver) task.payload;
        // Without a valid reply the next probe is scheduled after half the interval.
        int delay = replied ? receiver.intervalMillis : receiver.intervalMillis / 2;
        // With a 60000 ms interval, a failed probe re-arms after 30000 ms.
        receiver.scheduleAlarm((Context) task.extra, delay);
        KeepAliveMonitor keepAliveMonitor = receiver.keepAliveMonitor;
        if (keepAliveMonitor != null) {
            keepAliveMonitor.checking = false;
            keepAliveMonitor.refresh();
        }
        PowerManager.WakeLock wakeLock = receiver.wakeLock;
        if (wakeLock != null && wakeLock.isHeld()) {
            receiver.wakeLock.release();
        }
    }
}
