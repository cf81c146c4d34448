/*
 * Runs one of several suspend actions for a list owner, picked by caseIndex. Case 0 animates the
 * owner's color toward the color for its active and highlighted state. Case 1 animates its
 * dimension the same way. Any other index just refreshes the owner. Theme values come from
 * composition locals read on the owner.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * caseIndex is fixed at construction, so each instance always runs the same branch.
 */
class StepSuspendLambda(
    val caseIndex: Int,
    val owner: ListOwner
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                val colorAnimatable = owner.colorAnimatable
                // When the owner has no color animatable, case 0 does nothing at all.
                if (colorAnimatable != null) {
                    val colors = owner.colors
                    // Colors set on the owner take precedence. Otherwise they are resolved from
                    // the theme's color scheme and the local color settings.
                    val color = colors ?: ComposeNodeSetters.resolveColors(
                        (NodeLocals.currentValue(owner, ComposeSectionHelpers.sectionLocal) as ThemeTokens).colorScheme,
                        NodeLocals.currentValue(owner, ColorSettingsLocals.localColorSettings) as ColorSettings,
                    )
                    // The middle flag is always false here. For example, an active owner that is
                    // not highlighted looks up colorFor(true, false, false).
                    val colorValue = color.colorFor(owner.isActive, false, owner.isHighlighted)
                    val targetColor = Color2(colorValue)
                    // Active owners animate with motion scheme entry 4. Inactive ones use the
                    // holder from createPlatformHolder.
                    val spec = if (owner.isActive) {
                        CommonUtilsKt.getFontFamilyByIndex(
                            (NodeLocals.currentValue(owner, ComposeSectionHelpers.sectionLocal) as ThemeTokens).motionScheme,
                            4
                        )
                    } else {
                        LocalsUtil.createPlatformHolder()
                    }
                    colorAnimatable.animateTo(
                        targetColor,
                        spec
                    )
                }
            }
            1 -> {
                val dimensionAnimatable = owner.dimensionAnimatable
                // The highlighted value applies only when the owner is both highlighted and
                // active. A highlighted but inactive owner gets defaultValue.
                val value = if (owner.isHighlighted && owner.isActive) owner.highlightedValue else owner.defaultValue
                val targetSize = Dimens(value)
                // Same choice as the color case, but this one uses motion scheme entry 1.
                val sizeSpec = if (owner.isActive) {
                    CommonUtilsKt.getFontFamilyByIndex(
                        (NodeLocals.currentValue(owner, ComposeSectionHelpers.sectionLocal) as ThemeTokens).motionScheme,
                        1
                    )
                } else {
                    LocalsUtil.createPlatformHolder()
                }
                dimensionAnimatable.animateTo(
                    targetSize,
                    sizeSpec
                )
            }
            // Cases 2 and 3 both only refresh the owner.
            else -> {
                // Every index other than 0 or 1 lands here, including out-of-range ones.
                owner.refresh()
            }
        }
    }
}
