/*
 * Drives an anonymous BasePresenter with a view that records each callback as a string in calls,
 * and a ConsentManager whose readiness comes from the ready flag. The tests compare the recorded
 * sequence in several cases: server errors split by code and type, a plain exception, an action
 * while not ready, and an error after the view is detached.
 */
package de.lorbevik.business.android.aldi_at_ahead.base.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.lorbevik.business.android.aldi_at_ahead.consent.ConsentManager;
import de.lorbevik.business.android.aldi_at_ahead.data.model.ServerErrorException;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** How a presenter routes server errors and offline actions to its view. */
public class BasePresenterTest {

    /**
     * Kept in call order, so the assertions check both which view methods ran and in what
     * sequence.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Returned by isReady(). Setting it to false makes the presenter treat actions as offline.
     */
    private boolean ready = true;

    private final BaseView view = new BaseView() {
        @Override public void showMaintenance(String title, String message) { calls.add("maintenance " + title + "/" + message); }
        @Override public void showErrorDialog() { calls.add("error"); }
        @Override public void onTokenInvalid() { calls.add("token"); }
        @Override public void onRetry() { calls.add("retry"); }
    };

    private final ConsentManager repository = new ConsentManager() {
        @Override public boolean isReady() { return ready; }
        @Override public void initialize() { }
        @Override public void release() { }
        @Override public void checkConsent(Consumer<Boolean> onCheck) { }
        @Override public void updateState(boolean onCache, Runnable onChange) { }
        // Does nothing, so the "retry" the offline test expects cannot come through this method.
        @Override public void runWithFallback(Runnable onOnline, Runnable onOffline) { }
    };

    private final BasePresenter<BaseView, ConsentManager> presenter = new BasePresenter<BaseView, ConsentManager>(view, repository) { };

    /**
     * The sixth detail argument becomes the title and the fifth the message, which gives the
     * recorded "maintenance Maintenance/Back soon".
     */
    private static ServerErrorException serverError(int code, String type) {
        return new ServerErrorException(code, Arrays.asList(
                new ServerErrorException.ErrorDetail(code, null, type, null, "Back soon", "Maintenance", null, null)));
    }

    @Test
    public void errorsReachTheViewByKind() {
        presenter.handleError(serverError(503, "maintenance"));
        assertTrue(presenter.inMaintenance);
        presenter.handleError(serverError(401, "invalid_token"));
        presenter.handleError(new RuntimeException("io"));
        // Three errors yield four recorded calls in this exact order, so the test pins down how
        // many view methods each kind of error triggers.
        assertEquals(Arrays.asList("maintenance Maintenance/Back soon", "error", "token", "error"), calls);
    }

    @Test
    public void offlineActionsAskTheViewToRetryAndDetachedViewsHearNothing() {
        ready = false;
        // While not ready the action must not run, so "ran" never appears.
        presenter.runIfOnline(() -> calls.add("ran"));
        presenter.detachView();
        // After detachView() this error no longer reaches the view, so calls holds only the
        // "retry".
        presenter.handleError(new RuntimeException("late"));
        assertEquals(Arrays.asList("retry"), calls);
    }
}
