package app.vpn.net;

import android.animation.ValueAnimator;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import apimanager.ApiKey;
import apimanager.ApiManager;
import apimanager.ClientEntry;

import billing.PurchaseListener;

import callbacks.ViewCallback;

import client.ServiceClient;

import com.android.billingclient.api.B_2;
import com.android.billingclient.api.q_2;
import com.google.android.gms.internal.play_billing.o1_2;
import com.google.android.gms.internal.play_billing.r_2;
import com.google.android.gms.internal.play_billing.t_2;
import com.google.android.gms.internal.play_billing.w_2;
import com.google.android.gms.internal.play_billing.y_2;
import com.valtavo.peach.service.OpenVpnService;

import connection.ConnectResult;

import dispatch.LockedDispatcher;

import event.PendingEvent;

import font.FontCallback;

import insets.InsetsAnimation;
import insets.InsetsAnimationDispatcher;

import log.LogBuffer;

import menu.OverflowController;
import menu.PopupHelper;
import menu.ToolbarLink;

import menuhost.ProviderEntry;

import menus.MenuModel;
import menus.Popup;

import signin.AccountAccessor;

import tasks.ResultCallback;

import ui.Bounds;
import ui.FontCallbackHolder;

import values.ValueCallback;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;

public final class DeferredTask implements Runnable {
    public final Object extra;
    public final Object payload;
    public final int type;

    public DeferredTask(int type, Object extra, Object payload) {
        this.type = type;
        this.payload = extra;
        this.extra = payload;
    }

    public DeferredTask(int type, Object extra, Object payload, boolean flag) {
        this.type = type;
        this.extra = extra;
        this.payload = payload;
    }

    public DeferredTask(OpenVpnService service, int level, String message) {
        this.type = 3;
        this.payload = service;
        this.extra = message;
    }

    public DeferredTask(View view, InsetsAnimation animation, Bounds bounds, ValueAnimator valueAnimator) {
        this.type = 4;
        this.extra = view;
        this.payload = valueAnimator;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0: {
                boolean replied = false;
                KeepAliveReceiver keepAliveReceiver = (KeepAliveReceiver) this.payload;
                keepAliveReceiver.getClass();
                DatagramSocket datagramSocket = null;
                try {
                    datagramSocket = new DatagramSocket();
                    datagramSocket.connect(InetAddress.getByName(keepAliveReceiver.tag), 53);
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
                    String host = keepAliveReceiver.action;
                    int length = host.length();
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
                keepAliveReceiver.mainHandler.post(new KeepAliveAlarmTask(this, replied));
                return;
            }
            case 1: {
                FontCallback fontCallback = (FontCallback) ((FontCallbackHolder) this.extra).callback;
                if (fontCallback == null) {
                    return;
                }
                fontCallback.onTypefaceReady((Typeface) this.payload);
                return;
            }
            case 2:
                ((ValueCallback) this.extra).onValue(this.payload);
                return;
            case 3: {
                LogBuffer closed_logs = ((OpenVpnService) this.payload).logBuffer;
                String message = (String) this.extra;
                closed_logs.getClass();
                LogEntry entry = new LogEntry();
                entry.timestamp = System.currentTimeMillis();
                entry.message = message;
                ArrayList<LogEntry> arrayList = closed_logs.entries;
                arrayList.add(entry);
                while (arrayList.size() > 512) {
                    arrayList.remove(0);
                }
                return;
            }
            case 4: {
                View view = (View) this.extra;
                InsetsAnimationDispatcher.dispatchStart(view);
                ((ValueAnimator) this.payload).start();
                return;
            }
            case 5: {
                o1_2 timeoutReason = o1_2.EXECUTE_ASYNC_TIMEOUT;
                com.android.billingclient.api.h_2 timeoutResult = B_2.k;
                ((com.android.billingclient.api.d_2) this.extra).y(3, timeoutResult, timeoutReason);
                ((com.android.billingclient.api.b_2) this.payload).a(timeoutResult);
                return;
            }
            case 6: {
                com.android.billingclient.api.d_2 billingClient = (com.android.billingclient.api.d_2) this.extra;
                com.android.billingclient.api.h_2 billingResult = (com.android.billingclient.api.h_2) this.payload;
                if ((PurchaseListener) billingClient.f.c != null) {
                    ((PurchaseListener) billingClient.f.c).onPurchasesUpdated(billingResult, null);
                    return;
                } else {
                    w_2.h("BillingClient", "No valid listener is set in BroadcastManager");
                    return;
                }
            }
            case 7: {
                Future future = (Future) this.extra;
                if (future.isDone() || future.isCancelled()) {
                    return;
                }
                future.cancel(true);
                w_2.h("BillingClient", "Async task is taking too long, cancel it!");
                Runnable runnable = (Runnable) this.payload;
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            }
            case 8: {
                o1_2 timeoutReason = o1_2.EXECUTE_ASYNC_TIMEOUT;
                com.android.billingclient.api.h_2 timeoutResult = B_2.k;
                ((com.android.billingclient.api.d_2) this.extra).y(9, timeoutResult, timeoutReason);
                r_2 defaultList = t_2.f;
                ((ResultCallback) this.payload).onResult(timeoutResult, y_2.i);
                return;
            }
            case 9: {
                OverflowController controller = (OverflowController) this.payload;
                MenuModel menuModel = controller.menu;
                if (menuModel != null) {
                    ViewCallback viewCallback = menuModel.callback;
                    if (viewCallback != null) {
                        ToolbarLink toolbarLink = ((ActionMenuView) viewCallback.view).x;
                        if (toolbarLink != null) {
                            Toolbar toolbar = toolbarLink.toolbar;
                            OverflowController toolbarController = toolbar.e.w;
                            Popup popup;
                            if (toolbarController == null || (popup = toolbarController.overflowPopup) == null || !popup.isShowing()) {
                                Iterator it = ((CopyOnWriteArrayList) toolbar.K.providers).iterator();
                                if (it.hasNext()) {
                                    ((ProviderEntry) it.next()).getClass();
                                    throw null;
                                }
                            }
                        }
                    }
                }
                View hostView = controller.hostView;
                if (hostView != null && hostView.getWindowToken() != null) {
                    PopupHelper popupHelper = (PopupHelper) this.extra;
                    if (!popupHelper.isShowing()) {
                        if (popupHelper.anchorView != null) {
                            popupHelper.showPopup(0, 0, false, false);
                            controller.overflowPopup = popupHelper;
                        }
                    } else {
                        controller.overflowPopup = popupHelper;
                    }
                }
                controller.pendingOpen = null;
                return;
            }
            case 10: {
                q_2 request = (q_2) this.payload;
                ClientEntry clientEntry = (ClientEntry) ((ApiManager) request.f).clients.get((ApiKey) request.c);
                if (clientEntry != null) {
                    ConnectResult result = (ConnectResult) this.extra;
                    int failed = 0;
                    if (result.statusCode != 0) {
                        failed = 1;
                    }
                    if (failed != 0) {
                        clientEntry.onConnectionFailed(result, null);
                        return;
                    }
                    request.a = true;
                    ServiceClient serviceClient = (ServiceClient) request.b;
                    if (serviceClient.requiresSignIn()) {
                        if (request.a) {
                            AccountAccessor accountAccessor = (AccountAccessor) request.d;
                            if (accountAccessor != null) {
                                serviceClient.getRemoteService(accountAccessor, (Set) request.e);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    try {
                        serviceClient.getRemoteService(null, serviceClient.getScopes());
                        return;
                    } catch (SecurityException securityError) {
                        Log.e("GoogleApiManager", "Failed to get service from broker. ", securityError);
                        serviceClient.disconnect("Failed to get service from broker.");
                        clientEntry.onConnectionFailed(new ConnectResult(10, null, null), null);
                        return;
                    }
                }
                return;
            }
            default:
                synchronized (((LockedDispatcher) this.payload).lock) {
                    ((LockedDispatcher) this.payload).target.handle((PendingEvent) this.extra);
                }
                return;
        }
    }
}
