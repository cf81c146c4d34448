// Stand-in for the app's backend: sign-in (SMS code / password), profile, password and customer-support feedback (api/auth/*).
package stubs.server

import io.ktor.http.HttpMethod
import io.ktor.server.routing.Route
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNull
import java.util.UUID

@Serializable
data class SupportFeedbackVO(val id: Long, val type: String, val content: String, val images: List<String>, val status: Int, val handleRemark: String?, val createTime: String)

private val PHONE = Regex("^\\d{5,20}$")

fun Route.authRoutes(s: StubServer) {
    api(HttpMethod.Get, "/api/auth/send-verification-code", s, open = true) {
        val phone = qRequired("phoneNo").trim()
        if (!PHONE.matches(phone)) bad("手机号格式错误")
        val type = q("smsCodeType") ?: "LOGIN_OR_REGISTER"
        val code = (100000 + java.security.SecureRandom().nextInt(900000)).toString()
        store.codes[phone] = code
        log("SMS code ($type) for $phone: $code")
        JsonNull
    }

    api(HttpMethod.Post, "/api/auth/login", s, open = true) {
        // LoginDTO is missing in the app tree; read from its call site: phone (number), code, password, inviteCode, loginType.
        val phone = body.str("phone", "phoneNo", "mobile")?.trim()?.removeSuffix(".0") ?: bad("缺少手机号")
        if (!PHONE.matches(phone)) bad("手机号格式错误")
        val code = body.str("code", "verificationCode")
        val password = body.str("password")
        val type = body.str("loginType") ?: if (password != null && code == null) "PASSWORD" else "VERIFY_CODE"
        var user = store.users.values.firstOrNull { it.phone == phone }
        if (type.equals("PASSWORD", true)) {
            if (user == null || user.password == null || user.password != password) fail(400, "手机号或密码错误")
        } else {
            val expected = store.codes[phone]
            if (code.isNullOrBlank() || expected == null || expected != code.trim()) fail(400, "验证码错误或已失效")
            store.codes.remove(phone)
            if (user == null) {
                user = User(store.nextId(), phone, "用户" + phone.takeLast(4), now())
                user.invitedBy = body.str("inviteCode")
                store.users[user.id] = user
                store.notify(user.id, "欢迎使用", "账号已创建，完善健康档案后可生成健康日报。", type = '2', category = '1')
            }
        }
        val token = UUID.randomUUID().toString().replace("-", "")
        store.tokens[token] = user.id
        j(user.vo(token))
    }

    api(HttpMethod.Get, "/api/auth/user-info", s) { j(user.vo(token!!)) }

    api(HttpMethod.Get, "/api/auth/partner-name", s, open = true) {
        val code = q("inviteCode") ?: return@api JsonNull
        j(store.users.values.firstOrNull { it.inviteCode == code }?.nickname)
    }

    api(HttpMethod.Post, "/api/auth/change-password", s) {
        // ChangePasswordDTO is missing in the app tree; built as ChangePasswordDTO(old, new): read as oldPassword/newPassword.
        val old = body.str("oldPassword", "oldPwd")
        val new = body.str("newPassword", "password", "newPwd") ?: bad("缺少新密码")
        if (new.length !in 6..20) bad("密码长度需为6-20位")
        if (user.password != null && user.password != old) fail(400, "原密码错误")
        user.password = new
        val me = uid
        store.tokens.entries.removeIf { it.value == me }
        JsonNull
    }

    api(HttpMethod.Post, "/api/auth/recommend", s) {
        // Start route chosen by the server: none is recommended, so the app opens Home.
        JsonNull
    }

    api(HttpMethod.Post, "/api/auth/update-profile", s) {
        body.str("nickname")?.let { if (it.trim().length !in 1..10) bad("用户名长度需为1-10位"); user.nickname = it.trim() }
        body.str("avatar")?.let { user.avatar = it }
        j(user.vo(token!!))
    }

    api(HttpMethod.Post, "/api/auth/support/submit", s) {
        val type = body.str("type")?.takeIf { it.isNotBlank() } ?: bad("请选择反馈类型")
        val content = body.str("content")?.trim() ?: bad("反馈内容不能为空")
        if (content.length !in 10..200) bad("反馈内容长度需在10-200字之间")
        store.feedbacks += Feedback(store.nextId(), uid, type, content, body.strList("images"), body.str("contact"), now())
        JsonNull
    }

    api(HttpMethod.Get, "/api/auth/support/my", s) {
        j(store.feedbacks.filter { it.userId == uid }.sortedByDescending { it.createTime }
            .map { SupportFeedbackVO(it.id, it.type, it.content, it.images, 0, null, it.createTime.iso()) })
    }
}
