/*
 * Bundles a render driver and three wake sources for attaching a render session, with value
 * equality written out by hand.
 */
package unnamed

internal class RenderSessionAttachOptions(
    val driver: RenderDriver,
    val frameWake: ImageSource,
    val redrawWake: ImageSource,
    val driverWorkWake: ImageSource,
) {
    /**
     * This is SyncKindSet.Default on every instance, so it never makes two options built here
     * differ.
     */
    val producerSyncKinds: SyncKindSet = SyncKindSet.Default
    /**
     * Each instance creates its own QueueLock, and equals compares it.
     */
    val queueLock: QueueLock = QueueLock()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RenderSessionAttachOptions) return false
        if (driver != other.driver) return false
        if (producerSyncKinds != other.producerSyncKinds) return false
        if (frameWake != other.frameWake) return false
        if (redrawWake != other.redrawWake) return false
        if (driverWorkWake != other.driverWorkWake) return false
        if (queueLock != other.queueLock) return false

        return true
    }

    override fun hashCode(): Int {
        var result = driver.hashCode()
        result = 31 * result + producerSyncKinds.hashCode()
        result = 31 * result + frameWake.hashCode()
        result = 31 * result + redrawWake.hashCode()
        result = 31 * result + driverWorkWake.hashCode()
        // queueLock does not contribute to the hash
        result = 31 * result
        return result
    }

    override fun toString(): String {
        return "RenderSessionAttachOptions(driver=$driver, producerSyncKinds=$producerSyncKinds, frameWake=$frameWake, redrawWake=$redrawWake, driverWorkWake=$driverWorkWake, queueLock=$queueLock)"
    }
}
