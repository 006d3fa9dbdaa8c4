// Stand-in for the Java binding of the OpenConnect library (org.infradead.libopenconnect): plain Java, no native
// code. It answers the calls the app makes and drives the app's callbacks as a session would: peer certificate
// check (only for a certificate that did not verify), an auth form with a user-name and a password field,
// progress lines, socket protection, and once the tunnel runs a stats update each second counting the
// keep-alive (DPD) packets it exchanges.
package org.infradead.libopenconnect;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public abstract class LibOpenConnect {
    public static final int OC_FORM_OPT_TEXT = 1;
    public static final int OC_FORM_OPT_PASSWORD = 2;
    public static final int OC_FORM_OPT_SELECT = 3;
    public static final long OC_FORM_OPT_IGNORE = 0x1;
    public static final int OC_FORM_RESULT_ERR = -1;
    public static final int OC_FORM_RESULT_OK = 0;
    public static final int OC_FORM_RESULT_CANCELLED = 1;
    public static final int PRG_ERR = 0;
    public static final int PRG_INFO = 1;
    public static final int PRG_DEBUG = 2;

    /** Bytes of one keep-alive exchange in each direction. */
    static final int DPD_BYTES = 1280;

    public static class FormChoice {
        public String name;
        public String label;
    }

    public static class FormOpt {
        public int type;
        public String name;
        public String label;
        public long flags;
        public ArrayList<FormChoice> choices = new ArrayList<>();
        public String value;
    }

    public static class AuthForm {
        public String banner;
        public String message;
        public String error;
        public String authID;
        public String method;
        public String action;
        public ArrayList<FormOpt> opts = new ArrayList<>();
    }

    public static class IPInfo {
        public String addr;
        public String netmask;
        public String addr6;
        public String netmask6;
        public ArrayList<String> DNS = new ArrayList<>();
        public ArrayList<String> splitIncludes = new ArrayList<>();
        public int MTU;
    }

    public static class VPNStats {
        public long txPkts;
        public long txBytes;
        public long rxPkts;
        public long rxBytes;
    }

    /** Test hook: why the certificate the server presents does not verify (null: it verifies, as a CA-signed one). */
    public static volatile String peerCertProblem;

    private String host;
    private String cookie;
    private boolean tunnelUp;
    private volatile boolean cancelled;
    private final VPNStats stats = new VPNStats();

    // callbacks the app implements
    public abstract int onProcessAuthForm(AuthForm authForm);

    public abstract void onProgress(int level, String message);

    public int onValidatePeerCert(String reason) {
        return 0;
    }

    public int onWriteNewConfig(byte[] buf) {
        return 0;
    }

    public void onProtectSocket(int fd) {
    }

    public void onStatsUpdate(VPNStats stats) {
    }

    // calls the app makes
    public synchronized int parseURL(String url) {
        if (url == null || url.trim().isEmpty()) {
            return -22;
        }
        String h = url.trim().replaceFirst("^https?://", "");
        int slash = h.indexOf('/');
        host = slash >= 0 ? h.substring(0, slash) : h;
        return 0;
    }

    public String getHostname() {
        return host;
    }

    /** The server's certificate as the TLS handshake presents it: stable per host. */
    public byte[] getPeerCertDER() {
        return ("stand-in certificate of " + host).getBytes(StandardCharsets.UTF_8);
    }

    /** Logs in: certificate check, then the server's form until it is filled in or given up. */
    public int obtainCookie() {
        if (host == null) {
            return -22;
        }
        onProgress(PRG_INFO, "Connecting to " + host + ":443");
        onProtectSocket(3);
        // As the library does, the app is asked only about a certificate that did not verify.
        String problem = peerCertProblem;
        if (problem != null && onValidatePeerCert(problem) != 0) {
            onProgress(PRG_ERR, "Server certificate rejected");
            return -1;
        }
        onProgress(PRG_INFO, "SSL negotiation with " + host);
        String error = null;
        for (int attempt = 0; attempt < 3; attempt++) {
            AuthForm form = new AuthForm();
            form.message = "Please enter your username and password.";
            form.error = error;
            form.authID = "main";
            FormOpt user = new FormOpt();
            user.type = OC_FORM_OPT_TEXT;
            user.name = "username";
            user.label = "Username:";
            FormOpt pass = new FormOpt();
            pass.type = OC_FORM_OPT_PASSWORD;
            pass.name = "password";
            pass.label = "Password:";
            form.opts.add(user);
            form.opts.add(pass);
            int result = onProcessAuthForm(form);
            if (result != OC_FORM_RESULT_OK) {
                onProgress(PRG_ERR, "Login cancelled");
                return result == OC_FORM_RESULT_CANCELLED ? 1 : -1;
            }
            if (user.value != null && !user.value.isEmpty() && pass.value != null && !pass.value.isEmpty()) {
                cookie = Integer.toHexString((user.value + ":" + host).hashCode());
                onProgress(PRG_INFO, "Got CONNECT response: HTTP/1.1 200 OK");
                return 0;
            }
            error = "Login failed.";
        }
        onProgress(PRG_ERR, "Login failed");
        return -1;
    }

    public String getCookie() {
        return cookie;
    }

    public int makeCSTPConnection() {
        if (cookie == null) {
            return -1;
        }
        onProgress(PRG_INFO, "CSTP connected. DPD 30, Keepalive 20");
        return 0;
    }

    /** The addresses the server gives the tunnel; its DNS server is the server itself. */
    public IPInfo getIPInfo() {
        if (cookie == null) {
            return null;
        }
        IPInfo info = new IPInfo();
        info.addr = "10.10.0.2";
        info.netmask = "255.255.255.0";
        info.MTU = 1406;
        info.DNS.add(host);
        return info;
    }

    public int setupTunFD(int fd) {
        if (cookie == null) {
            return -1;
        }
        tunnelUp = true;
        return 0;
    }

    /** Runs the tunnel until cancelled: a keep-alive exchange and a stats update each second. */
    public int mainloop(int reconnectTimeout, int reconnectInterval) {
        if (!tunnelUp) {
            return -1;
        }
        while (!cancelled) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                break;
            }
            if (cancelled) {
                break;
            }
            VPNStats update = new VPNStats();
            synchronized (this) {
                stats.txPkts++;
                stats.rxPkts++;
                stats.txBytes += DPD_BYTES;
                stats.rxBytes += DPD_BYTES;
                update.txPkts = stats.txPkts;
                update.rxPkts = stats.rxPkts;
                update.txBytes = stats.txBytes;
                update.rxBytes = stats.rxBytes;
            }
            onStatsUpdate(update);
        }
        tunnelUp = false;
        onProgress(PRG_INFO, "Session terminated by user");
        return -1;
    }

    public void requestStats() {
    }

    public void cancel() {
        cancelled = true;
    }

    public void setLogLevel(int level) {
    }

    public void destroy() {
        cancel();
    }
}
