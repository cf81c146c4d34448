/*
 * Packs one of three deferred actions into a single no-argument function object, chosen by which
 * constructor built it and recorded in kind. The primary constructor sets kind 0 and shows a
 * dialog. The five-argument constructor sets kind 1 and starts a camera input job for a direction
 * key. The six-argument constructor sets kind 2 and builds a log message for a tile manager reset.
 * The untyped slots are cast back only when invoke runs, so each slot must hold the type its kind
 * expects.
 */
package unnamed

import kotlinx.coroutines.launch

final class ActionThunk(f1: DialogHolder?, f2: (() -> Any?)?, f3: InheritMarker?, f4: Long, f5: LayoutDirection?) : () -> Any? {
    /**
     * Selects the branch in invoke: 0 and 1 have their own branches, and any other value falls
     * into the last branch.
     */
    private var kind: Int
    private var first: Any?
    private var second: Any?
    private var third: Any?
    private var fourth: Any?
    private var packedValue: Long

    /**
     * Delegates to the primary constructor, whose init block runs first and sets kind 0. This body
     * then overwrites kind and every slot, so none of the init values survive.
     */
    constructor(f0: SubsamplingState?, f1: String?, f2: ImageInfo?, f3: Long, f4: TileManagerState?, f5: SubsamplingImage?) : this(null, null, null, 0L, null) {
        kind = 2
        first = f1
        second = f2
        packedValue = f3
        third = f4
        fourth = f5
    }

    constructor(f1: Hashable?, f2: TouchGestureHandler?, f3: Long, f4: TapBinding?, f5: GesturePointerSample?) : this(null, null, null, 0L, null) {
        kind = 1
        first = f1
        second = f2
        packedValue = f3
        third = f4
        fourth = f5
    }

    init {
        kind = 0
        first = f1
        second = f2
        third = f3
        packedValue = f4
        fourth = f5
    }

    override fun invoke(): Any? {
        val switchTarget = kind
        if (switchTarget == 0) {
            // A wrong type in any slot fails here with a cast exception, at invoke time rather
            // than at construction.
            val dialog = first as DialogHolder
            val content = second as () -> Any?
            val inheritMarker = third as InheritMarker
            val orientation = fourth as LayoutDirection
            dialog.show(
                content,
                inheritMarker,
                packedValue,
                orientation
            )
            return Unit
        } else if (switchTarget == 1) {
            val key = first as Hashable?
            val cameraAnimator = second as TouchGestureHandler
            val tapBinding = third as TapBinding
            val downPointerSample = fourth as GesturePointerSample
            // Maps the key to a signed step: PositiveDirection gives 1.0 and NegativeDirection
            // gives -1.0. A none, neutral or null key ends the call with no job launched, and any
            // other key throws.
            val delta = when (key) {
                PositiveDirection -> 1.0
                NegativeDirection -> -1.0
                NoneSentinel, NeutralDirection, null -> return Unit
                else -> throw NoWhenBranchMatchedException()
            }
            val scope = cameraAnimator.scope
            val pointerInputScope = cameraAnimator.config
            val nextKey = PowerDecayStep(delta, tapBinding, downPointerSample, cameraAnimator, null)
            val camera = pointerInputScope as MapController
            val queue = camera.dispatcher.registry.sessions
            // packedValue is the lookup key in this branch. A session that is found but not valid
            // is treated like no session, so nothing is launched.
            var session = queue.find(camera, packedValue)
            if (!session.isValid()) session = null

            if (session != null)  {
                val animator = CameraInputJob(scope, pointerInputScope, session, null, 24)
                val doublePowerBlock = CoroutineBlock(nextKey, pointerInputScope, session, animator, null, 9)
                // The block runs in the animator's own scope, so it is cancelled with that scope
                // rather than with this call.
                animator.jobScope.launch(block = doublePowerBlock)
            }

            return Unit
        } else {
            val uri = first as String
            val uriImageInfo = second as ImageInfo
            val tileManagerState = third as TileManagerState
            val subsamplingImage = fourth as SubsamplingImage
            val imageSizeString = uriImageInfo.toImageSetString()
            // In this branch packedValue is a packed size, which ValueFactory formats as the
            // preferred tile size.
            val tileSizeString = ValueFactory.sizeToString(packedValue)
            val keysString = SubsamplingUtils.joinList(tileManagerState.tileGridMap)
            val sourceName = subsamplingImage.sourceName
            val finalString = "SubsamplingState. resetTileManager:${uri}. success. imageInfo=${imageSizeString}. preferredTileSize=${tileSizeString}, tileGridMap=${keysString}. '${sourceName}'"
            return finalString
        }
    }
}
