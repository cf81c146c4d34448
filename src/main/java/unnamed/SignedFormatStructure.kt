/*
 * Marks a format node as signed. It gathers the sign specs of the node's leaf fields and rejects a
 * node that has none. Its layouts put a sign check, or a leading sign step, in front of the
 * wrapped structure's own layouts.
 */
package unnamed

internal class SignedFormatStructure(val format: FormatNode) : FormatStructure {
    /**
     * Leaf fields without a sign spec are dropped, and duplicate specs collapse in the set.
     */
    val signFields: Set<SignSpec> = buildList<FormatField> {
        ComposeUtils.collectLeafValues(this, format)
    }.mapNotNull { it.spec().sign() }.toSet()

    init {
        require(signFields.isNotEmpty()) { "Signed format must contain at least one field with a sign" }
    }

    override fun createLayout(): LayoutNode = SignedLayout(
        format.formatStructure.createLayout(),
        SignCheck(this),
    )

    override fun createSignLayout(): LayoutSpec = LayoutSpecs.concat(
        listOf(
            LayoutSpec(
                listOf(SignStep(MultiCaseFunction2(26, this), "sign for $signFields")),
                emptyList(),
            ),
            format.formatStructure.createSignLayout(),
        ),
    )

    override fun equals(other: Any?): Boolean =
        other is SignedFormatStructure && format == other.format

    override fun hashCode(): Int = 31 * format.hashCode() + true.hashCode()

    override fun toString(): String = "SignedFormatStructure($format)"
}
