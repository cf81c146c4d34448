/*
 * Both static helpers cast the scope to ParentFillScopeImpl, so passing any other implementation
 * throws ClassCastException.
 */
package unnamed;

public interface ParentFillScope {
    static UiModifier fillParentMaxWidthModifier(ParentFillScope scope) {
        return ((ParentFillScopeImpl) scope).fillWidth(1.0F);
    }

    static UiModifier fillParentMaxWidth(ParentFillScope scope) {
        ObservableIntValue width = ((ParentFillScopeImpl) scope).parentWidth;
        // Uses the full fraction 1.0 of the parent's observable width and names the modifier
        // fillParentMaxWidth.
        return new ParentSizeModifier(1.0F, width, null, "fillParentMaxWidth", 4);
    }
}
