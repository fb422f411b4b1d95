/*
 * Stands in for the ad service (Google Mobile Ads, which no reachable registry serves): a plain,
 * offline stand-in under the names the app calls, with only the members it calls.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * The settings service: a(li) takes the adapter creator, a() initialises, a(appId, callback)
 * takes the app id. Offline, none has anything to do.
 */
public final class dky {
    public void a(li adapterCreator) throws RemoteException {
    }

    public void a() throws RemoteException {
    }

    public void a(String appId, IObjectWrapper callback) throws RemoteException {
    }
}
