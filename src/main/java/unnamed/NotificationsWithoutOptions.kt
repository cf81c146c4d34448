/*
 * Stateless registry entry: all instances are equal, share hash code 0, and report a fixed title
 * and string.
 */
package unnamed

/** Notifications permission without options. */
public class NotificationsWithoutOptions : DefinitionRegistry() {

	private val title = "Notifications - Without Options"

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		return other is NotificationsWithoutOptions
	}

	override fun hashCode(): Int {
		return 0
	}

	override fun getTitle(): String = title

	override fun toString(): String {
		return "NotificationsPermission(options=null)"
	}
}
