// Stand-in for the device-id SDK's holder (holder.*): keeps the object it was given, the context
// the statistics are written through.
package holder;

public class TargetHolder {
    public final Object target;

    public TargetHolder(Object target) {
        this.target = target;
    }
}
