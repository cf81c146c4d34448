/*
 * Carries the latest back event data and an integer direction as a ScanUpdate, with equality,
 * hashing and text built from both fields.
 */
package unnamed

class GestureInProgress(
	val latestEvent: BackEventData,
	val direction: Int,
) : ScanUpdate() {

	override fun equals(other: Any?): Boolean {
		if (this !== other) {
			if (other != null) {
				if (GestureInProgress::class.java == other.javaClass) {
					other as GestureInProgress
					if (direction == other.direction && latestEvent == other.latestEvent) {
						return true
					}
				}
			}
			return false
		}
		return true
	}

	/**
	 * Adds direction times 31 to latestEvent's hash, using the same two fields that equals
	 * compares, so equal instances hash alike.
	 */
	override fun hashCode(): Int {
		val directionPart = direction * 31
		return latestEvent.hashCode() + directionPart
	}

	override fun toString(): String = "InProgress(latestEvent=$latestEvent, direction=$direction)"
}
