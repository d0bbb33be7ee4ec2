package de.lorbevik.business.android.aldi_at_ahead.messaging;

import io.reactivex.Scheduler;

/**
 * The schedulers that presenters and use cases subscribe on (io) and observe on (main / ui).
 */
public interface SchedulerProvider {

    Scheduler io();

    Scheduler main();

    Scheduler ui();
}
