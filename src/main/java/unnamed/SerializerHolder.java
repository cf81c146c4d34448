/*
 * Returns the serializer held by SerializerCache's lazy value, which is created on first use and
 * then reused.
 */
package unnamed;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return (KSerializer) SerializerCache.lazyInstance.getValue();
    }
}
