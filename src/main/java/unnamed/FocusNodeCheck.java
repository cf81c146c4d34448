/*
 * Runs one of two checks against a PlaybackSession, chosen by variant. Variant 0 reports whether
 * the session is attached. Any other variant returns the focused target's bounds, or null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FocusNodeCheck implements Function0 {
    public final int variant;
    public final PlaybackSession session;

    public FocusNodeCheck(PlaybackSession playbackSession, int i) {
        this.variant = i;
        this.session = playbackSession;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        PlaybackSession playbackSession = this.session;
        // The non-zero path returns null when the node is detached or not focused, or when no
        // active focus target exists.
        switch (i) {
            case 0:
                return Boolean.valueOf(playbackSession.isAttached());
            default:
                FocusTargetLike focusTarget = playbackSession.focusTarget;
                if (((NodeHolder) focusTarget).getNode().isAttached()) {
                    FocusStateLike focusState = ((FocusTargetElement) focusTarget).getFocusState();
                    if (focusState.isFocused()) {
                        if (focusState.isLocallyFocused()) {
                            // When the target itself holds focus, its bounds are computed without
                            // reference coordinates.
                            return ((FocusTargetElement) focusTarget).computeBounds(null);
                        }
                        // Focus sits deeper, so the owner's active target is measured relative to
                        // this target's coordinates.
                        FocusTargetElement activeFocusTarget = ((FocusOwnerState) NodeLookup.requireOwner(focusTarget).getFocusOwner()).getActiveFocusTarget();
                        if (activeFocusTarget != null) {
                            return activeFocusTarget.computeBounds(NodeLookup.getCoordinates(focusTarget));
                        }
                    }
                }
                return null;
        }
    }
}
