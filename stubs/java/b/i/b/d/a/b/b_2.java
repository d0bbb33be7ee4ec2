// Stands in for Play Core's InstallState under its shrunk name b.i.b.d.a.b.b_2 (d = installStatus).
package b.i.b.d.a.b;

import com.google.android.play.core.install.InstallState;

public final class b_2 {

	private final InstallState state;

	b_2(InstallState state) {
		this.state = state;
	}

	// installStatus
	public int d() {
		return state.installStatus();
	}
}
