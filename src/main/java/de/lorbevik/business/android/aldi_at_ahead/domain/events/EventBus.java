package de.lorbevik.business.android.aldi_at_ahead.domain.events;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * Cross layer event bus.<br>
 * Events can be received via
 * {@link EventStream}.
 */
@Singleton
public class EventBus {

    /**
     * A single final event source per bus; publish and getEvents both use this same object.
     */
    private final Subject<Event> subject = BehaviorSubject.create();

    /**
     * Only one instance of an {@link EventBus} should be created.
     */
    @Inject
    EventBus() {
        // Prevent outside instantiation
    }

    /**
     * Get all the events this bus knows.<br>
     *
     * @return {@link Observable} of all the {@link Event}s this {@link EventBus} knows.
     */
    public Observable<Event> getEvents() {
        // Returns the event source itself, so all callers share the same stream.
        return subject;
    }

    /**
     * Publish a new empty event to this bus. Anyone who is listening on this bus will be notified.
     */
    public void publish() {
        // Each publish emits a fresh anonymous Event. Events carry no data and are never equal to
        // one another.
        subject.onNext(new Event() {});
    }
}
