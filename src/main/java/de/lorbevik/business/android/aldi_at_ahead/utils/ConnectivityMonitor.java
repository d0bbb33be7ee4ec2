/*
 * Keeps the last known online state, starting as online until the observed stream reports
 * otherwise.
 */
package de.lorbevik.business.android.aldi_at_ahead.utils;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.annotation.NonNull;

import b.h.a.a.a.a.b_2;

import io.reactivex.Observable;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ConnectivityMonitor {

    private AtomicBoolean online = new AtomicBoolean(true);

    @Inject
    public ConnectivityMonitor(@NonNull Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public boolean isOnline() {
        return online.get();
    }

    @NonNull
    public Observable<Boolean> observeConnectivity() {
        // Consecutive duplicates are dropped, and each value is written into online only as a
        // subscriber receives it. So isOnline returns the latest value seen by any subscription.
        return b_2.b().distinctUntilChanged().doOnNext(online::set);
    }

}
