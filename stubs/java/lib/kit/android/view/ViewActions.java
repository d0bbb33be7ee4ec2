// Stands in for an unnamed view helper library (no served package has it): runs a view action at once.
package lib.kit.android.view;

public final class ViewActions {
	private ViewActions() {
	}

	public static void run(Runnable action) {
		action.run();
	}
}
