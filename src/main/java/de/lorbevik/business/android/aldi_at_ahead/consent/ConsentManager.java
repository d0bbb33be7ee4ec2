package de.lorbevik.business.android.aldi_at_ahead.consent;

import io.reactivex.functions.Consumer;

/**
 * What a presenter asks of its interactor: whether it is ready (online), connectivity changes, and
 * running code depending on that state. BaseRxPresenter implements it.
 */
public interface ConsentManager {

    boolean isReady();

    void initialize();

    void release();

    void checkConsent(Consumer<Boolean> onCheck);

    void updateState(boolean onCache, Runnable onChange);

    void runWithFallback(Runnable onOnline, Runnable onOffline);
}
