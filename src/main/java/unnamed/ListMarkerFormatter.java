/*
 * Produces list item prefixes: markerStyle 0 yields a bullet and any other style yields a number.
 */
package unnamed;

public final class ListMarkerFormatter {
    public final int markerStyle;

    public ListMarkerFormatter(int markerStyle) {
        this.markerStyle = markerStyle;
    }

    public final String formatMarker(MarkdownText markdownText, int index, int start) {
        // A null markdownText throws here; otherwise it is unused.
        markdownText.getClass();
        switch (this.markerStyle) {
            case 0:
                return "• ";
            default:
                // The number is start + index, so start 1 with index 2 gives "3. ".
                return (start + index) + ". ";
        }
    }
}
