/*
 * Routes incoming links: a family join code goes to MainActivity and this activity finishes, an
 * invite code leads to a partner-name lookup and then the register form, and any other link opens
 * MainActivity at once. After registering, the user and token stored in GlobalViewModel let
 * MainActivity start signed in.
 */
package com.sollavik.ancode

import android.app.ActivityOptions
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import com.sollavik.ancode.api_contract.PrivacyPolicyType
import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.common.ui_components.AppTheme
import com.sollavik.ancode.common.ui_components.LoadingDialog
import com.sollavik.ancode.feature.auth.screen.LoginScreen
import com.sollavik.ancode.network.ServerApi
import com.sollavik.ancode.network.requireData
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.welcome_register
import com.sollavik.ancode.screen.PrivacyPolicyScreen

import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject

import co.touchlab.kermit.Logger

import kotlin.coroutines.cancellation.CancellationException

/**
 * 注册入口 Activity。
 *
 * 处理深度链接 `#/invite/{code}`：解析邀请码 → 查询合作企业信息 → 展示注册页面；
 * 家庭邀请链接则转发给 MainActivity。
 */
class RegisterMainActivity : ComponentActivity() {

    private val log = Logger.withTag("RegisterMainActivity")

    /**
     * The fragment form is checked first, so fragment "/family/join/X7" gives "X7"; otherwise path
     * "/family/join?code=X7" gives "X7" from the query parameter; a blank code in either form
     * gives null.
     */
    private fun extractFamilyCode(data: Uri?): String? {
        if (data == null) return null
        val fragment = data.fragment ?: ""
        if (fragment.contains("/family/join/")) {
            val code = fragment.substringAfterLast('/')
            return code.takeIf { it.isNotBlank() }
        }
        if (data.path == "/family/join") {
            return data.getQueryParameter("code")?.takeIf { it.isNotBlank() }
        }
        return null
    }

    /**
     * Takes what follows the last slash, so "/invite/AB12" gives "AB12" and "/invite/" gives an
     * empty string, which onCreate treats as no code.
     */
    private fun extractRegisterCode(data: Uri?): String? {
        val fragment = data?.fragment ?: ""
        if (!fragment.contains("/invite/")) return null
        return fragment.substringAfterLast('/')
    }

    /**
     * CLEAR_TOP with SINGLE_TOP lets a running MainActivity receive the code instead of stacking a
     * new copy.
     */
    private fun forwardFamilyCode(code: String) {
        startActivity(
            Intent(this, MainActivity::class.java)
                .putExtra("ancode_family_invite_code", code)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP),
        )
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        val navigateToMain = {
            startActivity(
                Intent(this, MainActivity::class.java),
                ActivityOptions.makeSceneTransitionAnimation(this).toBundle(),
            )
        }
        val data = intent.data.also { log.d { "data:$it" } }
        // .../#/family/join/{code} 或 .../family/join?code={code}
        // → 转发到 MainActivity 并附带邀请码
        extractFamilyCode(data)?.let { forwardFamilyCode(it); return }
        // .../#/invite/{code} → 注册页, 提供邀请码与显示邀请码对应的合作企业信息
        val inviteCode = extractRegisterCode(data)
        // A family code wins because that check returns first; a missing or blank invite code
        // skips the register page.
        if (inviteCode.isNullOrBlank()) {
            navigateToMain()
            return
        }
        setContent {
            AppTheme {
                RegisterPage(
                    invitationCode = inviteCode,
                    onLoginSuccess = navigateToMain,
                    onLookupFailed = { message ->
                        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
                        navigateToMain()
                    },
                )
            }
        }
    }

    /**
     * setIntent keeps getIntent on the newest link; only family codes are handled here, so an
     * invite link sent to a running instance does not rebuild the register page.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        extractFamilyCode(intent.data)?.let { forwardFamilyCode(it) }
    }


    @Composable
    private fun RegisterPage(
        invitationCode: String,
        onLoginSuccess: () -> Unit,
        onLookupFailed: (String) -> Unit,
    ) {
        val serverApi = koinInject<ServerApi>()
        val globalViewModel = koinInject<GlobalViewModel>()
        var partnerName by remember { mutableStateOf<String?>(null) }
        // Starts true so the loading dialog shows from the first frame until the lookup ends in
        // any way.
        var isLookingUp by remember { mutableStateOf(true) }
        // the terms that the agreement line's links open over the page, until their close button
        var policy by remember { mutableStateOf<PrivacyPolicyType?>(null) }
        // 邀请码变化时重新查询合作企业名称，离开组合时取消
        LaunchedEffect(invitationCode) {
            try {
                partnerName = serverApi.getPartnerNameByInviteCode(invitationCode).requireData("邀请码无效") as String
            } catch (e: Exception) {
                // Rethrowing lets leaving the composition or a new invite code stop the request
                // without logging it or reporting a failure.
                if (e is CancellationException) throw e
                log.e(e) { "查询合作企业名称失败，邀请码：${invitationCode}" }
                onLookupFailed(e.message ?: "查询合作企业信息失败")
            } finally {
                // On failure partnerName stays null, so none of the branches below draws anything
                // while onLookupFailed opens MainActivity.
                isLookingUp = false
            }
        }

        val shownPolicy = policy
        // Branch order sets priority: loading covers everything, an open policy covers the form,
        // and the form needs a partner name.
        if (isLookingUp) {
            LoadingDialog()
        } else if (shownPolicy != null) {
            PrivacyPolicyScreen(shownPolicy, onClose = { policy = null })
        } else if (partnerName != null) {
            LoginScreen(
                invitationCode = invitationCode,
                companyName = partnerName ?: "",
                welcomeTitle = stringResource(Res.string.welcome_register),
                isRegisterMode = true,
                // Stored as AppViewModel.onLoginSuccess does, so MainActivity starts signed in.
                onLoginSuccess = { loginVO ->
                    globalViewModel.setUserInfo(loginVO.user)
                    globalViewModel.token = loginVO.token
                    onLoginSuccess()
                },
                // the agreement line's links (the screen hands them on as onAgreement and onPrivacy)
                onSendCode = { policy = PrivacyPolicyType.REGISTER },
                onRegister = { policy = PrivacyPolicyType.USER },
            )
        }
    }
}
