/*
 * A zero-argument function that always throws UnsupportedFeatureException with no cause; INSTANCE
 * is one shared copy.
 */
package unnamed

class UnsupportedSnapshotsFunction : Function0<Nothing> {
    override fun invoke(): Nothing =
        throw UnsupportedFeatureException("This map runtime does not render snapshots", null)

    companion object {
        @JvmField
        val INSTANCE = UnsupportedSnapshotsFunction()
    }
}
