package app.vpn.net;

import android.os.Looper;
import android.os.Trace;

import apimanager.ConnectionHandler;

import emoji.EmojiRegistry;

import tracing.TraceState;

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
                    int traceVersion = TraceState.version;
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (EmojiRegistry.isConfigured()) {
                        EmojiRegistry.get().load();
                        return;
                    }
                    return;
                } finally {
                    int endTraceVersion = TraceState.version;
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
