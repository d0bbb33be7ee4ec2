package b.g.a.a.b0;

/** Stands in for the performance-monitoring agent's configuration builder for an application id and beacon URL (shrunk name). */
public class h_2 extends d_2 {
    public h_2(String applicationId, String beaconUrl) {
        super(applicationId, beaconUrl);
    }
}
