/*
 * Renders Markdown list nodes as composable UI. renderBulletList and renderOrderedList resolve the
 * two modifier factories, read a bullet handler from a composition local, and pass a remembered
 * bullet lambda to renderListChildren. renderListChildren lays out an indented column, takes the
 * starting number from the first item's text, and calls renderListItems for each list-item child.
 * renderListItems draws a row holding a checkbox or bullet beside a column of children, each
 * rendered by renderListItem, which sends nested lists back to the components one level deeper.
 * Each function can skip an unchanged call and registers a restart with the same arguments.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
fun renderBulletList(
    tag: String,
    node: TreeNode,
    style: TextStyle,
    depth: Int,
    bulletModifier: (RowScopeImpl) -> Modifier,
    contentModifier: (RowScopeImpl) -> Modifier,
    composer: Composer,
    changed: Int,
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-616_095_724)
    // Each compared parameter adds one bit of its slot when the composer reports a new value, and
    // a different bit when it reports the same value. The trailing constant ORs in fixed bits for
    // the two modifier slots, which are not compared.
    val dirty =
        changed or
            (if (impl.changed(tag)) 4 else 2) or
            (if (impl.changed(node)) 32 else 16) or
            (if (impl.changed(style)) 256 else 128) or
            (if (impl.changed(depth)) 2048 else 1024) or
            0x36000
    val resolvedBulletModifier: (RowScopeImpl) -> Modifier
    val resolvedContentModifier: (RowScopeImpl) -> Modifier
    // The body runs unless the composer allows skipping and the masked change bits equal the fixed
    // pattern it treats as unchanged. Otherwise the earlier output stays in place.
    if (impl.shouldExecute(dirty and 1, (dirty and 0x12493) != 74898)) {
        impl.startDefaults()
        // On a restart (bit 1 of changed set) with defaults still valid, the factories passed in
        // are reused as they are.
        if ((changed and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
            resolvedBulletModifier = bulletModifier
            resolvedContentModifier = contentModifier
        } else {
            // Both modifier factories fall back to their remembered defaults.
            var rememberedBullet = impl.rememberedValue()
            // Each default factory returns EmptyModifier and is stored in the slot table. The same
            // lambda instance therefore comes back on every recomposition, and changedInstance
            // checks further down see no change.
            val empty = SlotMarkers.EMPTY
            if (rememberedBullet === empty) {
                rememberedBullet = { _: RowScopeImpl -> EmptyModifier }
                impl.updateRememberedValue(rememberedBullet)
            }
            resolvedBulletModifier = rememberedBullet as (RowScopeImpl) -> Modifier
            var rememberedContent = impl.rememberedValue()
            if (rememberedContent === empty) {
                rememberedContent = { _: RowScopeImpl -> EmptyModifier }
                impl.updateRememberedValue(rememberedContent)
            }
            resolvedContentModifier = rememberedContent as (RowScopeImpl) -> Modifier
        }
        impl.endDefaults()
        // The bullet drawing comes from whatever provides bulletListHandler higher in the tree.
        val handler = impl.consume(ComposeCompanionLocals.bulletListHandler) as BulletHandler
        // The bullet lambda is remembered so its identity stays stable. It forwards the tag, depth
        // and style captured here, plus the index, number and marker that renderListChildren
        // supplies. The last argument repacks this function's change bits into the slots
        // renderListChildren uses.
        renderListChildren(
            tag,
            node,
            depth,
            resolvedBulletModifier,
            resolvedContentModifier,
            ComposableLambdas.rememberComposableLambda(
                2_129_160_445,
                { index: Int, listNumber: Int, marker: TreeNode?, bulletComposer: Composer, bulletChanged: Int ->
                    handler.drawBullet(tag, depth, style, index, listNumber, marker, bulletComposer, bulletChanged)
                },
                impl,
            ),
            impl,
            ((dirty shr 3) and 0x380) or ((dirty and 0xe) or 0x30000 or (dirty and 0x70)) or 0x6c00,
        )
    } else {
        // When skipped, the passed factories are kept so the restart block below still has values
        // to capture.
        impl.skipToGroupEnd()
        resolvedBulletModifier = bulletModifier
        resolvedContentModifier = contentModifier
    }
    // A non-null scope means this group can be recomposed on its own. Its block calls this
    // function again with the resolved factories and with bit 1 set in changed.
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.block = { restartComposer: Composer, _: Int ->
            renderBulletList(
                tag,
                node,
                style,
                depth,
                resolvedBulletModifier,
                resolvedContentModifier,
                restartComposer,
                changed or 1,
            )
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun renderListItems(
    tag: String,
    node: TreeNode,
    parent: TreeNode,
    index: Int,
    listNumber: Int,
    depth: Int,
    components: MarkdownComponents,
    typography: TypographyStyle,
    dimensions: Dimensions,
    bulletModifier: (RowScopeImpl) -> Modifier,
    contentModifier: (RowScopeImpl) -> Modifier,
    bullet: ComposableBlock,
    composer: Composer,
    changed: Int,
    changed1: Int,
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-1_187_627_634)
    // Each parameter has its own slot in changed or changed1. A slot the caller already filled is
    // trusted, and only empty slots are filled by asking the composer. changed1 holds the slots
    // for contentModifier and bullet.
    var dirty = if ((changed and 6) == 0) {
        (if (impl.changed(tag)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(node)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changed(parent)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changed(index)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.changed(listNumber)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (impl.changed(depth)) 131_072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (impl.changed(components)) 1_048_576 else 524_288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (impl.changed(typography)) 8_388_608 else 4_194_304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (impl.changed(dimensions)) 67_108_864 else 33_554_432)
    }
    val dirtyAll = if ((changed and 0x30000000) == 0) {
        dirty or (if (impl.changedInstance(bulletModifier)) 536_870_912 else 268_435_456)
    } else {
        dirty
    }
    var dirty1 = if ((changed1 and 6) == 0) {
        changed1 or (if (impl.changedInstance(contentModifier)) 4 else 2)
    } else {
        changed1
    }
    if ((changed1 and 0x30) == 0) {
        // An unchanged bullet sets 16 and a new instance sets 32, matching the meaning of the
        // other slots.
        dirty1 = dirty1 or (if (!impl.changedInstance(bullet)) 16 else 32)
    }
    // Skipping needs both masks to match their unchanged patterns, so a change in either one runs
    // the body.
    if (impl.shouldExecute(dirtyAll and 1, (dirtyAll and 0x12492493) != 306_783_378 || (dirty1 and 0x13) != 18)) {
        // A second child of type CHECK_BOX makes this a checkbox item. Any other second child, or
        // fewer than two children, leaves checkBox null, and the bullet is drawn instead.
        var checkBox = node.children.getOrNull(1)
        if (checkBox == null || checkBox.type != FieldDescriptor.CHECK_BOX) {
            checkBox = null
        }
        val parentType = parent.type
        // The marker comes from the parent list type: LIST_NUMBER under an ordered list,
        // LIST_BULLET under an unordered one, and null under anything else.
        val marker = if (parentType == AnimationSpecFactory.ORDERED_LIST) {
            AnimationSpecFactory.findChildOfType(node, WhitespaceNodeTypes.LIST_NUMBER)
        } else if (parentType == AnimationSpecFactory.UNORDERED_LIST) {
            AnimationSpecFactory.findChildOfType(node, WhitespaceNodeTypes.LIST_BULLET)
        } else {
            null
        }
        // A remembered no-op semantics block keeps the same instance across recompositions.
        var semanticsBlock = impl.rememberedValue()
        if (semanticsBlock === SlotMarkers.EMPTY) {
            semanticsBlock = { _: Any? -> }
            impl.updateRememberedValue(semanticsBlock)
        }
        val rowModifier = OptionsKt2.fillMaxWidth(
            SemanticsModifiers.semantics(EmptyModifier, false, semanticsBlock as (Any?) -> Unit),
            1.0f,
        )
        val padding = dimensions as DimensionsImpl
        // The full-width row gets itemTop padding above and itemBottom padding below, read from
        // the dimensions implementation.
        val paddedRowModifier = PaddingModifiers.padding(rowModifier, 0.0f, padding.itemTop, 0.0f, padding.itemBottom, 5)
        val rowPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.START, NodeDefaults.TOP, impl, 0)
        val rowKeyHash = impl.compoundKeyHash.hashCode()
        val rowLocals = impl.currentCompositionLocalMap()
        val rowMaterialized = ColorMath.materializeModifier(impl, paddedRowModifier)
        // Emits the row node. A node is created while inserting, and otherwise the existing one is
        // reused before its policy, locals, key hash and modifier are set.
        impl.startReusableNode()
        val nodeFactory = AnyAllTypeAlias2.NODE_FACTORY
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy
        ComposeNodeEmitter.set(impl, rowPolicy, setMeasurePolicy)
        val setLocals = ComposeNodeSetters.setCompositionLocalMap
        ComposeNodeEmitter.set(impl, rowLocals, setLocals)
        val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
        ComposeNodeEmitter.set(impl, rowKeyHash, setKeyHash)
        ComposeNodeEmitter.finishKeyHash(impl)
        val setModifier = ComposeNodeSetters.setModifier
        ComposeNodeEmitter.set(impl, rowMaterialized, setModifier)
        // The bullet box's modifier comes from the caller's factory, applied to the row scope.
        val boxModifier = bulletModifier(RowScopeImpl)
        val boxPolicy = BoxMeasurePolicies.boxMeasurePolicy(NodeDefaults.TOP_START, false)
        val boxKeyHash = impl.compoundKeyHash.hashCode()
        val boxLocals = impl.currentCompositionLocalMap()
        val boxMaterialized = ColorMath.materializeModifier(impl, boxModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        ComposeNodeEmitter.set(impl, boxPolicy, setMeasurePolicy)
        ComposeNodeEmitter.set(impl, boxLocals, setLocals)
        ResourceUtils.setCompositeKeyHash(boxKeyHash, impl, setKeyHash, impl)
        ComposeNodeEmitter.set(impl, boxMaterialized, setModifier)
        // A checkbox takes the bullet's place and is drawn by the components' checkbox renderer,
        // with markdown_list_depth set to depth plus one. The two branches use separate replace
        // groups so they keep separate slot state.
        if (checkBox != null) {
            impl.startReplaceGroup(-1_636_008_968)
            val model = MarkdownComponentModel(
                tag,
                checkBox,
                typography,
                ExtraMaps.extraMapOf("markdown_list_depth" to (depth + 1)),
            )
            components.checkbox.invoke(model, impl, 0)
            impl.end(false)
        } else {
            impl.startReplaceGroup(-1_635_656_746)
            // The bullet gets the item index, the list's start number and the marker. Its change
            // bits are the index and listNumber slots shifted down by 9, plus the bullet slot of
            // changed1 shifted up by 6.
            bullet.invoke(index, listNumber, marker, impl, ((dirtyAll shr 9) and 0x7e) or ((dirty1 shl 6) and 0x1c00))
            impl.end(false)
        }
        // Closes the bullet box node so the content column is emitted as its sibling in the row.
        impl.end(true)
        val columnModifier = contentModifier(RowScopeImpl)
        val columnPolicy = LayoutModifiers3.columnMeasurePolicy(Arrangements.TOP, NodeDefaults.START, impl, 0)
        val columnKeyHash = impl.compoundKeyHash.hashCode()
        val columnLocals = impl.currentCompositionLocalMap()
        val columnMaterialized = ColorMath.materializeModifier(impl, columnModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        ComposeNodeEmitter.set(impl, columnPolicy, setMeasurePolicy)
        ComposeNodeEmitter.set(impl, columnLocals, setLocals)
        ResourceUtils.setCompositeKeyHash(columnKeyHash, impl, setKeyHash, impl)
        ComposeNodeEmitter.set(impl, columnMaterialized, setModifier)
        impl.startReplaceGroup(1_146_309_990)
        // Every child of the item node is passed to renderListItem with the same tag, depth,
        // components and typography.
        for (child in node.children) {
            val shifted = dirtyAll shr 9
            renderListItem(
                child,
                tag,
                depth,
                components,
                typography,
                impl,
                (shifted and 0xe000) or (((dirtyAll shl 3) and 0x70) or (shifted and 0x380) or (shifted and 0x1c00)),
            )
        }
        LabelledTextFormatter.endNodes(impl, false, true, true)
    } else {
        impl.skipToGroupEnd()
    }
    // The restart runs again with the same arguments and bit 1 forced in changed. changed1 is
    // passed unchanged.
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.block = { restartComposer: Composer, _: Int ->
            renderListItems(
                tag,
                node,
                parent,
                index,
                listNumber,
                depth,
                components,
                typography,
                dimensions,
                bulletModifier,
                contentModifier,
                bullet,
                restartComposer,
                changed or 1,
                changed1,
            )
        }
    }
}

fun renderListChildren(
    tag: String,
    node: TreeNode,
    depth: Int,
    bulletModifier: (RowScopeImpl) -> Modifier,
    contentModifier: (RowScopeImpl) -> Modifier,
    bullet: ComposableBlock,
    composer: Composer,
    changed: Int,
) {
    val listItemType = AnimationSpecFactory.LIST_ITEM
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-782_284_046)
    var dirty = if ((changed and 6) == 0) {
        (if (impl.changed(tag)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(node)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changed(depth)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changedInstance(bulletModifier)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.changedInstance(contentModifier)) 16384 else 8192)
    }
    val dirtyAll = if ((changed and 0x30000) == 0) {
        dirty or (if (impl.changedInstance(bullet)) 131_072 else 65536)
    } else {
        dirty
    }
    if (impl.shouldExecute(dirtyAll and 1, (dirtyAll and 0x12493) != 74898)) {
        // Dimensions, components and typography are read from composition locals once here and
        // passed down, so the item functions take them as parameters.
        val dimensions = impl.consume(ComposeCompanionLocals.padding) as Dimensions
        val components = impl.consume(ComposeCompanionLocals.components) as MarkdownComponents
        val typography = impl.consume(ComposeCompanionLocals.typography) as TypographyStyle
        // Left padding grows with depth. For example, listIndent 16 at depth 2 starts the column
        // 32 units in, and listSpacing pads the top and bottom.
        val start = (dimensions as DimensionsImpl).listIndent * depth
        val vertical = dimensions.listSpacing
        val columnModifier = PaddingModifiers.padding(EmptyModifier, start, vertical, 0.0f, vertical, 4)
        val columnPolicy = LayoutModifiers3.columnMeasurePolicy(Arrangements.TOP, NodeDefaults.START, impl, 0)
        val keyHash = impl.compoundKeyHash.hashCode()
        val locals = impl.currentCompositionLocalMap()
        val materialized = ColorMath.materializeModifier(impl, columnModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(AnyAllTypeAlias2.NODE_FACTORY)
        } else {
            impl.useNode()
        }
        ComposeNodeEmitter.set(impl, columnPolicy, ComposeNodeSetters.setMeasurePolicy)
        ComposeNodeEmitter.set(impl, locals, ComposeNodeSetters.setCompositionLocalMap)
        ComposeNodeEmitter.set(impl, keyHash, ComposeNodeSetters.setCompositeKeyHash)
        ComposeNodeEmitter.finishKeyHash(impl)
        ComposeNodeEmitter.set(impl, materialized, ComposeNodeSetters.setModifier)
        // The list starts at the number formed by the leading digits of its first item, or at 1.
        val firstItem = AnimationSpecFactory.findChildOfType(node, listItemType)
        val listNumber: Int
        if (firstItem != null) {
            var text = TriStateFlags.textInNode(firstItem, tag)
            // A null text from textInNode also gives a start number of 1.
            if (text != null) {
                val length = text.length
                // Keeps only the leading digits, so "12. Milk" gives 12. Text that starts with a
                // non-digit becomes empty, and toIntOrNull falls back to 1; a run of digits too
                // large for Int falls back to 1 as well.
                for (position in 0 until length) {
                    if (!Character.isDigit(text[position])) {
                        text = text.substring(0, position)
                        break
                    }
                }
                listNumber = text.toIntOrNull() ?: 1
            } else {
                listNumber = 1
            }
        } else {
            listNumber = 1
        }
        impl.startReplaceGroup(1_054_034_894)
        val iterator = node.children.iterator()
        var index = 0
        // index counts only list-item children, so other children between items do not shift the
        // numbering. Each non-item child still opens and closes an empty replace group.
        while (iterator.hasNext()) {
            val child = iterator.next()
            if (child.type == listItemType) {
                impl.startReplaceGroup(909_500_226)
                // The change bits are repacked as follows. Tag keeps its slot. This list node's
                // bits move to the parent slot, since it is passed as parent, while the child item
                // gets no bits and is compared fresh. Depth and bulletModifier move to their own
                // slots, and contentModifier and bullet go into changed1.
                renderListItems(
                    tag,
                    child,
                    node,
                    index,
                    listNumber,
                    depth,
                    components,
                    typography,
                    dimensions,
                    bulletModifier,
                    contentModifier,
                    bullet,
                    impl,
                    ((dirtyAll shl 18) and 0x70000000) or
                        ((dirtyAll and 0xe) or ((dirtyAll shl 3) and 0x380) or ((dirtyAll shl 9) and 0x70000)),
                    (dirtyAll shr 12) and 0x7e,
                )
                index++
                impl.end(false)
            } else {
                impl.startReplaceGroup(910_095_085)
                impl.end(false)
            }
        }
        // Closes the loop's replace group and then the column node.
        impl.end(false)
        impl.end(true)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.block = { restartComposer: Composer, _: Int ->
            renderListChildren(tag, node, depth, bulletModifier, contentModifier, bullet, restartComposer, changed or 1)
        }
    }
}

fun renderListItem(
    node: TreeNode,
    tag: String,
    depth: Int,
    components: MarkdownComponents,
    typography: TypographyStyle,
    composer: Composer,
    changed: Int,
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-878_038_875)
    var dirty = if ((changed and 6) == 0) {
        (if (impl.changed(node)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(tag)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changed(depth)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changed(components)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.changed(typography)) 16384 else 8192)
    }
    // The skip test covers only the five slots this function fills: node, tag, depth, components
    // and typography.
    if (impl.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        // Nested ordered and unordered lists go to the components' list renderers with
        // markdown_list_depth set to depth plus one. Any other node is rendered as a single
        // Markdown element.
        val type = node.type
        if (type == AnimationSpecFactory.ORDERED_LIST) {
            impl.startReplaceGroup(-1_305_047_211)
            val model = MarkdownComponentModel(
                tag,
                node,
                typography,
                ExtraMaps.extraMapOf("markdown_list_depth" to (depth + 1)),
            )
            components.orderedList.invoke(model, impl, 0)
            impl.end(false)
        } else if (type == AnimationSpecFactory.UNORDERED_LIST) {
            impl.startReplaceGroup(-1_304_693_997)
            val model = MarkdownComponentModel(
                tag,
                node,
                typography,
                ExtraMaps.extraMapOf("markdown_list_depth" to (depth + 1)),
            )
            components.unorderedList.invoke(model, impl, 0)
            impl.end(false)
        } else {
            impl.startReplaceGroup(-1_304_352_439)
            // Node, components and tag bits are remapped to the element's parameter order, and the
            // constant false argument gets fixed bits.
            TextPrimitives.markdownElement(
                node,
                components,
                tag,
                false,
                impl,
                (dirty and 0xe) or 0xc00 or ((dirty shr 6) and 0x70) or ((dirty shl 3) and 0x380),
                0,
            )
            impl.end(false)
        }
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.block = { restartComposer: Composer, _: Int ->
            renderListItem(node, tag, depth, components, typography, restartComposer, changed or 1)
        }
    }
}

/**
 * Follows the same steps as renderBulletList, but reads its handler from orderedListHandler, so
 * ordered lists can draw their markers differently from bullet lists.
 */
@Suppress("UNCHECKED_CAST")
fun renderOrderedList(
    tag: String,
    node: TreeNode,
    style: TextStyle,
    depth: Int,
    bulletModifier: (RowScopeImpl) -> Modifier,
    contentModifier: (RowScopeImpl) -> Modifier,
    composer: Composer,
    changed: Int,
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-930_130_971)
    val dirty =
        changed or
            (if (impl.changed(tag)) 4 else 2) or
            (if (impl.changed(node)) 32 else 16) or
            (if (impl.changed(style)) 256 else 128) or
            (if (impl.changed(depth)) 2048 else 1024) or
            0x36000
    val resolvedBulletModifier: (RowScopeImpl) -> Modifier
    val resolvedContentModifier: (RowScopeImpl) -> Modifier
    if (impl.shouldExecute(dirty and 1, (dirty and 0x12493) != 74898)) {
        impl.startDefaults()
        if ((changed and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
            resolvedBulletModifier = bulletModifier
            resolvedContentModifier = contentModifier
        } else {
            // Both modifier factories fall back to their remembered defaults.
            var rememberedBullet = impl.rememberedValue()
            val empty = SlotMarkers.EMPTY
            if (rememberedBullet === empty) {
                rememberedBullet = { _: RowScopeImpl -> EmptyModifier }
                impl.updateRememberedValue(rememberedBullet)
            }
            resolvedBulletModifier = rememberedBullet as (RowScopeImpl) -> Modifier
            var rememberedContent = impl.rememberedValue()
            if (rememberedContent === empty) {
                rememberedContent = { _: RowScopeImpl -> EmptyModifier }
                impl.updateRememberedValue(rememberedContent)
            }
            resolvedContentModifier = rememberedContent as (RowScopeImpl) -> Modifier
        }
        impl.endDefaults()
        val handler = impl.consume(ComposeCompanionLocals.orderedListHandler) as BulletHandler
        renderListChildren(
            tag,
            node,
            depth,
            resolvedBulletModifier,
            resolvedContentModifier,
            ComposableLambdas.rememberComposableLambda(
                -1_726_535_652,
                { index: Int, listNumber: Int, marker: TreeNode?, bulletComposer: Composer, bulletChanged: Int ->
                    handler.drawBullet(tag, depth, style, index, listNumber, marker, bulletComposer, bulletChanged)
                },
                impl,
            ),
            impl,
            ((dirty shr 3) and 0x380) or ((dirty and 0xe) or 0x30000 or (dirty and 0x70)) or 0x6c00,
        )
    } else {
        impl.skipToGroupEnd()
        resolvedBulletModifier = bulletModifier
        resolvedContentModifier = contentModifier
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.block = { restartComposer: Composer, _: Int ->
            renderOrderedList(
                tag,
                node,
                style,
                depth,
                resolvedBulletModifier,
                resolvedContentModifier,
                restartComposer,
                changed or 1,
            )
        }
    }
}
