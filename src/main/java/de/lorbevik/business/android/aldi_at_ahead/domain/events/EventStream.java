package de.lorbevik.business.android.aldi_at_ahead.domain.events;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * An event stream. This stream can at any time be subscribed to.
 */
public class EventStream {

    @NonNull
    private EventBus bus;

    /**
     * The constructor is package-private, so outside this package instances come only through
     * injection.
     */
    @Inject
    EventStream(@NonNull EventBus bus) {
        this.bus = bus;
    }


    /**
     * Get a stream of events.
     *
     * @return A stream of events.
     */
    @NonNull
    public Observable<Event> getEvents() {
        // Every EventStream built on the same bus hands out that bus's one event source.
        return bus.getEvents();
    }
}
