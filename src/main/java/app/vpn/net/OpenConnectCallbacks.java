/*
 * Receives the LibOpenConnect callbacks for one ConnectionSession and turns them into session
 * logging, saved-credential form filling, certificate checks and work posted to the service's UI
 * handler. Auth forms are answered from the PREFS_PRIVATE preferences. Library progress is queued
 * into the service log buffer, and stats are stored on the service under its monitor before an
 * update is posted.
 */
package app.vpn.net;

import tasks.PostedTask;

import android.content.SharedPreferences;

import com.valtavo.peach.service.OpenVpnService;

import java.security.MessageDigest;
import java.util.Formatter;
import java.util.Locale;

import org.infradead.libopenconnect.LibOpenConnect;

public final class OpenConnectCallbacks extends LibOpenConnect {

    public final ConnectionSession session;

    public OpenConnectCallbacks(ConnectionSession session) {
        this.session = session;
    }

    @Override
    public final int onProcessAuthForm(AuthForm authForm) {
        SharedPreferences sharedPreferences = null;
        ConnectionSession session = this.session;
        session.log("CALLBACK: onProcessAuthForm");
        if (authForm.error != null) {
            session.log("AUTH: error '" + authForm.error + "'");
        }
        if (authForm.message != null) {
            session.log("AUTH: message '" + authForm.message + "'");
        }
        sharedPreferences = session.context.getSharedPreferences("PREFS_PRIVATE", 0);
        String password = "";
        String userName = "";

        for (LibOpenConnect.FormOpt formOpt : authForm.opts) {
            // Options with flag bit 1 set are left untouched. Type 1 options get the saved user
            // name and type 2 options the saved password, both trimmed. The value read before
            // serves as the default, so a missing key keeps "" or the earlier value.
            if ((formOpt.flags & 1) == 0) {
                int type = formOpt.type;
                if (type == 1) {
                    userName = sharedPreferences.getString("userName", userName);
                    formOpt.value = userName.trim();
                } else if (type == 2) {
                    password = sharedPreferences.getString("password", password);
                    formOpt.value = password.trim();
                }
            }
        }
        StringBuilder sb = new StringBuilder();
        // Each option adds a hash of its type, name and label, plus the names and labels of its
        // choices for type 3. Options of any other type add the hash of an empty string.
        for (LibOpenConnect.FormOpt formOpt : authForm.opts) {
            StringBuilder sb2 = new StringBuilder();
            int optType = formOpt.type;
            if (optType == 1 || optType == 2 || optType == 3) {
                if (optType == 3) {
                    for (LibOpenConnect.FormChoice choice : formOpt.choices) {
                        sb2.append(ConnectionSession.hash(choice.name));
                        sb2.append(ConnectionSession.hash(choice.label));
                    }
                }
                sb2.append(":" + Integer.toString(formOpt.type) + ":");
                sb2.append(ConnectionSession.hash(formOpt.name));
                sb2.append(ConnectionSession.hash(formOpt.label));
            }
            sb.append(ConnectionSession.hash(sb2.toString()));
        }
        ConnectionSession.hash(sb.toString());
        session.setState(1);
        return 0;
    }

    @Override
    public final void onProgress(int level, String message) {
        OpenVpnService openVpnService = this.session.service;
        String logLine = "LIB: " + message.trim();
        // Logging happens on the UI thread through a type 3 DeferredTask, which appends the
        // trimmed, "LIB: "-prefixed line to the service log buffer.
        openVpnService.uiHandler.post(new DeferredTask(openVpnService, level, logLine));
    }

    @Override
    public final void onProtectSocket(int fd) {
        ConnectionSession session = this.session;
        if (!session.service.protect(fd)) {
            session.log("Error protecting fd " + fd);
        }
    }

    @Override
    public final void onStatsUpdate(VPNStats stats) {
        OpenVpnService openVpnService = this.session.service;
        // A null stats object keeps the last stored value, yet the update task is still posted.
        synchronized (openVpnService) {
            if (stats != null) {
                openVpnService.stats = stats;
            }
            openVpnService.uiHandler.post(new PostedTask(3, openVpnService));
        }
    }

    @Override
    public final int onValidatePeerCert(String reason) {
        ConnectionSession session = this.session;
        session.log("CALLBACK: onValidatePeerCert");

        String fingerprint;
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("SHA-1");
        } catch (Exception unused) {
            session.log("getPeerCertSHA1: could not initialize MessageDigest");
            messageDigest = null;
        }
        if (messageDigest != null) {
            messageDigest.reset();
            messageDigest.update(getPeerCertDER());
            Formatter formatter = new Formatter();
            // Each digest byte becomes two uppercase hex digits (0x0A gives "0A"); the result is
            // lowercased below for lookups.
            for (byte b : messageDigest.digest()) {
                formatter.format("%02X", Byte.valueOf(b));
            }
            fingerprint = formatter.toString();
            formatter.close();
        } else {
            fingerprint = null;
        }

        String lowerCase = fingerprint.toLowerCase(Locale.US);
        // A certificate that did not verify is refused unless it was accepted before.
        if (!session.acceptedCerts.containsKey(lowerCase) && !session.getPref("ACCEPTED-CERT-" + lowerCase).equals("true")) {
            // Each refusal returns -1. A certificate already in rejectedCerts is refused without a
            // log line; otherwise the log tells a changed certificate on an established connection
            // apart from a first-time untrusted one.
            if (session.rejectedCerts.containsKey(lowerCase)) {
                return -1;
            } else if (session.established) {
                session.log("AUTH: certificate mismatch on existing connection");
                return -1;
            } else {
                session.log("AUTH: untrusted certificate: " + reason);
                return -1;
            }
        }
        // 0 is returned when the lowercase fingerprint is in acceptedCerts or the preference
        // ACCEPTED-CERT-<fingerprint> holds "true".
        return 0;
    }

    @Override
    public final int onWriteNewConfig(byte[] config) {
        ConnectionSession session = this.session;
        session.log("CALLBACK: onWriteNewConfig");

        // The new configuration bytes are only logged as received, not stored, and 0 is returned.
        return 0;
    }
}
