/*
 * Runs one of five suspending jobs chosen by kind, casting the stored states and arguments to the
 * types that job expects. Kind 0 shows a floating action mode on a view, suspends until a result
 * arrives on a channel, then releases the mode. Kind 1 reads an image stream into bytes and
 * transforms them. Kind 2 obtains permissions and builds a location manager. Kind 3 turns an
 * animation config into render options for the map, and any other kind queries map coordinates.
 * Action-mode work runs directly on the view's looper thread and is posted to the view otherwise.
 */
package unnamed

import android.os.Looper
import android.view.ActionMode
import android.view.View
import com.sollavik.ancode.common.permissions.location.MyLocationManager
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class Dispatcher2(
    val kind: Int,
    var state2: Any?,
    var state1: Any?,
    val argument1: Any?,
    val argument2: Any?,
) {
    /**
     * A field that doesn't match the kind fails its cast with ClassCastException; kinds 0 and 3
     * return Unit.
     */
    suspend fun invokeSuspend(): Any? {
        val result = when (kind) {
            0 -> { runActionMode(argument1 as ActionModeHolder, argument2 as ResultProvider); Unit }
            1 -> loadBytes(state1 as ImageCache, argument1 as String, argument2 as (ByteArray) -> Any?)
            2 -> createLocationManager(state1 as MyLocationManager.Builder, argument1 as SuspendBlocks, argument2 as CoroutineContext)
            3 -> { applyConfig(state2 as SessionController2, state1 as StyleInput, argument1 as ConfigSource, argument2 as JobGuard); Unit }
            else -> ((state2 as SessionController2).handler as MapController)
                .queryCoordinates(state1 as GeoJsonGeometry, argument1 as DpPadding, argument2 as DpPadding)
        }
        return result
    }

    private suspend fun runActionMode(holder: ActionModeHolder, provider: ResultProvider) {
        val view = holder.view
        val channel = ResultChannelHolder()
        val finishHandler: ResultHandler = ResultHandlerImpl(
            channel,
            ResultHandlerCallback(holder, provider, 0),
            ResultHandlerCallback(holder, provider, 1),
            view,
        )
        val configuredHandler = holder.callback?.invoke(finishHandler) ?: finishHandler
        // True only when the current thread's looper is the view's; with no view handler this
        // compares against null and holds only on a thread without a looper.
        val mainLooper = Looper.myLooper() === view.handler?.looper
        if (!mainLooper) {
            // Reuses the runnable cached on the holder, so removeCallbacks in releaseActionMode
            // cancels the same instance.
            view.post(
                holder.pendingPost ?: ActionModeRunnable(holder, configuredHandler, channel, 0).also { holder.pendingPost = it },
            )
        } else {
            // If the view refuses to start the mode, this returns without waiting on the channel
            // or releasing anything.
            val startedActionMode = view.startActionMode(ActionModeCallbackAdapter(configuredHandler), ActionMode.TYPE_FLOATING)
                ?: return
            holder.actionMode = startedActionMode
        }
        // Suspends until a result arrives; the finally releases the mode even when the wait is
        // cancelled or throws.
        try {
            channel.results.receive()
        } finally {
            releaseActionMode(holder, view)
        }
    }

    private fun releaseActionMode(holder: ActionModeHolder, view: View) {
        holder.controller.release()
        val mainLooper = Looper.myLooper() === view.handler?.looper
        if (!mainLooper) {
            // Off the view's thread the finish is posted, with the runnable cached on the holder
            // just like pendingPost.
            view.post(holder.finishRunnable ?: DispatchRunnable(5, holder).also { holder.finishRunnable = it })
        } else {
            holder.actionMode?.finish()
        }
        // Drops a start post that has not run yet, so a late start can't follow the release.
        holder.pendingPost?.let(view::removeCallbacks)
        holder.actionMode = null
    }

    /**
     * use closes the stream before transform runs, and also when reading throws.
     */
    private suspend fun loadBytes(image: ImageCache, path: String, transform: (ByteArray) -> Any?): Any? =
        transform(image.openStream(path).use { it.readBytes() })

    private suspend fun createLocationManager(
        builder: MyLocationManager.Builder,
        block: SuspendBlocks,
        context: CoroutineContext,
    ): Any? {
        // The permission block and the manager's scope share the given context but carry distinct
        // coroutine names.
        val permissions = block.invoke(context + CoroutineName("LocationPermissions"))
        return builder.create(permissions, CoroutineScope(context + CoroutineName("LocationManager")))
    }

    private suspend fun applyConfig(controller: SessionController2, input: StyleInput, config: ConfigSource, guard: JobGuard) {
        val mapController = controller.handler as MapController
        // Ease2 always has a duration. ConfigValue's duration may be null, leaving durationMillis
        // null, and ConfigValue also supplies delay and curveType.
        val options = when (config) {
            is Ease2 -> SymbolOptions(
                durationMillis = config.duration.inWholeMilliseconds.toDouble(),
                easing = Vector3(config.easing.x, config.easing.y, config.easing.z),
            )
            is ConfigValue -> SymbolOptions(
                durationMillis = config.duration?.inWholeMilliseconds?.toDouble(),
                delay = config.delay,
                easing = Vector3(config.easing.x, config.easing.y, config.easing.z),
                curveType = config.curveType,
            )
        }
        val events: MapEventFlags = MapEvents.flags
        // Only the camera fields the input sets are included; for example, input with just zoom
        // and pitch yields {Zoom, Pitch}.
        val fields = buildSet {
            if (input.center != null) add(CameraField.Center)
            if (input.zoom != null) add(CameraField.Zoom)
            if (input.bearing != null) add(CameraField.Bearing)
            if (input.pitch != null) add(CameraField.Pitch)
            if (input.padding != null) add(CameraField.Padding)
        }
        MapController.renderWithDefaults(mapController, options, null, guard, fields, DispatchLambda3(mapController, config, input, 12), 10)
    }
}
