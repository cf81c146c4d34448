/*
 * Wraps one of three resources, tagged by kind and chosen by constructor. Kind 0 is an android
 * Path with a reusable Matrix. Kind 1 is a native request handle with a RequestTracker. Kind 2 is
 * an offline region manager with a change callback, which is registered in its cacheState. close
 * releases what the kind holds, and toString describes kinds 1 and 2. addPathTo and copyPathTo
 * cast resource to Path, so they work only for kind 0.
 */
package unnamed

import android.graphics.Matrix
import android.graphics.Path
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Path as ComposePath

class ResourceHandle private constructor(
    private val kind: Int,
    private val resource: Any,
    private val extra: Any,
) : AutoCloseable {
    constructor(id: Long) : this(
        kind = 1,
        resource = NativeHandle(
            name = "ResourceRequestHandle",
            id = id,
            destroyAction = CallbackAdapter(rawDestroyAction = 28),
            isResource = false,
        ),
        extra = RequestTracker()
    ) {
        this.attachHandle(resource as NativeHandle)
    }

    constructor() : this(0, Path(), Matrix())

    constructor(
        manager: OfflineRegionManager,
        onChanged: () -> Unit,
    ) : this(2, manager, onChanged) {
        manager.cacheState.set(onChanged)
    }

    fun addPathTo(path: ComposePath, values: FloatArray) {
        val target = resource as Path
        if (path is AndroidPath) {
            val source = path.internalPath
            val matrix = extra as Matrix
            // The matrix is reset and refilled from values on every call, so no transform from an
            // earlier call carries over.
            matrix.reset()
            MatrixUtils.setValues(matrix, values)
            val unit = Unit

            target.addPath(source, matrix)
            return unit
        } else {
            // Only Compose paths backed by AndroidPath expose the internal path needed here, so
            // any other type fails.
            ErrorThrower2.fail("Unable to obtain android.graphics.Path")
        }
    }

    override fun close() {
        when (kind) {
            // Kind 0 only resets the path and matrix, so both stay usable afterwards.
            0 -> {
                val path = resource as Path
                val matrix = extra as Matrix
                path.reset()
                matrix.reset()
            }

            1 -> {
                val handle = resource as NativeHandle
                CoroutineLauncher.releaseHandle(this, handle, NativeMappingFunction(16))
            }

            else -> {
                val manager = resource as OfflineRegionManager
                manager.close()
            }
        }
    }

    fun copyPathTo(destination: AndroidPath) {
        val path = resource as Path
        destination.internalPath.set(path)
        // rewind empties the source after the copy but keeps its internal storage, so the same
        // Path can be filled again.
        path.rewind()
    }

    override fun toString(): String {
        return when (kind) {
            1 -> {
                val handle = resource as NativeHandle
                "ResourceRequestHandle(id=0x${handle.id.toString(16)}, closed=${handle.closed.get()})"
            }

            // The text follows the manager's current state: Empty reads as Loading, Ready adds the
            // pack count and Failed adds the cause.
            2 -> {
                val manager = resource as OfflineRegionManager
                val current = manager.state.value
                when (current) {
                    Empty -> describe("OfflineStorage", "state" to "Loading")
                    Closed -> describe("OfflineStorage", "state" to current)
                    is ReadyState -> describe(
                        "OfflineStorage",
                        "state" to "Ready",
                        "packs" to current.packs.size
                    )

                    is ErrorState -> describe(
                        "OfflineStorage",
                        "state" to "Failed",
                        "cause" to current.cause
                    )
                }
            }

            else -> super.toString()
        }
    }
}
