/*
 * Holds one MultiTypeHolder2 built in the static initializer and published under two names.
 */
package unnamed;

public abstract class SerializerHolder2 {
    public static final MultiTypeHolder2 primarySerializer;
    public static final MultiTypeHolder2 secondarySerializer;

    static {
        MultiTypeHolder2 factoryStoreContainer = new MultiTypeHolder2(13, new TaggedWrapper(29, new Axis(25)), new MultiCaseFunction1(23));
        primarySerializer = factoryStoreContainer;
        // Both fields refer to the same instance, so identity checks between them hold.
        secondarySerializer = factoryStoreContainer;
    }
}
