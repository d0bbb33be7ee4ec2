/*
 * Runs use cases for presenters through RxJava. The helpers build chains whose subscription starts
 * on view.io() and whose callbacks arrive on view.main(), and they differ only by the use case's
 * shape: with or without a parameter, Completable or Single, with or without a mapper or a final
 * action. Subclasses call these helpers instead of building chains themselves. The consent methods
 * read the two field-injected members, networkState and session, which are null until
 * BaseRxPresenterMembersInjector has run, so those methods must not be called before injection.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import de.lorbevik.business.android.aldi_at_ahead.usecase.RegisterCheckUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.CompletableUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamCompletableUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamSingleUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.SingleResultUseCase;
import de.lorbevik.business.android.aldi_at_ahead.consent.ConsentManager;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;
import de.lorbevik.business.android.aldi_at_ahead.utils.ConnectivityMonitor;

import timber.log.Timber;

import javax.inject.Inject;

/**
 * Base for presenters that run use cases through RxJava. Every helper except
 * subscribeCompletableParam hands its result to disposables.add, so release() acts on all of them at
 * once.
 */
public class BaseRxPresenter implements ConsentManager {

    /**
     * Source of the two schedulers used throughout: io() for subscription work and main() for
     * delivering callbacks.
     */
    @NonNull
    protected final SchedulerProvider view;
    /**
     * Main container; release() clears it. Because clear() is used rather than dispose(), the
     * presenter can still start and track new work after a release().
     */
    @NonNull
    protected final CompositeDisposable disposables;
    /**
     * Touched only by initialize(). It is null when built through the public two-argument
     * constructor, and then initialize() does nothing.
     */
    @Nullable
    protected final CompositeDisposable secondaryDisposables;

    /**
     * Set by field injection after construction; read by checkConsent, updateState and
     * runWithFallback.
     */
    @Inject
    ConnectivityMonitor networkState;
    /**
     * Set by field injection after construction; read only by isReady.
     */
    @Inject
    RegisterCheckUseCase session;

	/**
	 * For subclasses without a secondary container; passes null for it.
	 */
	public BaseRxPresenter(@NonNull SchedulerProvider view, @NonNull CompositeDisposable disposables) {
        this(view, disposables, null);
    }

    /**
     * Package-private, so only code in this package can supply a secondary container.
     */
    BaseRxPresenter(
            @NonNull SchedulerProvider view,
            @NonNull CompositeDisposable disposables,
            @Nullable CompositeDisposable secondaryDisposables) {
        this.view = view;
        this.disposables = disposables;
        this.secondaryDisposables = secondaryDisposables;
    }

    /**
     * Runs first with fMessage, then second with sMessage. Both run() calls happen while the chain
     * is built, but andThen subscribes to second's Completable only after first completes. If
     * first fails, second is never subscribed and onError gets first's error. onComplete fires
     * once after both finish, and onFinally runs after onComplete or onError, or on disposal.
     */
    public <P> void subscribeSequenced(
            @NonNull ParamCompletableUseCase<P> first,
            ParamCompletableUseCase<P> second,
            @NonNull P fMessage,
            @NonNull P sMessage,
            @NonNull Action onComplete,
            @NonNull Consumer<Throwable> onError,
            @NonNull Action onFinally) {
        // observeOn(main) comes before subscribeOn(io), yet subscription and upstream work still
        // start on io while callbacks land on main. The position of subscribeOn in a chain does
        // not change where subscription happens.
        disposables.add(first.run(fMessage)
                .andThen(second.run(sMessage))
                .observeOn(view.main())
                .subscribeOn(view.io())
                .doFinally(onFinally)
                .subscribe(onComplete, onError));
    }

    /**
     * Same chain as subscribeWithFinally without the final action; executeCompletable forwards
     * here.
     */
    public <P> void subscribeAndHandle(@NonNull ParamCompletableUseCase<P> useCase, @NonNull P param, @NonNull Action onComplete, @NonNull Consumer<Throwable> onError) {
        disposables.add(useCase.run(param)
                .observeOn(view.main())
                .subscribeOn(view.io())
                .subscribe(onComplete, onError));
    }

    /**
     * onFinally runs after onComplete or onError has returned, and also when release() disposes
     * the chain before it ends, so cleanup that must happen in every case belongs there.
     */
    public <P> void subscribeWithFinally(@NonNull ParamCompletableUseCase<P> useCase, @NonNull P param, @NonNull Action onComplete, @NonNull Consumer<Throwable> onError, @NonNull Action onFinally) {
        disposables.add(useCase.run(param)
                .observeOn(view.main())
                .subscribeOn(view.io())
                .doFinally(onFinally)
                .subscribe(onComplete, onError));
    }

    public void subscribeCompletable(@NonNull CompletableUseCase useCase, @NonNull Action onComplete, @NonNull Consumer<Throwable> onError) {
        disposables.add(useCase.execute()
                .observeOn(view.main())
                .subscribeOn(view.io())
                .subscribe(onComplete, onError));
    }

    public void subscribeCompletableFinally(@NonNull CompletableUseCase useCase, @NonNull Action onComplete, @NonNull Consumer<Throwable> onError, @NonNull Action onFinally) {
        disposables.add(useCase.execute()
                .observeOn(view.main())
                .subscribeOn(view.io())
                .doFinally(onFinally)
                .subscribe(onComplete, onError));
    }

    public <R> void subscribeSingle(@NonNull SingleResultUseCase<R> useCase, @NonNull Consumer<R> onSuccess, @NonNull Consumer<Throwable> onError) {
        disposables.add(useCase.execute()
                .observeOn(view.main())
                .subscribeOn(view.io())
                .subscribe(onSuccess, onError));
    }

    /**
     * map follows observeOn(main), so mapper runs on the main thread, and an exception it throws
     * reaches onError instead of onSuccess.
     */
    public <R, M> void subscribeMapped(@NonNull SingleResultUseCase<R> useCase, @NonNull Consumer<M> onSuccess, @NonNull Consumer<Throwable> onError, @NonNull Function<R, M> mapper) {
        disposables.add(useCase.execute()
                .observeOn(view.main())
                .subscribeOn(view.io())
				.map(mapper)
                .subscribe(onSuccess, onError));
    }

    /**
     * doFinally sits after map, so onFinally also follows a mapper failure. For a successful load
     * the order is use case result, mapper, onSuccess, then onFinally.
     */
    public <R, M> void subscribeMappedFinally(@NonNull SingleResultUseCase<R> useCase, @NonNull Consumer<M> onSuccess, @NonNull Consumer<Throwable> onError, @NonNull Function<R, M> mapper, @NonNull Action onFinally) {
        disposables.add(useCase.execute()
                .observeOn(view.main())
                .subscribeOn(view.io())
				.map(mapper)
                .doFinally(onFinally)
                .subscribe(onSuccess, onError));
    }

    public <P, R> void subscribeSingleParam(@NonNull ParamSingleUseCase<P, R> useCase, @NonNull P param, @NonNull Consumer<R> onSuccess, @NonNull Consumer<Throwable> onError) {
        disposables.add(useCase.load(param)
                .observeOn(view.main())
                .subscribeOn(view.io())
                .subscribe(onSuccess, onError));
    }

    public <P, R> void subscribeSingleFinally(@NonNull ParamSingleUseCase<P, R> useCase, @NonNull P param, @NonNull Consumer<R> onSuccess, @NonNull Consumer<Throwable> onError, @NonNull Action onFinally) {
        disposables.add(useCase.load(param)
                .observeOn(view.main())
                .subscribeOn(view.io())
                .doFinally(onFinally)
                .subscribe(onSuccess, onError));
    }

    /**
     * As in subscribeMapped, mapper runs on main because map follows observeOn(main);
     * executeMapped forwards here.
     */
    public <P, R, M> void subscribeMappedParam(@NonNull ParamSingleUseCase<P, R> useCase, @NonNull P param, @NonNull Consumer<M> onSuccess, @NonNull Consumer<Throwable> onError, @NonNull Function<R, M> mapper) {
        disposables.add(useCase.load(param)
                .observeOn(view.main())
                .subscribeOn(view.io())
                .map(mapper)
                .subscribe(onSuccess, onError));
    }

    /**
     * Here doFinally(onFinally) sits before map(mapper), the reverse of subscribeMappedFinally; keep that in
     * mind when moving either call.
     */
    public <P, R, M> void subscribeMappedFinallyParam(@NonNull ParamSingleUseCase<P, R> useCase, @NonNull P param, @NonNull Consumer<M> onSuccess, @NonNull Consumer<Throwable> onError, @NonNull Function<R, M> mapper, @NonNull Action onFinally) {
        disposables.add(useCase.load(param)
                .observeOn(view.main())
                .subscribeOn(view.io())
                .doFinally(onFinally)
                .map(mapper)
                .subscribe(onSuccess, onError));
    }

	/**
	 * The observer receives its own Disposable in onSubscribe and nothing here stores it, so
	 * neither release() nor initialize() cancels this chain; the observer decides when to dispose.
	 */
	public <P> void subscribeCompletableParam(@NonNull ParamCompletableUseCase<P> useCase, @NonNull P param, CompletableObserver observer) {
        useCase.run(param)
                .observeOn(view.main())
			.subscribeOn(view.io())
			.subscribe(observer);
    }

    // The execute* names most interactors call, each the subscribe* helper of the same shape.
    public <P, R, M> void executeMapped(@NonNull ParamSingleUseCase<P, R> useCase, @NonNull P param, @NonNull Consumer<M> onSuccess, @NonNull Consumer<Throwable> onError, @NonNull Function<R, M> mapper) {
        subscribeMappedParam(useCase, param, onSuccess, onError, mapper);
    }

    public <P> void executeCompletable(@NonNull ParamCompletableUseCase<P> useCase, @NonNull P param, @NonNull Action onComplete, @NonNull Consumer<Throwable> onError) {
        subscribeAndHandle(useCase, param, onComplete, onError);
    }

    @Override
    public boolean isReady() {
        // Blocks the calling thread until session's Single emits, with no scheduler applied, so a
        // call from main waits on main. An error from the use case is rethrown from blockingGet.
        return session.execute().blockingGet();
    }

    @Override
    public void initialize() {
        // clear() disposes what the secondary container holds but leaves it open for new
        // additions.
        if (secondaryDisposables != null) secondaryDisposables.clear();
    }

    @Override
    public void release() {
        // Disposes every tracked chain, which also fires any pending doFinally actions, and keeps
        // the container usable. dispose() would instead make later additions be disposed at once.
        disposables.clear();
    }

    @Override
    public void checkConsent(Consumer<Boolean> onCheck) {
        // distinctUntilChanged drops repeats: upstream true, true, false, false, true reaches
        // onCheck as true, false, true. An error is only logged through Timber::d and ends the
        // stream, so onCheck gets no further values.
        disposables.add(networkState.observeConnectivity()
                .subscribeOn(view.io())
                .distinctUntilChanged()
                .observeOn(view.main())
                .subscribe(onCheck, Timber::d));
    }

    @Override
    public void updateState(boolean onCache, Runnable onChange) {
        // onChange runs when either condition holds. onCache true short-circuits and skips the
        // network check. With onCache false, it runs only if networkState reports online. With
        // false and offline, nothing runs.
        if (onCache || networkState.isOnline()) onChange.run();
    }

    @Override
    public void runWithFallback(Runnable onOnline, Runnable onOffline) {
        // Exactly one of the two runnables runs, chosen by the online state read at call time.
        if (networkState.isOnline()) onOnline.run();
        else onOffline.run();
    }
}
