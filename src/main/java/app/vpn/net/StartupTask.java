/*
 * Picks its job by phase: phase 0 quits the current thread's Looper, and phase 1 loads the emoji
 * registry inside a trace section when it is configured. Any other phase, including the 2 set by
 * the ConnectionHandler constructor, throws a NullPointerException through throw null.
 */
package app.vpn.net;

import android.os.Looper;
import android.os.Trace;

import apimanager.ConnectionHandler;

import emoji.EmojiRegistry;

public final class StartupTask implements Runnable {
    public final int phase;
    public StartupTask(int phase) {
        this.phase = phase;
    }

    @Override
    public final void run() {
        switch (this.phase) {
            case 0:
                Looper.myLooper().quit();
                return;
            case 1:
                try {
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (EmojiRegistry.isConfigured()) {
                        EmojiRegistry.get().load();
                        return;
                    }
                    return;
                } finally {
                    // The finally block ends the trace section on every exit, including both early
                    // returns.
                    Trace.endSection();
                }
            default:
                throw null;

        }
    }
    public StartupTask(ConnectionHandler handler) {
        this.phase = 2;
    }

}
