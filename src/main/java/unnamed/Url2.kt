/*
 * Web event that loads a URL with extra HTTP headers, empty by default.
 */
package unnamed

public data class Url2(
    public val url: String,
    public val additionalHttpHeaders: Map<String, String> = mapOf()
) : WebEvent() {

    /**
     * Prints under the name Url rather than Url2.
     */
    override fun toString(): String {
        return "Url(url=" + url + ", additionalHttpHeaders=" + additionalHttpHeaders + ")"
    }
}
