/*
 * Provides one prebuilt lambda, keyed 1461451736 through d11, that renders MyFeedbackScreenUI with
 * a fixed MyFeedbackState. It applies the same low-two-bit test on changed as the two-argument
 * singletons elsewhere.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.api_contract.vo.SupportFeedbackVO
import unnamed.b04
import unnamed.d11
import unnamed.ik2
import unnamed.p31

/**
 * 我的意见反馈页用到的预览 / 静态 Composable 单例
 */
internal object `ComposableSingletons$MyFeedbackScreenKt` {
    internal val `lambda$1461451736`: Function2<p31, Int, Unit> =
        d11(1461451736, false) { composer: p31, changed: Int ->
            val composerImpl = composer as ik2
            if (composerImpl.X(changed and 1, (changed and 3) != 2)) {
                // The sample list holds two items: one with status 1 and a replyContent, and one
                // with status 0 and no reply, so both forms appear. After the state come three
                // nulls, then the composer, 0 and 14, all passed positionally.
                MyFeedbackScreenUI(
                    MyFeedbackState(
                        items = listOf(
                            SupportFeedbackVO(
                                id = 1L,
                                category = "功能问题",
                                content = "健康报告页面加载很慢，图片偶尔显示不出来，希望优化一下体验。",
                                imageUrls = emptyList(),
                                status = 1,
                                replyContent = "已收到，正在跟进优化。",
                                createTime = b04(
                                    2026, 9, 10, 21, 30
                                ),
                            ), SupportFeedbackVO(
                            id = 2L,
                            category = "咨询建议",
                            content = "希望增加深色模式下的对比度，晚上看起来有点暗。",
                            imageUrls = emptyList(),
                            status = 0,
                            createTime = b04(
                                2026, 9, 8, 12, 0
                            ),
                        )
                        ),
                    ),
                    null, null, null, composerImpl, 0, 14
                )
            } else {
                composerImpl.a0()
            }
        } as Function2<p31, Int, Unit>
}
