package unnamed

/** Where a runtime permission request stands: MainActivity maps the grant result onto it, AudioPermissionManager waits on it. */
enum class PermissionStatus { Unknown, Requesting, Granted, Denied }
