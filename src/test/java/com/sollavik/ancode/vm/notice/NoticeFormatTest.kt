/*
 * Tests the pure formatting helpers for notices: unread badge text, plain-text preview, publish
 * time text, route lookup for notice links, and tab lookup by index.
 */
package com.sollavik.ancode.vm.notice

import com.sollavik.ancode.api_contract.NoticeLink
import com.sollavik.ancode.api_contract.Route
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class NoticeFormatTest {

    @Test
    fun unreadBadgeHidesZeroAndCapsAt99() {
        // Zero and negative counts give an empty badge; counts above 99 show as 99+.
        assertEquals("", noticeBadgeText(0L))
        assertEquals("", noticeBadgeText(-3L))
        assertEquals("7", noticeBadgeText(7L))
        assertEquals("99", noticeBadgeText(99L))
        assertEquals("99+", noticeBadgeText(100L))
    }

    @Test
    fun previewStripsMarkdownAndTruncates() {
        // Markdown marks are stripped. Link text stays, while image text and fenced code are
        // dropped, and the remaining lines are joined with single spaces.
        val content = "# 标题\n> 引用 **加粗** [链接](http://x) ![图](http://y)\n```\ncode\n```\n- 项目"
        assertEquals("标题 引用 加粗 链接 项目", noticePreview(content))
        // A limit of 5 keeps the first five characters and adds an ellipsis; a limit of 0 gives an
        // empty string.
        assertEquals("abcde…", noticePreview("abcdefgh", 5))
        assertEquals("", noticePreview("abc", 0))
    }

    @Test
    fun publishTimeDropsFractionAndOffset() {
        // The T becomes a space and both the fraction and the offset are dropped; blank input
        // gives null.
        assertEquals("2026-01-02 03:04:05", noticePublishTimeText("2026-01-02T03:04:05.123+08:00"))
        assertNull(noticePublishTimeText("  "))
    }

    /** A daily-report link opens that report; any other link has no route (the notice's own detail opens). */
    @Test
    fun onlyDailyReportLinksHaveARoute() {
        assertEquals(Route.HealthReportDailyDetailKey(42), NoticeLink.toRoute(NoticeLink.dailyReportUrl(42)))
        // Surrounding spaces, capitals in the host, a trailing slash and extra query parameters
        // still match.
        assertEquals(Route.HealthReportDailyDetailKey(42), NoticeLink.toRoute(" ancode://Health-Report/daily/?x=1&id=42 "))
        // A weekly link, id 0, another scheme, an empty string and null each give no route.
        for (link in listOf(null, "", "ancode://health-report/weekly?id=42", "ancode://health-report/daily?id=0", "https://web.example/daily?id=42")) {
            assertNull(link, NoticeLink.toRoute(link))
        }
    }

    @Test
    fun unknownTabIndexFallsBackToAll() {
        // Index 2 maps to MESSAGE; out-of-range indexes fall back to ALL.
        assertEquals(NoticeTab.MESSAGE, NoticeTab.of(2))
        assertEquals(NoticeTab.ALL, NoticeTab.of(9))
        assertEquals(NoticeTab.ALL, NoticeTab.of(-1))
    }
}
