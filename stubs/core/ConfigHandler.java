// Stand-in for the ad SDK's configuration handler (core.*): a plain stand-in holding its type.
package core;

public class ConfigHandler {
    public final int type;

    public ConfigHandler(int type) {
        this.type = type;
    }
}
