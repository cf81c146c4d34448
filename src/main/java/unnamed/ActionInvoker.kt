/*
 * Runs one of thirty branches chosen by kind: kinds 0 to 28 each cast target to a specific type
 * and call into it, and every other kind treats target as a Runnable. A kind that does not match
 * its target's type fails at the cast with a ClassCastException. The result depends on the branch:
 * Unit for side-effect branches, and otherwise strings, maps, lists, booleans or whatever the
 * called code returns. Holds no state besides the two constructor values, so each invoke call is
 * independent.
 */
package unnamed

import android.content.Intent
import android.os.Trace
import com.sollavik.ancode.RegisterMainActivity
import com.sollavik.ancode.screen.MyFeedbackViewModel
import com.sollavik.ancode.screen.feedbackScreenAction
import com.sollavik.ancode.screen.healthreport.reportManagerAction
import com.sollavik.ancode.screen.plan.PlanOrderRecordsViewModel
import com.sollavik.ancode.screen.plan.planOrderRecordsAction
import java.io.File
import java.net.URI
import java.util.concurrent.Callable
import kotlinx.serialization.PolymorphicSerializer

/**
 * Runs one of several actions on [target]; [kind] selects which one.
 */
class ActionInvoker(
    val kind: Int,
    val target: Any,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> feedbackScreenAction(target as MyFeedbackViewModel)
            1 -> (target as ScreenLambda).viewModel.currentState()
            // True only when the MutableValueState currently holds a non-null value; the cast
            // fails if state is some other type.
            2 -> ((target as SkyColorLambda).state as MutableValueState).value != null
            3 -> (target as PreviewServiceInfo).payload
            4 -> (target as ElementParser).parseElement()
            5 -> (target as ProfileCard).model.state.value
            6 -> "Unexpected end of input: yet to parse ${(target as TokenReader).remaining()}"
            7 -> DelegatingWrapper(target as WrappedDelegate)
            8 -> {
                val st = target as ReadFullyLambda
                // Resets only when the offset's magnitude is within tolerance, so both -tolerance
                // and +tolerance reset, while larger offsets are left as they are.
                if (Math.abs(st.offset) <= st.tolerance) {
                    st.resetOffset()
                }
                Unit
            }
            9 -> (target as IntroCards).currentCard()
            10 -> {
                (target as EventHub).events.tryEmit(Unit)
                Unit
            }
            11 -> "Unexpected end of input: yet to parse '${(target as TokenInfo).remaining}'"
            12 -> planOrderRecordsAction(target as PlanOrderRecordsViewModel)
            13 -> (target as CloseableHandle).release()
            14 -> PolymorphicSerializer.a(target as PolymorphicSerializer<*>)
            15 -> DeferredComponent.resolve(target as DeferredComponent)
            16 -> {
                // Keys items by name, with a null name mapped to the empty-string key; for
                // duplicate keys the later item wins, and a null items list yields an empty map.
                val qd = target as QuickDialogBaseHeaderLayout
                (qd.items ?: emptyList()).associateBy {
                    (it as NamedItem).getName() ?: ""
                }
            }
            17 -> {
                Logger.logSession(target as Session)
            }
            18 -> {
                val amc = target as HostContentLayout
                amc.controller.stop()
            }
            19 -> {
                val sw = target as HintsMediaFactory
                HintsMedia(
                    sw.tagProvider() as TagEntry,
                    Durations.defaultValue()
                )
            }
            20 -> {
                val prr = target as PlaceholderRenderRequest
                // pending is cleared before dispatch, so it is already null while dispatch runs
                // and stays null if dispatch throws.
                prr.pending = null
                Trace.beginSection("OnPositionedDispatch")
                // The finally block ends the trace section even when dispatch throws, keeping the
                // begin and end calls paired.
                try {
                    prr.dispatch()
                } finally {
                    Trace.endSection()
                }
                Unit
            }
            21 -> {
                RegisterMainActivity.resolveForActivity(target as RegisterMainActivity)
            }
            22 -> {
                RegisterMainActivity.resolveForIntent(target as Intent)
            }
            23 -> {
                reportManagerAction(target as ReportState)
            }
            24 -> {
                val ct = target as ConfigButton
                // Names are appended in check order rather than bit order, so rtlLayoutDirection
                // (flagBit800) comes before readMode; for example flagBit1 plus flagBit20 gives
                // "containerSize, alignment", and no flags gives an empty string.
                val sb = mutableListOf<String>()
                if (ct.flagBit1) sb += "containerSize"
                if (ct.flagBit2) sb += "contentSize"
                if (ct.flagBit4) sb += "contentOriginSize"
                if (ct.flagBit8) sb += "rotation"
                if (ct.flagBit10) sb += "contentScale"
                if (ct.flagBit20) sb += "alignment"
                if (ct.flagBit800) sb += "rtlLayoutDirection"
                if (ct.flagBit40) sb += "readMode"
                if (ct.flagBit80) sb += "scalesCalculator"
                if (ct.flagBit100) sb += "limitOffsetWithinBaseVisibleRect"
                if (ct.flagBit200) sb += "containerWhitespaceMultiple"
                if (ct.flagBit400) sb += "containerWhitespace"

                sb.toList().joinToString()
            }
            25 -> {
                val cls = target as ClassLoaderScanner
                val cl = cls.classLoader
                val pkg = cls.fileSystem
                // Directory roots on the class path
                val fdirs = cl.getResources("")
                    .toList()
                    .mapNotNull { url ->
                        if (url.protocol != "file") null
                        else pkg to FilePaths.fromFile(File(url.toURI()))
                    }
                // Jar roots, found through their manifests
                val fjars = cl.getResources("META-INF/MANIFEST.MF")
                    .toList()
                    .mapNotNull { url ->
                        val s = url.toString()
                        // For jar:file:/x/a.jar!/META-INF/MANIFEST.MF, i is the index of '!' and
                        // substring(4, i) drops the "jar:" prefix, leaving file:/x/a.jar; other
                        // URL forms yield -1 and are skipped.
                        val i = if (s.startsWith("jar:file:")) s.indexOf("!") else -1
                        if (i != -1) {
                            JarFileSystems.open(
                                FilePaths.fromFile(File(URI.create(s.substring(4, i)))),
                                pkg,
                                MultiLambdaDispatcher(27)
                            ) to ClassLoaderScanner.jarRoot
                        } else {
                            null
                        }
                    }

                // Directory roots come before jar roots in the returned list.
                fdirs + fjars
            }
            26 -> {
                val r = target as SessionRecord
                // The record leaves the registry before it is closed, so it is unregistered even
                // if close throws.
                SessionRecord.openRecords.remove(r.id)
                r.resource.close()
            }
            27 -> {
                val record = target as CacheRecord
                // Same order as kind 26: unregister first, then close the handle.
                CacheRecord.activeRecords.remove(record.id)
                record.handle.close()
            }
            // Kind 28 returns the Callable's result; any other kind outside 0 to 28, including
            // negative ones, runs target as a Runnable and returns Unit.
            28 -> {
                (target as Callable<*>).call()
            }
            else -> {
                (target as Runnable).run()
            }
        }
    }
}
