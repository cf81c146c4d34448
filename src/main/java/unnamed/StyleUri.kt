/*
 * Style source for one fixed style URL: every StyleUri equals every other, the hash is constant,
 * and toString names the URL.
 */
package unnamed

class StyleUri : StyleSource {

    override fun equals(other: Any?): Boolean {
        return this === other
            || other is StyleUri
            && "https://demotiles.maplibre.org/style.json" == "https://demotiles.maplibre.org/style.json"
    }

    override fun hashCode(): Int {
        return -1113277369
    }

    override fun toString(): String {
        return "Uri(uri=https://demotiles.maplibre.org/style.json)"
    }
}
