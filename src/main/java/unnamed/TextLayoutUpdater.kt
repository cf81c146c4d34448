/*
 * Handles three text-substitution callbacks for an AnnotatedTextNode, chosen by mode. Mode 0
 * appends a snapshot of the current layout to a list. It builds a cache key from the last layout's
 * inputs, with the owner's style recolored by the override color, and reports whether a layout
 * existed. Mode 1 installs substitute text. The first time, it creates a SubstitutionState with
 * its own ParagraphLayoutCache. After that, it updates the existing cache only when the text
 * changed. Any other mode sets whether the substitution is shown, calling onShowTranslation first.
 * Modes 1 and 2 invalidate semantics, measurement and drawing whenever a substitution exists. Mode
 * 2 returns false without doing anything when there is none.
 */
package unnamed

import kotlin.collections.emptyList

class TextLayoutUpdater(val owner: AnnotatedTextNode, val mode: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                // The caller's list is mutated in place. Nothing is added when no layout exists
                // yet.
                val list = p1 as MutableList<Any>

                val layoutResult = owner.layoutCache().layoutResult
                val result = layoutResult?.let { layoutOutput ->
                    val layoutInput = layoutOutput.layoutInput
                    // The key keeps the last layout's text, constraints and font inputs, but swaps
                    // in the owner's style. That style takes the override color, or the
                    // transparent color value when there is no override.
                    val cacheKey = ParagraphCacheKey(
                        layoutInput.text,
                        TextStyle.copy(
                            owner.style,
                            owner.overrideColor?.currentColor()
                                ?: Colors.color(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaces.unspecified),
                            0L, null, null, 0L, null, 0, 0L, 16777214
                        ),
                        layoutInput.placeholders,
                        layoutInput.maxLines,
                        layoutInput.softWrap,
                        layoutInput.overflow,
                        layoutInput.density,
                        layoutInput.layoutDirection,
                        layoutInput.resourceLoader,
                        layoutInput.fontFamilyResolver,
                        layoutInput.constraints,
                    )
                    list.add(GridInfo(cacheKey, layoutOutput.multiParagraph, layoutOutput.size))
                }

                // The result is true only when a layout result existed and an entry was added.
                result != null
            }
            1 -> {
                val text = p1 as AnnotatedText

                val paragraph = owner.textSubstitution
                if (paragraph != null) {
                    // Identical text skips the cache update. Invalidation below still runs.
                    if (text != paragraph.substitution) {
                        paragraph.substitution = text
                        paragraph.layoutCache?.update(
                            text,
                            owner.style,
                            owner.fontFamilyResolver,
                            owner.overflow,
                            owner.softWrap,
                            owner.maxLines,
                            owner.minLines,
                            owner.lineLimitMode,
                            emptyList(),
                            owner.autoSize,
                        )
                    }
                } else {
                    // The substitution state keeps the owner's original text next to the
                    // substitute.
                    val ib = SubstitutionState(owner.text, text)
                    val layoutCache = ParagraphLayoutCache(
                        text,
                        owner.style,
                        owner.fontFamilyResolver,
                        owner.overflow,
                        owner.softWrap,
                        owner.maxLines,
                        owner.minLines,
                        owner.lineLimitMode,
                        emptyList(),
                        owner.autoSize,
                    )

                    // The new cache takes the density of the owner's main layout cache, so both
                    // are measured with the same density.
                    layoutCache.setDensity(owner.layoutCache().density)
                    ib.layoutCache = layoutCache
                    owner.textSubstitution = ib
                }

                // Invalidation runs for both the new and the updated substitution.
                DelegatableNodes.requireLayoutNode(owner).invalidateSemantics()
                DelegatableNodes.requireLayoutNode(owner).invalidateMeasurements()
                AnimatableFactory.invalidateDraw(owner)
                true
            }
            else -> {
                val isAnchored = p1 as Boolean

                val paragraph = owner.textSubstitution
                if (paragraph != null) {
                    // The callback runs before the flag is set. textSubstitution is then read
                    // again, so the flag lands on whatever state exists after the callback.
                    owner.onShowTranslation?.invoke(paragraph)

                    val paragraph = owner.textSubstitution
                    paragraph?.isShowingSubstitution = isAnchored

                    DelegatableNodes.requireLayoutNode(owner).invalidateSemantics()
                    DelegatableNodes.requireLayoutNode(owner).invalidateMeasurements()
                    AnimatableFactory.invalidateDraw(owner)

                    true
                } else {
                    // With no substitution there is nothing to show or hide, and nothing is
                    // invalidated.
                    false
                }
            }
        }
    }
}
