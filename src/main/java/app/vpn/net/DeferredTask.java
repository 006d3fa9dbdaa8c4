/*
 * A tagged Runnable that does one of two jobs, chosen by type. Type 0 sends one DNS query to the
 * keep-alive receiver's DNS server on a background thread and reports whether a matching reply
 * arrived. Type 3 appends a timestamped line to the service's log buffer. The payload and extra
 * fields are read as different types for each job, so the constructor used must match the type:
 * the keep-alive receiver posts type 0 with itself as payload and a Context as extra, while the
 * log constructor stores the service and the message. Other types do nothing.
 */
package app.vpn.net;

import android.util.Log;

import com.valtavo.peach.service.OpenVpnService;

import log.LogBuffer;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Random;

public final class DeferredTask implements Runnable {
    public final Object extra;
    public final Object payload;
    public final int type;

    public DeferredTask(int type, Object payload, Object extra) {
        this.type = type;
        this.payload = payload;
        this.extra = extra;
    }

    public DeferredTask(int type, Object extra, Object payload, boolean flag) {
        this.type = type;
        this.extra = extra;
        this.payload = payload;
    }

    /**
     * Builds a type 3 log task; the level argument is not kept, so every message goes into the
     * buffer the same way.
     */
    public DeferredTask(OpenVpnService service, int level, String message) {
        this.type = 3;
        this.payload = service;
        this.extra = message;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0: {
                boolean replied = false;
                KeepAliveReceiver keepAliveReceiver = (KeepAliveReceiver) this.payload;
                keepAliveReceiver.getClass();
                // The socket stays null if creating or connecting it throws. The probe is then
                // skipped, but the result task is still posted with replied false, so the alarm
                // keeps running.
                DatagramSocket datagramSocket = null;
                try {
                    datagramSocket = new DatagramSocket();
                    datagramSocket.connect(InetAddress.getByName(keepAliveReceiver.dnsServer), 53);
                } catch (Exception socketError) {
                    Log.e("OpenConnect", "KeepAlive: unexpected socket exception", socketError);
                    if (datagramSocket != null) {
                        datagramSocket.close();
                    }
                    datagramSocket = null;
                }
                if (datagramSocket != null) {
                    // Minimal DNS query: random transaction ID, recursion desired, one A/IN question.
                    Random random = new Random();
                    byte[] transactionId = {(byte) random.nextInt(256), (byte) random.nextInt(256)};
                    byte[] header = {1, 0, 0, 1, 0, 0, 0, 0, 0, 0};
                    byte[] questionTail = {0, 1, 0, 1};
                    String host = keepAliveReceiver.queryHost;
                    int length = host.length();
                    // Worked example for "example.com" (11 chars): the labels 7+"example" and
                    // 3+"com" take 12 bytes, and the last byte stays zero from array
                    // initialisation as the name terminator, so 13 = 11 + 2.
                    int nameLength = length + 2;
                    byte[] encodedName = new byte[nameLength];
                    String[] labels = host.split("\\.");
                    int labelCount = labels.length;
                    int labelIndex = 0;
                    int pos = 0;
                    while (labelIndex < labelCount) {
                        String label = labels[labelIndex];
                        encodedName[pos] = (byte) label.length();
                        int next = pos + 1;
                        int charIndex = 0;
                        while (charIndex < label.length()) {
                            encodedName[next] = (byte) label.charAt(charIndex);
                            charIndex++;
                            next++;
                        }
                        labelIndex++;
                        pos = next;
                    }
                    // The question tail follows the 12-byte header and the name: 12 + 13 = 25 in
                    // the example, i.e. length + 14. The whole packet is 25 + 4 = 29 = length +
                    // 18.
                    int tailOffset = length + 14;
                    int packetLength = length + 18;
                    byte[] query = new byte[packetLength];
                    System.arraycopy(transactionId, 0, query, 0, 2);
                    System.arraycopy(header, 0, query, 2, 10);
                    System.arraycopy(encodedName, 0, query, 12, nameLength);
                    System.arraycopy(questionTail, 0, query, tailOffset, 4);
                    boolean sent = true;
                    try {
                        datagramSocket.send(new DatagramPacket(query, packetLength));
                    } catch (Exception sendError) {
                        Log.w("OpenConnect", "KeepAlive: error sending DNS request", sendError);
                        sent = false;
                    }
                    if (sent) {
                        // The first receive waits up to 10 s. After a reply with the wrong
                        // transaction ID the wait drops to 100 ms, so stray replies cannot hold
                        // the worker thread for long.
                        int timeout = 10000;
                        while (true) {
                            byte[] reply = new byte[1024];
                            DatagramPacket datagramPacket = new DatagramPacket(reply, 1024);
                            try {
                                datagramSocket.setSoTimeout(timeout);
                                datagramSocket.receive(datagramPacket);
                            } catch (IOException unused) {
                                reply = null;
                            }
                            // A timeout or read error ends the loop with replied false; if replied
                            // was already true here, only mismatched replies arrived.
                            if (reply == null) {
                                if (replied) {
                                    Log.w("OpenConnect", "KeepAlive: got reply with bad transaction ID");
                                } else {
                                    Log.i("OpenConnect", "KeepAlive: no reply was received");
                                }
                                replied = false;
                                break;
                            }
                            replied = true;
                            if (reply[0] == transactionId[0] && reply[1] == transactionId[1]) {
                                Log.d("OpenConnect", "KeepAlive: good reply from server");
                                break;
                            }
                            // A reply for another query: keep listening briefly.
                            timeout = 100;
                        }
                    }
                    datagramSocket.close();
                }
                // The result goes back to the main handler, where KeepAliveAlarmTask sets the next
                // alarm and releases the wake lock.
                keepAliveReceiver.mainHandler.post(new KeepAliveAlarmTask(this, replied));
                return;
            }
            case 3: {
                LogBuffer logBuffer = ((OpenVpnService) this.payload).logBuffer;
                String message = (String) this.extra;
                logBuffer.getClass();
                LogEntry entry = new LogEntry();
                entry.timestamp = System.currentTimeMillis();
                entry.message = message;
                ArrayList<LogEntry> arrayList = logBuffer.entries;
                arrayList.add(entry);
                // Keeps at most 512 entries, dropping the oldest first.
                while (arrayList.size() > 512) {
                    arrayList.remove(0);
                }
                return;
            }
            default:
                return;
        }
    }
}
