package b.g.a.b;

import android.app.Application;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;

/**
 * Stands in for the performance-monitoring agent's callback hooks (shrunk name; the agent is not served by any
 * registry): the app calls them on entering and leaving its click, item-selection and page-selection handlers.
 * Nothing is measured or sent.
 */
public final class a_2 {
    private a_2() {
    }

    /** the agent hooks into the application before it is created */
    public static void i(Application application) {
    }

    /** entering onClick */
    public static void g(View view) {
    }

    /** leaving onClick */
    public static void h() {
    }

    /** entering onItemSelected */
    public static void l(View view, int position) {
    }

    /** leaving onItemSelected */
    public static void m() {
    }

    /** entering onPageSelected */
    public static void r(int position) {
    }

    /** leaving onPageSelected */
    public static void s() {
    }

    /** the agent tags a URL connection before it is used; handed back unchanged */
    public static URLConnection t(URLConnection connection) {
        return connection;
    }

    /** the agent wraps a connection's response stream; the connection's own stream is handed on */
    public static InputStream a(HttpURLConnection connection) throws IOException {
        return connection.getInputStream();
    }
}
