package com.sollavik.ancode.common.ui_components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun renderLoadingContent() {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        LoadData(
            text = "正在加载报告",
            subText = "正在同步最新的健康数据"
        )
        // This second call passes isLoadingMore and no subText, so the load-more variant shows
        // beside the full one.
        LoadData(
            text = "加载更多中...",
            isLoadingMore = true
        )
    }
}
