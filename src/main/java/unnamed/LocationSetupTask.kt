/*
 * Runs one setup job chosen by id: 0 logs a start message and asks the host to enable location, 1
 * feeds non-null location monitor states to a LocationCollector, and any other id feeds the
 * permission repository's flow to one.
 */
package unnamed

import kotlinx.coroutines.flow.filterNotNull

internal class LocationSetupTask(private val id: Int, private val manager: WorkerHost) {

    private val locationLogTag = "Location Manager"

    suspend fun run() {
        when (id) {
            0 -> {
                manager.logger.logInfo(locationLogTag) { "Starting $this task" }

                manager.requestEnableLocation()
            }

            1 -> {
                manager.locationMonitor.stateFlow.filterNotNull()
                    .collect(LocationCollector(manager, 0))
            }

            else -> {
                RepoFlow(manager.locationPermissionRepo, 1)
                    .collect(LocationCollector(manager, 1))
            }
        }
    }
}
