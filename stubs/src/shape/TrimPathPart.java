// Stands in for Lottie's TrimPathContent as the app/registry/ComponentRegistry copy reads it: hidden,
// and start/end/offset animations whose floatValue() is the current value (percent, percent,
// degrees).
package shape;

public class TrimPathPart {
    public boolean hidden;
    public Value start;
    public Value end;
    public Value offset;

    public interface Value {
        float floatValue();
    }
}
