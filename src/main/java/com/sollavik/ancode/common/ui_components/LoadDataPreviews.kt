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
            title = "正在加载报告",
            subtitle = "正在同步最新的健康数据"
        )
        // This second call passes compact and no subtitle, so the load-more variant shows
        // beside the full one.
        LoadData(
            title = "加载更多中...",
            compact = true
        )
    }
}
