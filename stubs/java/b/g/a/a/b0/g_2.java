package b.g.a.a.b0;

/** Stands in for the performance-monitoring agent's data collection level (shrunk name). */
public enum g_2 {
    OFF, PERFORMANCE
}
