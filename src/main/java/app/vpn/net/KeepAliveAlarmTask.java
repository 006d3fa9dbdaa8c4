package app.vpn.net;

import android.content.Context;
import android.os.PowerManager;

public final class KeepAliveAlarmTask implements Runnable {
    public final DeferredTask task;
    public final boolean restartAlarm;

    public KeepAliveAlarmTask(DeferredTask task, boolean restartAlarm) {
        this.task = task;
        this.restartAlarm = restartAlarm;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DeferredTask task = this.task;
        KeepAliveReceiver receiver = (KeepAliveReceiver) task.payload;
        // Without a valid reply the next probe is scheduled after half the interval.
        int delay = restartAlarm ? receiver.intervalMillis : receiver.intervalMillis / 2;
        receiver.scheduleAlarm((Context) task.extra, delay);
        KeepAliveReceiver outerReceiver = (KeepAliveReceiver) task.payload;
        KeepAliveMonitor keepAliveMonitor = outerReceiver.keepAliveMonitor;
        if (keepAliveMonitor != null) {
            keepAliveMonitor.checking = false;
            keepAliveMonitor.refresh();
        }
        PowerManager.WakeLock wakeLock = outerReceiver.wakeLock;
        if (wakeLock != null && wakeLock.isHeld()) {
            outerReceiver.wakeLock.release();
        }
    }
}
