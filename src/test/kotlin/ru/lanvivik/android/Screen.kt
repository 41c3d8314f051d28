package ru.lanvivik.android

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.SigningInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.vpn.DiagnosticsReporter
import app.vpn.FakeAndroidKeyStore
import app.vpn.VpnController
import kotlinx.coroutines.job
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowVpnService
import org.robolectric.util.ReflectionHelpers
import ru.lanvivik.vpn.OvertVpnService
import standin.StandInServer
import java.io.File
import java.net.InetAddress
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration

/**
 * The start's host: the server stand-in, then MainActivity under Robolectric on a device with one
 * Wi-Fi network, driven by steps (README "Start"). The host plays the system: it starts the VPN
 * service the app asks for, keeps the VPN consent until a step grants it, and answers permission
 * requests and activities started for a result as a step says.
 */
class Screen(private val log: (String) -> Unit = {}) {
    val app: Application = ApplicationProvider.getApplicationContext()
    val server = StandInServer.start()
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()
    val vm get() = activity.getViewModel()
    val opened = ArrayList<Intent>()
    private var service: ServiceController<OvertVpnService>? = null
    private var answered: Any? = null

    /** Opens the app as the launcher does, with the VPN consent not yet given. */
    fun open(): Screen {
        FakeAndroidKeyStore.install()
        // The default view-model factory keeps the first Application it sees; each test has its own.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory::class.java, "_instance", null)
        // No earlier test's reporter or phase either.
        DiagnosticsReporter.instance = null
        VpnController.setPhase("off", false)
        // At a zero animator scale the power button's endless rotation stops, so the looper can idle.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.action.CONFIRM"))
        oneWifiNetwork(app)
        signedLikeRelease()
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        idle(500)
        return this
    }

    /** Destroys the activity and the service and waits for the view model's jobs. */
    fun close() {
        val vm = vm
        controller.pause().stop().destroy()
        await("ended jobs") { vm.viewModelScope.coroutineContext.job.isCompleted }
        service?.destroy()
        StandInServer.stop()
    }

    /** The installed app carries the certificate of the stand-in's release (tools/standin-apk.sh), as a release build does. */
    private fun signedLikeRelease() {
        val apk = File("target/standin/update").listFiles { f -> f.name.endsWith(".apk") }?.firstOrNull() ?: return
        val signers = app.packageManager.getPackageArchiveInfo(apk.absolutePath, PackageManager.GET_SIGNING_CERTIFICATES)!!.signingInfo!!.apkContentsSigners
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signingInfo = SigningInfo().also { shadowOf(it).setSignatures(signers) }
    }

    /** Runs the main looper (and starts the services the app asked for) until the condition holds. */
    fun await(what: String, timeout: Long = 20_000, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeout
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "no $what on the screen:\n${dump()}" }
            pump()
        }
    }

    fun idle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        do pump() while (System.currentTimeMillis() < end)
    }

    private fun pump() {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
        generateSequence { shadowOf(app).nextStartedService }.forEach { intent ->
            if (intent.component?.className != OvertVpnService::class.java.name) return@forEach log("service: $intent")
            service = service?.withIntent(intent) ?: Robolectric.buildService(OvertVpnService::class.java, intent).create()
            service!!.startCommand(0, 1)
        }
        generateSequence { shadowOf(app).nextStartedActivity }.forEach { opened += it; log("opened: $it ${it.dataString ?: ""}") }
    }

    private fun root(v: View): RootForTest? = v as? RootForTest
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    /** The Compose roots of the activity's window and of the dialogs over it. */
    private fun roots(): List<RootForTest> =
        ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews").mapNotNull(::root)

    /** The merged semantics tree in order: a button's or field's label is its own text. */
    fun nodes(): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        roots().forEach { it.measureAndLayoutForTest(); walk(it.semanticsOwner.rootSemanticsNode) }
        return out
    }

    private fun texts(n: SemanticsNode): List<String> =
        listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            (n.config.getOrNull(SemanticsProperties.Text) ?: emptyList<AnnotatedString>()).map { it.text } +
            (n.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

    fun texts(): List<String> = nodes().flatMap(::texts)

    fun shows(text: String) = texts().any { it.startsWith(text) }

    /** The screen as text: a line per node that shows something, indented by depth, with its controls marked. */
    fun dump(): String = buildString {
        fun walk(n: SemanticsNode, depth: Int) {
            val shown = texts(n)
            val marks = listOfNotNull(
                "field".takeIf { SemanticsActions.SetText in n.config },
                n.config.getOrNull(SemanticsProperties.ToggleableState)?.let { if (it == ToggleableState.On) "on" else "off" },
                "tap".takeIf { SemanticsActions.OnClick in n.config && shown.isNotEmpty() },
                "disabled".takeIf { SemanticsProperties.Disabled in n.config },
            )
            if (shown.isNotEmpty() || marks.isNotEmpty()) appendLine("  ".repeat(depth) + shown.joinToString(" · ") + marks.joinToString("") { " [$it]" })
            n.children.forEach { walk(it, depth + 1) }
        }
        roots().forEach { walk(it.semanticsOwner.rootSemanticsNode, 0) }
    }

    private fun find(text: String, where: (SemanticsNode) -> Boolean): SemanticsNode {
        await("\"$text\"") { nodes().any { n -> where(n) && texts(n).any { it.startsWith(text) } } }
        val matches = nodes().filter { n -> where(n) && texts(n).any { it.startsWith(text) } }
        return matches.firstOrNull { n -> texts(n).any { it == text } } ?: matches.first()
    }

    /** Taps the control that shows the text (or holds it, or the switch beside it), once it is enabled. */
    fun tap(text: String) {
        val clickable = { n: SemanticsNode -> SemanticsActions.OnClick in n.config && SemanticsProperties.Disabled !in n.config }
        val label = find(text) { true }
        var node: SemanticsNode? = label
        while (node != null && !clickable(node)) node = node.parent
        if (node == null) node = label.parent?.children?.firstOrNull { clickable(it) && texts(it).isEmpty() } ?: find(text, clickable)
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle(200)
    }

    /** Types into the field that shows the label (or holds the text). */
    fun type(label: String, value: String) {
        find(label) { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle(200)
    }

    /** Delivers an intent to the running activity, as a link, the tile or the launcher does. */
    fun deliver(intent: Intent) {
        controller.newIntent(intent)
        idle(300)
    }

    /** Answers the activity the app started for a result (the VPN consent, a settings screen). */
    fun result(code: Int) {
        var request: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        await("activity started for a result") { shadowOf(activity).nextStartedActivityForResult?.also { request = it } != null }
        if (request!!.intent.action == "android.net.vpn.action.CONFIRM" && code == Activity.RESULT_OK) ShadowVpnService.setPrepareResult(null)
        if (request!!.intent.action == Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES) shadowOf(app.packageManager).setCanRequestPackageInstalls(code == Activity.RESULT_OK)
        shadowOf(activity).receiveResult(request!!.intent, code, null)
        idle(300)
    }

    /** Answers the app's pending permission request. */
    fun permission(granted: Boolean) {
        await("permission request") { shadowOf(activity).lastRequestedPermission.let { it != null && it !== answered } }
        val request = shadowOf(activity).lastRequestedPermission
        answered = request
        if (granted) shadowOf(app).grantPermissions(*request.requestedPermissions) else shadowOf(app).denyPermissions(*request.requestedPermissions)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
        idle(300)
    }

    /**
     * Confirms the sign-in whose page the app opened last (the Telegram bot's start code or Google's
     * state), through the stand-in's tester endpoint, for the address.
     */
    fun confirm(email: String) {
        val uri = Uri.parse(opened.last { it.action == Intent.ACTION_VIEW }.dataString)
        val id = uri.getQueryParameter("start") ?: uri.getQueryParameter("state")
        val request = HttpRequest.newBuilder(URI("https://localhost/_standin/confirm"))
            .POST(HttpRequest.BodyPublishers.ofString("""{"request_id":"$id","email":"$email"}""")).build()
        log("confirm: " + HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body())
        idle(300)
    }

    /** The last code the stand-in mailed to the address (its log shows it too), once there is one. */
    fun mailed(email: String): String {
        await("mail to $email") { email in server.backend.mailed }
        return server.backend.mailed.getValue(email)
    }

    /** Signs in on the login screen by the code the stand-in mails to the address. */
    fun signInByMail(email: String) {
        server.backend.mailed.remove(email)
        run("tap:Войти по почте;type:Электронная почта=$email;tap:Получить код;type:6-значный код из письма=mail:$email;tap:Войти;wait:Выполнен вход")
    }

    /** Runs the steps, separated by ";" (README "Start"). */
    fun run(steps: String) {
        for (step in steps.split(';').map(String::trim).filter(String::isNotEmpty)) {
            log("> $step")
            val verb = step.substringBefore(':')
            val arg = step.substringAfter(':', "")
            when (verb) {
                "tap" -> tap(arg)
                "type" -> type(arg.substringBefore('='), arg.substringAfter('=').let { if (it.startsWith("mail:")) mailed(it.substring(5)) else it })
                "view" -> deliver(Intent(Intent.ACTION_VIEW, Uri.parse(arg)))
                "action" -> deliver(Intent(arg))
                "tile" -> deliver(Intent().setClass(app, MainActivity::class.java).putExtra("connect_from_tile", true))
                "result" -> result(if (arg == "ok") Activity.RESULT_OK else Activity.RESULT_CANCELED)
                "grant", "deny" -> permission(verb == "grant")
                "confirm" -> confirm(arg.ifEmpty { "tester@service.example" })
                "setting" -> Settings.Global.putString(app.contentResolver, arg.substringBefore('='), arg.substringAfter('='))
                "resume" -> { controller.pause().resume(); idle(300) }
                "wait" -> await("\"$arg\"", 120_000) { shows(arg) }
                "idle" -> idle(arg.toLong())
                else -> error("unknown step $step")
            }
            log(dump())
        }
    }

    /** Draws the window into a PNG (Robolectric's native graphics). */
    fun screenshot(file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        log("screenshot: $file")
    }
}

/** One validated Wi-Fi network whose DNS server is 10.0.0.1. */
fun oneWifiNetwork(app: Application) {
    val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java)).apply { clearAllNetworks() }
    val network = ShadowNetwork.newInstance(1)
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).apply {
        addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    }
    connectivity.addNetwork(network, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, 1, 0, true, true))
    connectivity.setNetworkCapabilities(network, capabilities)
    connectivity.setLinkProperties(network, LinkProperties().apply { setDnsServers(listOf(InetAddress.getByName("10.0.0.1"))) })
}
