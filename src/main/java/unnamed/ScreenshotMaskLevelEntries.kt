/*
 * Supplies, on demand, an enum serializer for ScreenshotMaskLevel that gives each constant a
 * snake_case serial name and attaches no annotations.
 */
package unnamed

/** Lazily builds the serializer for [ScreenshotMaskLevel] with its serial names. */
object ScreenshotMaskLevelEntries : () -> Any? {
    override fun invoke(): Any? {
        // Names and annotation slots are matched to enumValues by position, so both arrays must
        // keep the enum's length and order.
        return createEnumSerializer(
            "sh.measure.android.config.ScreenshotMaskLevel",
            enumValues<ScreenshotMaskLevel>(),
            arrayOf(
                "all_text_and_media",
                "all_text",
                "all_text_except_clickable",
                "sensitive_fields_only"
            ),
            arrayOf<Array<Annotation>?>(null, null, null, null)
        )
    }
}
