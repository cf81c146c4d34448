/*
 * Supplies one of four values from a ChildListOwner, chosen by kind: a style typed by the owner's
 * mode code, a style shaped by its stroke kind, a check that every child is tagged "n", or a new
 * ChildListView. Both style branches start from a freshly created, reset style.
 */
package unnamed

class ValueProvider6(
    private val owner: ChildListOwner,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // These are the defaults when no case matches: type 6 for strokes, type 3 for modes, and
        // true for the child check.
        var strokeType = 6
        var modeType = 3
        var result = true
        when (kind) {
            0 -> {
                val style = WhitespaceNodeTypes.create()
                style.reset()
                val mode = owner.modeCode()
                // Mode 0 gives 3 and 1 gives 24, then 2 through 11 give 14 through 23 and 12
                // through 15 give 25 through 28. Example: mode 5 yields 17, and any code outside 0
                // to 15 keeps 3.
                when (mode.toInt()) {
                    0 -> {
                        modeType = 3
                    }

                    1 -> {
                        modeType = 24
                    }

                    2 -> {
                        modeType = 14
                    }

                    3 -> {
                        modeType = 15
                    }

                    4 -> {
                        modeType = 16
                    }

                    5 -> {
                        modeType = 17
                    }

                    6 -> {
                        modeType = 18
                    }

                    7 -> {
                        modeType = 19
                    }

                    8 -> {
                        modeType = 20
                    }

                    9 -> {
                        modeType = 21
                    }

                    10 -> {
                        modeType = 22
                    }

                    11 -> {
                        modeType = 23
                    }

                    12 -> {
                        modeType = 25
                    }

                    13 -> {
                        modeType = 26
                    }

                    14 -> {
                        modeType = 27
                    }

                    15 -> {
                        modeType = 28
                    }
                }
                style.setType(modeType)
                return style
            }

            1 -> {
                val style = WhitespaceNodeTypes.create()
                style.reset()
                val stroke = owner.strokeStyle()
                if (stroke != null) {
                    val strokeKind = stroke.kind
                    // Kinds 3 and 4 set the shared pattern, and kinds 2 and 4 switch the type to
                    // 8. Example: kind 4 gets both, kind 3 gets the pattern with type 6, and a
                    // null stroke gets type 6 only.
                    if (strokeKind == 3.toByte() || strokeKind == 4.toByte()) {
                        style.setPattern(StylePatterns.shared.value as StylePattern)
                    }
                }
                val strokeAgain = owner.strokeStyle()
                if (strokeAgain != null) {
                    val strokeKind = strokeAgain.kind
                    if (strokeKind == 2.toByte() || strokeKind == 4.toByte()) {
                        strokeType = 8
                    }
                }
                style.setType(strokeType)
                return style
            }

            2 -> {
                val list = owner.children()
                // Returns true when every child tag is "n", including an empty list; the first
                // other tag or a null list gives false.
                if (list != null) {
                    val size = list.size
                    var index = 0
                    while (true) {
                        if (index >= size) {
                            return result
                        }
                        val tag = (list[index] as ChildEntry).tag
                        if (tag != "n") {
                            break
                        }
                        index++
                    }
                }
                result = false
                return result
            }

            else -> return ChildListView(owner)
        }
    }
}
