/*
 * Dagger factory for EventBus: get() delegates to provide(), which constructs a new bus on every
 * call, while getInstance() always returns the same factory object.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.events;

import dagger.internal.Factory;

public final class EventBusFactory implements Factory<EventBus> {

    private static final EventBusFactory instance = new EventBusFactory();

    public static EventBusFactory getInstance() {
        return instance;
    }

    public static EventBus provide() {
        return new EventBus();
    }

    @Override
    public EventBus get() {
        return provide();
    }
}
