package de.lorbevik.business.android.aldi_at_ahead.domain.events;

/**
 * Basic interface for events. Any item you want to pass over the cross layer event bus needs to
 * implement this interface. This is just a marker interface and has nothing to implement itself.
 */
public interface Event {
    // Purely a marker interface
}
