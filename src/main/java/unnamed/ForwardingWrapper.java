/*
 * A SchemaCallback subclass that adds nothing and hands its source to the superclass.
 */
package unnamed;

public final class ForwardingWrapper extends SchemaCallback {
    public ForwardingWrapper(SchemaSource source) {
        super(source);
    }
}
