/*
 * Gathers unrelated helpers behind one class whose only state is the mode integer fixed at
 * construction. The companion holds stateless functions: protocol and TLS name parsing,
 * length-prefixed protocol encoding, typeface creation, bracket classification, a two-level table
 * lookup, and snapshot helpers that read and swap the thread-local current snapshot around a
 * block. Several instance overrides pick between two formulas or messages by comparing mode with a
 * specific value. assignPropertyAsync is a suspending routine that reads, optionally transforms
 * and then writes a named property in a script scope.
 */
package unnamed

import android.app.Application
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log

class ModalDispatcher(val mode: Int) :
    TypefaceProvider,
    MathOps,
    DiagnosticLogger,
    BorderRenderer,
    AnimationFactory,
    Comparer {

    companion object {

        // Names of the given protocols, leaving out HTTP/1.0.
        fun protocolNamesExcludingHttp10(protocols: List<Protocol>): ArrayList<String> {
            // The result holds only the HTTP/1.0-free entries added below, in the same order.
            val result = ArrayList<Protocol>(protocols.size)
            for (protocol in protocols) {
                if (protocol !== Protocol.HTTP_1_0) {
                    result.add(protocol)
                }
            }
            // Second pass maps each kept protocol to its value string, so the caller gets names
            // rather than enum entries.
            return ArrayList(result.size).apply {
                for (protocol in result) {
                    add(protocol.value)
                }
            }
        }

        // Each protocol name is written after its length.
        fun encodeProtocols(protocols: List<Protocol>): ByteArray {
            val buffer = Buffer2()
            for (protocol in protocolNamesExcludingHttp10(protocols)) {
                // The prefix is the string's char count written as one byte; for "h2" the output
                // is 2 followed by the two characters.
                buffer.writeByte(protocol.length)
                buffer.writeString(protocol)
            }
            return buffer.toByteArray(buffer.size)
        }

        fun createTypeface(
            fontFamilyName: String?,
            primaryWeight: FontWeight,
            fontStyle: Int
        ): Typeface {
            // Only the all-defaults case returns the shared DEFAULT instance; a null and an empty
            // family name count alike.
            if (fontStyle == 0 && primaryWeight == FontWeight.NORMAL && (fontFamilyName == null || fontFamilyName.length == 0)) {
                return Typeface.DEFAULT
            }
            val style = FontStyles.toAndroidStyle(primaryWeight, fontStyle)
            return if (fontFamilyName != null && fontFamilyName.length != 0) {
                Typeface.create(fontFamilyName, style)
            } else {
                Typeface.defaultFromStyle(style)
            }
        }

        /**
         * Names must match exactly and case-sensitively; any other string goes to
         * ThrowUtils.throwIllegalArgumentForMessage with the version in the message.
         */
        fun tlsVersionFromString(version: String): TlsVersion = when (version) {
            "SSLv3" -> TlsVersion.SSL_3_0
            "TLSv1" -> TlsVersion.TLS_1_0
            "TLSv1.1" -> TlsVersion.TLS_1_1
            "TLSv1.2" -> TlsVersion.TLS_1_2
            "TLSv1.3" -> TlsVersion.TLS_1_3
            else -> ThrowUtils.throwIllegalArgumentForMessage("Unexpected TLS version: $version")
        }

        fun protocolFromString(protocol: String): Protocol = when {
            protocol == "http/1.0" -> Protocol.HTTP_1_0
            protocol == "http/1.1" -> Protocol.HTTP_1_1
            protocol == "h2_prior_knowledge" -> Protocol.H2_PRIOR_KNOWLEDGE
            protocol == "h2" -> Protocol.HTTP_2
            protocol == "spdy/3.1" -> Protocol.SPDY_3
            protocol == "quic" -> Protocol.QUIC
            // The prefix test comes after the exact matches, so any name beginning "h3", such as
            // "h3-29", maps to HTTP_3.
            protocol.startsWith("h3") -> Protocol.HTTP_3
            else -> ZipErrorsKt.failWith("Unexpected protocol: $protocol")
        }

        /**
         * Returns null when no snapshot is stored for the calling thread.
         */
        fun currentSnapshot(): SnapshotImpl? = StoreHolder.threadLocal.get() as SnapshotImpl?

        fun bracketTypeOf(codePoint: Char): MarkdownText = when (codePoint) {
            '[' -> WhitespaceNodeTypes.LEFT_BRACKET
            ']' -> WhitespaceNodeTypes.RIGHT_BRACKET
            '(' -> WhitespaceNodeTypes.LEFT_PAREN
            ')' -> WhitespaceNodeTypes.RIGHT_PAREN
            '<' -> WhitespaceNodeTypes.LESS_THAN
            '>' -> WhitespaceNodeTypes.GREATER_THAN
            '"' -> WhitespaceNodeTypes.DOUBLE_QUOTE
            '\'' -> WhitespaceNodeTypes.SINGLE_QUOTE
            else -> WhitespaceNodeTypes.NON_BRACKET
        }

        /**
         * When the calling thread owns the snapshot, the same object is reused with its transform
         * cleared; otherwise a fresh child is created and made active.
         */
        fun toPlainSnapshot(snapshot: SnapshotImpl): SnapshotImpl {
            if (snapshot is ChainedTransition && snapshot.ownerId == UiHelpers.currentThreadId()) {
                snapshot.enterTransform = null
                return snapshot
            }
            if (snapshot is PlainSnapshot && snapshot.ownerId == UiHelpers.currentThreadId()) {
                snapshot.transform = null
                return snapshot
            }
            val nested = StoreHolder.createChild(snapshot, null, false)
            nested.popActive()
            return nested
        }

        /**
         * Runs action under a snapshot whose enter transform includes childEnter, undoing every
         * change on exit even if action throws.
         */
        inline fun <R> withSnapshot(childEnter: SwitchedFunction1, action: () -> R): R {
            val snapshot = StoreHolder.threadLocal.get() as SnapshotImpl?
            if (snapshot is ChainedTransition && snapshot.ownerId == UiHelpers.currentThreadId()) {
                val oldEnter = snapshot.enterTransform
                val oldExit = snapshot.exitTransform
                try {
                    // Fast path: the owned snapshot's transform is wrapped, not replaced, and the
                    // finally block restores both saved transforms, so nested calls unwind in
                    // order.
                    snapshot.enterTransform = StoreHolder.wrapTransform(childEnter, oldEnter, true)
                    snapshot.exitTransform = oldExit
                    return action()
                } finally {
                    snapshot.enterTransform = oldEnter
                    snapshot.exitTransform = oldExit
                }
            }
            val snapshot2 = if (snapshot == null || snapshot is GlobalSnapshot) {
                // With no snapshot or only the global one, a pooled ChainedTransition is reused
                // when available, else a new read-only one is built.
                val pooled = StoreHolder.pool.acquireOrNull() as ChainedTransition?
                if (pooled != null) {
                    pooled.updateParent(
                        snapshot as GlobalSnapshot?,
                        childEnter,
                        readable = true,
                        createUnsafeChildOfSnapshot = false
                    )
                    pooled
                } else {
                    ChainedTransition(
                        previous = snapshot as GlobalSnapshot?,
                        enter = childEnter,
                        transform = null,
                        readOnly = true,
                        pooled = false
                    )
                }
            } else {
                // Any other snapshot supplies its own nested child.
                snapshot.takeNested(childEnter)
            }
            try {
                // popActive hands back the previously active snapshot, which is removed from the
                // active set once action finishes.
                return snapshot2.popActive().let { previous ->
                    try {
                        action()
                    } finally {
                        SnapshotImpl.removeFromActive(previous)
                    }
                }
            } finally {
                // Disposal sits in the outer finally so the child is released even when action or
                // the inner cleanup throws.
                snapshot2.markDisposed()
            }
        }

        fun reapplySnapshot(
            applied: SnapshotImpl,
            reverted: SnapshotImpl,
            appliedParent: ((Any?) -> Any?)?
        ) {
            // Different objects mean a new snapshot was created, so it is deactivated and disposed
            // instead of being restored.
            if (applied !== reverted) {
                SnapshotImpl.removeFromActive(applied)
                reverted.markDisposed()
                return
            }
            // Same object means a reused snapshot; the transform passed in appliedParent is put
            // back.
            if (applied is ChainedTransition) {
                applied.enterTransform = appliedParent
                return
            }
            if (applied is PlainSnapshot) {
                applied.transform = appliedParent
                return
            }
            // A reused snapshot that is neither kind goes to ErrorThrower2 with the message
            // prefix.
            ErrorThrower2.throwIllegalStateSuffixed(applied, "Non-transparent snapshot was reused: ")
        }

        /**
         * Inputs under 256 index the low table directly; for 0x1234 the low byte 0x34 is ORed with
         * high[0x12] and that sum indexes the low table.
         */
        fun fastLookup(input: Int): Int {
            val low = input and 0xFF
            return if (low == input) {
                LookupTables.low[low]
            } else {
                LookupTables.low[LookupTables.high[input shr 8] or low]
            }
        }
    }

    /**
     * With no family, normal weight and style 0 this yields Typeface.DEFAULT.
     */
    override fun defaultTypeface(primaryWeight: FontWeight, fontStyle: Int): Typeface =
        createTypeface(null, primaryWeight, fontStyle)

    /**
     * For mode 11 with y = 2 and atan2Result = 4 this gives -0.5; any other mode negates arg
     * instead.
     */
    override fun negateThenDivide(arg: Double, y: Double, atan2Result: Double): Double =
        (if (mode == 11) -y else -arg) / atan2Result

    /**
     * Both arguments are ignored; only mode 10 yields -1.0.
     */
    override fun sign(arg: Double, y: Double): Double =
        if (mode == 10) -1.0 else 1.0

    override fun drawBorder(bounds: Path2, density: Float, densityScope: Density4): Path2 {
        // This always evaluates to 1.0, so the stroke is exactly one seventh of density.
        val minScale = 1.0f.coerceAtLeast(0.0f)
        val seventh = density / 7.0f
        // For density 14 the stroke is 2, giving an outer oval over 0..14 and an inner one over
        // 2..12, both added to the caller's path, which is returned.
        val strokeWidth = seventh * minScale
        val outerRect = FloatRect(0.0f, 0.0f, density, density)
        PathShapes.addOval(bounds, outerRect)
        val innerSize = density - strokeWidth
        val innerRect = FloatRect(strokeWidth, strokeWidth, innerSize, innerSize)
        PathShapes.addOval(bounds, innerRect)
        return bounds
    }

    override fun logCompressedDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * The throwable argument must be a Throwable or null, because the error branch casts it.
     */
    override fun logResultCode(resultCode: Int, throwable: Any?) {
        val message = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only the not-found, I/O and parse outcomes are logged as errors, together with the
        // throwable.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", message, throwable as Throwable?)
        } else {
            Log.d("ProfileInstaller", message)
        }
    }

    /**
     * Two nulls compare equal, one null compares unequal, and non-null specs must match in every
     * listed field, with constraints checked through sameConstraints.
     */
    override fun compare(a: Any?, b: Any?): Boolean {
        val a2 = a as FontSpec?
        val b2 = b as FontSpec?
        if (a2 != null && b2 != null) {
            return a2.fontStyle == b2.fontStyle &&
                    a2.fontWeight == b2.fontWeight &&
                    a2.stretch == b2.stretch &&
                    a2.family == b2.family &&
                    a2.variations == b2.variations &&
                    ConstraintsKt.sameConstraints(a2.constraints, b2.constraints)
        }
        return a2 == null && b2 == null
    }

    override fun negateFirstThenDivide(arg: Double, y: Double, atan2Result: Double): Double =
        (if (mode == 11) -arg else -y) / atan2Result

    override fun resolveFontFamily(
        fontFamily: FontFamilySpec,
        primaryWeight: FontWeight,
        fontStyle: Int
    ): Typeface? {
        var suffix = fontFamily.name
        // Weight 300 gives category 3 and the "-light" suffix; 400, 600 and 700 keep the bare
        // name; 800 to 1000 give "-black".
        val category = primaryWeight.value / 100
        suffix = when {
            category in 0..1 -> "$suffix-thin"
            category in 2..3 -> "$suffix-light"
            category != 4 -> when {
                category == 5 -> "$suffix-medium"
                category in 8..10 -> "$suffix-black"
                else -> suffix
            }

            else -> suffix
        }
        // The name stays empty only when the family name is empty and no suffix was added.
        val typeface = if (suffix.length == 0) {
            null
        } else {
            createTypeface(suffix, primaryWeight, fontStyle).let {
                // A candidate equal to the default typeface for this style, or to the family-less
                // result, is dropped as a fallback rather than a real suffixed font.
                if (it != Typeface.create(Typeface.DEFAULT, FontStyles.toAndroidStyle(primaryWeight, fontStyle)) &&
                    it != createTypeface(null, primaryWeight, fontStyle)
                ) {
                    it
                } else {
                    null
                }
            }
        }
        // Without a distinct suffixed typeface, the plain family name is used.
        return typeface ?: createTypeface(fontFamily.name, primaryWeight, fontStyle)
    }

    /**
     * Mode 10 returns atan2Result unchanged; other modes return -x, and pickOrNegateSecond mirrors
     * this.
     */
    override fun pickOrNegateFirst(x: Double, atan2Result: Double): Double =
        if (mode == 10) atan2Result else -x

    override fun pickOrNegateSecond(x: Double, atan2Result: Double): Double =
        if (mode == 10) x else -atan2Result

    suspend fun assignPropertyAsync(
        kind: ArgumentKind,
        propertyName: String,
        propertyStep: Step?,
        value: JsObject?,
        transform: (suspend (Scope2, JsObject, JsObject?) -> JsObject?)?,
        context: Scope2
    ): Any? {
        // The step is evaluated once to get the target object; without a step the name is looked
        // up in the scope itself.
        val materializedProperty = propertyStep?.evaluate(context) as JsObject?
        val current = if (propertyStep != null) {
            materializedProperty?.lookupMember(ValueFactory.wrapString(propertyName), context)
        } else {
            context.resolveName(ValueFactory.wrapString(propertyName))
        }

        // A transform needs an existing value: an undefined one goes to Unreachable.fail with the
        // property name, and null is returned.
        if (transform != null && current == null) {
            Unreachable.fail("Cant modify $propertyName as it is undefined")
            return null
        }

        val resolvedValue = if (transform != null && current != null) {
            transform(context, current, value)
        } else {
            value
        }

        // Without a step the value is assigned in the scope with the given kind.
        if (propertyStep == null) {
            context.assignMember(ValueFactory.wrapString(propertyName), resolvedValue, kind)
            return resolvedValue
        }

        // Only an ItemSource target accepts the write; a null or other target reaches the error
        // below with its string form, for example "null".
        if (materializedProperty is ItemSource) {
            materializedProperty.combine(ValueFactory.wrapString(propertyName), resolvedValue, context)
            return resolvedValue
        }

        val errorValue = ErrorValue(
            ValueFactory.wrapString("Cannot set properties of $materializedProperty")
        )
        // The error value is passed through the context's error factory, and the result is thrown.
        throw CoroutineUtils2.dispatchError(ContextAccess.of(context).errorFactory(), errorValue, context) as Throwable
    }

    /**
     * Modes 14 and 22 print a key-style label with the hex hash code and a class name, mode 17
     * prints a fixed label, and other modes use the default.
     */
    override fun toString(): String = when (mode) {
        14 -> "CreationExtras.Key@${hashCode().toString(16)}<${Bundle::class.simpleName}>"
        17 -> "ReusedSlotId"
        22 -> "CreationExtras.Key@${hashCode().toString(16)}<${Application::class.simpleName}>"
        else -> super.toString()
    }
}
