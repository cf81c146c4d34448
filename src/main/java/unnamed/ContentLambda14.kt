/*
 * Acts as a two-argument composable body whose behaviour is picked by kind, which each secondary
 * constructor fixes: 0 renders the rename dialog body, 1 builds a box layout node for a sheet with
 * back-press handling, and 2 renders a dropdown entry. The constructors map their parameters onto
 * the shared flag, onClick, enabled and first/second/third slots. invoke casts those slots back to
 * the types its constructor stored for that kind. Each call gets the composer as o1 and the
 * changed-bit flags as o2.
 */
package unnamed

import com.sollavik.ancode.screen.device.DeviceDetailKt

class ContentLambda14 private constructor(
    private val kind: Int,
    flag: Boolean,
    onClick: () -> Unit,
    enabled: Boolean,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : (Any?, Any?) -> Any? {
    private val flag = flag
    private val onClick = onClick
    private val enabled = enabled

    /**
     * Kind 0 stores isValid as flag, onConfirm as onClick, isUpdating as enabled, and state, text
     * and onCancel in first, second and third.
     */
    constructor(state: HashMapBase, text: String, onConfirm: () -> Unit, isValid: Boolean, isUpdating: Boolean, onCancel: (Any?) -> Unit) : this(0, isValid, onConfirm, isUpdating, state, text, onCancel)
    /**
     * Kind 1 stores visible as flag and onDismiss as onClick; state, insets and content go in
     * first, second and third.
     */
    constructor(visible: Boolean, state: ScreenState, onDismiss: () -> Unit, enabled: Boolean, insets: InsetsSpec, content: MutableState2) : this(1, visible, onDismiss, enabled, state, insets, content)
    /**
     * Kind 2 keeps expanded, onClick and enabled, puts entry, onDismiss and shape in the slots,
     * and does not store flags.
     */
    constructor(entry: DropdownEntry, expanded: Boolean, onClick: () -> Unit, onDismiss: () -> Unit, shape: ButtonShape, enabled: Boolean, flags: Int) : this(2, expanded, onClick, enabled, entry, onDismiss, shape)

    override fun invoke(o1: Any?, o2: Any?): Any? = when (kind) {
        0 -> DeviceDetailKt.renderRenameDialogBody(first as HashMapBase, second as String, onClick, flag, enabled, third as (Any?) -> Unit, o1 as UiComposer, o2 as Int)
        1 -> {
            val sheetState = first as ScreenState
            val insets = second as InsetsSpec
            val content = third as MutableState2
            val changed = o2 as Int
            val composer = o1 as UiComposerImpl
            // Skips the whole body through skipToGroupEnd unless the composer decides to run it
            // from bit 0 of changed and whether the low two bits differ from 2.
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // Back presses are handled only while the sheet is visible and its current
                // position is not Hidden.
                val backEnabled = flag && sheetState.currentValue() != SheetPosition.Hidden
                val onDismiss = onClick
                val callbackChanged = composer.changed(onDismiss)
                // The callback is rebuilt only when onDismiss changed or the remembered slot is
                // empty, so BackPress gets the same instance on every recomposition until then.
                var callback = composer.rememberedValue()
                val empty = ComposerDefaults.EMPTY
                if (callbackChanged || callback === empty) {
                    callback = CallbackLambda(16, onDismiss)
                    composer.updateRememberedValue(callback)
                }
                BackPress.handle(callback as () -> Unit, backEnabled, composer, 0)
                var semanticsBlock = composer.rememberedValue()
                // The semantics block depends on no input, so it is created once when the slot is
                // empty and reused afterwards.
                if (semanticsBlock === empty) {
                    semanticsBlock = SemanticsConfig(1)
                    composer.updateRememberedValue(semanticsBlock)
                }
                val properties = semanticsBlock as (Any?) -> Any?
                val base = EmptyModifier.INSTANCE
                // Insets padding is added only when the sheet is not full height and enabled is
                // false; otherwise the plain base modifier is chained in.
                val modifier = ModifierOps.combine(
                    SemanticsModifiers.semantics(base, false, properties)
                        .then(if (!sheetState.fullHeight && !enabled) InsetsModifiers.padding(base, insets) else base),
                    ModifierOps.DEFAULT
                )
                val measurePolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                // A reusable node is opened, then either created on first insertion or reused,
                // before the node setters below write into it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(UiNode.CONSTRUCTOR)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
                NodeUpdater.set(composer, locals, NodeSetters.SET_LOCALS)
                val setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH
                // The key hash is written only on insertion or when it differs from the remembered
                // value, which avoids redundant node updates.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    composer.updateRememberedValue(keyHash)
                    composer.apply(keyHash, setKeyHash)
                }
                NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER)
                // content holds a three-argument lambda, which is called with the box scope, the
                // composer and the flag value 6.
                val value = content.getValue() as (Any?, Any?, Any?) -> Any?
                value.invoke(BoxScopeSingleton.INSTANCE, composer, 6)
                // Closes the node opened by startReusableNode; every path that opens it reaches
                // this line.
                composer.endNode(true)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> { ComposeSupport.renderEntry(first as DropdownEntry, flag, onClick, second as () -> Unit, third as ButtonShape, enabled, o1 as UiComposer, ComposeSupport.changedFlags(3457)); Unit }
    }
}
