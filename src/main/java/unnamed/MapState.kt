/*
 * Holds the map's collaborators and wires them together in declaration order. The adapter
 * controller is built from the style loadable's host, settings and callbacks, and the gesture
 * state from that controller. The style and the state manager come from the gesture state, and the
 * manager also takes the event listener and map context. Because property initializers run top to
 * bottom, moving a field above one it reads would hand over an uninitialised value. runScoped
 * drives the state manager, and the camera, closed and query calls all go through it.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow

public class MapState(
    @JvmField public val styleLoadable: StyleLoadable,
    mapContext: MapContext,
    renderingSurface: RenderingSurface,
    content: @Composable () -> Unit,
) {
    @JvmField public var contentHandle: ContentHandle? = null

    @JvmField public val mapContent: ComposableLambda =
        composableLambdaInstance(-627515623, true, MapContentLambda(8, this, content))

    @JvmField public val adapterController: AdapterController = AdapterController(
        this,
        styleLoadable.controllerHost,
        styleLoadable.controllerSettings,
        styleLoadable.controllerCallbacks,
    )

    @JvmField public val gestureState: GestureState =
        GestureState(adapterController, styleLoadable, renderingSurface)

    /**
     * Throws ClassCastException at construction if the gesture state's style is not a MapStyle.
     */
    @JvmField public val styleHolder: MapStyle = gestureState.style as MapStyle

    @JvmField public val eventListener: EventListener = EventListener(this)

    @JvmField public val mapStateManager: MapStateManager =
        MapStateManager(adapterController, eventListener, gestureState, mapContext)

    @JvmField public val stateSlot: MutableState<Any?> = mutableStateOf(null)

    @JvmField public val stateFlow: SharedFlow<*> = mapStateManager.events

    public suspend fun runScoped(
        screenSize: StyleInput,
        config: ConfigSource,
    ) {
        // coroutineScope returns only after the manager's work in this scope finishes, and a
        // failure there cancels the rest.
        coroutineScope {
            mapStateManager.run(this, screenSize, config)
        }
    }

    /**
     * Null when the manager has no current session.
     */
    public fun getCamera(): SessionInfo? = mapStateManager.currentSession()?.info()

    /**
     * True once the state manager or the adapter controller reports the map as closed.
     */
    public val isClosed: Boolean
        get() = mapStateManager.closedState.value as Boolean || adapterController.closed.get()

    /**
     * Runs a query for [geometry] on the render session; the geometry must contain positions.
     */
    public suspend fun queryGeometry(
        geometry: GeoJsonGeometry,
        padding: CameraFit,
    ): Any? {
        // An empty geometry fails with IllegalArgumentException before any wait for a session.
        require(geometry.positions().any()) { "The geometry contains no positions" }
        // Suspends until the manager has a session.
        val session = mapStateManager.awaitSession()
        val leading = padding.leading
        val trailing = padding.trailing
        return session.withSession { it.queryFeatures(geometry, leading, trailing) }
    }

    override fun toString(): String =
        DebugStrings.describe(
            "MapState",
            "closed" to isClosed,
            "cameraPosition" to mapStateManager.cameraPosition(),
            "style" to styleHolder,
        )
}
