// Stand-in for the SDK's load callback type (loader.*); app.dispatch.AdEventDispatcher implements it
// with members of its own, so the type only marks it.
package loader;

public interface LoadCallback {
}
