// Stand-in for the APM SDK's context (sdk.*): the app's context (the one core.AppContext holds)
// and the APM helper the crash upload prepares.
package sdk;

public class AppContext extends core.AppContext {
    public static final ApmHelper apmHelper = new ApmHelper();
}
