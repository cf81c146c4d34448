/*
 * Immutable value pairing a presentation role with a removal flag, with equality over both; copy
 * keeps the role and replaces only the flag.
 */
package unnamed;

public final class NavPresentationState {
    public final PresentationRole role;
    public final boolean isRemoving;

    public NavPresentationState(PresentationRole role, boolean z) {
        this.role = role;
        this.isRemoving = z;
    }

    public static NavPresentationState copy(NavPresentationState state, boolean isRemoving) {
        PresentationRole role = state.role;
        return new NavPresentationState(role, isRemoving);
    }

    @Override
    public final String toString() {
        return "NavPresentationState(role=" + this.role + ", isRemoving=" + this.isRemoving + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavPresentationState)) {
            return false;
        }
        NavPresentationState other = (NavPresentationState) obj;
        // Roles are compared by reference.
        if (this.role == other.role && this.isRemoving == other.isRemoving) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computed as role.hashCode() * 31 plus the flag's hash, so it needs a non-null role.
        return Boolean.hashCode(this.isRemoving) + (this.role.hashCode() * 31);
    }
}
