// Stand-in: the marketing SDK's campaign-meta request (MoEngage, not served) that AppRepository's copied in-app sync
// builds: the common fields and the device type.
package network;

public final class MetaRequest {
    public final Object baseRequest;
    public final String deviceType;

    public MetaRequest(Object baseRequest, String deviceType) {
        this.baseRequest = baseRequest;
        this.deviceType = deviceType;
    }
}
