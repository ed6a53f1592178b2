// Stand-in for the SDK's work callback type (work.*); app.dispatch.AdEventDispatcher implements it
// with members of its own, so the type only marks it.
package work;

public interface WorkCallback {
}
