/*
 * Callback interface that delivers a value paired with a FloatProperty.
 */
package unnamed;

public interface EventDispatcher {
    void dispatch(FloatProperty floatProperty, Object obj);
}
