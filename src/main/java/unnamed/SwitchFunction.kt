/*
 * Packs many small one-argument callbacks into one class: the id given at construction picks a
 * branch of invoke, which casts the captured target and the argument p to that branch's types and
 * runs it. Branches that only act return Unit; the rest return what they compute, such as a found
 * view tag, a traversal decision or a line describing an edit command. The only state kept between
 * calls is what branches write into target.
 */
package unnamed

import android.os.CancellationSignal
import android.view.View
import com.sollavik.ancode.data.vo.UserDeviceVO
import com.sollavik.ancode.feature.chat.ChatViewModel
import com.sollavik.ancode.feature.chat.components.ChatAttachmentUiState
import com.sollavik.ancode.screen.CustomerSupportViewModel
import com.sollavik.ancode.screen.onImagesPicked
import com.sollavik.ancode.screen.person.EditProfileViewModel
import com.sollavik.ancode.screen.person.onAvatarPicked
import com.sollavik.ancode.vm.DeviceDetailViewModel
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.client.plugins.contentnegotiation.ContentTypeMergeStrategy
import io.ktor.client.plugins.sse.DefaultClientSSESession
import io.ktor.http.ContentType
import java.lang.reflect.Method
import java.util.concurrent.CompletableFuture

/** One-argument function whose behaviour is selected by [id], acting on the captured [target]. */
class SwitchFunction(
	val id: Int,
	val target: Any?,
) : (Any?) -> Any? {
	/**
	 * Builds the id 19 formatter, with command as the one to mark as current.
	 */
	constructor(command: py1, source: ry1) : this(19, command)

	/**
	 * Each branch assumes target and p have the types it casts them to; any other type throws
	 * ClassCastException.
	 */
	override fun invoke(p: Any?): Any? {
		return when (id) {
			0 -> {
				val owner = target as bk0
				val index = p as Int
				db1.p(owner.f(), index, (owner.c_2 as a97).value as mg1, (owner.d as a97).value as yd5).h
			}
			1 -> {
				val callback = target as em0
				callback.invoke()
				Unit
			}
			2 -> {
				val owner = target as fm0
				owner.b.complete(Unit)
				Unit
			}
			3 -> {
				val channel = target as e47
				channel.close()
				Unit
			}
			4 -> ChatViewModel.handleAttachment(target as ChatAttachmentUiState, p as z43)
			5 -> io.ktor.http.b(target as StringBuilder, p as Byte)
			6 -> {
				val signal = target as CancellationSignal
				// Cancels only when p is a non-null Throwable; a null p leaves the signal alone.
				if (p as Throwable? != null) {
					signal.cancel()
				}
				Unit
			}
			7 -> {
				val holder = target as l31
				// Creates jh(holder.a) on the first call and caches it in holder.x; later calls
				// return the cached value.
				holder.x ?: jh(holder.a).apply { holder.x = this }
			}
			8 -> {
				val task = target as q57
				// The long holds two 32-bit halves: 0x0000000A00000014 gives 10 as the high half
				// and 20 as the low half for p71.b.
				val size = (p as w43).a
				(task as r71).b(p71.b(0, (size shr 32).toInt(), 0, (size and 0xffffffffL).toInt(), 5))
				Unit
			}
			9 -> {
				val key = target as em8
				// Walks up from the view through wv5.n parents and returns the first non-null tag
				// for key.n(), or null if the chain ends at a non-View.
				var view: View? = ((p as k41).U(xt2.a) as fm8).a
				var result: Any? = null
				while (view != null) {
					val value = view.getTag(key.n())
					if (value != null) {
						result = value
						break
					}
					val parent = wv5.n(view)
					if (parent is View) {
						view = parent
					} else {
						view = null
					}
				}
				result
			}
			10 -> ContentTypeMergeStrategy.Companion.b(target as Sequence<*>, p as ContentType)
			11 -> onImagesPicked(target as CustomerSupportViewModel, p as List<*>)
			12 -> DefaultClientSSESession.a(target as DefaultClientSSESession, p as Throwable?)
			13 -> io.ktor.client.plugins.a(target as HttpClientConfig<*>, p as HttpCallValidatorConfig)
			14 -> DeviceDetailViewModel.handleDevice(target as UserDeviceVO, p as z43)
			15 -> {
				val tracker = target as tp1
				tracker.s = true
				Unit
			}
			16 -> {
				val invalidator = target as ns1
				val entry = p as us1
				// Detached nodes skip their whole subtree; attached ones are cleared after Y runs
				// with the invalidator.
				if (!entry.node.isAttached) {
					ub8.SkipSubtreeAndContinueTraversal
				} else {
					entry.g?.Y(invalidator)
					entry.g = null
					entry.e = null
					ub8.ContinueTraversal
				}
			}
			17 -> {
				val predicate = target as `in`
				val element = p as lm2
				// Only ru1 elements go through the predicate; every other element passes.
				if (element is ru1) predicate.invoke(element) as Boolean else true
			}
			18 -> {
				val source = target as gv1
				val scope = p as to2
				scope.p(true)
				scope.B0(source.o.g as b27)
				scope.g0(1)
				Unit
			}
			19 -> {
				val current = target as py1
				val command = p as py1
				// The command identical to target gets " > ", the others three spaces, so the
				// lines stay aligned.
				val prefix = if (current === command) " > " else "   "
				val description = when (command) {
					is xy0 -> ut4.m("CommitTextCommand(text.length=", command.a.e.length, command.b, ", newCursorPosition=", ")")
					is v07 -> ut4.m("SetComposingTextCommand(text.length=", command.a.e.length, command.b, ", newCursorPosition=", ")")
					is u07 -> command.toString()
					is ml1 -> command.toString()
					is nl1 -> command.toString()
					is w07 -> command.toString()
					is fa2 -> "FinishComposingTextCommand()"
					is ll1 -> "DeleteAllCommand()"
					else -> {
						// Anonymous classes have no simple name, hence the fallback text.
						val simpleName = command::class.simpleName
						"Unknown EditCommand: " + (simpleName ?: "{anonymous EditCommand}")
					}
				}
				prefix + description
			}
			20 -> onAvatarPicked(target as EditProfileViewModel, p as List<*>)
			21 -> kotlinx.coroutines.internal.d(target as Method, p as Throwable?)
			22 -> {
				val popup = target as gb2
				popup.u.addView(popup, popup.m())
				popup.z = true
				popup.requestFocus()
				popup.n()
				r5(11, popup)
			}
			23 -> {
				val queue = target as hv4
				val items = queue.c
				val count = queue.g
				// Only the first queue.g entries of queue.c are run, even if the array is longer.
				for (i in 0 until count) {
					(items[i] as qh4).a()
				}
				Unit
			}
			24 -> {
				val resolver = target as lf2
				val request = p as vd8
				// Resolves a copy of the request with its first field set to null.
				resolver.a(vd8(null, request.b, request.c, request.d, request.e)).value
			}
			25 -> {
				val entry = target as gh2
				val registry = entry.a
				val key = entry.e
				registry.d.put(key, dh2(entry))
				val store = registry.a
				// An existing store value for the key is kept; entry.g is stored only when none is
				// present.
				if (store.a.b.get(key) as y72? == null) {
					store.a.b.put(key, entry.g)
				}
				r5(12, entry)
			}
			26 -> {
				val owner = target as gb4
				val values = p as List<*>
				// Rebuilds each saved entry from its list form: [list, c82, flag, flag].
				val entries = (values[0] as Map<*, *>).mapValues { (_, value) ->
					val parts = value as List<*>
					y72(parts[0] as List<*>, parts[1] as c82, parts[2] as Boolean, parts[3] as Boolean)
				}
				// The list holds the entry map at index 0, a Boolean at 1 and an Int at 2.
				ph2(owner, entries, values[1] as Boolean, values[2] as Int)
			}
			27 -> kotlinx.coroutines.future.a(target as CompletableFuture<*>, p as Throwable?)
			28 -> {
				val source = target as hl2
				val snapshot = p as el2
				// toMap gives the snapshot its own map, so later changes to the source map do not
				// show in it.
				snapshot.h = (source as il2).b.i.toMap()
				Unit
			}
			else -> {
				// Covers id 29 and any other id not matched above.
				val owner = target as so2
				val scope = p as qv1
				val canvas = scope.J0().b()
				// Nothing is drawn when owner.k is null.
				owner.k?.invoke(canvas, scope.J0().e())
				Unit
			}
		}
	}
}
