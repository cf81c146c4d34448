/*
 * Each network state passed in is forwarded to a launched map command with code 11.
 */
package unnamed

class SetNetworkStatusReference : Function1<NetworkState, Unit> {
    override operator fun invoke(status: NetworkState) {
        CoroutineLauncher.launch(null, null, MapCommandFunction(11, status))
    }
}
