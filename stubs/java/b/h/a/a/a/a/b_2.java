// Stands in for ReactiveNetwork under its shrunk name b.h.a.a.a.a.b_2 (b = observe connectivity): a
// device check that pings no host; it reports whether the device has a network interface that is up
// and not the loopback one.
package b.h.a.a.a.a;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

import io.reactivex.Observable;
import io.reactivex.Single;

public final class b_2 {

	private b_2() {
	}

	// observeInternetConnectivity
	public static Observable<Boolean> b() {
		return Single.fromCallable(b_2::isConnected).toObservable();
	}

	private static boolean isConnected() throws SocketException {
		for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
			if (networkInterface.isUp() && !networkInterface.isLoopback()) return true;
		}
		return false;
	}
}
