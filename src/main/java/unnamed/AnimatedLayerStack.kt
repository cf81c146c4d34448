/*
 * Holds two untyped slots, target and layers, whose contents depend on the constructor: a handler
 * map plus a style-layer list, two float trackers, two tween specs, or a secondary cache plus a
 * LayerStore. Each method casts the slots to the types that one constructor sets, so it works only
 * on instances built that way. The layer lookups need the map constructor, setPoint needs variant
 * 1, render needs the default variant, and put needs the duration-and-cache constructor. render
 * drives a composer through balanced groups to animate items entering and leaving, and put routes
 * images by size between the local store and the secondary cache.
 */
package unnamed

import java.util.ArrayList
import java.util.LinkedHashMap

internal class AnimatedLayerStack {

    val target: Any
    val layers: Any
    var keyframeTime: Long = 0L
    /**
     * Builds target from each keyed item's handler in the map's insertion order, and copies
     * animatedLayers into a new list, so later changes to the passed list do not affect it.
     */
    constructor(layers: LinkedHashMap<String, KeyedItem>, animatedLayers: List<StyleLayer>) {
        val target = LinkedHashMap<String, Any?>()
        val layerList = ArrayList<StyleLayer>()
        this.target = target
        this.layers = layerList

        for ((k, m) in layers) {
            target.put(k, ValueFactory.pickHandler(m, null))
        }
        layerList.addAll(animatedLayers)
    }

    /**
     * Variant 1 creates the two float trackers that setPoint fills. Any other value stores two
     * tweens built from the same arguments, the second of which render reads as its spec, and puts
     * the 0.8-alpha color into keyframeTime.
     */
    constructor(variant: Int) {
        when (variant) {
            1 -> {
                val strategy = FitStrategy.Lsq2
                this.target = FloatArrayHolder()
                this.layers = FloatArrayHolder()
            }
            else -> {
                val enterSpec = Animations.tween(500, 6, null)
                val color = ColorOps.withAlpha(0.8f, ColorFactory.fromLong(4278190080L))
                val exitSpec = Animations.tween(500, 6, null)
                this.target = enterSpec
                this.keyframeTime = color
                this.layers = exitSpec
            }
        }
    }

    /**
     * Keeps duration in keyframeTime and hands it, together with this instance, to the LayerStore
     * that put later works on.
     */
    constructor(duration: Long, target: SecondaryCache) {
        this.keyframeTime = duration
        this.target = target
        this.layers = LayerStore(this, duration)
    }

    fun render(
        scope: ContentScope,
        state: StateHolder,
        modifier: UiModifier,
        content: Function4<*, *, *, *, *>,
        composer: ComposerApi,
        changedFlags: Int,
    ) {
        val spec = layers as AnimSpec
        val group = composer as GroupComposer
        group.startRestart(-1069611630)
        // Each argument contributes one of two bits: the higher one when the composer reports it
        // changed, the lower one otherwise. With changedFlags 0 and nothing changed, dirty is 16
        // or 128 or 1024 or 8192, which is 9360.
        val dirty = changedFlags or
            (if (group.changed(state)) 32 else 16) or
            (if (group.changed(modifier)) 256 else 128) or
            (if (group.changedInstance(content)) 2048 else 1024) or
            (if (group.changed(this)) 16384 else 8192)
        // 0x2491 is 9361, the four "unchanged" bits plus bit 0. The second argument is false only
        // when the masked bits equal exactly 9360, as in the all-unchanged case above, and then
        // the composer may skip to the group end.
        if (group.shouldExecute(dirty and 1, (dirty and 0x2491) != 9360)) {
            val changes = state.value as VisibilityChanges
            group.startReplace(-1399577217)
            val appearing = changes.appearing
            val entering = ArrayList<TransitionEntry>(appearing.size)
            for (item in appearing) {
                // Appearing items go from Gone to Visible and disappearing items go the reverse
                // way. Both directions use the single spec read from layers.
                entering.add(TransitionFactory.create(item, VisibilityState.Gone, VisibilityState.Visible, spec, group))
            }
            group.end(false)
            group.startReplace(-1399568129)
            val disappearing = changes.disappearing
            val leaving = ArrayList<TransitionEntry>(disappearing.size)
            for (item in disappearing) {
                leaving.add(TransitionFactory.create(item, VisibilityState.Visible, VisibilityState.Gone, spec, group))
            }
            group.end(false)
            val density = group.consume(LocalKeys.screenDensity) as ScreenDensity
            // The content lambda is remembered and then wrapped several times; entryContent is the
            // block that each transition entry renders later.
            val remembered = LambdaFactory.rememberLambda(-1520799143, BlockAdapter(1, content), group)
            val wrapped = WrappedBlock(remembered, 1)
            val innerBlock = ComposableBlock(-95003188, true, wrapped)
            val holder = BlockHolder(innerBlock)
            val adapter = BlockAdapter(7, holder)
            val entryContent = ComposableBlock(1349529900, true, adapter)
            val layered = LayerModifiers.layer(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, false, 983039)
            // 0xe000 masks the three flag bits for this instance, and a value of 16384 means this
            // instance changed. The draw callback is rebuilt in that case, when either entry list
            // or the density changed, or when the sentinel shows nothing has been remembered yet.
            val invalid = ((dirty and 0xe000) == 16384) or group.changedInstance(leaving) or
                group.changed(density) or group.changedInstance(entering)
            var drawBlock = group.rememberedValue()
            if (invalid || drawBlock === RememberSentinel.empty) {
                val created = IndexedCallback(11, this, leaving, entering, density)
                group.updateRememberedValue(created)
                drawBlock = created
            }
            val drawn = LayoutHelpers.drawWith(layered, drawBlock as Function1<*, *>)
            val policy = BoxLayouts.measurePolicy(Alignments.start, false)
            val keyHash = group.compoundKey.hashCode()
            val locals = group.currentLocals()
            val materialized = ModifierMaterializer.materialize(group, drawn)
            // Emits one layout node, created while inserting and reused otherwise. Its measure
            // policy, locals and key hash are set before finish, and the modifier is set after it.
            group.startReusableNode()
            if (group.inserting) {
                group.createNode(NodeProvider.layoutNode)
            } else {
                group.useNode()
            }
            NodeUpdater.set(group, policy, NodeSetters.measureRule)
            NodeUpdater.set(group, locals, NodeSetters.locals)
            NodeUpdater.set(group, keyHash, NodeSetters.keyHash)
            NodeUpdater.finish(group)
            NodeUpdater.set(group, materialized, NodeSetters.modifier)
            group.startReplace(1547691720)
            // Leaving entries are emitted before entering ones, each inside its own replace group.
            // Every start is paired with an end(false), and the final end(true) closes the node.
            for (entry in leaving) {
                group.startReplace(1547692028)
                entry.render(null, entryContent, group, 6)
                group.end(false)
            }
            group.end(false)
            group.startReplace(1547694664)
            for (entry in entering) {
                group.startReplace(1547694972)
                entry.render(null, entryContent, group, 6)
                group.end(false)
            }
            group.end(false)
            group.end(true)
        } else {
            group.skipToGroupEnd()
        }
        // When the composer returns a restart scope, that scope gets a RenderRestarter holding the
        // same arguments, so render can run again with them.
        val restart = group.endRestart()
        if (restart != null) {
            restart.block = RenderRestarter(this, scope, state, modifier, content, changedFlags)
        }
    }

    /**
     * position packs two floats: the high 32 bits go to target and the low 32 bits go to layers,
     * both stamped with time. For example, 0x3F800000_40000000 adds 1.0 and 2.0.
     */
    fun setPoint(time: Long, position: Long) {
        (target as FloatArrayHolder).add(Float.fromBits((position shr 32).toInt()), time);
        (layers as FloatArrayHolder).add(Float.fromBits((position and 0xffffffffL).toInt()), time);
    }

    fun hasLayer(id: String): Boolean {
        val layers = this.layers as ArrayList<StyleLayer>
        return layers.isNotEmpty() && layers.any { i -> i.id == id }
    }

    fun indexOfLayer(id: String): Int {
        val layers = this.layers as ArrayList<StyleLayer>
        // An empty id yields layers.size, the index just past the end; with three layers that is
        // 3. An id that is not found is reported through Errors.illegalArgument.
        if (id.isEmpty()) return layers.size
        val index = layers.indexOfFirst { i -> i.id == id }
        if (index >= 0) return index
        Errors.illegalArgument("Layer ID '$id' not found in style")
        return 0
    }

    fun getLayerIds(): ArrayList<String> {
        val layers = this.layers as ArrayList<StyleLayer>
        // Returns the ids in list order, in a new list.
        return layers.mapTo(ArrayList(layers.size)) { item -> item.id }
    }

    /**
     * An entry no larger than maxSize stays in the store. Its sizeOf is added to totalSize; if it
     * replaces an entry, that entry's size is subtracted and entryRemoved is told of the
     * replacement. The store is then trimmed to maxSize.
     */
    fun put(key: ImageKey, image: ImageValue, extras: Map<*, *>, size: Long) {
        val store = layers as LayerStore
        val maxSize = store.maxSize
        val entries = store.map as LinkedHashMap<ImageKey, Any?>
        if (size <= maxSize) {
            val entry = CacheEntry(image, extras, size)
            val previous = entries.put(key, entry)
            val current = store.currentSize()
            store.totalSize = store.sizeOf(key, entry) + current
            if (previous != null) {
                store.totalSize = store.currentSize() - store.sizeOf(key, previous)
                store.entryRemoved(key, previous, entry)
            }
            store.trimToSize(store.maxSize)
            return
        }
        // Too large for this store: drop any old entry and hand it to the secondary cache.
        val removed = entries.remove(key)
        // With maxSize 100, a 150-sized image removes any stored entry for key and calls
        // entryRemoved with a null replacement before the image goes to the secondary cache.
        if (removed != null) {
            store.totalSize = store.currentSize() - store.sizeOf(key, removed)
            store.entryRemoved(key, removed, null)
        }
        (target as SecondaryCache).set(key, image, extras, size)
    }
}
