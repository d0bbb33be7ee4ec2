package b.g.a.a;

import android.content.Context;

import b.g.a.a.b0.c_2;
import b.g.a.a.b0.s;

/** Stands in for the performance-monitoring agent's entry point (shrunk name): it keeps its settings and sends nothing. */
public final class r {
    static s privacy;
    static c_2 configuration;

    private r() {
    }

    /** applyUserPrivacyOptions */
    public static void b(s userPrivacyOptions) {
        privacy = userPrivacyOptions;
    }

    /** startup */
    public static void j(Context context, c_2 startConfiguration) {
        configuration = startConfiguration;
    }

    /** shutdown */
    public static void h() {
        configuration = null;
    }
}
