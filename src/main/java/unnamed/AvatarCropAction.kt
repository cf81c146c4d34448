/*
 * Packs two unrelated deferred actions into one callable, picked by the mode that the chosen
 * constructor sets. Mode 0 brings an AnimatedValueHolder up to date with a requested target,
 * converter, label and threshold. It rebuilds the holder's animatable when the converter or label
 * differs, and starts a new animation job only when something changed and the value is not yet at
 * the target. Mode 1 hands its stored references to confirmCrop. The generic fields hold different
 * objects per mode, so invoke must cast each one the way its constructor filled it.
 */
package unnamed

import com.sollavik.ancode.common.ui_components.crop.AvatarImageLayout
import com.sollavik.ancode.common.ui_components.crop.confirmCrop
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/** Deferred action; [mode] selects between updating an animated value and confirming an avatar crop. */
class AvatarCropAction : () -> Any? {
    /**
     * 0 selects the animated-value update; invoke sends every other value to the crop branch.
     */
    val mode: Int
    val owner: Any?
    val target: Any?
    val first: Any?
    val second: Any?
    val extra: Any?
    val third: Any?
    val callback: (Any?) -> Unit

    /**
     * Fills the fields for mode 0: first holds the converter, second the spec, extra the
     * visibility threshold, third the label.
     */
    constructor(
        holder: AnimatedValueHolder,
        target: Any?,
        converter: ValueConverter,
        spec: MotionSpec,
        threshold: Any?,
        label: String?,
        listener: (Any?) -> Unit
    ) {
        mode = 0
        owner = holder
        this.target = target
        first = converter
        second = spec
        extra = threshold
        third = label
        callback = listener
    }

    /**
     * Fills the fields for mode 1: extra holds the crop state, first the offset animatable, second
     * the container size, third the image source.
     */
    constructor(
        state: AvatarImageLayout,
        scope: CoroutineScope,
        cropState: WritableState,
        offsetAnimatable: FloatAnimatable,
        containerSize: WritableState,
        imageSource: WritableState,
        onConfirm: (Any?) -> Unit
    ) {
        mode = 1
        owner = state
        target = scope
        extra = cropState
        first = offsetAnimatable
        second = containerSize
        third = imageSource
        callback = onConfirm
    }

    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                val holder = owner as AnimatedValueHolder
                val converter = first as ValueConverter
                var spec = second as MotionSpec
                val label = third as String?
                val current = holder.animatable
                var changed: Boolean
                // The converter is compared by identity, so an equal but distinct converter still
                // forces a rebuild.
                if (current.converter === converter && current.label == label) {
                    changed = false
                } else {
                    // The new animatable starts from the old one's current value rather than from
                    // the target.
                    holder.animatable = AnimatableValue(holder.animatable.currentValue(), converter, extra, label)
                    changed = true
                }
                val target = this.target
                // A new target alone marks the action as changed, even when the animatable is
                // kept.
                if (target != holder.animatable.valueState.value) {
                    changed = true
                }
                // A spring spec takes over the requested visibility threshold.
                if (extra != null && spec is SpringMotionSpec) {
                    if (spec.visibilityThreshold != extra) {
                        spec = SpringMotionSpec(spec.dampingRatio, spec.stiffness, extra)
                    }
                }
                // The listener is replaced on every invoke, whether or not anything changed.
                holder.listener = callback
                if (changed) {
                    // The previous job is cancelled before a new one starts, so at most one
                    // launched job drives the holder.
                    holder.job?.cancel()
                    // UNDISPATCHED runs the task at once in the caller's thread up to its first
                    // suspension.
                    if (holder.animatable.valueState.value != target) {
                        holder.job = holder.scope.launch(
                            start = CoroutineStart.UNDISPATCHED,
                            block = AnimationTask(holder, target, spec, null, 4)
                        )
                    }
                }
                Unit
            }
            else -> confirmCrop(
                owner as AvatarImageLayout,
                target as CoroutineScope,
                extra as ReadableState,
                first as FloatAnimatable,
                second as WritableState,
                third as WritableState,
                callback
            )
        }
    }
}
