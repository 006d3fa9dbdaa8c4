/*
 * Starts the app process: onCreate first runs one-time component setup plus the framework's
 * onCreate, then publishes this object in the static instance field, loads two native libraries
 * and initializes AppScreens with the application context.
 */
package com.valtavo.peach;

import app.lambdas.PeachHelper;

import app.vpn.net.AppScreens;

import billing.BillingCompanion;
import billing.BillingComponent;

import android.app.Application;

import components.ListItem;

import markers.HiltApplicationMarker;

public final class MainApp extends Application implements HiltApplicationMarker {

    public static final BillingCompanion Companion = new BillingCompanion();

    public static boolean isEnabled = true;

    public static MainApp instance;

    public final ListItem componentManager = new ListItem(new PeachHelper(this));
    public boolean injected = false;

    public final void initDependencies() {
        // The injected flag limits the component lookup to the first call.
        if (!this.injected) {
            this.injected = true;
            // Resolves the component once; fails fast if it has an unexpected type.
            ((BillingComponent) this.componentManager.getComponent()).getClass();
        }

        // Sits outside the guard, so the framework onCreate runs on each call of this method.
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager.getComponent();
    }

    @Override
    public final void onCreate() {
        initDependencies();
        instance = this;
        System.loadLibrary("openconnect");
        System.loadLibrary("stoken");
        AppScreens.initialize(getApplicationContext());
    }
}
