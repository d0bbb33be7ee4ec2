/*
 * Tests BaseRxPresenter's subscribe and execute helpers with a scheduler provider that returns
 * trampoline for io, main and ui. Each subscription therefore runs and delivers on the calling
 * thread before the helper returns. Every callback appends to the shared list got, and each test
 * asserts the list's whole contents in order.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Completable;
import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamCompletableUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamSingleUseCase;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.SingleSubject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The execute* helpers hand a use case's result, or its error, to the interactor's callbacks. */
public class BaseRxPresenterTest {

    private final List<Object> got = new ArrayList<>();

    /**
     * Trampoline on all three schedulers makes delivery synchronous; with real threads the
     * assertions could run before any result arrived.
     */
    private final BaseRxPresenter presenter = new BaseRxPresenter(new SchedulerProvider() {
        @Override public Scheduler io() { return Schedulers.trampoline(); }
        @Override public Scheduler main() { return Schedulers.trampoline(); }
        @Override public Scheduler ui() { return Schedulers.trampoline(); }
    }, new CompositeDisposable());

    /**
     * One use case covers both paths: it fails on an empty string and otherwise yields the
     * string's length.
     */
    private final ParamSingleUseCase<String, Integer> length =
            s -> s.isEmpty() ? Single.error(new IllegalArgumentException("empty")) : Single.just(s.length());

    @Test
    public void singleHelpersDeliverResultMappedResultOrError() {
        presenter.subscribeSingleParam(length, "four", got::add, got::add);
        presenter.executeMapped(length, "abc", got::add, got::add, n -> "len " + n);
        presenter.subscribeSingleParam(length, "", got::add, e -> got.add(e.getMessage()));
        // The order follows the calls: 4 for "four", "len 3" after the mapper turns 3 into text,
        // then the error's message "empty".
        assertEquals(List.of(4, "len 3", "empty"), got);
    }

    @Test
    public void completableHelperCompletesOrFails() {
        ParamCompletableUseCase<Boolean> save = ok -> ok ? Completable.complete() : Completable.error(new IllegalStateException("no"));
        presenter.executeCompletable(save, true, () -> got.add("done"), e -> got.add("failed"));
        presenter.executeCompletable(save, false, () -> got.add("done"), e -> got.add(e.getMessage()));
        assertEquals(List.of("done", "no"), got);
    }

    @Test
    public void releaseDropsResultsStillPending() {
        SingleSubject<Integer> pending = SingleSubject.create();
        // Single.defer subscribes to the subject, so the result is still pending when release
        // runs. The later onSuccess must then reach no callback.
        presenter.subscribeSingle(() -> Single.defer(() -> pending), got::add, got::add);
        presenter.release();
        pending.onSuccess(1);
        assertTrue(got.isEmpty());
    }
}
