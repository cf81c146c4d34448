/*
 * Helpers for the native map bindings. abandonRenderSession calls the native abandon with an error
 * slot from an arena closed by use and a thread-local message buffer whose first int it sets.
 * isCalledFromUpcall reports whether a stack trace passes through the Upcalls class.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import org.maplibre.nativeffi.internal.bindings.C
import org.maplibre.nativeffi.internal.bindings.Upcalls
import org.maplibre.nativeffi.internal.memory.NativeMemory

object NativeSupport {
    val sessionHelper = ThreadLocalHolder2()

    val upcallActive = AtomicBoolean(false)

    val upcallClassName: String = Upcalls::class.java.name

    fun abandonRenderSession(session: Long) {
        NativeArena().use { arena ->
            val outError = arena.allocateInt(16, 4)
            val msgBuf = CornerConstants.localBuffer.get()
            NativeMemory.putInt(msgBuf.address, 4100u)
            C.mln_render_session_abandon(session, outError, msgBuf.address)
        }
    }

    fun isCalledFromUpcall(elements: Array<StackTraceElement>, fromIndex: Int): Boolean {
        // Scanning starts at fromIndex so callers can skip their own frames; an empty range
        // returns false.
        for (i in fromIndex until elements.size) {
            if (elements[i].className == upcallClassName) return true
        }
        return false
    }
}
