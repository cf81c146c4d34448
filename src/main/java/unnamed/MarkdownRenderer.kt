/*
 * Walks a parsed markdown node list and appends styled text, links and inline image placeholders
 * to a TextBuilder, reading slices of the source content for each node. renderNodes is the
 * dispatcher: it switches on each node's type, recursing through renderChildren for container
 * nodes and handing autolinks to renderLinkText and reference links to renderReference, both of
 * which call back into renderNodes or append text directly. The FlowHolder carries the shared
 * state: link styles and listener, code and highlight styles, an optional annotator that may claim
 * nodes first, and an optional referenceLinks map that is both read and filled during rendering.
 * Because inline links and autolinks store entries that references later look up, a link is only
 * resolvable by references that come after it in rendering order. Each pushStyle is popped after
 * its children render, and each pushLink is popped in a finally block.
 */
package unnamed

/**
 * Renders markdown node trees into a [TextBuilder].
 *
 * Images are inserted as inline content keyed by their URL.
 */
object MarkdownRenderer {
    /**
     * Appends an autolink node as a link, using its autolink child's text when present.
     */
    fun renderLinkText(
        builder: TextBuilder,
        content: String,
        node: TreeNode,
        holder: FlowHolder
    ) {
        // The label is the first child whose type name equals the autolink type's name, compared
        // by name rather than by type identity; when no child matches, the node itself supplies
        // the text.
        val label = node.children.firstOrNull { it.type.name == DotTextParser.autolink.name } ?: node
        val text = UiUtils.cleanText(label, content)
        // The text is stored as both key and destination, so a later reference with this label
        // resolves to it; nothing is stored when the holder has no map.
        holder.referenceLinks?.putIgnoreCase(text, text)
        // pushLink returns the index that popLink needs, and the finally block closes the link
        // even if appending throws, keeping the builder's link nesting balanced.
        val index = builder.pushLink(
            UrlLink(
                text,
                holder.linkStyles,
                holder.linkListener
            )
        )
        try {
            builder.appendText(text)
        } finally {
            builder.popLink(index)
        }
    }

    /**
     * Handles short and full reference links. For a full reference the visible text comes from the
     * linkText child and the lookup key from linkLabel; for a short reference both come from
     * linkLabel. In both cases the visible children go through UiUtils.dropEnds.
     */
    fun renderReference(
        builder: TextBuilder,
        content: String,
        node: TreeNode,
        holder: FlowHolder
    ) {
        val isFullReference = node.type == DotTextParser.fullReferenceLink

        val referenceName = DotTextParser.findChild(node, DotTextParser.linkLabel)

        val labelChildren = if (isFullReference) {
            DotTextParser.findChild(node, DotTextParser.linkText)?.children?.let(UiUtils::dropEnds)
        } else {
            referenceName?.children?.let(UiUtils::dropEnds)
        }

        // If either the label or the visible children are missing, the whole node is emitted as
        // its cleaned source text.
        if (labelChildren == null || referenceName == null) {
            builder.appendText(UiUtils.cleanText(node, content))
            return
        }

        val label = UiUtils.cleanText(referenceName, content)

        // An empty destination is treated like an absent one, and with no referenceLinks map every
        // reference falls through to plain rendering.
        val destination = holder.referenceLinks
            ?.getIgnoreCase(label)
            ?.takeIf { it.isNotEmpty() }

        if (destination != null) {
            val index = builder.pushLink(
                UrlLink(destination, holder.linkStyles, holder.linkListener)
            )
            try {
                // The visible children are passed through UiUtils.asType with the text type before
                // rendering, inside the link.
                renderNodes(
                    builder,
                    content,
                    UiUtils.asType(WhitespaceNodeTypes.text, labelChildren),
                    holder
                )
            } finally {
                builder.popLink(index)
            }

            return
        }

        // No destination is known: render the link text and the label as plain content.
        val reference = DotTextParser.findChild(node, DotTextParser.linkText)
        // A full reference only gets here with a linkText child, since a missing one returned
        // early above, so its text is rendered before the label; here the children are rendered
        // without dropEnds.
        if (reference != null) {
            renderChildren(builder, content, reference, holder)
        }

        renderChildren(builder, content, referenceName, holder)
    }

    /**
     * Renders all direct children of node in order with the same builder and holder.
     */
    fun renderChildren(
        builder: TextBuilder,
        content: String,
        node: TreeNode,
        holder: FlowHolder
    ) = renderNodes(builder, content, node.children, holder)

    /**
     * Renders a list of siblings in order. The index is kept so angle brackets can inspect their
     * neighbours, and skipNode lets one node suppress the sibling right after it when that sibling
     * has a given type.
     */
    fun renderNodes(
        builder: TextBuilder,
        content: String,
        nodes: List<TreeNode>,
        holder: FlowHolder
    ) {
        val whitespace = WhitespaceNodeTypes.whitespace
        val textType = WhitespaceNodeTypes.text
        val linkText = DotTextParser.linkText
        val linkListener = holder.linkListener
        val linkStyles = holder.linkStyles
        val referenceLinks = holder.referenceLinks
        // Holder values are read once per call. The annotator, when present, sees every node
        // before the type switch, and a true result means the node is left to it and skipped here.
        val annotate = holder.annotator.annotate
        // Node type to skip once when it comes next.
        var skipNode: NodeType? = null
        // skipNode only ever affects the very next node: it is cleared whether that node matches
        // or not. Example: eol sets it to whitespace, so an eol followed by indentation whitespace
        // gives one newline and no space, while eol followed by text renders the text normally.
        for ((index, node) in nodes.withIndex()) {
            if (skipNode != null && skipNode == node.type) {
                skipNode = null
                continue
            }
            skipNode = null
            if (annotate != null && annotate(builder, content, node)) {
                continue
            }
            // The parent type decides whether autolinks, emphasis markers and tildes render
            // literally or are treated as markup.
            val parentType = node.parent?.type
            when (node.type) {
                DotTextParser.paragraph -> renderChildren(
                    builder,
                    content,
                    node,
                    holder
                )

                // An image produces an inline-content entry keyed by its URL with the
                // MARKDOWN_IMAGE_URL_ prefix, with the URL as the second argument; when findLabel
                // returns null the image produces no output.
                DotTextParser.image -> {
                    val markdownUrl = UiUtils.findLabel(node, content, referenceLinks)
                    if (markdownUrl != null) {
                        builder.insertInlineContent(
                            "MARKDOWN_IMAGE_URL_$markdownUrl",
                            markdownUrl
                        )
                    }
                }

                // Emphasis, strong emphasis and strikethrough each push one style, render the
                // children, then pop it; a nested emphasis renders while the outer style is still
                // pushed.
                DotTextParser.emphasis -> {
                    builder.pushStyle(
                        StyleSpec(
                            fontStyle = FontSlant(1)
                        )
                    )
                    renderChildren(
                        builder,
                        content,
                        node,
                        holder
                    )
                    builder.popStyle()
                }

                DotTextParser.strongEmphasis -> {
                    builder.pushStyle(
                        StyleSpec(
                            fontWeight = FontWeights.bold
                        )
                    )
                    renderChildren(
                        builder,
                        content,
                        node,
                        holder
                    )
                    builder.popStyle()
                }

                gfm.strikethrough -> {
                    builder.pushStyle(
                        StyleSpec(
                            textDecoration = DefaultColor.lineThrough
                        )
                    )
                    renderChildren(
                        builder,
                        content,
                        node,
                        holder
                    )
                    builder.popStyle()
                }

                DotTextParser.codeSpan -> {
                    // The delimiters are dropped and the content is padded with spaces.
                    builder.pushStyle(holder.codeStyle)
                    // Both padding spaces are appended while codeStyle is pushed, so they carry
                    // the code style too.
                    builder.appendChar(' ')
                    renderNodes(
                        builder,
                        content,
                        UiUtils.dropEnds(node.children),
                        holder
                    )
                    builder.appendChar(' ')
                    builder.popStyle()
                }

                DotTextParser.autolink -> renderLinkText(
                    builder,
                    content,
                    node,
                    holder
                )

                // For an inline link, the URL is the cleaned linkDestination text, falling back to
                // a linkLabel child; with neither, the link text renders without a link. Without a
                // linkText child the node is emitted as raw cleaned text.
                DotTextParser.inlineLink -> {
                    val linkTextChildren = DotTextParser.findChild(node, linkText)
                        ?.children
                        ?.let(UiUtils::dropEnds)
                    if (linkTextChildren == null) {
                        builder.appendText(UiUtils.cleanText(node, content))
                    } else {
                        val firstText = linkTextChildren.firstOrNull()
                            ?.let { UiUtils.cleanText(it, content) }
                        val destination = DotTextParser.findChild(
                            node,
                            DotTextParser.linkDestination
                        )?.let { UiUtils.cleanText(it, content) }
                        val label = DotTextParser.findChild(node, DotTextParser.linkLabel)
                            ?.let { UiUtils.cleanText(it, content) }
                        val url = destination ?: label
                        if (url != null) {
                            // Only the first visible child's text becomes the key. Example: link
                            // text reduced by dropEnds to a single text node docs with destination
                            // dest stores docs to dest, so a later short reference docs resolves
                            // to dest.
                            if (firstText != null && referenceLinks != null) {
                                referenceLinks.putIgnoreCase(firstText, url)
                            }
                            val linkIndex = builder.pushLink(
                                UrlLink(
                                    url,
                                    linkStyles,
                                    linkListener
                                )
                            )
                            try {
                                renderNodes(
                                    builder,
                                    content,
                                    UiUtils.asType(textType, linkTextChildren),
                                    holder
                                )
                            } finally {
                                builder.popLink(linkIndex)
                            }
                        } else {
                            renderNodes(
                                builder,
                                content,
                                linkTextChildren,
                                holder
                            )
                        }
                    }
                }

                DotTextParser.shortReferenceLink -> renderReference(
                    builder,
                    content,
                    node,
                    holder
                )

                DotTextParser.fullReferenceLink -> renderReference(
                    builder,
                    content,
                    node,
                    holder
                )

                // Plain GFM text and tokens are appended from their rendered form rather than
                // cleaned source text.
                gfm.plainText, gfm.plainToken -> builder.appendRendered(
                    DotTextParser.renderedText(node, content)
                )

                gfm.highlight -> {
                    // The two-character delimiters on each side are dropped.
                    builder.pushStyle(holder.highlightStyle)
                    renderNodes(
                        builder,
                        content,
                        node.children.drop(2).dropLast(2),
                        holder
                    )
                    // The highlight style is popped only after the inner nodes finish, so nested
                    // markup inside it keeps the highlight.
                    builder.popStyle()
                }

                // A text node is appended as its cleaned source slice.
                textType -> builder.appendText(UiUtils.cleanText(node, content))

                // Inside link text the address stays plain text, so no link opens within the
                // enclosing link. Elsewhere the text t becomes a link to mailto:t and is stored in
                // referenceLinks under the bare t.
                WhitespaceNodeTypes.emailAutolink -> if (parentType == linkText) {
                    builder.appendText(UiUtils.cleanText(node, content))
                } else {
                    val text = UiUtils.cleanText(node, content)
                    val modifiedText = "mailto:$text"
                    referenceLinks?.putIgnoreCase(text, modifiedText)
                    val linkIndex = builder.pushLink(
                        UrlLink(
                            modifiedText,
                            linkStyles,
                            linkListener
                        )
                    )
                    try {
                        builder.appendText(text)
                    } finally {
                        builder.popLink(linkIndex)
                    }
                }

                // A GFM autolink inside link text is plain text for the same reason; otherwise it
                // is rendered as a link by renderLinkText.
                InlineFormatter.gfmAutolink -> if (parentType == linkText) {
                    builder.appendText(UiUtils.cleanText(node, content))
                } else {
                    renderLinkText(
                        builder,
                        content,
                        node,
                        holder
                    )
                }

                // Punctuation tokens are reproduced as their single characters.
                InlineFormatter.dollar -> builder.appendChar('$')

                InlineFormatter.equal -> builder.appendChar('=')

                WhitespaceNodeTypes.singleQuote -> builder.appendChar('\'')

                WhitespaceNodeTypes.doubleQuote -> builder.appendChar('"')

                WhitespaceNodeTypes.parenOpen -> builder.appendChar('(')

                WhitespaceNodeTypes.parenClose -> builder.appendChar(')')

                WhitespaceNodeTypes.bracketOpen -> builder.appendChar('[')

                WhitespaceNodeTypes.bracketClose -> builder.appendChar(']')

                // Angle brackets around an email autolink are dropped: the opening one when the
                // next sibling is an emailAutolink, the closing one when the previous sibling is.
                // A bracket at either end of the list has a null neighbour and is kept.
                WhitespaceNodeTypes.angleOpen -> {
                    val nextNode = nodes.getOrNull(index + 1)
                    if (nextNode?.type != WhitespaceNodeTypes.emailAutolink) {
                        builder.appendChar('<')
                    }
                }

                WhitespaceNodeTypes.angleClose -> {
                    val prevNode = nodes.getOrNull(index - 1)
                    if (prevNode?.type != WhitespaceNodeTypes.emailAutolink) {
                        builder.appendChar('>')
                    }
                }

                WhitespaceNodeTypes.colon -> builder.appendChar(':')

                WhitespaceNodeTypes.bang -> builder.appendChar('!')

                WhitespaceNodeTypes.backtick -> builder.appendChar('`')

                // A line end becomes a newline and arranges for the following whitespace sibling,
                // the next line's indentation, to be skipped.
                WhitespaceNodeTypes.eol -> {
                    builder.appendChar('\n')
                    skipNode = whitespace
                }

                // Markers owned by an emphasis or strong emphasis node are dropped, since the
                // pushed style stands for them; unmatched markers elsewhere are rendered
                // literally.
                WhitespaceNodeTypes.emphasisMarker -> if (parentType != DotTextParser.emphasis &&
                    parentType != DotTextParser.strongEmphasis
                ) {
                    builder.appendRendered(DotTextParser.renderedText(node, content))
                }

                whitespace -> builder.appendChar(' ')

                // A line break becomes one space, except when nothing has been appended to the
                // buffer yet, so it never produces a leading space.
                WhitespaceNodeTypes.lineBreak -> if (builder.buffer.isNotEmpty()) {
                    builder.appendChar(' ')
                }

                // A marker suppresses the lineBreak right after it, so the pair produces no
                // output.
                WhitespaceNodeTypes.lineBreakMarker -> skipNode = WhitespaceNodeTypes.lineBreak

                else -> if (node.type.name == "~" &&
                    parentType != gfm.strikethrough
                ) {
                    // Any other type produces no output, except a tilde token outside a
                    // strikethrough, which is rendered literally; tildes inside a strikethrough
                    // are dropped because the style shows them.
                    builder.appendRendered(
                        DotTextParser.renderedText(node, content)
                    )
                }
            }
        }
    }
}
