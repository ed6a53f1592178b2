// Stand-in for the ad SDK's configuration handler (core.*): a plain stand-in; the type it is made with
// picks nothing here.
package core;

public class ConfigHandler {
    public ConfigHandler(int type) {
    }
}
