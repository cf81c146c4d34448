/*
 * Builds the about page by handing a logo, a fixed title and a version subtitle from the build
 * config to the shared AboutPage, whose trailing lambda supplies four rows. Row taps either open a
 * URI through the platform handler or pass a route to the caller's onNavigate, so this screen does
 * no navigation of its own.
 */
package com.sollavik.ancode.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.api_contract.Route
import com.sollavik.ancode.common.config.BuildKonfig
import com.sollavik.ancode.common.ui_components.AboutPage
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.about_icp
import com.sollavik.ancode.resources.about_website
import com.sollavik.ancode.resources.about_wechat_service
import com.sollavik.ancode.resources.contact_customer_service
import com.sollavik.ancode.resources.ic_logo
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import com.sollavik.ancode.common.ui_components.AboutItem
import androidx.compose.foundation.layout.PaddingValues

/**
 * 关于我们：Logo + 版本号 + ICP 备案、官网、联系客服、公众号（跳转微信）。
 *
 * @param onBack 返回
 * @param onNavigate 页面跳转
 */
@Composable
fun AboutScreen(onBack: () -> Unit = {}, onNavigate: (Route) -> Unit = {}) {
    // Read here in composition because the onClick lambdas below are not composable and cannot
    // read composition locals themselves.
    val uriHandler = LocalUriHandler.current
    AboutPage(
        visible = false,
        painter = painterResource(Res.drawable.ic_logo),
        title = "AnCode",
        subtitle = "v${BuildKonfig.BUILD_VERSION}",
        padding = PaddingValues(12.dp, 6.dp, 12.dp, 6.dp),
        onBack = onBack,
    ) {
        // Passes no value and no click handler, so this row only carries its title.
        AboutItem(title = stringResource(Res.string.about_icp))
        AboutItem(
            title = stringResource(Res.string.about_website),
            value = "company.example",
            onClick = { uriHandler.openUri("https://company.example") },
        )
        // Navigation is left to the caller, so with the default onNavigate this tap does nothing.
        AboutItem(
            title = stringResource(Res.string.contact_customer_service),
            onClick = {
                // 联系客服
                onNavigate(Route.ContactKey)
            },
        )
        // The extra slot receives the small logo icon defined below.
        AboutItem(
            title = stringResource(Res.string.about_wechat_service),
            value = "示例企业",
            extra = { AnCodeIcon() },
            onClick = {
                // 公众号：跳转微信
                uriHandler.openUri("weixin://")
            },
        )
    }
}

/** The app's logo as a small icon beside a row. */
@Composable
private fun AnCodeIcon() {
    // A null contentDescription means accessibility services do not announce this decorative logo.
    Image(
        painter = painterResource(Res.drawable.ic_logo),
        contentDescription = null,
        modifier = Modifier.size(20.dp),
    )
}
