/*
 * Holds normal and selected colours for a preference's title and summary.
 */
package unnamed

data class RadioButtonPreferenceColors(
    val titleColor: LeadingContent,
    val selectedTitleColor: LeadingContent,
    val summaryColor: LeadingContent,
    val selectedSummaryColor: LeadingContent
)
