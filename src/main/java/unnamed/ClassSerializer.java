/*
 * Subclass of ClassKeyedBase that passes its Class straight to the parent constructor.
 */
package unnamed;

public final class ClassSerializer extends ClassKeyedBase {
    public ClassSerializer(Class kClass) {
        super(kClass);
    }
}
