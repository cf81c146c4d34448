/*
 * Mutable holder for a target owner plus loading and expanded flags, which start false.
 */
package unnamed;

public final class TargetState extends SharedUtils {
    public boolean isLoading;
    public TargetOwner target;
    public boolean isExpanded;
}
