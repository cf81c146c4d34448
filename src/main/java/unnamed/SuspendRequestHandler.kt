package unnamed

interface SuspendRequestHandler {
    /**
     * May suspend; a null result is allowed.
     */
    suspend fun handle(provider: ResultProvider): Any?
}
