/*
 * Builds a result from source, chosen by kind and flag. For kind 0 with flag set, it wraps the
 * holder's last-location state in a ScopeMarker, or a WithoutLastLocationState with NOT_CLEAR when
 * there is none. For kind 0 without flag, it wraps the raw location in an UnscopedMarker. Both
 * carry the holder's metadata. Any other kind wraps the permission's two parts as enabled or
 * disabled, according to flag.
 */
package unnamed

class WrapperLambda(private val flag: Boolean, private val source: Any, private val kind: Int) {
    suspend operator fun invoke(): Any {
        when (kind) {
            0 -> {
                val holder = source as LocationResultHolder
                if (flag) {
                    val lastState = holder.location.toLastLocationState()
                    val state = lastState ?: WithoutLastLocationState(AvailabilityDto.NOT_CLEAR)
                    return ScopeMarker(state, holder.metadata)
                } else {
                    return UnscopedMarker(holder.location, holder.metadata)
                }
            }
            else -> {
                val permission = source as AllowedPermission
                val enabled = flag
                val primary = permission.primary
                val secondary = permission.secondary
                if (enabled) {
                    return EnabledPermission(primary, secondary)
                } else {
                    return DisabledPermission(primary, secondary)
                }
            }
        }
    }
}
