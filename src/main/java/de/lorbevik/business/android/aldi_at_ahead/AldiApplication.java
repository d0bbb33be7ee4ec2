/*
 * Application subclass that, during startup, creates one ApplicationLifecycleObserver and attaches
 * it to the process lifecycle, then runs further library setup after the base class has finished
 * its own startup work.
 */
package de.lorbevik.business.android.aldi_at_ahead;

import androidx.lifecycle.ProcessLifecycleOwner;

import de.lorbevik.business.android.aldi_at_ahead.utils.lifecycleobserver.ApplicationLifecycleObserver;

public class AldiApplication extends BaseApplication {

  ApplicationLifecycleObserver lifecycleObserver;

  /**
   * Only stored and returned through the accessors below; nothing in this class reads it to change
   * behaviour.
   */
  private boolean registered;

  /**
   * Lazily creates the observer on the first call. Later calls return the same instance, so it is
   * added to the process lifecycle once.
   */
  public ApplicationLifecycleObserver getLifecycleObserver() {
    if (lifecycleObserver == null) {
      initLifecycleObserver();
    }
    return lifecycleObserver;
  }

  public boolean isRegistered() {
    return registered;
  }

  public void setRegistered(boolean registered) {
    this.registered = registered;
  }

  private void initLifecycleObserver() {
    lifecycleObserver = new ApplicationLifecycleObserver();
    ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
  }

  private void initLibraries() {
    b.j.a.a_2.a(this);
  }

  @Override
  public void onCreate() {
    // Runs with this application before super.onCreate(), so it happens ahead of the base class's
    // dependency injection and SDK setup.
    b.g.a.b.a_2.i(this);
    super.onCreate();

    // Called only for its side effect. It forces the observer to be created and registered during
    // startup rather than on first access.
    getLifecycleObserver();
    initLibraries();
  }

}
