// Stand-in for the APM SDK's helper (sdk.*): the crash upload (app.dispatch.TimeUpdateTask task
// 25) calls prepare() first; the stand-in has nothing to set up.
package sdk;

public class ApmHelper {
    public void prepare() {
    }
}
