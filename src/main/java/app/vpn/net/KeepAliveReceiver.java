/*
 * Drives a periodic keep-alive probe from alarms. startKeepAlive sets up a worker thread, a
 * main-thread handler and a wake lock, marks the receiver armed and sets the first alarm. Each
 * matching broadcast takes the wake lock, flags the monitor as checking and posts a DNS probe to
 * the worker; the result comes back through KeepAliveAlarmTask, which sets the next alarm.
 * startKeepAlive must run first, since onReceive uses the wake lock and worker handler it creates.
 */
package app.vpn.net;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.PowerManager;

public final class KeepAliveReceiver extends BroadcastReceiver {
    public static final int PROBE_TASK = 0;
    public String queryHost;
    public KeepAliveMonitor keepAliveMonitor;
    public String dnsServer;
    public Handler mainHandler;
    public Handler workerHandler;
    public PowerManager.WakeLock wakeLock;
    public PendingIntent alarmIntent;
    /**
     * An interval of 0 disables the keep-alive: startKeepAlive returns without arming.
     */
    public int intervalMillis;
    public boolean armed;

    public final void scheduleAlarm(Context context, int delay) {
        this.alarmIntent = PendingIntent.getBroadcast(context, 0, new Intent("app.openconnect.KEEPALIVE_ALARM"), 201326592);
        ((AlarmManager) context.getSystemService("alarm")).set(0, System.currentTimeMillis() + delay, this.alarmIntent);
    }

    public final void startKeepAlive(Context context) {
        int interval = this.intervalMillis;
        if (interval == 0) {
            return;
        }
        HandlerThread thread = new HandlerThread("KeepAlive");
        thread.start();
        this.workerHandler = new Handler(thread.getLooper());
        // The no-argument Handler binds to the calling thread's Looper, so startKeepAlive must be
        // called on a thread that has one, such as the main thread.
        this.mainHandler = new Handler();
        this.wakeLock = ((PowerManager) context.getSystemService("power")).newWakeLock(1, "KeepAlive::class");
        this.armed = true;
        scheduleAlarm(context, interval);
    }

    @Override
    final public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("app.openconnect.KEEPALIVE_ALARM")) {
            // The fired alarm is used up, so the stored intent is cleared until the next schedule.
            this.alarmIntent = null;
            if (this.armed) {
                if (!this.wakeLock.isHeld()) {
                    this.wakeLock.acquire();
                }
                KeepAliveMonitor monitor = this.keepAliveMonitor;
                if (monitor != null) {
                    monitor.checking = true;
                    monitor.refresh();
                }
                this.workerHandler.post(new DeferredTask(PROBE_TASK, this, context));
            }
        }
    }

}
