/*
 * Keeps one reference-counted NetworkStatusMonitor; acquire, holding the monitor's lock, starts it
 * when the count is zero and returns an Executor2 per call.
 */
package unnamed

import kotlin.jvm.internal.Ref

object SharedResourcePool {
    @JvmField
    val sharedPool: NetworkStatusMonitor = NetworkStatusMonitor(NativeNetworkMonitorStarter, SetNetworkStatusReference)

    // 获取共享实例的一个引用；首次获取时启动并登记可关闭的资源
    @JvmStatic
    fun acquire(): Executor2 {
        val pool = sharedPool
        val lock = pool.lock
        lock.lock()
        try {
            // Only a zero count starts the monitor; the returned AutoCloseable is kept on the new
            // registration.
            if (pool.refCount == 0) {
                val token = Any()
                val registration = ActiveRegistration(token, false)
                pool.registration = registration
                try {
                    pool.onRegistrationChanged()
                    val closeable = pool.starter(CaseFunction(14, pool, token)) as AutoCloseable
                    registration.closeable = closeable
                } catch (e: Throwable) {
                    // On a failed start the registration is cleared and the count stays zero, so a
                    // later acquire retries.
                    pool.registration = null
                    pool.onRegistrationChanged()
                    throw e
                }
            }
            pool.refCount++
            val released = Ref.BooleanRef()
            return Executor2(2, pool, released)
        } finally {
            lock.unlock()
        }
    }
}
