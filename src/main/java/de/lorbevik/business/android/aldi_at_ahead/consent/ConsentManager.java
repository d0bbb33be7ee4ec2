package de.lorbevik.business.android.aldi_at_ahead.consent;

import io.reactivex.functions.Consumer;

/**
 * What every screen presenter needs from its interactor: readiness, life cycle, consent check, state update and online fallback.
 */
public interface ConsentManager {

    boolean isReady();

    void initialize();

    void release();

    void checkConsent(Consumer<Boolean> onCheck);

    void updateState(boolean onCache, Runnable onChange);

    void runWithFallback(Runnable onOnline, Runnable onOffline);
}
