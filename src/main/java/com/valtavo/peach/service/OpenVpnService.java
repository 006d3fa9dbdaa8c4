// The app's OpenConnect VPN service: runs one ConnectionSession for the profile it is started with, keeps its
// connection code, stats and log, broadcasts "com.openconnect.VPN_STATUS" on each change, and binds for
// action "com.openconnect.START_SERVICE" (VpnStatusBridge).
package com.valtavo.peach.service;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.VpnService;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.Locale;

import app.vpn.net.AppScreens;
import app.vpn.net.ConnectionSession;
import app.vpn.profile.ServerProfile;
import log.LogBuffer;

import org.infradead.libopenconnect.LibOpenConnect;

public class OpenVpnService extends VpnService {
    public static final String START_SERVICE = "com.openconnect.START_SERVICE";
    public static final String VPN_STATUS = "com.openconnect.VPN_STATUS";

    public static final int STATE_AUTHENTICATING = 1;
    public static final int STATE_AUTHENTICATED = 3;
    public static final int STATE_CONNECTING = 4;
    public static final int STATE_CONNECTED = 5;
    public static final int STATE_DISCONNECTED = 6;

    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    public LibOpenConnect.VPNStats stats = new LibOpenConnect.VPNStats();
    public final LogBuffer logBuffer = new LogBuffer();
    public int connectionCode = 0;
    public ConnectionSession session;

    /** What a bound client gets: this service. */
    public final class LocalBinder extends Binder {
        public OpenVpnService getService() {
            return OpenVpnService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (intent != null && START_SERVICE.equals(intent.getAction())) {
            return new LocalBinder();
        }
        return super.onBind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String uuid = intent == null ? null : intent.getStringExtra(getPackageName() + ".UUID");
        ServerProfile profile;
        synchronized (AppScreens.class) {
            AppScreens.ensureProfiles(this);
            profile = uuid == null ? null : AppScreens.INSTANCE.getProfiles().get(uuid);
        }
        if (profile == null) {
            log("no profile " + uuid);
            setConnectionCode(STATE_DISCONNECTED);
            return START_NOT_STICKY;
        }
        // The chosen server is what StartAnyConnectCoroutine wrote for the session; the profile's own
        // address is the fallback.
        SharedPreferences credentials = getSharedPreferences("PREFS_PRIVATE", MODE_PRIVATE);
        String server = credentials.getString("anyConnectServer",
                profile.getPrefs().getString("server_address", ""));
        stopSession();
        synchronized (this) {
            stats = new LibOpenConnect.VPNStats();
        }
        session = new ConnectionSession(this, profile.getPrefs(), server);
        session.start();
        return START_NOT_STICKY;
    }

    /** Ends the running session; its thread reports the disconnect. */
    public void stopSession() {
        ConnectionSession running = session;
        session = null;
        if (running != null) {
            running.stop();
        }
    }

    public void setConnectionCode(int code) {
        synchronized (this) {
            connectionCode = code;
        }
        broadcastStatus();
    }

    public void broadcastStatus() {
        sendBroadcast(new Intent(VPN_STATUS).setPackage(getPackageName()));
    }

    public void log(String message) {
        android.util.Log.d("OpenConnect", message);
        uiHandler.post(new app.vpn.net.DeferredTask(this, LibOpenConnect.PRG_INFO, message));
    }

    /** After the last start's stop: the session ends with the service. */
    public void onServiceStopped() {
        stopSession();
    }

    @Override
    public void onRevoke() {
        stopSession();
        super.onRevoke();
    }

    @Override
    public void onDestroy() {
        stopSession();
        super.onDestroy();
    }

    /** A byte count for the traffic labels: B, KB, MB … with one decimal. */
    public static String humanReadableByteCount(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        int exp = (int) (Math.log(bytes) / Math.log(1024));
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(1024, exp), "KMGTPE".charAt(exp - 1));
    }
}
