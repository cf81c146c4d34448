/*
 * Formats a double as a localized number followed by the label of one of two catalog units,
 * reading the language tag and resolving the label through the composer scope ow. The equality
 * members make every instance interchangeable, and DEFAULT holds the instance built with both
 * units.
 */
package unnamed

public class MetricFormatter(ms: kotlin.Array<MetricUnit>) : WhitespaceNodeTypes(ms) {
    /**
     * The number format comes from the scope's current language tag, and each branch resolves its
     * label inside its own group. For example, 3.5 with primaryUnit becomes the localized "3.5", a
     * narrow no-break space, and then the resolved primary label. Any unit other than the two
     * catalog units goes to Logger2.unreachable, and the method returns null.
     */
    override fun format(value: kotlin.Double, m: MetricUnit, ow: ComposerScope): String? {
        ow.startGroup(-987685853)
        val qj = rememberNumberFormat(ow.read(LocalTheme.languageTag) as LanguageTag, ow)
        var ts6 = 21673547
        var ts7: String
        if (kotlin.jvm.internal.Intrinsics.areEqual(
                m,
                UnitCatalog.primaryUnit
            )
        ) {
            ow.startGroup(ts6)
            ts7 = MaskingUtil.resolve(UnitStrings.primaryLabel.value as TextResource, ow)
            ow.endGroup(false)
        } else {
            if (!kotlin.jvm.internal.Intrinsics.areEqual(
                    m,
                    UnitCatalog.secondaryUnit
                )
            ) {
                ow.startGroup(21677622)
                ow.endGroup(false)
                Logger2.unreachable("impossible")
                return null
            }
            ow.startGroup(21675631)
            ts7 = MaskingUtil.resolve(UnitStrings.secondaryLabel.value as TextResource, ow)
            ow.endGroup(false)
        }
        val s = qj.numberFormat.format(value)
        // Narrow no-break space between number and unit.
        val res = "$s\u202f$ts7"
        ow.endGroup(false)
        return res
    }

    /**
     * Two formatters are equal whenever both are MetricFormatter, whatever their units array
     * holds.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MetricFormatter) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The constant hash matches equals, because every instance compares equal.
        return -55028213
    }

    override fun toString(): String {
        return "Metric"
    }

    public companion object {
        @kotlin.jvm.JvmField
        public val DEFAULT: MetricFormatter =
            MetricFormatter(arrayOf(UnitCatalog.primaryUnit, UnitCatalog.secondaryUnit))
    }
}
