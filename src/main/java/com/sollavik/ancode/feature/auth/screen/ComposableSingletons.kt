/*
 * Holds cached composable lambdas for the login and archive-edit screens. Each field passes an
 * integer key, false and a lambda to d11. The key equals the number in the field name, with a
 * leading underscore standing for a minus sign. Every lambda casts its composer to ik2 and asks
 * composerImpl.X, using bits of changed, whether to emit content; if X returns false, it calls a0
 * instead. The login group provides a "+86" row with a phone icon, a security-badge icon and
 * LoginScreenUI calls with fixed LoginState samples. The archive-edit group provides labels, close
 * and confirm icons, and EditScreenUI calls with an empty or a filled EditUiState.
 */
package com.sollavik.ancode.feature.auth.screen

import com.sollavik.ancode.api_contract.vo.HealthArchiveVO
import com.sollavik.ancode.core.util.now
import com.sollavik.ancode.data.dto.LoginType
import com.sollavik.ancode.data.enums.ArchiveHabit
import com.sollavik.ancode.data.enums.ArchiveMedical
import com.sollavik.ancode.data.enums.Gender
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.close
import com.sollavik.ancode.resources.confirm
import com.sollavik.ancode.resources.other_history_prompt
import com.sollavik.ancode.resources.save
import com.sollavik.ancode.resources.security_badge

import unnamed.aq4
import unnamed.ax2
import unnamed.b04
import unnamed.bw0
import unnamed.cx8
import unnamed.d11
import unnamed.eb1
import unnamed.f76
import unnamed.fh0
import unnamed.gj6
import unnamed.ik2
import unnamed.lk6
import unnamed.lx5
import unnamed.ly5
import unnamed.md1
import unnamed.ng2
import unnamed.nk6
import unnamed.no3
import unnamed.nu
import unnamed.nx7
import unnamed.o31
import unnamed.o57
import unnamed.ow5
import unnamed.p31
import unnamed.pz3
import unnamed.q97
import unnamed.rz3
import unnamed.si8
import unnamed.ub3
import unnamed.ug0
import unnamed.uu4
import unnamed.wy2
import unnamed.xy2

/**
 * Auth 模块 Compose 单例内容对象
 *
 * 存储 auth 模块用到的可复用 Composable lambda，通过单例缓存
 * 避免重复组合时的 lambda 实例重新创建
 */
object `ComposableSingletons$LoginScreenKt` {

	/**
	 * Emits a row holding a phone icon, a spacer and the text "+86". Its measure policy, locals,
	 * key hash and modifier are written through ow5.Q before the children, and s(true) follows the
	 * last child.
	 */
	internal val `lambda$_917400223`: Function2<p31, Int, Unit> = d11(
		-917400223,
		false,
		{ composer: p31, changed: Int ->
			val composerImpl = composer as ik2
			// Bit 0 of changed is the first argument. The second is true unless the low two bits
			// equal 2: changed=2 gives (2 and 3)=2, so false, while changed=0 or changed=3 gives
			// true. Every Function2 lambda below uses this same test.
			if (composerImpl.X(changed and 1, (changed and 3) != 2)) {
				val verticalAlignment = f76.s
				// The unpadded aq4.c is kept in its own variable because the spacer below is built
				// from it, not from the padded modifier.
				val modifier = aq4.c
				val paddedModifier = uu4.R(modifier, 12.0f, 0.0f, 8.0f, 0.0f, 10)
				val measurePolicy = lk6.a(nu.a, verticalAlignment, composerImpl, 48)
				val compositeKeyHash = composerImpl.T.hashCode()
				val localMap = composerImpl.n()
				val materializedModifier = ub3.O(composerImpl, paddedModifier)
				composerImpl.j0()
				// Exactly one of m(no3.Z) or s0() runs, chosen by the flag composerImpl.S.
				if (composerImpl.S) {
					composerImpl.m(no3.Z)
				} else {
					composerImpl.s0()
				}
				ow5.Q(composerImpl, measurePolicy, gj6.A)
				ow5.Q(composerImpl, localMap, gj6.z)
				ow5.Q(composerImpl, compositeKeyHash, gj6.B)
				ow5.J(composerImpl)
				ow5.Q(composerImpl, materializedModifier, gj6.y)
				// 首次使用时构建 PhoneIphone 图标并缓存
				var phoneIcon: xy2? = eb1.f
				// The path is built only while eb1.f is null. The result is stored back into
				// eb1.f, so any later composition reading that field gets the same xy2 object
				// without rebuilding.
				if (phoneIcon == null) {
					// The builder is named "Filled.PhoneIphone" and given four sizes of 24.0. All
					// absolute path coordinates below fall between 1.0 and 23.0, inside that
					// 24-unit box.
					val builder = wy2("Filled.PhoneIphone", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
					val emptyPath = si8.a
					val fill = q97(bw0.b)
					// Three sub-paths follow, each ended by c(): one starting at (15.5, 1), one at
					// (11.5, 22), and one at (16, 18) that runs through (7, 18) and (7, 4).
					val path = ug0(3)
					path.j(15.5f, 1.0f)
					path.g(-8.0f)
					path.d(6.12f, 1.0f, 5.0f, 2.12f, 5.0f, 3.5f)
					path.s(17.0f)
					path.d(5.0f, 21.88f, 6.12f, 23.0f, 7.5f, 23.0f)
					path.g(8.0f)
					path.e(1.38f, 0.0f, 2.5f, -1.12f, 2.5f, -2.5f)
					path.s(-17.0f)
					path.d(18.0f, 2.12f, 16.88f, 1.0f, 15.5f, 1.0f)
					path.c()
					path.j(11.5f, 22.0f)
					path.e(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f)
					path.n(0.67f, -1.5f, 1.5f, -1.5f)
					path.n(1.5f, 0.67f, 1.5f, 1.5f)
					path.n(-0.67f, 1.5f, -1.5f, 1.5f)
					path.c()
					path.j(16.0f, 18.0f)
					path.h(7.0f, 18.0f)
					path.h(7.0f, 4.0f)
					path.g(9.0f)
					path.s(14.0f)
					path.c()
					// The finished path.a is added to the builder with the fill made from bw0.b.
					// builder.e() then yields the object that is cached.
					wy2.d(builder, path.a, 0, fill, 1.0f, null, 1.0f, 0, 2, 1.0f, 14336)
					phoneIcon = builder.e()
					eb1.f = phoneIcon
				}
				// The second argument is null here, whereas the badge lambdas below pass a
				// localized string in that position.
				ax2.a(phoneIcon, null, null, 0L, composerImpl, 48, 12)
				ly5.c(composerImpl, o57.p(modifier, 8.0f))
				// "+86" is a literal rather than a Res string, so it does not change with locale.
				ow5.c("+86", null, 0L, null, 0L, ng2.q, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl,
					1572870, 0, 262078)
				composerImpl.s(true)
			} else {
				composerImpl.a0()
			}
		}
	)

	/**
	 * Passes lx5.t(), the security_badge string looked up through the composer on each run, and
	 * the modifier padded with 12 and 8.
	 */
	internal val `lambda$_1704273356`: Function2<p31, Int, Unit> = d11(
		-1704273356,
		false,
		{ composer: p31, changed: Int ->
			val composerImpl = composer as ik2
			if (composerImpl.X(changed and 1, (changed and 3) != 2)) {
				val paddedModifier = uu4.R(aq4.c, 12.0f, 0.0f, 8.0f, 0.0f, 10)
				ax2.a(lx5.t(), ly5.y(Res.string.security_badge, composerImpl), paddedModifier, 0L, composerImpl, 384, 8)
			} else {
				composerImpl.a0()
			}
		}
	)

	/**
	 * The body is identical to the previous field; only the integer key differs.
	 */
	internal val `lambda$1629008412`: Function2<p31, Int, Unit> = d11(
		1629008412,
		false,
		{ composer: p31, changed: Int ->
			val composerImpl = composer as ik2
			if (composerImpl.X(changed and 1, (changed and 3) != 2)) {
				val paddedModifier = uu4.R(aq4.c, 12.0f, 0.0f, 8.0f, 0.0f, 10)
				ax2.a(lx5.t(), ly5.y(Res.string.security_badge, composerImpl), paddedModifier, 0L, composerImpl, 384, 8)
			} else {
				composerImpl.a0()
			}
		}
	)

	/**
	 * The LoginScreenUI samples below all start from a default LoginState and override a few
	 * fields. The six nulls fill the same remaining parameters each time.
	 */
	internal val `lambda$_308307416`: Function2<p31, Int, Unit> = d11(
		-308307416,
		false,
		{ composer: p31, changed: Int ->
			val composerImpl = composer as ik2
			if (composerImpl.X(changed and 1, (changed and 3) != 2)) {
				LoginScreenUI(LoginState(), null, null, null, null, null, null, composerImpl, 0, 126)
			} else {
				composerImpl.a0()
			}
		}
	)

	/**
	 * Phone and code are wrapped with nx7 before entering the state; isAgreed keeps its default.
	 */
	internal val `lambda$284165410`: Function2<p31, Int, Unit> = d11(
		284165410,
		false,
		{ composer: p31, changed: Int ->
			val composerImpl = composer as ik2
			if (composerImpl.X(changed and 1, (changed and 3) != 2)) {
				LoginScreenUI(
					LoginState(phone = nx7("15711111111"), code = nx7("1235")),
					null, null, null, null, null, null, composerImpl, 0, 126
				)
			} else {
				composerImpl.a0()
			}
		}
	)

	/**
	 * The same phone and code as the sample above, plus countdown = 50.
	 */
	internal val `lambda$_771391581`: Function2<p31, Int, Unit> = d11(
		-771391581,
		false,
		{ composer: p31, changed: Int ->
			val composerImpl = composer as ik2
			if (composerImpl.X(changed and 1, (changed and 3) != 2)) {
				LoginScreenUI(
					LoginState(phone = nx7("15711111111"), code = nx7("1235"), countdown = 50),
					null, null, null, null, null, null, composerImpl, 0, 126
				)
			} else {
				composerImpl.a0()
			}
		}
	)

	/**
	 * Uses a six-digit code instead of the four-digit one above, and sets isAgreed = true.
	 */
	internal val `lambda$1669856405`: Function2<p31, Int, Unit> = d11(
		1669856405,
		false,
		{ composer: p31, changed: Int ->
			val composerImpl = composer as ik2
			if (composerImpl.X(changed and 1, (changed and 3) != 2)) {
				LoginScreenUI(
					LoginState(phone = nx7("15711111111"), code = nx7("123456"), isAgreed = true),
					null, null, null, null, null, null, composerImpl, 0, 126
				)
			} else {
				composerImpl.a0()
			}
		}
	)

	/**
	 * Only loginType is changed, to PASSWORD; phone, code and password keep the LoginState
	 * defaults.
	 */
	internal val `lambda$_1169560835`: Function2<p31, Int, Unit> = d11(
		-1169560835,
		false,
		{ composer: p31, changed: Int ->
			val composerImpl = composer as ik2
			if (composerImpl.X(changed and 1, (changed and 3) != 2)) {
				LoginScreenUI(
					LoginState(loginType = LoginType.PASSWORD),
					null, null, null, null, null, null, composerImpl, 0, 126
				)
			} else {
				composerImpl.a0()
			}
		}
	)

	/**
	 * The password-mode counterpart of the agreed sample: password is set instead of code,
	 * together with loginType = PASSWORD.
	 */
	internal val `lambda$740804192`: Function2<p31, Int, Unit> = d11(
		740804192,
		false,
		{ composer: p31, changed: Int ->
			val composerImpl = composer as ik2
			if (composerImpl.X(changed and 1, (changed and 3) != 2)) {
				LoginScreenUI(
					LoginState(
						phone = nx7("15711111111"),
						password = nx7("123456"),
						isAgreed = true,
						loginType = LoginType.PASSWORD
					),
					null, null, null, null, null, null, composerImpl, 0, 126
				)
			} else {
				composerImpl.a0()
			}
		}
	)

	/**
	 * A register-mode sample with isRegister = true, appName "AnCode", and title and subtitle set
	 * to the same escaped string. Phone and code are built into locals before the state.
	 */
	internal val `lambda$_2061711915`: Function2<p31, Int, Unit> = d11(
		-2061711915,
		false,
		{ composer: p31, changed: Int ->
			val composerImpl = composer as ik2
			if (composerImpl.X(changed and 1, (changed and 3) != 2)) {
				val phone = nx7("15711111111")
				val code = nx7("123456")
				LoginScreenUI(
					LoginState(
						appName = "AnCode",
						title = "\u6b22\u8fce\u6ce8\u518c",
						subtitle = "\u6b22\u8fce\u6ce8\u518c",
						isRegister = true,
						phone = phone,
						code = code,
						isAgreed = true
					),
					null, null, null, null, null, null, composerImpl, 0, 126
				)
			} else {
				composerImpl.a0()
			}
		}
	)
}

/**
 * ArchiveEdit 模块 Compose 单例内容对象
 *
 * 只读访问器支持无捕获 lambda 的单例缓存：
 * lambda 内无公开可变状态捕获，lambda 为无状态常量，可安全缓存。
 */
object `ComposableSingletons$ArchiveEditScreenKt` {

	/**
	 * Passes only the localized other_history_prompt string; every other argument is left at a
	 * zero or null value.
	 */
	internal val `lambda$_256915282`: Function2<p31, Int, Unit> = d11(
		-256915282,
		false,
		{ composer: p31, changed: Int ->
			val composerImpl = composer as ik2
			if (composerImpl.X(changed and 1, (changed and 3) != 2)) {
				ow5.c(ly5.y(Res.string.other_history_prompt, composerImpl), null, 0L, null, 0L, null, 0L, null,
					null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142)
			} else {
				composerImpl.a0()
			}
		}
	)

	/**
	 * This lambda takes an extra leading nk6 parameter, which it ignores. Its test masks changed
	 * with 0x11 (17) and compares the result to 16: changed=16 gives 16 and a false second
	 * argument, while changed=17 gives 17 and true.
	 */
	internal val `lambda$1442667687`: Function3<nk6, p31, Int, Unit> = d11(
		1442667687,
		false,
		{ _: nk6, composer: p31, changed: Int ->
			val composerImpl = composer as ik2
			if (composerImpl.X(changed and 1, (changed and 0x11) != 16)) {
				// Shows the localized save string, with the same argument pattern as the prompt
				// text above.
				ow5.c(ly5.y(Res.string.save, composerImpl), null, 0L, null, 0L, null, 0L, null,
					null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142)
			} else {
				composerImpl.a0()
			}
		}
	)

	/**
	 * From here, close and confirm lambdas alternate, and each pair matches the first pair except
	 * for its keys. Close passes cx8.E() with the close string and 0L as its fourth argument.
	 */
	internal val `lambda$216140013`: Function2<p31, Int, Unit> = d11(
		216140013,
		false,
		{ composer: p31, changed: Int ->
			val composerImpl = composer as ik2
			if (composerImpl.X(changed and 1, (changed and 3) != 2)) {
				ax2.a(cx8.E(), ly5.y(Res.string.close, composerImpl), null, 0L, composerImpl, 0, 12)
			} else {
				composerImpl.a0()
			}
		}
	)

	/**
	 * Confirm passes md1.s() with the confirm string. Its fourth argument is read from
	 * fh0.b(composerImpl).c on every run instead of being 0L.
	 */
	internal val `lambda$501275916`: Function2<p31, Int, Unit> = d11(
		501275916,
		false,
		{ composer: p31, changed: Int ->
			val composerImpl = composer as ik2
			if (composerImpl.X(changed and 1, (changed and 3) != 2)) {
				ax2.a(md1.s(), ly5.y(Res.string.confirm, composerImpl), null, fh0.b(composerImpl).c, composerImpl, 0, 4)
			} else {
				composerImpl.a0()
			}
		}
	)

	/**
	 * Same body as the first close lambda, under its own key.
	 */
	internal val `lambda$1226229787`: Function2<p31, Int, Unit> = d11(
		1226229787,
		false,
		{ composer: p31, changed: Int ->
			val composerImpl = composer as ik2
			if (composerImpl.X(changed and 1, (changed and 3) != 2)) {
				ax2.a(cx8.E(), ly5.y(Res.string.close, composerImpl), null, 0L, composerImpl, 0, 12)
			} else {
				composerImpl.a0()
			}
		}
	)

	/**
	 * Same body as the first confirm lambda, under its own key.
	 */
	internal val `lambda$1475508188`: Function2<p31, Int, Unit> = d11(
		1475508188,
		false,
		{ composer: p31, changed: Int ->
			val composerImpl = composer as ik2
			if (composerImpl.X(changed and 1, (changed and 3) != 2)) {
				ax2.a(md1.s(), ly5.y(Res.string.confirm, composerImpl), null, fh0.b(composerImpl).c, composerImpl, 0, 4)
			} else {
				composerImpl.a0()
			}
		}
	)

	internal val `lambda$_1231368738`: Function2<p31, Int, Unit> = d11(
		-1231368738,
		false,
		{ composer: p31, changed: Int ->
			val composerImpl = composer as ik2
			if (composerImpl.X(changed and 1, (changed and 3) != 2)) {
				ax2.a(cx8.E(), ly5.y(Res.string.close, composerImpl), null, 0L, composerImpl, 0, 12)
			} else {
				composerImpl.a0()
			}
		}
	)

	internal val `lambda$_529434145`: Function2<p31, Int, Unit> = d11(
		-529434145,
		false,
		{ composer: p31, changed: Int ->
			val composerImpl = composer as ik2
			if (composerImpl.X(changed and 1, (changed and 3) != 2)) {
				ax2.a(md1.s(), ly5.y(Res.string.confirm, composerImpl), null, fh0.b(composerImpl).c, composerImpl, 0, 4)
			} else {
				composerImpl.a0()
			}
		}
	)

	internal val `lambda$_1022945747`: Function2<p31, Int, Unit> = d11(
		-1022945747,
		false,
		{ composer: p31, changed: Int ->
			val composerImpl = composer as ik2
			if (composerImpl.X(changed and 1, (changed and 3) != 2)) {
				ax2.a(cx8.E(), ly5.y(Res.string.close, composerImpl), null, 0L, composerImpl, 0, 12)
			} else {
				composerImpl.a0()
			}
		}
	)

	internal val `lambda$_321011154`: Function2<p31, Int, Unit> = d11(
		-321011154,
		false,
		{ composer: p31, changed: Int ->
			val composerImpl = composer as ik2
			if (composerImpl.X(changed and 1, (changed and 3) != 2)) {
				ax2.a(md1.s(), ly5.y(Res.string.confirm, composerImpl), null, fh0.b(composerImpl).c, composerImpl, 0, 4)
			} else {
				composerImpl.a0()
			}
		}
	)

	/**
	 * Close again; each of these close lambdas resolves the close string afresh through ly5.y.
	 */
	internal val `lambda$_1645669855`: Function2<p31, Int, Unit> = d11(
		-1645669855,
		false,
		{ composer: p31, changed: Int ->
			val composerImpl = composer as ik2
			if (composerImpl.X(changed and 1, (changed and 3) != 2)) {
				ax2.a(cx8.E(), ly5.y(Res.string.close, composerImpl), null, 0L, composerImpl, 0, 12)
			} else {
				composerImpl.a0()
			}
		}
	)

	internal val `lambda$_1990585600`: Function2<p31, Int, Unit> = d11(
		-1990585600,
		false,
		{ composer: p31, changed: Int ->
			val composerImpl = composer as ik2
			if (composerImpl.X(changed and 1, (changed and 3) != 2)) {
				ax2.a(md1.s(), ly5.y(Res.string.confirm, composerImpl), null, fh0.b(composerImpl).c, composerImpl, 0, 4)
			} else {
				composerImpl.a0()
			}
		}
	)

	internal val `lambda$1210400980`: Function2<p31, Int, Unit> = d11(
		1210400980,
		false,
		{ composer: p31, changed: Int ->
			val composerImpl = composer as ik2
			if (composerImpl.X(changed and 1, (changed and 3) != 2)) {
				ax2.a(cx8.E(), ly5.y(Res.string.close, composerImpl), null, 0L, composerImpl, 0, 12)
			} else {
				composerImpl.a0()
			}
		}
	)

	internal val `lambda$_892052523`: Function2<p31, Int, Unit> = d11(
		-892052523,
		false,
		{ composer: p31, changed: Int ->
			val composerImpl = composer as ik2
			if (composerImpl.X(changed and 1, (changed and 3) != 2)) {
				ax2.a(md1.s(), ly5.y(Res.string.confirm, composerImpl), null, fh0.b(composerImpl).c, composerImpl, 0, 4)
			} else {
				composerImpl.a0()
			}
		}
	)

	internal val `lambda$945494195`: Function2<p31, Int, Unit> = d11(
		945494195,
		false,
		{ composer: p31, changed: Int ->
			val composerImpl = composer as ik2
			if (composerImpl.X(changed and 1, (changed and 3) != 2)) {
				ax2.a(cx8.E(), ly5.y(Res.string.close, composerImpl), null, 0L, composerImpl, 0, 12)
			} else {
				composerImpl.a0()
			}
		}
	)

	/**
	 * The last confirm in the sequence; it reads fh0.b(composerImpl).c like the others.
	 */
	internal val `lambda$271427410`: Function2<p31, Int, Unit> = d11(
		271427410,
		false,
		{ composer: p31, changed: Int ->
			val composerImpl = composer as ik2
			if (composerImpl.X(changed and 1, (changed and 3) != 2)) {
				ax2.a(md1.s(), ly5.y(Res.string.confirm, composerImpl), null, fh0.b(composerImpl).c, composerImpl, 0, 4)
			} else {
				composerImpl.a0()
			}
		}
	)

	internal val `lambda$58141036`: Function2<p31, Int, Unit> = d11(
		58141036,
		false,
		{ composer: p31, changed: Int ->
			val composerImpl = composer as ik2
			// 空内容，仅在无需重组时跳过
			if (!composerImpl.X(changed and 1, (changed and 3) != 2)) {
				composerImpl.a0()
			}
		}
	)

	/**
	 * Renders EditScreenUI with a default EditUiState. The two callbacks come from the composer's
	 * stored values, and nulls fill the three middle parameters.
	 */
	internal val `lambda$495679697`: Function2<p31, Int, Unit> = d11(
		495679697,
		false,
		{ composer: p31, changed: Int ->
			val composerImpl = composer as ik2
			if (composerImpl.X(changed and 1, (changed and 3) != 2)) {
				val state = EditUiState()
				// 记住无操作回调，避免每次重组重新创建
				var onEvent = composerImpl.S()
				val empty = o31.a
				// An identity check against the o31.a marker decides what happens. If they match,
				// a new no-op lambda is created and handed to p0; otherwise the value returned by
				// S() is reused as it is.
				if (onEvent === empty) {
					onEvent = { _: Function1<*, *> -> }
					composerImpl.p0(onEvent)
				}
				// The List callback follows the same pattern, read only after the first callback
				// has been settled.
				var onSelect = composerImpl.S()
				if (onSelect === empty) {
					onSelect = { _: List<*> -> }
					composerImpl.p0(onSelect)
				}
				EditScreenUI(
					state,
					onEvent as Function1<Function1<*, *>, Unit>,
					null,
					null,
					null,
					onSelect as Function1<List<*>, Unit>,
					composerImpl,
					196662,
					28
				)
			} else {
				composerImpl.a0()
			}
		}
	)

	internal val `lambda$_1781362922`: Function2<p31, Int, Unit> = d11(
		-1781362922,
		false,
		{ composer: p31, changed: Int ->
			val composerImpl = composer as ik2
			if (composerImpl.X(changed and 1, (changed and 3) != 2)) {
				// A filled sample archive: Gender.MAN, a date parsed from "2000-01-03" by pz3.c,
				// 170, no allergies, OTHER's label as medical history, and SMOKING and DRINKING
				// habits with levels 3 and 2. createdAt and updatedAt each call now() separately.
				val archive = HealthArchiveVO(
					0L,
					Gender.MAN,
					pz3.c(rz3.Companion, "2000-01-03"),
					170,
					allergies = emptyList(),
					medicalHistory = listOf(ArchiveMedical.OTHER.label),
					habits = listOf(ArchiveHabit.SMOKING, ArchiveHabit.DRINKING),
					smokingLevel = 3,
					drinkingLevel = 2,
					createdAt = b04.Companion.now(),
					updatedAt = b04.Companion.now()
				)
				val state = EditUiState(archive)
				// The same no-op callback handling as the empty-state lambda above, applied to
				// this lambda's own composition.
				var onEvent = composerImpl.S()
				val empty = o31.a
				if (onEvent === empty) {
					onEvent = { _: Function1<*, *> -> }
					composerImpl.p0(onEvent)
				}
				var onSelect = composerImpl.S()
				if (onSelect === empty) {
					onSelect = { _: List<*> -> }
					composerImpl.p0(onSelect)
				}
				EditScreenUI(
					state,
					onEvent as Function1<Function1<*, *>, Unit>,
					null,
					null,
					null,
					onSelect as Function1<List<*>, Unit>,
					composerImpl,
					196656,
					28
				)
			} else {
				composerImpl.a0()
			}
		}
	)
}
