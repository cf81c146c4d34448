/*
 * Picks a painter for a layout item. It first checks that the transform lies within the lower and
 * upper bounds of the volume taken from settings. It then takes the first volume rule whose tag
 * condition matches and whose kind the device capabilities support, and builds the painter for
 * that kind. Passive and inert kinds, no matching rule, or failed bounds all give null.
 */
package unnamed

class LayerPainterFactory(
    val bgColor: MapController,
    val settings: PairHolder,
    val insetForeignObjectRange: DensityInfo,
    val streetPolygonRange: RangeSpec,
    val streetPolygonBorderRange: SwitchFunction0,
    val extrudeTileClipBuffer: Float,
    val extrudeTileAntialiasBuffer: Float,
) {
    companion object {

        public const val ZERO = 0
    }

    fun createPainter(ox: LayoutItem, vm: LayoutTransform, z: Boolean): LayerPainter? {
        val horizontalZipper: PairHolder = this.settings
        val cameraConstraint: Volume = horizontalZipper.second.volume
        val deviceTedLeviteConstraint: Capabilities = horizontalZipper.first.state.capabilities

        val gearH = cameraConstraint.lower
        val gearK = cameraConstraint.upper

        // When this is false, no rule is consulted and the result is null.
        val hasTex: Boolean = KvFactory.covers(gearH, gearK, vm)

        // First rule whose condition matches and whose kind is supported by the capabilities
        val useTNoise: PainterKind? =
            if (!hasTex) {
                null
            } else {
                // Rule order matters: for rules Core then Alternative, with coreFeature off and
                // primaryAlternative on, Core is skipped and an AlternativePainter is built; a
                // matching Passive rule ahead of both would end the search and give null.
                cameraConstraint.rules.find {
                    it.condition.matches(vm.primaryTags, vm.secondaryTags, vm.extraTags, true) &&
                        when (it.kind) {
                            CoreKind.INSTANCE -> deviceTedLeviteConstraint.coreFeature.enabled
                            AlternativeKind.INSTANCE ->
                                deviceTedLeviteConstraint.primaryAlternative.enabled ||
                                    deviceTedLeviteConstraint.secondaryAlternative.enabled
                            ExtendedKind.INSTANCE ->
                                deviceTedLeviteConstraint.coreFeature.enabled &&
                                    deviceTedLeviteConstraint.extraFeature.enabled
                            PassiveKind.INSTANCE,
                            InertKind.INSTANCE,
                            -> true
                            else -> {
                                CoroutineUtils.unexpectedBranch()
                                // Because find is inline, this returns from createPainter itself,
                                // so a rule of an unknown kind ends the whole call with null.
                                return null
                            }
                        }
                }?.kind
            }

        return when (useTNoise) {
            CoreKind.INSTANCE -> CorePainter(
                this,
                ox,
                z,
            )
            AlternativeKind.INSTANCE -> AlternativePainter(
                this,
                ox,
                z,
            )
            ExtendedKind.INSTANCE -> ExtendedPainter(
                this,
                ox,
                z,
            )
            PassiveKind.INSTANCE,
            InertKind.INSTANCE,
            -> null
            null -> null

            else -> {
                CoroutineUtils.unexpectedBranch()
                null
            }
        }
    }
}
