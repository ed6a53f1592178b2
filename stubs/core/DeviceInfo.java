// Stand-in for the ad SDK's device information (core.*): a plain stand-in, it reads nothing from the
// device, so the id is empty.
package core;

public class DeviceInfo {
    public String getDeviceId() {
        return "";
    }
}
