package b.g.a.a.b0;

/** Stands in for the performance-monitoring agent's user privacy options (shrunk name) and their builder (b_2). */
public final class s {
    final g_2 dataCollectionLevel;

    s(g_2 dataCollectionLevel) {
        this.dataCollectionLevel = dataCollectionLevel;
    }

    /** builder */
    public static b_2 b() {
        return new b_2();
    }

    public static final class b_2 {
        private g_2 dataCollectionLevel = g_2.OFF;

        /** withDataCollectionLevel */
        public b_2 g(g_2 level) {
            dataCollectionLevel = level;
            return this;
        }

        /** build */
        public s d() {
            return new s(dataCollectionLevel);
        }
    }
}
