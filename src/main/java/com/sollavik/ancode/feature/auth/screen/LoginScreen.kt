/*
 * Builds the phone login and registration screen. LoginScreen gets a LoginViewModel from Koin,
 * collects its Orbit state and side effects, and passes that state plus view-model callbacks to
 * the stateless LoginScreenUI. LoginScreenUI draws the logo, title, subtitle, login-type tabs, the
 * phone field, a code or password field, the submit button and the agreement row. The text fields
 * edit TextFieldState objects held inside LoginState, so typing changes those states directly
 * while button presses go back to the view model. medicalTopAiBackground is a separate modifier
 * that paints an animated two-glow background, and the previews render LoginScreenUI from
 * hand-built LoginState values.
 */
package com.sollavik.ancode.feature.auth.screen

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.foundation.text.input.then
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.Phone
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.common.ui_components.DynamicBackgroundScaffold
import com.sollavik.ancode.common.ui_components.LoadingDialog
import com.sollavik.ancode.common.ui_components.SecureTextField
import com.sollavik.ancode.common.ui_components.ThemePreviewContainer
import com.sollavik.ancode.common.ui_components.mustNumber
import com.sollavik.ancode.common.ui_components.utils.rememberBlurBackdrop
import com.sollavik.ancode.data.dto.LoginType
import com.sollavik.ancode.data.vo.LoginVO
import com.sollavik.ancode.network.InitialLoad
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.get_verification_code
import com.sollavik.ancode.resources.login
import com.sollavik.ancode.resources.login_register
import com.sollavik.ancode.resources.logo
import com.sollavik.ancode.resources.password_prompt
import com.sollavik.ancode.resources.phone_prompt
import com.sollavik.ancode.resources.privacy_policy
import com.sollavik.ancode.resources.read_and_agree
import com.sollavik.ancode.resources.register_now
import com.sollavik.ancode.resources.register_partner_prefix
import com.sollavik.ancode.resources.register_partner_suffix
import com.sollavik.ancode.resources.user_agreement
import com.sollavik.ancode.resources.verification_code_prompt
import com.sollavik.ancode.resources.welcome_back
import com.sollavik.ancode.resources.welcome_register
import kotlin.math.cos
import kotlin.math.sin
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.ui.tooling.preview.Preview
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import top.yukonga.miuix.kmp.basic.Button
import top.yukonga.miuix.kmp.basic.ButtonDefaults
import top.yukonga.miuix.kmp.basic.Checkbox
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.TabRow
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.basic.TextField
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * Stateful entry point: it wires the view model to the UI and reports a successful login through
 * onLoginSuccess; the other callbacks are forwarded to links in the agreement row.
 */
@Composable
fun LoginScreen(
    invitationCode: String = "000000",
    companyName: String = "",
    wxUnionId: String = "",
    welcomeTitle: String = "",
    isRegisterMode: Boolean = false,
    onLoginSuccess: (LoginVO) -> Unit = {},
    onSendCode: () -> Unit = {},
    onRegister: () -> Unit = {},
) {
    // Falls back to a welcome text when no title is given
    val title = if (welcomeTitle.isBlank()) {
        // With no caller title, register mode uses welcome_register and login mode uses
        // welcome_back; the resolved text is passed to the view model rather than kept here.
        stringResource(if (isRegisterMode) Res.string.welcome_register else Res.string.welcome_back)
    } else {
        welcomeTitle
    }
    // The five values are passed positionally through parametersOf, so their order must match what
    // the view model's Koin definition reads; they are only used when the view model is first
    // created for its owner.
    val viewModel = koinViewModel<LoginViewModel> {
        parametersOf(invitationCode, companyName, wxUnionId, title, isRegisterMode)
    }

    // 监听登录状态
    val loginState by viewModel.collectAsState()

    // Side effects are one-shot events, unlike state; a LoginSuccess effect hands its LoginVO to
    // the caller, which then decides where to navigate.
    viewModel.collectSideEffect { effect ->
        when (effect) {
            is LoginSideEffect.LoginSuccess -> onLoginSuccess(effect.loginVO)
        }
    }

    LoginScreenUI(
        state = loginState,
        onSendCode = viewModel::onSendVerificationCode,
        onLogin = viewModel::onLogin,
        onAgreedChange = viewModel::onChangeIsAgreed,
        onAgreement = onSendCode,
        onPrivacy = onRegister,
        onLoginTypeChange = viewModel::onLoginTypeChange,
    )
}

/**
 * Stateless rendering of a LoginState, which makes it usable from previews; apart from text input
 * and the local password-visibility flag, every change goes out through the callbacks.
 */
@Composable
fun LoginScreenUI(
    state: LoginState,
    onSendCode: () -> Unit = {},
    onLogin: () -> Unit = {},
    onAgreedChange: () -> Unit = {},
    onAgreement: () -> Unit = {},
    onPrivacy: () -> Unit = {},
    onLoginTypeChange: (LoginType) -> Unit = {},
) {
    val scrollState = rememberScrollState()
    // Visibility of the password is purely local UI state and is not part of LoginState, so it
    // resets whenever this composable leaves composition.
    var passwordVisible by remember { mutableStateOf(false) }
    // Tab labels follow the declaration order of LoginType.entries, which is why a tab index maps
    // straight back to an entry when a tab is tapped.
    val loginTypeLabels by remember { mutableStateOf(LoginType.entries.map { it.label }) }
    val selectedIndex by remember(state) {
        // indexOf returns -1 when the type is not found; coerceAtLeast turns that into 0, so the
        // first tab is selected instead of an invalid index.
        derivedStateOf { LoginType.entries.indexOf(state.loginType).coerceAtLeast(0) }
    }
    // The dialog is composed alongside the scaffold only while the initial load is in progress and
    // disappears once initialLoad changes.
    if (state.initialLoad == InitialLoad.Loading) {
        LoadingDialog()
    }
    val backdrop = rememberBlurBackdrop()
    DynamicBackgroundScaffold(blur = backdrop) { paddingValues ->
        val blurModifier = Modifier.textureBlur()
        // Scaffold padding is applied and then consumed so nested content does not add the same
        // insets again, and the column scrolls vertically so the form stays reachable on short
        // screens or with the keyboard open.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .consumeWindowInsets(paddingValues)
                .verticalScroll(scrollState)
                .padding(horizontal = 24.dp)
        ) {
            Spacer(Modifier.height(20.dp))
            Image(
                painterResource(Res.drawable.logo),
                "logo",
                Modifier.size(150.dp).align(Alignment.CenterHorizontally)
            )
            // A blank title leaves no gap, because the Text and its top padding are skipped.
            if (state.title.isNotBlank()) {
                Text(
                    text = state.title,
                    modifier = Modifier.padding(top = 24.dp).align(Alignment.CenterHorizontally),
                    style = MiuixTheme.textStyles.title2.copy(fontWeight = FontWeight.Bold)
                )
            }
            // In register mode with a partner name, the subtitle becomes prefix, the partner name
            // in bold primary color, a space, then suffix; in every other case it is the plain
            // state.subTitle.
            val subTitle = if (state.isRegisterMode && state.partnerName.isNotBlank()) {
                buildAnnotatedString {
                    append(stringResource(Res.string.register_partner_prefix))
                    withStyle(SpanStyle(color = MiuixTheme.colorScheme.primary, fontWeight = FontWeight.Bold)) {
                        append(state.partnerName)
                    }
                    append(" ")
                    append(stringResource(Res.string.register_partner_suffix))
                }
            } else {
                buildAnnotatedString { append(state.subTitle) }
            }
            Text(
                text = subTitle,
                modifier = Modifier.padding(top = 8.dp).align(Alignment.CenterHorizontally).then(blurModifier),
                color = MiuixTheme.colorScheme.onSurfaceVariantSummary,
                style = MiuixTheme.textStyles.body2
            )
            Spacer(Modifier.height(30.dp))
            // Registration has a single flow, so the login-type tabs and their spacing are only
            // shown in login mode.
            if (!state.isRegisterMode) {
                TabRow(
                    tabs = loginTypeLabels,
                    selectedTabIndex = selectedIndex,
                    onTabSelected = { onLoginTypeChange(LoginType.entries[it]) }
                )
                Spacer(Modifier.height(38.dp))
            }
            // The 11-character cap is applied first, then mustNumber, and the numeric keyboard is
            // requested as well.
            TextField(
                state = state.phoneNoTextState,
                label = stringResource(Res.string.phone_prompt),
                inputTransformation = InputTransformation.maxLength(11).then(InputTransformation.mustNumber()),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                leadingIcon = { Icon(Icons.Outlined.Phone, contentDescription = null) }
            )
            Spacer(Modifier.height(16.dp))
            // The field shown depends on loginType: VERIFY_CODE shows a six-character code field
            // with a send button, and any other type shows the password field.
            if (state.loginType == LoginType.VERIFY_CODE) {
                //登录方式为验证码时显示
                TextField(
                    state = state.verificationCodeTextState,
                    label = stringResource(Res.string.verification_code_prompt),
                    inputTransformation = InputTransformation.maxLength(6).then(InputTransformation.mustNumber()),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    leadingIcon = { Icon(Icons.Outlined.Email, contentDescription = null) },
                    trailingIcon = {
                        val text = if (state.isTimerRunning()) {
                            "${state.countdownSeconds}s"
                        } else {
                            // While the timer runs, the button shows the remaining seconds, for
                            // example countdownSeconds 42 reads "42s"; whether it can be pressed
                            // is decided separately by canSendVerificationCode.
                            stringResource(Res.string.get_verification_code)
                        }
                        TextButton(
                            text = text,
                            onClick = onSendCode,
                            modifier = Modifier.padding(end = 8.dp),
                            enabled = state.canSendVerificationCode
                        )
                    }
                )
            } else {
                //登录方式为密码时显示
                SecureTextField(
                    state.passwordTextState,
                    Modifier.fillMaxWidth(),
                    stringResource(Res.string.password_prompt),
                    passwordVisible,
                    { passwordVisible = !passwordVisible }
                ) {
                    // Trailing lambda supplying the leading lock icon; the call before it passes
                    // the visibility flag and a toggle that flips the local passwordVisible.
                    Icon(Icons.Outlined.Lock, contentDescription = null)
                }
            }
            Spacer(Modifier.height(32.dp))
            // Enablement comes entirely from state.canLogin, so the rules on which inputs must be
            // filled and agreed live in LoginState.
            Button(
                onClick = onLogin,
                modifier = Modifier.fillMaxWidth(),
                enabled = state.canLogin,
                colors = ButtonDefaults.buttonColorsPrimary()
            ) {
                // Register mode always shows register_now; otherwise the verification-code flow
                // uses login_register and the password flow uses login.
                val text = if (state.isRegisterMode) {
                    stringResource(Res.string.register_now)
                } else if (state.loginType == LoginType.VERIFY_CODE) {
                    stringResource(Res.string.login_register)
                } else {
                    stringResource(Res.string.login)
                }
                Text(
                    text = text,
                    style = MiuixTheme.textStyles.button.copy(fontWeight = FontWeight.Bold)
                )
            }
            Spacer(Modifier.height(16.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // ToggleableState(Boolean) maps true to On and false to Off; the click only
                // notifies the view model, so the checkmark changes once state.isAgreed changes.
                Checkbox(state = ToggleableState(state.isAgreed), onClick = onAgreedChange)
                val linkColor = MiuixTheme.colorScheme.primary
                val agreementText = buildAnnotatedString {
                    append(stringResource(Res.string.read_and_agree) + " ")
                    // Each link carries its own tag and link style, and only the wrapped span is
                    // clickable, not the surrounding plain text.
                    withLink(
                        LinkAnnotation.Clickable("USER_AGREEMENT", TextLinkStyles(SpanStyle(color = linkColor))) {
                            onAgreement()
                        }
                    ) {
                        append(stringResource(Res.string.user_agreement))
                    }
                    // Login mode joins the two links with " and ", while register mode uses a
                    // single space.
                    append(if (!state.isRegisterMode) " and " else " ")
                    withLink(
                        LinkAnnotation.Clickable("PRIVACY_POLICY", TextLinkStyles(SpanStyle(color = linkColor))) {
                            onPrivacy()
                        }
                    ) {
                        append(stringResource(Res.string.privacy_policy))
                    }
                }
                Text(
                    text = agreementText,
                    color = Color(0xFF888888),
                    style = MiuixTheme.textStyles.footnote1
                )
            }
        }
    }
}

/**
 * Draws a background colour plus two radial glows whose centres orbit on small ellipses, one full
 * turn every speedMillis milliseconds.
 */
fun Modifier.medicalTopAiBackground(isDarkMode: Boolean = false, speedMillis: Int = 10000): Modifier = composed {
    val transition = rememberInfiniteTransition("MedicalTopAiTransition")
    // Progress is read only inside onDrawBehind, so each animation frame redraws without
    // rebuilding the values cached in drawWithCache.
    val progress by transition.animateFloat(
        initialValue = 0f,
        // 2π, one full turn per cycle
        targetValue = 6.2831855f,
        animationSpec = infiniteRepeatable(tween(speedMillis, easing = LinearEasing), RepeatMode.Restart),
        label = "Progress"
    )
    drawWithCache {
        val width = size.width
        val height = size.height
        // These values depend only on size and isDarkMode, so they are cached until the size or
        // the mode changes; dark mode uses Screen blending so the glows lighten the dark base.
        val background = Color(if (isDarkMode) 0xFF080C14 else 0xFFF4F7FA)
        val primaryGlow = Color(0xFF1A6DFF)
        val secondaryGlow = Color(0xFF00C4B4)
        val glowAlpha = if (isDarkMode) 0.5f else 0.65f
        val blendMode = if (isDarkMode) BlendMode.Screen else BlendMode.SrcOver
        onDrawBehind {
            drawRect(background)
            // Both offsets scale with width, not height, so the motion looks the same at any
            // height; for width 400, offsetX is 32 and offsetY is 20.
            val offsetX = 0.08f * width
            val offsetY = 0.05f * width
            // At progress 0 with width 400, sin is 0 and cos is 1, giving a centre of (100, 80)
            // and a radius of 220.
            val firstCenter = Offset(
                sin(progress) * offsetX + 0.25f * width,
                cos(progress) * offsetY + 0.15f * width
            )
            val firstRadius = width * 0.55f
            drawCircle(
                brush = Brush.radialGradient(
                    listOf(primaryGlow.copy(alpha = glowAlpha), Color(0)),
                    center = firstCenter,
                    radius = firstRadius
                ),
                radius = firstRadius,
                center = firstCenter,
                blendMode = blendMode
            )
            // Sin and cos are swapped relative to the first glow, so the two move out of phase; at
            // progress 0 with width 400, the centre is (332, 80) and the radius is 200.
            val secondCenter = Offset(
                cos(progress) * offsetX + 0.75f * width,
                sin(progress) * offsetY + 0.2f * width
            )
            val secondRadius = width * 0.5f
            drawCircle(
                brush = Brush.radialGradient(
                    listOf(secondaryGlow.copy(alpha = glowAlpha * 0.9f), Color(0)),
                    center = secondCenter,
                    radius = secondRadius
                ),
                radius = secondRadius,
                center = secondCenter,
                blendMode = blendMode
            )
        }
    }
}

@Preview
@Composable
private fun LoginScreenPasswordInitPreview() {
    ThemePreviewContainer {
        // Password flow with every input empty.
        LoginScreenUI(LoginState(loginType = LoginType.PASSWORD))
    }
}

@Preview
@Composable
private fun LoginScreenPasswordReadyPreview() {
    ThemePreviewContainer {
        // Password flow with phone, password and agreement filled in.
        LoginScreenUI(
            LoginState(
                loginType = LoginType.PASSWORD,
                phoneNoTextState = TextFieldState("12345678901"),
                passwordTextState = TextFieldState("password"),
                isAgreed = true
            )
        )
    }
}

@Preview
@Composable
private fun LoginScreenRegisterPreview() {
    ThemePreviewContainer {
        // Register mode with a partner name, which hides the tabs and shows the styled partner
        // subtitle.
        LoginScreenUI(LoginState(isRegisterMode = true, partnerName = "Sample Partner"))
    }
}

@Preview
@Composable
private fun LoginScreenVerifyCodeCountdownPreview() {
    ThemePreviewContainer {
        // Verification flow with countdownSeconds set to 59, so the trailing button can render
        // "59s" if the state reports its timer as running.
        LoginScreenUI(
            LoginState(
                loginType = LoginType.VERIFY_CODE,
                phoneNoTextState = TextFieldState("12345678901"),
                countdownSeconds = 59
            )
        )
    }
}

@Preview
@Composable
private fun LoginScreenVerifyCodeInitPreview() {
    ThemePreviewContainer {
        // Verification flow with every input empty.
        LoginScreenUI(LoginState(loginType = LoginType.VERIFY_CODE))
    }
}

@Preview
@Composable
private fun LoginScreenVerifyCodePhoneFilledPreview() {
    ThemePreviewContainer {
        // Verification flow with only the phone number entered.
        LoginScreenUI(
            LoginState(
                loginType = LoginType.VERIFY_CODE,
                phoneNoTextState = TextFieldState("12345678901")
            )
        )
    }
}

@Preview
@Composable
private fun LoginScreenVerifyCodeReadyPreview() {
    ThemePreviewContainer {
        // Verification flow with phone, six-digit code and agreement all filled in.
        LoginScreenUI(
            LoginState(
                loginType = LoginType.VERIFY_CODE,
                phoneNoTextState = TextFieldState("12345678901"),
                verificationCodeTextState = TextFieldState("123456"),
                isAgreed = true
            )
        )
    }
}
