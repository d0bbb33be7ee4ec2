package b.g.a.a.b0;

/** Stands in for the performance-monitoring agent's configuration builder (shrunk name). */
public class d_2 {
    private final String applicationId;
    private final String beaconUrl;

    d_2(String applicationId, String beaconUrl) {
        this.applicationId = applicationId;
        this.beaconUrl = beaconUrl;
    }

    /** a switch of the agent's options; the stand-in has none to switch */
    public d_2 g(boolean enabled) {
        return this;
    }

    /** a switch of the agent's options; the stand-in has none to switch */
    public d_2 c(boolean enabled) {
        return this;
    }

    /** buildConfiguration */
    public c_2 a() {
        return new c_2(applicationId, beaconUrl);
    }
}
