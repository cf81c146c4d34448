package com.sollavik.ancode.screen.plan

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollavik.ancode.api_contract.vo.PlanVO
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.activate_now
import com.sollavik.ancode.resources.best_value
import com.sollavik.ancode.resources.select_plan
import org.jetbrains.compose.resources.stringResource
import unnamed.SectionTitle

// 选择套餐标题
internal val selectPlanTitleItem: @Composable LazyItemScope.() -> Unit = {
    SectionTitle(stringResource(Res.string.select_plan))
}

/**
 * Uses the same white, bold titleMedium label as the pay-screen buttons. The explicit white
 * overrides the button's own content colour, so the label stays white whatever container colour
 * the button gets.
 */
internal val activateNowButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(Res.string.activate_now),
        color = Color.White,
        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
    )
}

// 超值标签
internal val bestValueBadgeContent: @Composable () -> Unit = {
    Text(
        text = stringResource(Res.string.best_value),
        modifier = Modifier.padding(horizontal = 6.dp, vertical = 1.dp),
        color = Color.White,
        fontSize = 10.sp,
    )
}

// 预览
internal val planScreenPreviewContent: @Composable () -> Unit = {
    PlanScreenUI(
        PlanState(
            listOf(
                PlanVO(1L, "月卡", 30, 2900, 2900, 20, 100, 300, 100),
                PlanVO(2L, "季卡", 90, 6900, 8700, 20, 100, 300, 100),
            ),
            selectedPlanId = 2L,
        ),
    )
}
