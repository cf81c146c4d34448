/*
 * Holds a single xv3 serializer passed in at construction.
 */
package unnamed;

public final class SerializerHolder3 {
    public final xv3 _serializer;

    public SerializerHolder3(xv3 serializer) {
        this._serializer = serializer;
    }
}
