// Stand-in for the ad SDK's configuration (config.*): a plain stand-in with the handler and the
// device information the code reads.
package config;

import core.ConfigHandler;
import core.DeviceInfo;

public class AdConfig {
    public ConfigHandler handler;
    public DeviceInfo deviceInfo = new DeviceInfo();
}
