package b.g.a.a.b0;

/** Stands in for the performance-monitoring agent's start configuration (shrunk name). */
public final class c_2 {
    final String applicationId;
    final String beaconUrl;

    c_2(String applicationId, String beaconUrl) {
        this.applicationId = applicationId;
        this.beaconUrl = beaconUrl;
    }
}
