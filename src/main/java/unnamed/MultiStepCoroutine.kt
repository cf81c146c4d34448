/*
 * Runs one of several unrelated suspend actions chosen by kind, and casts the input to the type
 * that branch expects.
 */
package unnamed

import android.util.Log
import kotlin.math.abs

class MultiStepCoroutine(
	private val kind: Int,
	private val input: Any?,
	private var value: Int
) {
	private var index = 0

	/**
	 * Fixes kind 3 and records the tile index that loadTile receives.
	 */
	constructor(source: TileSource, index: Int, value: Int) : this(3, source, value) {
		this.index = index
	}

	suspend fun run(arg: Any?) {
		when (kind) {
			0 -> {
				val peripheral = input as GattPeripheral
				val status = (arg as Number).toInt()
				val manager = peripheral.logger
				val config = manager.config
				val level = config.level
				// Logs only at the Events or Data level, then retries the connection in every
				// case.
				if (level == LogLevel4.Events || level == LogLevel4.Data) {
					val tag = manager.name
					val builder = GestureState2(config, tag)
					builder.message = "Bluetooth disabled"
					builder.put(status, "state")
					Log.d(manager.tag, builder.build(), null)
				}
				peripheral.retryConnect()
			}
			1 -> {
				val animatable = input as Animatable2
				val target = 1.0f
				// The offset is staggered by value: value 2 gives -300 ms.
				val delay = (value * -150).toLong()
				val keyframes = ox3()
				// The cycle is 1000 long: 0 at 0, 1 at 300, back to 0 at 700 and held until 1000,
				// then restarted.
				keyframes.a = 1000
				val zero = 0.0f
				val easing = m42.b
				keyframes.a(zero, 0).easing = easing
				keyframes.a(1.0f, 300).easing = easing
				keyframes.a(zero, 700).easing = easing
				keyframes.a(zero, 1000)
				val animationSpec = px3(keyframes)
				val repeatable = SpecWrapper(animationSpec, pt6.Restart, delay)
				animatable.animateTo(target, repeatable)
			}
			2 -> {
				val container = input as ScrollHolder
				container.scroller.scrollTo(value)
			}
			3 -> {
				val source = input as TileSource
				source.loadTile(index, value)
			}
			4 -> {
				val state = input as LazyIntState
				state.awaitReady()
				state.snapTo(0.0f, state.targetFor(value), true)
			}
			else -> {
				val status = (arg as Number).toInt()
				// The handler runs only when the status is 1 or -1.
				if (abs(status) == 1) {
					(input as LayoutOwner).handler?.handle()
				}
			}
		}
	}
}
