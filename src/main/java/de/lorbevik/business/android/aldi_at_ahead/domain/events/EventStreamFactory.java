/*
 * Builds EventStream objects for injection: get asks the held provider for an EventBus and wraps
 * it through create, so each call yields a new stream.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.events;

import javax.inject.Provider;
import dagger.internal.Factory;
public final class EventStreamFactory implements Factory<EventStream> {
    /**
     * Builds a new EventStream around the given bus on every call.
     */
    public static EventStream create(EventBus eventBus) {
        return new EventStream(eventBus);
    }

    private final Provider<EventBus> eventBusProvider;

    public EventStreamFactory(Provider<EventBus> eventBusProvider) {
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public EventStream get() {
        // Streams made here see the same events only when the provider hands back the same bus on
        // each call.
        return create(eventBusProvider.get());
    }
}
