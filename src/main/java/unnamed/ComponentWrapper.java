/*
 * Final BuilderBase subclass that only passes its context up to the parent constructor.
 */
package unnamed;

public final class ComponentWrapper extends BuilderBase {
    public ComponentWrapper(ComponentContext context) {
        super(context);
    }
}
