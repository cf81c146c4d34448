/*
 * Pairs a Database with a BoundedQueue built with the argument 2; both fields are set once in the
 * constructor.
 */
package unnamed;

public final class ConnectionHolder {
    public final Database settings;
    public final BoundedQueue buffer;

    public ConnectionHolder(Database database) {
        this.settings = database;
        this.buffer = new BoundedQueue(2);
    }
}
