// Stands in for Play Core's InstallStateUpdatedListener under its shrunk name b.i.b.d.a.b.c_2: its
// callback is called l1 and receives the state under its shrunk name.
package b.i.b.d.a.b;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public interface c_2 extends InstallStateUpdatedListener {

	void l1(b_2 installState);

	@Override
	default void onStateUpdate(InstallState state) {
		l1(new b_2(state));
	}
}
