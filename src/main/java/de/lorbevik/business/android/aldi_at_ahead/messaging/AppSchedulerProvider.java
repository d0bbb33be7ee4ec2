/*
 * Injectable SchedulerProvider whose main() and ui() both return the Android main-thread
 * scheduler, so the two are interchangeable here, while io() gives RxJava's shared io scheduler.
 */
package de.lorbevik.business.android.aldi_at_ahead.messaging;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * SchedulerProvider on RxJava's io pool and Android's main thread.
 */
public class AppSchedulerProvider implements SchedulerProvider {

    /**
     * The empty constructor lets Dagger create it.
     */
    @Inject
    public AppSchedulerProvider() {
    }

    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    @Override
    public Scheduler main() {
        return AndroidSchedulers.mainThread();
    }

    @Override
    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }
}
