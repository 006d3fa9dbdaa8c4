// One OpenConnect session of OpenVpnService on its own thread: log in through OpenConnectCallbacks, build the
// tunnel (split-tunnel rules applied to the builder), run it with the keep-alive alarm until stopped.
package app.vpn.net;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.ParcelFileDescriptor;

import reflect.types.ComposeUtils;

import app.alretia.AlreTiaStore;

import com.valtavo.peach.api.ApiServerKt;
import com.valtavo.peach.service.OpenVpnService;

import java.net.InetAddress;
import java.net.URI;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import org.infradead.libopenconnect.LibOpenConnect;

/**
 * Each instance serves one connection attempt: start spawns the thread that executes run, and run
 * ends by reporting the disconnected state whichever path it leaves by.
 */
public final class ConnectionSession implements Runnable {
    public final OpenVpnService service;
    public final Context context;
    public final SharedPreferences prefs;
    /**
     * Kept per session, so a new ConnectionSession starts with both maps empty.
     */
    public final Map<String, Boolean> acceptedCerts = new HashMap<>();
    public final Map<String, Boolean> rejectedCerts = new HashMap<>();
    /**
     * Set true once the tunnel descriptor is handed to the library and false again in run's
     * finally block; volatile, so threads other than the session thread see each change.
     */
    public volatile boolean established;
    public final OpenConnectCallbacks lib;
    public final String server;
    public final KeepAliveReceiver keepAlive = new KeepAliveReceiver();
    private Thread thread;

    public ConnectionSession(OpenVpnService service, SharedPreferences prefs, String server) {
        this.service = service;
        this.context = service;
        this.prefs = prefs;
        this.server = server;
        // Built last, after the fields it may read through this session are already set.
        this.lib = new OpenConnectCallbacks(this);
    }

    public void start() {
        thread = new Thread(this, "OpenConnect");
        thread.start();
    }

    /**
     * Does not wait for the thread; cleanup happens in run's finally block on the session thread.
     */
    public void stop() {
        lib.cancel();
    }

    public void log(String message) {
        service.log(message);
    }

    public void setState(int state) {
        service.setConnectionCode(state);
    }

    /** A stored preference of the profile; "" when unset. */
    public String getPref(String key) {
        return prefs.getString(key, "");
    }

    /** SHA-1 of [value] in hex, for the auth-form digests. */
    public static String hash(String value) {
        // Hex of the 20-byte SHA-1 digest, two lowercase digits per byte, so 40 characters; null
        // input or any failure while digesting gives "" instead.
        if (value == null) {
            return "";
        }
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(value.getBytes("UTF-8"))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void run() {
        ParcelFileDescriptor tun = null;
        try {
            setState(OpenVpnService.STATE_AUTHENTICATING);
            // Parsing the server URL and obtaining the login cookie must both return 0; a failure
            // skips the later states and goes straight to the finally block.
            if (lib.parseURL(server) != 0 || lib.obtainCookie() != 0) {
                log("Login failed");
                return;
            }
            setState(OpenVpnService.STATE_AUTHENTICATED);
            setState(OpenVpnService.STATE_CONNECTING);
            if (lib.makeCSTPConnection() != 0) {
                log("Error establishing CSTP connection");
                return;
            }
            LibOpenConnect.IPInfo ip = lib.getIPInfo();
            // Builder is VpnService's inner class, so it is created on the service instance.
            android.net.VpnService.Builder builder = service.new Builder();
            builder.setSession(server);
            builder.addAddress(InetAddress.getByName(ip.addr), SubnetRoute.prefixFromMask(ip.netmask));
            builder.setMtu(ip.MTU);
            builder.addRoute(InetAddress.getByName("0.0.0.0"), 0);
            new AlreTiaStore(context).applyTunnelRules(builder, service);
            // A RuntimeException from establish is logged and leaves tun null rather than ending
            // run.
            try {
                tun = builder.establish();
            } catch (RuntimeException e) {
                log("establish: " + e);
            }
            if (tun == null) {
                log("VpnService.Builder.establish() gave no tunnel");
            }
            // With no tunnel, -1 is passed as the descriptor; a nonzero result from the library
            // ends the session.
            if (lib.setupTunFD(tun == null ? -1 : tun.getFd()) != 0) {
                log("Error setting up tunnel fd");
                return;
            }
            established = true;
            setState(OpenVpnService.STATE_CONNECTED);
            // The keep-alive targets the tunnel's first DNS server, or the server string when the
            // tunnel lists none.
            startKeepAlive(ip.DNS.isEmpty() ? server : ip.DNS.get(0));
            lib.mainloop(300, 30);
        } catch (UnknownHostException e) {
            log("Bad tunnel address: " + e.getMessage());
        } finally {
            // Runs on every exit, including the early returns, so the service is told
            // STATE_DISCONNECTED and any tunnel descriptor that was made gets closed.
            established = false;
            stopKeepAlive();
            if (tun != null) {
                try {
                    tun.close();
                } catch (Exception ignored) {
                }
            }
            setState(OpenVpnService.STATE_DISCONNECTED);
        }
    }

    /** Probes the tunnel's DNS server each minute; the host is moved to the app's server setting. */
    private void startKeepAlive(String dnsHost) {
        // The receiver's fields are filled on the session thread before the UI-thread post that
        // registers it and starts the alarm.
        keepAlive.queryHost = server;
        keepAlive.dnsServer = URI.create(ApiServerKt.apiServer("https://" + dnsHost + "/")).getHost();
        keepAlive.intervalMillis = 60000;
        keepAlive.keepAliveMonitor = new KeepAliveMonitor(service);
        service.uiHandler.post(() -> {
            ComposeUtils.registerReceiverCompat(service, keepAlive, new IntentFilter("app.openconnect.KEEPALIVE_ALARM"));
            keepAlive.startKeepAlive(service);
        });
    }

    private void stopKeepAlive() {
        service.uiHandler.post(() -> {
            if (!keepAlive.armed) {
                return;
            }
            // Clearing armed before unregistering means a second stop posted later returns above
            // without touching the receiver.
            keepAlive.armed = false;
            try {
                // The IllegalArgumentException that unregisterReceiver throws for a receiver that
                // is not registered is ignored.
                service.unregisterReceiver(keepAlive);
            } catch (IllegalArgumentException ignored) {
            }
            if (keepAlive.workerHandler != null) {
                keepAlive.workerHandler.getLooper().quitSafely();
            }
        });
    }
}
