package com.sollavik.ancode

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.PowerManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.LinkAnnotation
import androidx.test.core.app.ApplicationProvider
import coil3.SingletonImageLoader
import coil3.annotation.DelicateCoilApi
import com.sollavik.ancode.api_contract.FamilyCreate
import com.sollavik.ancode.api_contract.BindDeviceDTO
import com.sollavik.ancode.api_contract.PrivacyPolicyType
import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.data.dto.LoginDTO
import com.sollavik.ancode.data.enums.DeviceType
import com.sollavik.ancode.data.enums.Manufacturer
import com.sollavik.ancode.data.enums.auth.SmsCodeType
import com.sollavik.ancode.network.ServerApi
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.add_device
import com.sollavik.ancode.resources.add_image
import com.sollavik.ancode.resources.announcements
import com.sollavik.ancode.resources.avatar
import com.sollavik.ancode.resources.choose_avatar_from_album
import com.sollavik.ancode.resources.confirm
import com.sollavik.ancode.resources.feedback_empty
import com.sollavik.ancode.resources.go_feedback
import com.sollavik.ancode.resources.image
import com.sollavik.ancode.resources.logout
import com.sollavik.ancode.resources.my_feedback
import com.sollavik.ancode.resources.notice_center_title
import com.sollavik.ancode.resources.save
import com.sollavik.ancode.resources.submit
import com.sollavik.ancode.resources.support_title
import com.sollavik.ancode.resources.uploading
import com.sollavik.ancode.resources.back
import com.sollavik.ancode.resources.cancel
import com.sollavik.ancode.resources.chat_name
import com.sollavik.ancode.resources.device_connected
import com.sollavik.ancode.resources.family_agree
import com.sollavik.ancode.resources.family_invite_new_member
import com.sollavik.ancode.resources.family_invite_save_album
import com.sollavik.ancode.resources.disconnect
import com.sollavik.ancode.resources.reconnect
import com.sollavik.ancode.resources.sync
import com.sollavik.ancode.resources.family_join
import com.sollavik.ancode.resources.family_join_preview_open_group
import com.sollavik.ancode.resources.family_scan_photo
import com.sollavik.ancode.resources.family_tip_poster_saved
import com.sollavik.ancode.resources.get_verification_code
import com.sollavik.ancode.resources.login_register
import com.sollavik.ancode.resources.privacy_policy
import com.sollavik.ancode.resources.register_now
import com.sollavik.ancode.resources.user_agreement
import com.sollavik.ancode.testing.AndroidProcess
import com.sollavik.ancode.testing.Windows
import com.sollavik.ancode.vm.notice.NoticeCenter
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.withLock
import java.io.File
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import stubs.band.BandRadio
import stubs.band.VeepooBand
import stubs.band.YuChengBand
import stubs.server.StoredFile
import stubs.server.StubServer
import unnamed.FactoryThreadLocalCompat

/**
 * The program's start (README): the real Application with its Koin modules, the launcher activity
 * resolved from the manifest, the stand-in backend. Screens are drawn to target/screenshots/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class LaunchAppTest {
    private lateinit var server: StubServer
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val started = ArrayList<ActivityController<*>>()

    @Before
    fun startServer() {
        AndroidProcess.start()
        server = StubServer(0).start()
        System.setProperty("ancode.server.url", server.baseUrl)
        // Screens animate without end (the splash among them): frames come one per clock step
        // instead of back to back while the activity is made visible.
        ShadowChoreographer.setPaused(true)
    }

    /** The process ends here: the next test's Application starts Koin and its components again. */
    @After
    @OptIn(DelicateCoilApi::class)
    fun endProcess() {
        // Closed with a last frame, so Compose's frame dispatch doesn't wait on a frame that the reset drops.
        Windows.close(started)
        server.stop()
        stopKoin()
        FactoryThreadLocalCompat.appContext = null
        // the image loader made on this process's context (its caches in the test's own directories) goes with it
        SingletonImageLoader.reset()
        System.clearProperty("ancode.server.version")
        System.clearProperty("ancode.server.apkUrl")
        // set by Application.onCreate for the Android logger; the JVM's other tests log without it
        System.clearProperty("kotlin-logging-to-android-native")
    }

    private fun launch(): ActivityController<MainActivity> {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val resolved = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo.name
        assertEquals(MainActivity::class.java.name, resolved)
        // Made visible step by step: the first frame attaches the window before anything asks for focus.
        return show(Robolectric.buildActivity(MainActivity::class.java, Intent(launcher).setClassName(app, resolved)))
    }

    private fun <A : android.app.Activity> show(controller: ActivityController<A>) =
        controller.also { started += it }.create().start().postCreate(null).resume().visible()

    private fun text(resource: StringResource) = runBlocking { getString(resource) }

    private val global: GlobalViewModel get() = GlobalContext.get().get()

    /** A saved session, as a previous run leaves it, with the keep-alive settings allowed. */
    private fun savedSession(phone: String) {
        val api = GlobalContext.get().get<ServerApi>()
        val vo = runBlocking {
            api.sendVerificationCode(SmsCodeType.LOGIN_OR_REGISTER, phone)
            api.login(LoginDTO(phone.toLong(), server.lastCode(phone))).data!!
        }
        shadowOf(app.getSystemService(Context.POWER_SERVICE) as PowerManager).setIgnoringBatteryOptimizations(app.packageName, true)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        global.setUserInfo(vo.user)
        global.token = vo.token
    }

    @Test
    fun launcherShowsSignInAfterTheSplash() {
        val activity = launch().get()
        Windows.awaitText(text(Res.string.login_register))
        assertTrue("splash released", AppStartupState.isInitialized)
        Windows.screenshot(activity, "start")
        // the sign-in agreement's two links open the terms they name
        openLink(text(Res.string.user_agreement))
        Windows.awaitText(PrivacyPolicyType.REGISTER.desc)
        activity.onBackPressedDispatcher.onBackPressed()
        openLink(text(Res.string.privacy_policy))
        Windows.awaitText(PrivacyPolicyType.USER.desc)
    }

    /** Follows the link labelled [label] in the text shown on screen, as a tap on it does. */
    private fun openLink(label: String) {
        val shown = Windows.await("a link $label") { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.getLinkAnnotations(0, t.length).any { t.substring(it.start, it.end) == label } }
        }.config[SemanticsProperties.Text].first { it.getLinkAnnotations(0, it.length).isNotEmpty() }
        val link = shown.getLinkAnnotations(0, shown.length).single { shown.substring(it.start, it.end) == label }.item as LinkAnnotation.Clickable
        link.linkInteractionListener!!.onClick(link)
        Windows.frames()
    }

    @Test
    fun savedSessionLoadsConfigAndOpensHome() {
        savedSession("13800000101")
        val activity = launch().get()
        Windows.awaitText(text(Res.string.chat_name))
        // the stand-in serves WEB_BASE_URL as its own address
        assertEquals(server.baseUrl.trimEnd('/'), global.getGlobalConfigState().value.webBaseUrl.trimEnd('/'))
        Windows.screenshot(activity, "home")
    }

    /**
     * Device management's "Add device" lists the bands on the air; a tap binds one, which then shows
     * connected beside the band bound before. Disconnect, then Reconnect brings it back
     * connected, and a sync on the new link uploads.
     */
    @Test
    fun addDeviceListsTheBandsOnTheAirAndBindsOne() {
        savedSession("13800000107")
        val api = GlobalContext.get().get<ServerApi>()
        // a band bound before, switched off
        runBlocking { api.bindDevice(BindDeviceDTO("D4:11:22:33:44:77", "Old band", DeviceType.WATCH, Manufacturer.VEEPOO)) }
        val band = VeepooBand("D4:11:22:33:44:66")
        BandRadio(band, YuChengBand("C0:11:22:33:44:66")).use {
            launch()
            Windows.clickText("Device management")
            Windows.awaitText("Old band")
            Windows.clickText(text(Res.string.add_device))
            Windows.awaitText("YC-Ring")
            Windows.clickText(band.name)
            onCard(band.mac, text(Res.string.device_connected))
            assertEquals(setOf("D4:11:22:33:44:77", band.mac), runBlocking { api.list().data!!.map { it.deviceMacAddress }.toSet() })
            // Disconnect, confirmed in the dialog (drawn last), then Reconnect
            onCard(band.mac, text(Res.string.disconnect), tap = true)
            Windows.awaitText(text(Res.string.cancel))
            Windows.tap(Windows.nodes().last { Windows.text(it) == text(Res.string.disconnect) })
            onCard(band.mac, text(Res.string.reconnect), tap = true)
            onCard(band.mac, text(Res.string.device_connected))
            // a sync on the new link uploads
            runBlocking { server.mutex.withLock { server.store.lastUpload.clear() } }
            onCard(band.mac, text(Res.string.sync), tap = true)
            Windows.await("the upload") { server.store.lastUpload.isNotEmpty() }
        }
    }

    /** Waits for the list's card of the band [mac] to show [label]; with [tap], taps it there. */
    private fun onCard(mac: String, label: String, tap: Boolean = false) {
        val card = Windows.await("$label on the card of $mac") { n -> SemanticsActions.OnClick in n.config && Windows.walk(n).any { Windows.text(it) == mac } && Windows.walk(n).any { Windows.text(it) == label } }
        if (tap) Windows.tap(Windows.walk(card).first { Windows.text(it) == label })
    }

    @Test
    fun keepAlivePageHoldsTheSessionUntilBackFindsItAllowed() {
        savedSession("13800000106")
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        launch()
        val back = Windows.await("the keep-alive page's back arrow") { text(Res.string.back) in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // back from the page checks again: both allowed now, so the session goes on to Home
        Windows.tap(back)
        Windows.awaitText(text(Res.string.chat_name))
    }

    @Test
    fun sessionEndedByTheServerReturnsToSignIn() {
        savedSession("13800000102")
        launch()
        Windows.awaitText(text(Res.string.chat_name))
        runBlocking { server.mutex.withLock { server.store.tokens.clear() } }
        // the notice poll's next refresh (every 60 s while signed in) is answered 401
        runBlocking { NoticeCenter.refresh() }
        Windows.awaitText(text(Res.string.login_register))
        assertTrue(global.tokenState.value.isNullOrBlank())
    }

    @Test
    fun newerServerVersionOffersTheUpdate() {
        server.stop()
        System.setProperty("ancode.server.version", "9.9.9")
        server = StubServer(0).start()
        System.setProperty("ancode.server.url", server.baseUrl)
        // the server's package is not one signed like the installed app
        server.store.files["apk"] = StoredFile("ancode.apk", "application/vnd.android.package-archive", "not the app".toByteArray())
        System.setProperty("ancode.server.apkUrl", "${server.baseUrl}files/apk/ancode.apk")
        val activity = launch().get()
        Windows.awaitText("9.9.9")
        assertEquals("9.9.9", global.appUpdateState.value?.version)
        Windows.screenshot(activity, "update")
        // it is downloaded, then refused by the signature check: no installer is started
        Windows.clickText("Update now")
        val end = System.currentTimeMillis() + 30_000
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) Windows.frames().also { Thread.sleep(10) }
        assertEquals(app.getString(com.sollavik.ancode.shared.R.string.install_launch_failed, "APK signature does not match"), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun familyLinkIsHandedToMainActivityWhichOpensTheJoinPage() {
        savedSession("13800000105")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("kangyang://join.app.example/family/join?code=AB12CD")).setPackage(app.packageName)
        val resolved = app.packageManager.queryIntentActivities(link, 0).single().activityInfo.name
        assertEquals(RegisterMainActivity::class.java.name, resolved)
        val entry = Robolectric.buildActivity(RegisterMainActivity::class.java, link).create().get()
        val next = shadowOf(entry).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals("AB12CD", next.getStringExtra("ancode_family_invite_code"))
        assertTrue(entry.isFinishing)
        // MainActivity hands the code on; signed in, the app opens the join page for it
        show(Robolectric.buildActivity(MainActivity::class.java, next))
        Windows.awaitText(text(Res.string.family_join))
    }

    /** The poster the invite page saves to the album, picked on the scan page, opens the group's join page; joining through it works. */
    @Test
    fun invitePosterSavedToTheAlbumIsScannedAndJoined() {
        savedSession("13800000121")
        val api = GlobalContext.get().get<ServerApi>()
        val group = runBlocking { api.create(FamilyCreate("海边的家", true)).data!! }
        val code = runBlocking { api.invite(group.id, 7).data!!.code }
        // the owner opens the group from its invite link, then Invite a new member → Save to album
        val activity = show(Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("ancode_family_invite_code", code))).get()
        Windows.clickText(text(Res.string.family_join_preview_open_group))
        Windows.clickText(text(Res.string.family_invite_new_member))
        Windows.awaitText(text(Res.string.family_invite_save_album))
        Windows.screenshot(activity, "invite") // the window drawn: the poster is what the page last drew
        Windows.clickText(text(Res.string.family_invite_save_album))
        Windows.awaitText(text(Res.string.family_tip_poster_saved))
        val poster = shadowOf(app.contentResolver).updateStatements.single().uri // the album entry the save published
        // another account, back on Home: the scan button (the app bar's last) → Choose from album → the poster
        savedSession("13800000122")
        repeat(3) { activity.onBackPressedDispatcher.onBackPressed(); Windows.frames(30) }
        val bell = Windows.await("the notice bell") { text(Res.string.announcements) in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        Windows.tap(generateSequence(bell) { it.parent }.first { SemanticsActions.OnClick in it.config }.parent!!.children
            .filter { SemanticsActions.OnClick in it.config }.maxBy { it.boundsInRoot.right })
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        Windows.clickText(text(Res.string.family_scan_photo))
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(poster))
        // the group's join page: its notice agreed to, then Join
        Windows.awaitText(group.name)
        Windows.clickText(text(Res.string.family_agree))
        Windows.clickText(text(Res.string.family_join))
        val joiner = server.store.users.values.single { it.phone == "13800000122" }.id
        Windows.await("the second account in the group") { server.store.memberOf(group.id, joiner) != null }
    }

    @Test
    fun inviteLinkRegistersAndOpensMainSignedIn() {
        savedSession("13800000103")
        val inviteCode = server.store.users.values.single { it.phone == "13800000103" }.inviteCode
        global.removeToken()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://web.example/#/invite/$inviteCode")).setPackage(app.packageName)
        val entry = show(Robolectric.buildActivity(RegisterMainActivity::class.java, link)).get()
        Windows.awaitText(text(Res.string.register_now))
        // the register page's agreement link opens the terms it names; their close button comes back
        openLink(text(Res.string.privacy_policy))
        val title = Windows.awaitText(PrivacyPolicyType.USER.desc)
        Windows.tap(generateSequence(title) { it.parent }.firstNotNullOf { bar -> Windows.walk(bar).firstOrNull { SemanticsActions.OnClick in it.config } })
        Windows.awaitText(text(Res.string.register_now))
        Windows.type(0, "13800000104")
        Windows.clickText(text(Res.string.get_verification_code))
        Windows.type(1, awaitCode("13800000104"))
        Windows.tick()
        Windows.clickText(text(Res.string.register_now))
        Windows.await("the new account signed in") { !global.tokenState.value.isNullOrBlank() }
        Windows.await("MainActivity started") { shadowOf(entry).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(entry).nextStartedActivity.component?.className)
        assertTrue("the new account's session is kept", !global.tokenState.value.isNullOrBlank())
    }

    /** The code the stand-in "sent" by SMS once the app's request has arrived. */
    private fun awaitCode(phone: String): String {
        val end = System.currentTimeMillis() + 10_000
        while (server.lastCode(phone) == null && System.currentTimeMillis() < end) {
            Windows.frames()
            Thread.sleep(10)
        }
        return server.lastCode(phone)!!
    }

    /** Profile, from the side menu's header (the signed-in user's nickname); its page shows the masked phone. */
    private fun openProfile(masked: String) {
        Windows.clickText(global.userInfoState.value!!.nickname)
        Windows.awaitText(masked)
        Windows.frames(60) // the page comes in
    }

    /** A red picture in the album, as the picker hands it back. */
    private fun picture(activity: Activity, name: String): Uri = Uri.fromFile(File(activity.cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    })

    /** Waits until the picture [description] names is drawn red (the screen drawn to target/screenshots/[screen].png). */
    private fun awaitDrawn(activity: Activity, screen: String, description: String) = Windows.await("$description drawn") { n ->
        description in n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() &&
            BitmapFactory.decodeFile(Windows.screenshot(activity, screen).path).getPixel(n.boundsInWindow.center.x.toInt(), n.boundsInWindow.center.y.toInt()) == Color.RED
    }

    /** An avatar picked, cropped and uploaded on Edit profile is drawn on the personal center. */
    @Test
    fun anUploadedAvatarIsDrawnOnThePersonalCenter() {
        savedSession("13800000113")
        val activity = launch().get()
        openProfile("138****0113")
        Windows.clickText(global.userInfoState.value!!.nickname)
        Windows.awaitText(text(Res.string.choose_avatar_from_album))
        Windows.frames(60) // the page comes in
        Windows.clickDescription(text(Res.string.avatar))
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picture(activity, "me.png")))
        // the crop's own Save, over the page's, once the picture is decoded
        val save = text(Res.string.save)
        fun saves() = Windows.nodes().filter { n -> SemanticsActions.OnClick in n.config && SemanticsProperties.Disabled !in n.config && n.children.any { Windows.text(it) == save } }
        Windows.await("the crop's save") { _ -> saves().size == 2 }
        Windows.tap(saves().last())
        Windows.await("the avatar uploaded") { _ -> server.store.files.size == 2 && saves().size == 1 }
        Windows.clickText(save)
        Windows.awaitText("138****0113")
        awaitDrawn(activity, "personal-center", text(Res.string.avatar))
    }

    /** Each visit of a page has its own view model. */
    @Test
    fun aTicketGivenFromMyFeedbackIsListedAndSupportOpensEmptyAgain() {
        savedSession("13800000111")
        val activity = launch().get()
        // Profile -> My feedback (empty) -> Give feedback: a ticket with two album photos
        openProfile("138****0111")
        Windows.clickText(text(Res.string.my_feedback))
        val empty = text(Res.string.feedback_empty)
        Windows.awaitText(empty)
        Windows.clickText(text(Res.string.go_feedback))
        Windows.await("the list covered") { _ -> Windows.nodes().none { Windows.text(it) == empty } }
        Windows.type(0, "登录后头像一直不显示，请帮忙看看")
        Windows.clickDescription(text(Res.string.add_image))
        val photos = (1..2).map { picture(activity, "shot$it.png") }
        val picked = ClipData.newRawUri(null, photos[0]).apply { addItem(ClipData.Item(photos[1])) }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().apply { clipData = picked })
        val uploading = text(Res.string.uploading)
        Windows.await("two photos uploaded") { server.store.files.size == 2 && Windows.nodes().none { n -> Windows.text(n) == uploading } }
        Windows.clickText(text(Res.string.submit))
        // back on My feedback, which now lists the ticket
        Windows.await("the ticket in my feedback") { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "登录后头像一直不显示，请帮忙看看" } }
        awaitDrawn(activity, "my-feedback", text(Res.string.image))
        // Support opened again from Profile: an empty form; the next ticket goes without the first one's photos
        activity.onBackPressedDispatcher.onBackPressed()
        Windows.awaitText("138****0111")
        Windows.frames(60)
        Windows.clickText(text(Res.string.support_title))
        Windows.frames(60)
        assertEquals(listOf(""), Windows.nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text })
        Windows.type(0, "第二次反馈：消息提醒没有声音")
        Windows.clickText(text(Res.string.submit))
        Windows.await("the second ticket sent") { server.store.feedbacks.size == 2 }
        assertEquals(listOf(2, 0), server.store.feedbacks.map { it.images.size })
    }

    /** The notice center opened again lists a notice that arrived meanwhile; after signing out the sign-in form is empty. */
    @Test
    @Config(qualifiers = "w411dp-h1600dp-xhdpi") // Profile's last row, Log out, on screen
    fun noticeCenterOpenedAgainShowsTheNewNoticeAndSigningOutLeavesAnEmptyForm() {
        val activity = launch().get()
        // the sign-in form filled in, then signed in as the form does
        Windows.type(0, "13800000112")
        Windows.type(1, "123456")
        Windows.awaitText("13800000112")
        savedSession("13800000112")
        Windows.awaitText(text(Res.string.chat_name))
        val bell = text(Res.string.announcements)
        Windows.clickDescription(bell)
        val title = text(Res.string.notice_center_title)
        Windows.awaitText(title)
        Windows.frames(60)
        activity.onBackPressedDispatcher.onBackPressed()
        Windows.await("the notice center closed") { _ -> Windows.nodes().none { Windows.text(it) == title } }
        val userId = server.store.users.values.single { it.phone == "13800000112" }.id
        runBlocking { server.mutex.withLock { server.store.notify(userId, "周报已生成", "上周周报") } }
        runBlocking { NoticeCenter.refresh() }
        Windows.clickDescription(bell)
        Windows.awaitText("周报已生成")
        // signed out through Profile
        activity.onBackPressedDispatcher.onBackPressed()
        Windows.await("the notice center closed") { _ -> Windows.nodes().none { Windows.text(it) == title } }
        openProfile("138****0112")
        Windows.clickText(text(Res.string.logout))
        Windows.clickText(text(Res.string.confirm))
        Windows.awaitText(text(Res.string.login_register))
        Windows.frames(60) // the sign-in page comes in
        assertEquals(listOf("", ""), Windows.nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text })
    }
}
