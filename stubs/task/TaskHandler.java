// Stand-in for the SDK's task handler type (task.*). The handler (app.dispatch.AdEventDispatcher)
// declares its own postTasks(), so the type only marks it.
package task;

public interface TaskHandler {
}
