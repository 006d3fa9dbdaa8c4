// Stand-in for Play Billing's proxy of the in-app billing service binder: a() starts a request parcel,
// b() sends it as a raw transaction; d (isBillingSupportedExtraParams), k (getPurchases) and l
// (getPurchasesExtraParams) are the calls app/billing2's copies make. Nothing here binds the service
// (there is no store under the host), so no proxy is made.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class a_2 implements c_2 {
    private static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
    private final IBinder remote;

    public a_2(IBinder remote) {
        this.remote = remote;
    }

    public Parcel a() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(DESCRIPTOR);
        return request;
    }

    public Parcel b(Parcel request, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, request, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            request.recycle();
        }
    }

    public int d(int apiVersion, String packageName, String type, Bundle extras) throws RemoteException {
        Parcel request = a();
        request.writeInt(apiVersion);
        request.writeString(packageName);
        request.writeString(type);
        writeBundle(request, extras);
        Parcel reply = b(request, 10);
        int code = reply.readInt();
        reply.recycle();
        return code;
    }

    public Bundle k(String packageName, String continuationToken) throws RemoteException {
        Parcel request = a();
        request.writeInt(3);
        request.writeString(packageName);
        request.writeString("subs");
        request.writeString(continuationToken);
        return readBundle(b(request, 4));
    }

    public Bundle l(int apiVersion, String packageName, String continuationToken, Bundle extras) throws RemoteException {
        Parcel request = a();
        request.writeInt(apiVersion);
        request.writeString(packageName);
        request.writeString("subs");
        request.writeString(continuationToken);
        writeBundle(request, extras);
        return readBundle(b(request, 11));
    }

    private static void writeBundle(Parcel request, Bundle bundle) {
        if (bundle == null) {
            request.writeInt(0);
        } else {
            request.writeInt(1);
            bundle.writeToParcel(request, 0);
        }
    }

    private static Bundle readBundle(Parcel reply) {
        Bundle bundle = reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
        reply.recycle();
        return bundle;
    }
}
