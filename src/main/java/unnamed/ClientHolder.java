/*
 * Immutable wrapper that holds one ServiceClient reference.
 */
package unnamed;

public final class ClientHolder {
    public final ServiceClient client;

    public ClientHolder(ServiceClient client) {
        this.client = client;
    }
}
