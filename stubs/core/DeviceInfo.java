// Stand-in for the ad SDK's device information (core.*): a plain stand-in, it reads nothing from the
// device; the id is empty until one is set.
package core;

public class DeviceInfo {
    public String deviceId = "";

    public String getDeviceId() {
        return deviceId;
    }
}
