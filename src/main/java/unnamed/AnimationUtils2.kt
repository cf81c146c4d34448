/*
 * These helpers keep an animation state object alive across recompositions by storing it in the
 * composer's remembered slots. The typed entry points resolve defaults from bits of a default
 * mask, repack their changed flags into the group layout animateCore reads, and then delegate.
 * animateCore reads three remembered slots in a fixed order: the coroutine scope, the
 * AvatarCropState and the updater. That order and the replace groups must match on every pass, or
 * slots would be read as the wrong type. On a reused pass, an updater built from the current
 * inputs is registered as a side effect.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Spring spec with default parameters, chosen when animateFloatAsState has bit 2 of its default
 * mask set.
 */
@JvmField
val DefaultSpec: AnimationSpecFactory = SpringSpecs.spring()

/**
 * Spring spec whose visibility threshold is DimenUtils(0.4), chosen by bit 2 of animateDpAsState's
 * mask.
 */
@JvmField
val BouncySpec: AnimationSpecFactory = SpringSpecs.spring(visibilityThreshold = DimenUtils(0.4f))

/**
 * Animates a [DimenUtils] value. Bit 2 of [defaultMask] selects [BouncySpec] in place of
 * [animationSpec]; bit 4 selects the default label.
 */
fun animateDpAsState(
    targetValue: Float,
    animationSpec: BasePoint?,
    composer: Composer,
    changedFlags: Int,
    defaultMask: Int,
): AvatarCropState {
    val spec = if ((defaultMask and 2) != 0) BouncySpec else animationSpec
    val label = if ((defaultMask and 4) != 0) "DpAnimation" else "sport_type_icon_size"
    // The caller's 0x70 bits move to animateCore's spec group 0x380 and its 0x380 bits to the
    // label group 0xe000. The passed mask 8 makes animateCore drop the threshold to null.
    return animateCore(
        DimenUtils(targetValue), VectorConverters.dpConverter, spec, null, label, null, composer,
        ((changedFlags shl 3) and 0x380) or ((changedFlags shl 6) and 0xe000), 8
    )
}

/**
 * Animates a [Float] value. Bits of [defaultMask] select the default spec (2), label (8)
 * and no finished listener (0x10).
 */
fun animateFloatAsState(
    targetValue: Float,
    animationSpec: AnimationHolder?,
    label: String?,
    finishedListener: ((Any?) -> Unit)?,
    composer: Composer,
    changedFlags: Int,
    defaultMask: Int,
): AvatarCropState {
    val spec = if ((defaultMask and 2) != 0) DefaultSpec else animationSpec
    val resolvedLabel = if ((defaultMask and 8) != 0) "FloatAnimation" else label
    val listener = if ((defaultMask and 0x10) != 0) null else finishedListener
    val composerImpl = composer as ComposerImpl
    // An empty replace group is opened and closed at once, keeping this call site's group layout
    // fixed.
    composerImpl.startReplaceGroup(1144320933)
    composerImpl.end(false)
    val shifted = changedFlags shl 3
    // Target bits 0xe pass through unchanged, and the caller's 0x1c00 and 0xe000 bits land in the
    // label and listener groups. The spec group stays 0, so the spec is always compared through
    // the composer.
    return animateCore(
        targetValue, VectorConverters.floatConverter, spec, null, resolvedLabel, listener, composer,
        (changedFlags and 0xe) or (0xe000 and shifted) or (shifted and 0x70000), 0
    )
}

fun animateCore(
    targetValue: Any?,
    typeConverter: AvatarLayoutRef,
    animationSpec: AnimationHolder?,
    initialVelocityVector: Float?,
    label: String?,
    finishedListener: ((Any?) -> Unit)?,
    composer: Composer,
    changedFlags: Int,
    defaultMask: Int,
): AvatarCropState {
    // Bit 8 of the mask replaces the given threshold with null before it is stored or compared.
    val threshold = if ((defaultMask and 8) != 0) null else initialVelocityVector
    val composerImpl = composer as ComposerImpl
    val empty = ComposerSlots.Empty
    // First slot: the coroutine scope, created once on the first composition and reused
    // afterwards.
    var scopeSlot = composerImpl.rememberedValue()
    if (scopeSlot === empty) {
        scopeSlot = Effects.createCompositionCoroutineScope(EmptyCoroutineContext, composerImpl)
        composerImpl.updateRememberedValue(scopeSlot)
    }
    val scope = scopeSlot as CoroutineScope
    // Second slot: the animation state; finding it already filled means this pass is a
    // recomposition.
    var animSlot = composerImpl.rememberedValue()
    val reused: Boolean
    if (animSlot === empty) {
        animSlot = AvatarCropState(
            targetValue,
            typeConverter,
            animationSpec,
            threshold,
            label,
            finishedListener,
            scope
        )
        composerImpl.updateRememberedValue(animSlot)
        reused = false
    } else {
        reused = true
    }
    val anim = animSlot as AvatarCropState
    if (reused) {
        composerImpl.startReplaceGroup(-2111846729)
        // An input counts as changed when its flag bits say so or the composer reports a change
        val inputsChanged =
            ((((changedFlags and 0xe) xor 6) > 4 && composerImpl.changed(targetValue)) || (changedFlags and 6) == 4) or
                ((((changedFlags and 0x70) xor 0x30) > 32 && composerImpl.changed(typeConverter)) || (changedFlags and 0x30) == 32) or
                ((((changedFlags and 0x380) xor 0x180) > 256 && composerImpl.changed(animationSpec)) || (changedFlags and 0x180) == 256) or
                ((((changedFlags and 0x1c00) xor 0xc00) > 2048 && composerImpl.changed(threshold)) || (changedFlags and 0xc00) == 2048) or
                ((((changedFlags and 0xe000) xor 0x6000) > 16384 && composerImpl.changedInstance(label)) || (changedFlags and 0x6000) == 16384) or
                ((((changedFlags and 0x70000) xor 0x30000) > 131072 && composerImpl.changedInstance(finishedListener)) || (changedFlags and 0x30000) == 131072)
        var updaterSlot = composerImpl.rememberedValue()
        // Third slot: a new updater built from the current inputs replaces the stored one when any
        // input changed or none was stored yet.
        if (inputsChanged || updaterSlot === empty) {
            val updater = AnimationStateUpdater(anim, targetValue, typeConverter, animationSpec, threshold, label, finishedListener)
            composerImpl.updateRememberedValue(updater)
            updaterSlot = updater
        }
        @Suppress("UNCHECKED_CAST")
        Effects.sideEffect(updaterSlot as Function0<Unit>, composerImpl)
        composerImpl.end(false)
        return anim
    }
    // On the first composition the state was just built from these inputs, so no updater is
    // registered and an empty group takes its place.
    composerImpl.startReplaceGroup(-2111593986)
    composerImpl.end(false)
    return anim
}
