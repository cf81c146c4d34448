/*
 * Wraps one shape event as a flow value, exposing it unchanged.
 */
package unnamed;

public final class ShapeEventValue implements FlowValue {
    public final ShapeEvent event;

    public ShapeEventValue(ShapeEvent event) {
        this.event = event;
    }
}
