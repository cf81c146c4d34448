/*
 * Interface for types that can hand out their SemanticsTree when asked.
 */
package unnamed;

public interface SemanticsOwnerProvider {

    SemanticsTree getSemanticsOwner();
}
