/*
 * Picks a message factory for a class by asking each xx4 in the array, in order, through b and
 * delegating a to the first one that accepts the class.
 */
package unnamed;

public final class CompositeMessageFactory implements xx4 {
    public xx4[] factories;

    @Override
    public final jo6 a(Class cls) {
        for (xx4 factory : factories) {
            if (factory.b(cls)) {
                return factory.a(cls);
            }
        }
        ErrorThrower2.throwUnsupported("No factory is available for message type: ".concat(cls.getName()));
        return null;
    }

    @Override
    public final boolean b(Class cls) {
        xx4[] factories = this.factories;
        for (xx4 factory : factories) {
            if (factory.b(cls)) {
                return true;
            }
        }
        return false;
    }
}
