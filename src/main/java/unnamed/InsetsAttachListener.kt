/*
 * Tracks the window insets of a Compose view and publishes them as snapshot state, and keeps
 * per-type animation states while inset animations run. When the view is attached, the object
 * registers itself as insets listener and animation callback on the parent view, or on the view
 * itself when there is no parent. Between onAnimationPrepare and the next start or end, applied
 * insets are stashed in lastInsets instead of published. Each publish or animation change notifies
 * StoreHolder when its manager is non-empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.os.Build
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AndroidComposeView

class InsetsAttachListener(
	@JvmField val view: AndroidComposeView
) : BaseStrokeStyle(1),
	Runnable,
	WindowInsetsListener,
	View.OnAttachStateChangeListener {

	@JvmField val visibleInsets = mutableStateOf<oa9?>(null)
	@JvmField val insetsByType = n95(8)
	@JvmField val animationsByType = n95(8)
	/**
	 * True from onAnimationPrepare until run, start or end clears it; while it is true, applied
	 * insets are deferred.
	 */
	@JvmField var pending = false
	/**
	 * Bit mask of types whose animation started here and has not ended; while it is non-zero,
	 * onApplyWindowInsets publishes nothing.
	 */
	@JvmField var changedTypes = 0
	@JvmField var lastInsets: oa9? = null

	fun getVisibleInsets() = visibleInsets.value

	/**
	 * Posted only on API 30; it applies stashed insets if no animation start has taken them first.
	 */
	override fun run() {
		if (pending) {
			changedTypes = 0
			pending = false
			lastInsets?.let {
				updateVisibleInsets(it)
				lastInsets = null
			}
		}
	}

	override fun onViewAttachedToWindow(view: View) {
		val parent = view.parent as? View
		val target = parent ?: view
		n59.setWindowInsetsListener(target, this)
		InsetsAnimationCompat.setCallback(target, this)
	}

	override fun onViewDetachedFromWindow(view: View) {
		val parent = view.parent as? View
		val target = parent ?: view
		n59.setWindowInsetsListener(target, null)
		InsetsAnimationCompat.setCallback(target, null)
	}

	override fun onAnimationProgress(
		insets: oa9,
		runningAnimations: List<InsetsAnimationCompat>
	): oa9 {
		for (i in 0 until runningAnimations.size) {
			val animation = runningAnimations[i]
			val typeMask = animation.impl.typeMask
			// Only types recorded in onAnimationStart get their animation state refreshed.
			if ((changedTypes and typeMask) != 0) {
				stateForType(typeMask).value = animation
			}
		}
		updateVisibleInsets(insets)
		return insets
	}

	override fun onAnimationStart(
		animation: InsetsAnimationCompat,
		bounds: dj6
	): dj6 {
		val insets = lastInsets
		pending = false
		lastInsets = null
		// Zero-duration animations, and starts with no stashed insets, are not tracked.
		if (animation.impl.durationMillis == 0L || insets == null) {
			return bounds
		}
		val type = animation.impl.typeMask
		val currentInsets = visibleInsets.value?.impl?.getInsets(type)
		val next = insets.impl.getInsets(type)
		// Also skipped when nothing is published yet or the type's insets do not change; a move
		// from bottom 0 to bottom 900 is tracked and stored as ValuePair(from, to).
		if (next == currentInsets || currentInsets == null) {
			return bounds
		}
		changedTypes = changedTypes or type
		stateForType(type).value = animation
		animationStateForType(type).value = ValuePair(currentInsets, next)

		val m = StoreHolder
		val hasManager = synchronized(m.lock) { m.current.manager?.isNotEmpty() == true }
		if (hasManager) {
			StoreHolder.notifyChanges()
		}
		return bounds
	}

	override fun onAnimationEnd(animation: InsetsAnimationCompat) {
		pending = false
		val type = animation.impl.typeMask
		stateForType(type).value = null
		animationStateForType(type).value = null
		// Clears only this type's bits, so other running animations keep blocking direct updates.
		changedTypes = changedTypes and type.inv()
		lastInsets = null

		val m = StoreHolder
		val hasManager = synchronized(m.lock) { m.current.manager?.isNotEmpty() == true }
		if (hasManager) {
			StoreHolder.notifyChanges()
		}
	}

	override fun onAnimationPrepare(animation: InsetsAnimationCompat?) {
		pending = true
	}

	override fun onApplyWindowInsets(
		view: View,
		insets: oa9
	): oa9 {
		if (pending) {
			lastInsets = insets
			// On other API levels the stash is read only by a following onAnimationStart and is
			// dropped by onAnimationEnd.
			if (Build.VERSION.SDK_INT == 30) {
				view.post(this)
			}
		} else if (changedTypes == 0) {
			updateVisibleInsets(insets)
		}
		return insets
	}

	@Suppress("UNCHECKED_CAST")
	fun stateForType(type: Int) = insetsByType.b(type) as MutableState<InsetsAnimationCompat?>?
		?: mutableStateOf<InsetsAnimationCompat?>(null).also { insetsByType.i(type, it) }

	@Suppress("UNCHECKED_CAST")
	fun animationStateForType(type: Int) = animationsByType.b(type) as MutableState<ValuePair<InsetsCompat?, InsetsCompat?>?>?
		?: mutableStateOf<ValuePair<InsetsCompat?, InsetsCompat?>?>(null).also { animationsByType.i(type, it) }

	fun updateVisibleInsets(insets: oa9) {
		view._uiMediaScope
		val current = getVisibleInsets()
		if (current == null) {
			// The first update is skipped while every inset type and the display cutout are empty.
			val none = InsetsCompat.NONE
			var i = 0
			while (true) {
				if (i >= 8) {
					val cutout = insets.impl.getDisplayCutout()
					// An empty cutout has no safe insets and, on API 28 and later, no bounding
					// rects.
					if (cutout == null || (cutout.getSafeInsets() == InsetsCompat.NONE && (if (Build.VERSION.SDK_INT >= 28) CutoutHelper.boundingRects(cutout.platformCutout) else emptyList()).isEmpty())) {
						return
					}
					break
				}
				val type = typeOrder[i]
				// Type 8 is checked by its visible insets, the others regardless of visibility.
				val insetsForType = if (type == 8) insets.impl.getInsets(type) else insets.impl.getInsetsIgnoringVisibility(type)
				if (insetsForType != none) {
					break
				}
				i++
			}
		}
		visibleInsets.value = insets

		val m = StoreHolder
		val hasManager = synchronized(m.lock) { m.current.manager?.isNotEmpty() == true }
		if (hasManager) {
			StoreHolder.notifyChanges()
		}
	}

	companion object {
		@JvmField
		val typeOrder = arrayOf(8, 64, 4, 1, 128, 16, 2, 32)
	}
}
