/*
 * Holds top-level composable lambdas for the notice center: a small label showing the notice_top
 * string, and a preview body that gives NoticeCenterContent a fixed NoticeListState on the ALL
 * tab. Because they are top-level vals, each lambda is built once and every caller gets that same
 * instance. The preview's two UserNoticeVO entries, ids 1L and 2L, differ in their first char code
 * and in both boolean flags. All six callbacks ignore their input, and the last one takes two
 * arguments.
 */
package com.sollavik.ancode.screen.notice

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.api_contract.UserNoticeVO
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.notice_top
import com.sollavik.ancode.vm.notice.NoticeListState
import com.sollavik.ancode.vm.notice.NoticeTab
import org.jetbrains.compose.resources.stringResource

/**
 * The text is fully opaque white, since the alpha byte of the ARGB value is FF, with 6dp of
 * horizontal and 2dp of vertical padding. It draws no background of its own, so the text relies on
 * whatever surface the caller puts behind it.
 */
internal val noticeTopLabel: @Composable () -> Unit = {
    Text(
        stringResource(Res.string.notice_top),
        Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
        Color(0xFFFFFFFF),
        style = MaterialTheme.typography.labelSmall,
    )
}

/** Notice center filled with two sample notices and no-op callbacks. */
internal val noticeCenterPreviewContent: @Composable () -> Unit = {
    NoticeCenterContent(
        NoticeListState(
            false,
            true,
            false,
            NoticeTab.ALL,
            listOf(
                UserNoticeVO(
                    1L,
                    "\u6bcf\u65e5\u5065\u5eb7\u65e5\u62a5\u5df2\u751f\u6210",
                    "**\u6bcf\u65e5\u5065\u5eb7\u65e5\u62a5 \u5df2\u751f\u6210**\n\n- \u65e5\u671f\uff1a2026-09-12\n- \u8bbe\u5907\uff1a\u624b\u73af A1B2\n\n\u6253\u5f00\u300c\u5065\u5eb7\u62a5\u544a\u300d\u5373\u53ef\u67e5\u770b\u5b8c\u6574\u5206\u6790\u5185\u5bb9\u3002",
                    '1',
                    '1',
                    false,
                    "2026-09-12T10:00:00",
                    false,
                ),
                UserNoticeVO(
                    2L,
                    "\u7cfb\u7edf\u5347\u7ea7\u901a\u77e5",
                    "\u672c\u6b21\u5347\u7ea7\u4f18\u5316\u4e86\u5065\u5eb7\u62a5\u544a\u7684\u5c55\u793a\u6548\u679c\u3002",
                    '2',
                    '1',
                    true,
                    "2026-09-10T09:00:00",
                    true,
                ),
            ),
        ),
        {},
        {},
        {},
        {},
        {},
        { _, _ -> },
    )
}
