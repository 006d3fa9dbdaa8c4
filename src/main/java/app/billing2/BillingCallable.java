/*
 * Runs one of three background jobs chosen by kind: kinds 0 and 1 run a DAO's shared update
 * statement inside a write transaction and return the number of affected rows, and any other kind
 * probes the billing service held by a u connection for the API versions it supports. The probe
 * reads the client's state and service under the client's lock a. It then walks versions 27 down
 * to 3, first for "subs" and then for "inapp", and stores the results on the client. It reports
 * the outcome through the connection's b and c methods and logs success separately. The probe path
 * returns null in every branch.
 */
package app.billing2;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.android.billingclient.api.B_2;
import com.android.billingclient.api.u;
import com.android.billingclient.api.z_2;
import com.google.android.gms.internal.play_billing.E1_2;
import com.google.android.gms.internal.play_billing.G1_2;
import com.google.android.gms.internal.play_billing.H1_2;
import com.google.android.gms.internal.play_billing.m1_2;
import com.google.android.gms.internal.play_billing.o1_2;
import com.google.android.gms.internal.play_billing.p1_2;
import com.google.android.gms.internal.play_billing.w_2;
import com.google.android.gms.internal.play_billing.y0_2;
import com.valtavo.peach.db.data.MainDatabase_Impl;

import java.util.concurrent.Callable;

import storage.DatabaseHandle;
import androidx.room.SharedSQLiteStatement;

/**
 * call() casts data according to kind, so data must be an IpBundleDao for kind 0, a PurchaseDao
 * for kind 1 and a u for any other kind, or the cast throws ClassCastException.
 */
public final class BillingCallable implements Callable {
    public final int kind;
    public final Object data;

    public BillingCallable(int kind, Object data) {
        this.kind = kind;

        this.data = data;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws CloneNotSupportedException {
        switch (this.kind) {
            case 0:
                IpBundleDao ipBundleDao = (IpBundleDao) this.data;
                DatabaseHandle database = (MainDatabase_Impl) ipBundleDao.database;
                SharedSQLiteStatement entityUpdateAdapter = (EntityUpdateAdapter) ipBundleDao.updateAdapter;
                // The statement comes from the adapter's shared pool and is handed back in the
                // outer finally, so it is released even if the transaction never starts.
                SupportSQLiteStatement statement = entityUpdateAdapter.acquire();
                try {
                    database.assertNotMainThread();
                    database.assertNotMainThread();
                    SupportSQLiteDatabase writableDatabase = database.getOpenHelper().getWritableDatabase();
                    database.tracker.sync(writableDatabase);
                    // With write-ahead logging a non-exclusive transaction is enough and readers
                    // can go on while this write runs; without it a plain exclusive transaction is
                    // opened.
                    if (writableDatabase.isWriteAheadLoggingEnabled()) {
                        writableDatabase.beginTransactionNonExclusive();
                    } else {
                        writableDatabase.beginTransaction();
                    }
                    try {
                        // executeUpdateDelete gives the number of rows changed, returned boxed as
                        // the Integer result; zero means no row matched.
                        Integer updatedRows = statement.executeUpdateDelete();
                        // Marking success before endTransaction is what commits the change; if
                        // executeUpdateDelete throws, this step is skipped and endTransaction
                        // rolls the change back.
                        database.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
                        return updatedRows;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    entityUpdateAdapter.release(statement);
                }
            // Same steps as kind 0, but on the PurchaseDao's database and update adapter.
            case 1:
                PurchaseDao purchaseDao = (PurchaseDao) this.data;
                DatabaseHandle database2 = (MainDatabase_Impl) purchaseDao.database;
                SharedSQLiteStatement entityUpdateAdapter2 = (EntityUpdateAdapter) purchaseDao.updateAdapter;
                SupportSQLiteStatement statement2 = entityUpdateAdapter2.acquire();
                try {
                    database2.assertNotMainThread();
                    database2.assertNotMainThread();
                    SupportSQLiteDatabase writableDatabase2 = database2.getOpenHelper().getWritableDatabase();
                    database2.tracker.sync(writableDatabase2);
                    if (writableDatabase2.isWriteAheadLoggingEnabled()) {
                        writableDatabase2.beginTransactionNonExclusive();
                    } else {
                        writableDatabase2.beginTransaction();
                    }
                    try {
                        Integer updatedRows2 = statement2.executeUpdateDelete();
                        database2.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
                        return updatedRows2;
                    } finally {
                        database2.endTransaction();
                    }
                } finally {
                    entityUpdateAdapter2.release(statement2);
                }
            // Any kind other than 0 or 1 lands here and treats data as a u connection.
            default:
                u connection = (u) this.data;
                com.android.billingclient.api.d_2 client = connection.e;
                boolean wasConnecting;
                // The state check and the wasConnecting flag are read together under client.a, so
                // both come from the same moment; a value of 3 in client.b ends the probe at once
                // with null.
                synchronized (client.a) {
                    if (client.b == 3) {
                        return null;
                    }
                    wasConnecting = client.b == 1;
                }
                Bundle bundle;
                if (!TextUtils.isEmpty(null)) {
                    bundle = new Bundle();
                    bundle.putString("accountName", null);
                    w_2.b(bundle, client.c, client.d, client.A);
                } else {
                    bundle = null;
                }
                // Both probes start at version 27 and step down; failureReason stays
                // REASON_UNSPECIFIED unless a subs or inapp probe finds no version that answers 0.
                int subsVersion = 27;
                int responseCode = 3;
                o1_2 failureReason = o1_2.REASON_UNSPECIFIED;
                com.google.android.gms.internal.play_billing.c_2 service;
                // The service reference is copied under the lock, so the rest of the check works
                // with one reference even if another thread changes client.i meanwhile.
                synchronized (client.a) {
                    service = client.i;
                }
                // With no service bound, the client gets r(0) and the connection is told of the
                // B_2.j result with reason SERVICE_RESET_TO_NULL, together with its d count.
                if (service == null) {
                    com.android.billingclient.api.h_2 result = B_2.j;
                    client.r(0);
                    connection.e.q(connection.d, result, o1_2.SERVICE_RESET_TO_NULL);
                    connection.c(result);
                } else {
                    String packageName = client.g.getPackageName();
                    try {
                        // Tries subscription versions from 27 downward until one answers 0; if
                        // none does, subsVersion drops to 2 and is set to 0, so k becomes false.
                        // Example: if only 25 and below answer 0, the loop stops at 25 after three
                        // calls.
                        while (true) {
                            if (subsVersion < 3) {
                                subsVersion = 0;
                                break;
                            }
                            w_2.g("BillingClient", "trying subs apiVersion: " + subsVersion);
                            // The version, package name and product type are written into a Parcel
                            // and sent as transaction code 1 through binder.b; the first int of
                            // the reply is the response code, and the reply Parcel is recycled
                            // right after that read.
                            if (bundle == null) {
                                com.google.android.gms.internal.play_billing.a_2 binder = (com.google.android.gms.internal.play_billing.a_2) service;
                                Parcel request = binder.a();
                                request.writeInt(subsVersion);
                                request.writeString(packageName);
                                request.writeString("subs");
                                Parcel reply = binder.b(request, 1);
                                responseCode = reply.readInt();
                                reply.recycle();
                            } else {
                                responseCode = ((com.google.android.gms.internal.play_billing.a_2) service).d(subsVersion, packageName, "subs", bundle);
                            }
                            if (responseCode == 0) {
                                w_2.g("BillingClient", "highestLevelSupportedForSubs: " + subsVersion);
                                break;
                            }
                            subsVersion--;
                        }
                        // Example: if no subs version answered, failureReason becomes
                        // SUBSCRIPTIONS_NOT_SUPPORTED, but the inapp loop below still runs; if it
                        // finds a version, the final responseCode is 0 and the connection still
                        // succeeds.
                        client.k = subsVersion >= 3;
                        if (subsVersion < 3) {
                            failureReason = o1_2.SUBSCRIPTIONS_NOT_SUPPORTED;
                            w_2.g("BillingClient", "In-app billing API does not support subscription on this device.");
                        }
                        // Same descending probe for "inapp"; on success client.l takes that
                        // version, and if every version fails client.l keeps the value it had and
                        // responseCode holds the failing code from version 3.
                        for (int inAppVersion = 27; inAppVersion >= 3; inAppVersion--) {
                            w_2.g("BillingClient", "trying inapp apiVersion: " + inAppVersion);
                            if (bundle == null) {
                                com.google.android.gms.internal.play_billing.a_2 binder2 = (com.google.android.gms.internal.play_billing.a_2) service;
                                Parcel request2 = binder2.a();
                                request2.writeInt(inAppVersion);
                                request2.writeString(packageName);
                                request2.writeString("inapp");
                                Parcel reply2 = binder2.b(request2, 1);
                                responseCode = reply2.readInt();
                                reply2.recycle();
                            } else {
                                responseCode = ((com.google.android.gms.internal.play_billing.a_2) service).d(inAppVersion, packageName, "inapp", bundle);
                            }
                            if (responseCode == 0) {
                                client.l = inAppVersion;
                                w_2.g("BillingClient", "mHighestLevelSupportedForInApp: " + inAppVersion);
                                break;
                            }
                        }
                        // Each flag from m to w turns true when the in-app level reaches its
                        // threshold, from 6 up to 26; for example, level 24 sets v and every flag
                        // with a lower threshold but leaves w false.
                        int inAppLevel = client.l;
                        client.l = inAppLevel;
                        client.w = inAppLevel >= 26;
                        client.v = inAppLevel >= 24;
                        client.u = inAppLevel >= 21;
                        client.t = inAppLevel >= 20;
                        client.s = inAppLevel >= 19;
                        client.r = inAppLevel >= 17;
                        client.q = inAppLevel >= 16;
                        client.p = inAppLevel >= 15;
                        client.o = inAppLevel >= 14;
                        client.n = inAppLevel >= 9;
                        client.m = inAppLevel >= 6;
                        if (inAppLevel < 3) {
                            failureReason = o1_2.ONE_TIME_PRODUCT_NOT_SUPPORTED;
                            w_2.h("BillingClient", "In-app billing API version 3 is not supported on this device.");
                        }
                        // The last response code is handed to d_2.j before the outcome is reported
                        // below.
                        com.android.billingclient.api.d_2.j(client, responseCode);
                    } catch (Exception e) {
                        // DeadObjectException is tested before RemoteException because it is a
                        // subclass of RemoteException and would otherwise get the generic remote
                        // reason; any other exception type keeps the service-call reason.
                        w_2.i("BillingClient", "Exception while checking if billing is supported; try to reconnect", e);
                        boolean isDeadObject = e instanceof DeadObjectException;
                        o1_2 reason = o1_2.IS_BILLING_SUPPORTED_SERVICE_CALL_EXCEPTION;
                        if (isDeadObject) {
                            reason = o1_2.IS_BILLING_SUPPORTED_DEAD_OBJECT_EXCEPTION;
                        } else if (e instanceof RemoteException) {
                            reason = o1_2.IS_BILLING_SUPPORTED_REMOTE_EXCEPTION;
                        } else if (e instanceof SecurityException) {
                            reason = o1_2.IS_BILLING_SUPPORTED_SECURITY_EXCEPTION;
                        }
                        // After client.r(0), a dead service yields the B_2.j result and every
                        // other exception yields B_2.h; only the generic service-call reason
                        // passes z_2.a(e) on to the connection.
                        client.r(0);
                        connection.b(isDeadObject ? B_2.j : B_2.h, reason, reason.equals(o1_2.IS_BILLING_SUPPORTED_SERVICE_CALL_EXCEPTION) ? z_2.a(e) : null, wasConnecting);
                        connection.c(isDeadObject ? B_2.j : B_2.h);
                        return null;
                    }
                    // responseCode here is the last in-app answer, so a missing subscription
                    // version alone does not produce the B_2.b result.
                    if (responseCode != 0) {
                        com.android.billingclient.api.h_2 result = B_2.b;
                        connection.b(result, failureReason, null, wasConnecting);
                        connection.c(result);
                    } else {
                        // Logging is wrapped in a catch-all, so a failure to build or send a log
                        // entry cannot stop connection.c(B_2.i) from reporting success.
                        try {
                            Long timing = connection.a(wasConnecting);
                            // When client.b was 1 at the start, an m1_2 entry with value 6 is
                            // built whose details record whether connection.d is above zero and
                            // hold that count; otherwise an E1_2 entry with status 0 is sent
                            // through connection.e.h.
                            if (wasConnecting) {
                                y0_2 logBuilder = m1_2.q();
                                logBuilder.c();
                                m1_2.p((m1_2) logBuilder.f, 6);
                                G1_2 detailsBuilder = H1_2.p();
                                int attemptCount = connection.d;
                                detailsBuilder.d(attemptCount > 0);
                                detailsBuilder.e(attemptCount);
                                detailsBuilder.c();
                                H1_2.t((H1_2) detailsBuilder.f);
                                // The timing value is optional; when connection.a returns null,
                                // the entry is sent without it.
                                if (timing != null) {
                                    long value = timing.longValue();
                                    detailsBuilder.c();
                                    H1_2.s((H1_2) detailsBuilder.f, value);
                                }
                                com.android.billingclient.api.d_2 loggingClient = connection.e;
                                logBuilder.c();
                                m1_2.u((m1_2) logBuilder.f, (H1_2) detailsBuilder.a());
                                loggingClient.p((m1_2) logBuilder.a());
                            } else {
                                y0_2 apiLogBuilder = E1_2.p();
                                y0_2 statusBuilder = p1_2.q();
                                statusBuilder.c();
                                p1_2.p((p1_2) statusBuilder.f, 0);
                                statusBuilder.c();
                                p1_2.t((p1_2) statusBuilder.f);
                                apiLogBuilder.c();
                                E1_2.q((E1_2) apiLogBuilder.f, (p1_2) statusBuilder.a());
                                if (timing != null) {
                                    long value2 = timing.longValue();
                                    apiLogBuilder.c();
                                    E1_2.r((E1_2) apiLogBuilder.f, value2);
                                }
                                connection.e.h.w((E1_2) apiLogBuilder.a());
                            }
                        } catch (Throwable th) {
                            w_2.i("BillingClient", "Unable to log.", th);
                        }
                        connection.c(B_2.i);
                    }
                }
                return null;
        }
    }
}
