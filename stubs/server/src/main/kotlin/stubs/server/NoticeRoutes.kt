// Stand-in for the app's backend: user notices with read/unread state.
// NoticeApi has no generated implementation in the app; the paths chosen here (the app side is written to match):
//   GET  api/notice/page?pageNum&pageSize&noticeType&onlyUnread  -> PageResult<UserNoticeVO>
//   GET  api/notice/detail/{id}                                  -> UserNoticeVO (marks it read)
//   GET  api/notice/unread-count                                 -> Long
//   POST api/notice/read/{id}                                    -> null
//   POST api/notice/read-all                                     -> null
// Notices are created by the server's own events: welcome on sign-up, daily report ready (link ancode://health-report/daily?id=N),
// family joins / access requests / decisions / archive edits / removal. noticeType '1' message, '2' announcement; category '1' health/system, '2' family.
package stubs.server

import io.ktor.http.HttpMethod
import io.ktor.server.routing.Route
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

@Serializable
data class UserNoticeVO(val id: Long, val title: String, val content: String, val noticeType: Char, val category: Char, val isTop: Boolean, val publishTime: String?, val read: Boolean, val link: String?)

private fun Notice.vo() = UserNoticeVO(id, title, content, type, category, false, publishTime.iso().replace('T', ' '), read, link)

fun Route.noticeRoutes(s: StubServer) {
    val n = "/api/notice"
    api(HttpMethod.Get, "$n/page", s) {
        val type = q("noticeType")?.firstOrNull()
        val onlyUnread = q("onlyUnread")?.toBoolean() ?: false
        val list = store.notices.filter { it.userId == uid && (type == null || it.type == type) && (!onlyUnread || !it.read) }.sortedByDescending { it.id }
        j(page(list.map { it.vo() }, q("pageNum")?.toIntOrNull() ?: 1, q("pageSize")?.toIntOrNull() ?: 20))
    }
    // Opening a notice reads it: the detail page only marks it locally, then reloads the unread count from here.
    api(HttpMethod.Get, "$n/detail/{id}", s) { j((store.notices.firstOrNull { it.id == pLong("id") && it.userId == uid } ?: notFound("消息")).also { it.read = true }.vo()) }
    api(HttpMethod.Get, "$n/unread-count", s) { JsonPrimitive(store.notices.count { it.userId == uid && !it.read }.toLong()) }
    api(HttpMethod.Post, "$n/read/{id}", s) {
        (store.notices.firstOrNull { it.id == pLong("id") && it.userId == uid } ?: notFound("消息")).read = true; JsonNull
    }
    api(HttpMethod.Post, "$n/read-all", s) { store.notices.filter { it.userId == uid }.forEach { it.read = true }; JsonNull }
}
