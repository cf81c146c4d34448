/*
 * Exposes the shared DefaultService instance as a constant on implementers.
 */
package unnamed;

public interface ServiceHolder2 {
    DefaultService service = DefaultService.INSTANCE;
}
