/*
 * Tests the update flow against a release directory that `server.updatesDir` points to, covering
 * the check, the banner, the download and hash check, the signer check, the install permission and
 * the restore after restart. `offer` copies the release into a temporary folder and appends
 * property overrides, so a test can change the release without touching the original.
 * `UpdateRulesTest` calls `UpdateManager.parseRelease` and `validateArtifact` directly with built
 * manifests and artifacts, and matches each refusal by its exception message.
 */
package ru.lanvivik.android

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import app.update3.ComposeRobolectricRule
import app.update3.UpdateArtifact
import app.update3.UpdateManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The update job from MainActivity's start against the stand-in's release (tools/standin-apk.sh). */
@RunWith(RobolectricTestRunner::class)
class UpdateScreenTest {
    @get:Rule val compose = ComposeRobolectricRule()
    @get:Rule val temp = TemporaryFolder()
    private val release = File("target/standin/update")

    /**
     * `updatesDir` is set before `open()`, so the check that runs at start already sees this
     * directory. The steps' result is returned, and the screen is closed in `finally`.
     */
    private fun <T> use(dir: File = release, steps: Screen.() -> T): T {
        val s = Screen().also { it.server.updatesDir = dir }.open()
        try {
            return s.steps()
        } finally {
            s.close()
        }
    }

    /** A release dir with the stand-in's APK and release.properties changed by [edit]. */
    private fun offer(vararg edit: Pair<String, String>): File {
        val dir = temp.newFolder()
        // Only files are copied, and `listFiles()!!` fails at once if the release directory is
        // missing.
        release.listFiles()!!.filter { it.isFile }.forEach { it.copyTo(File(dir, it.name)) }
        val props = File(dir, "release.properties")
        // Each pair is appended as a `key=value` line after the original content. The tests rely
        // on these later lines taking effect over the earlier ones.
        props.appendText(edit.joinToString("") { "${it.first}=${it.second}\n" })
        return dir
    }

    private fun Screen.downloaded() {
        tap("Обновить")
        await("verified update") { shows("Обновление проверено") }
    }

    /**
     * A missing `updates` directory gives `listFiles()` null, which becomes an empty list.
     */
    private fun Screen.updateFiles() = File(app.filesDir, "updates").listFiles().orEmpty().toList()

    @Test
    fun checkOffersNewerRelease() = use {
        await("banner") { shows("Обновление 0.5.6") }
        assertTrue(shows("Faster connect"))
    }

    @Test
    fun noOfferWhenNotNewerOrRulesBroken() = use(offer("version_code" to "31", "version" to "0.5.5")) {
        // Version code 31 is not newer, so the check reports the installed version and offers
        // nothing.
        await("check") { vm.uiStateFlow.value.updateStatus == "Установлена актуальная версия (0.5.5)." }
        // A release for another package makes a new, forced check fail, and no update stays
        // offered.
        server.updatesDir = offer("package_name" to "com.example.other")
        vm.checkForUpdates(true)
        await("failed check") { vm.uiStateFlow.value.updateStatus == "Не удалось проверить обновления. Проверьте интернет и повторите." }
        assertEquals(null, vm.uiStateFlow.value.availableUpdate)
        assertFalse(shows("Обновление 0.5.6"))
    }

    @Test
    fun downloadShowsProgressAndVerifiesTheApk() = use {
        downloaded()
        assertEquals(100, vm.uiStateFlow.value.updateProgress)
        // Exactly one file was stored, and it is byte for byte the release APK.
        assertEquals(File(release, "lanvivik-0.5.6.apk").readBytes().toList(), updateFiles().single().readBytes().toList())
        assertTrue(shows("Установить"))
    }

    @Test
    fun fileWithOtherHashIsRefusedAndDeleted() = use(offer()) {
        await("banner") { shows("Обновление 0.5.6") }
        val apk = File(server.updatesDir, "lanvivik-0.5.6.apk")
        // Raising the last byte by one changes the file's hash while the manifest stays the same;
        // a byte of 127 wraps to -128 through `toByte()`. This only edits the copy made by
        // `offer()`.
        apk.writeBytes(apk.readBytes().also { it[it.size - 1] = (it[it.size - 1] + 1).toByte() })
        tap("Обновить")
        await("refusal") { shows("Не удалось скачать или проверить обновление") }
        // The refused download must leave no file behind.
        assertEquals(emptyList<File>(), updateFiles())
    }

    @Test
    fun apkSignedByAnotherKeyIsRefused() = use {
        // Clearing the app's own `signingInfo` leaves nothing for the downloaded APK's signer to
        // match.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signingInfo = null
        tap("Обновить")
        await("refusal") { shows("Не удалось скачать или проверить обновление") }
        assertEquals(emptyList<File>(), updateFiles())
    }

    @Test
    fun installAsksForPermissionThenOpensInstallerThroughFileProvider() = use {
        downloaded()
        tap("Установить")
        assertTrue(shows("Разрешить обновление"))
        tap("Открыть настройки")
        val settings = shadowOf(activity).peekNextStartedActivityForResult().intent
        // Comparing the pairs checks the action and the package URI in one assertion.
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES to "package:ru.lanvivik.android", settings.action to settings.dataString)
        // Returning OK from the settings screen lets the install go on to the installer.
        result(Activity.RESULT_OK)
        // `peek` leaves the intent queued, and the next line takes it off with
        // `nextStartedActivityForResult`.
        await("installer") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val install = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_VIEW to "application/vnd.android.package-archive", install.action to install.type)
        // The installer gets a content URI under the updates authority, with read permission
        // granted, not a file path.
        assertEquals("content://ru.lanvivik.android.updates/updates/" + updateFiles().single().name, install.dataString)
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun downloadedUpdateIsRestoredAfterRestart() {
        // Two `Screen`s in turn: the second finds the file the first stored in `filesDir` and
        // restores it as the pending APK.
        use { downloaded() }
        use {
            await("restored update") { vm.uiStateFlow.value.updateReady }
            assertEquals(updateFiles().single(), vm.pendingApkFile)
            assertTrue(shows("Установить"))
        }
    }

    @Test
    fun dismissHidesTheBanner() = use {
        tap("Закрыть уведомление об обновлении")
        assertFalse(shows("Обновление 0.5.6"))
    }
}

/** The release rules that the check and the verification rest on. */
class UpdateRulesTest {
    private fun manifest(vararg field: Pair<String, Any>): String {
        // `+ field` replaces the defaults that share a key. The values are written as JSON as they
        // stand, which is why string values carry their own quotes.
        val fields = mapOf<String, Any>(
            "schema_version" to 1, "platform" to "\"android\"", "channel" to "\"stable\"", "package_name" to "\"ru.lanvivik.android\"",
            "version_code" to 32, "version" to "\"0.5.6\"", "min_sdk" to 26,
        ) + field
        // Both ABIs share one artifact. Its hash is 64 hex digits built from "ab" repeated 32
        // times.
        val download = """{"url":"https://fernlink.example/downloads/android/a.apk","size":10,"sha256":"${"ab".repeat(32)}"}"""
        // The postfix closes the field list with the `downloads` object, giving one JSON object.
        return fields.entries.joinToString(",", "{", ""","downloads":{"x86_64":$download,"arm64-v8a":$download}}""") { "\"${it.key}\":${it.value}" }
    }

    private fun refused(body: String, abis: List<String> = listOf("x86_64")) =
        runCatching { UpdateManager.parseRelease(body, abis, 35) }.exceptionOrNull()?.message

    @Test
    fun parseReleaseOffersOnlyANewerReleaseThatKeepsTheRules() {
        // With device ABIs x86, arm64-v8a and x86_64, arm64-v8a is chosen over x86_64, although
        // the manifest offers both.
        assertEquals("arm64-v8a", UpdateManager.parseRelease(manifest(), listOf("x86", "arm64-v8a", "x86_64"), 35).artifact.abi)
        // A release that is not newer gives null rather than an error.
        assertEquals(null, UpdateManager.parseRelease(manifest("version_code" to 31, "version" to "\"0.5.5\""), listOf("x86_64"), 35))
        assertEquals("Failed requirement.", refused(manifest("package_name" to "\"com.example.other\"")))
        assertEquals("Failed requirement.", refused(manifest("version" to "\"0.6\"")))
        // With the device at SDK 35, both `min_sdk` 36 and `min_sdk` 24 are refused with the same
        // message.
        assertEquals("Update requires a newer Android version", refused(manifest("min_sdk" to 36)))
        assertEquals("Update requires a newer Android version", refused(manifest("min_sdk" to 24)))
        assertEquals("No compatible update", refused(manifest(), listOf("armeabi-v7a")))
    }

    @Test
    fun validateArtifactTrustsOnlyPlainApkPathsOnTheUpdateHost() {
        // Upper-case hex is accepted in the hash.
        val sha = "AB".repeat(32)
        fun refused(url: String, size: Long = 10, sha256: String = sha, abi: String = "x86_64") =
            runCatching { UpdateManager.validateArtifact(UpdateArtifact(url, size, sha256, abi)) }.exceptionOrNull()?.message
        // A double dot inside the file name is accepted; only a `..` path segment, plain or
        // percent-encoded, is refused below.
        val ok = "https://fernlink.example/downloads/android/a..b.apk"
        assertEquals(null, refused(ok))
        for (url in listOf(
            "http://fernlink.example/downloads/android/a.apk", "https://other.example/downloads/android/a.apk",
            "https://fernlink.example:443/downloads/android/a.apk", "https://u@fernlink.example/downloads/android/a.apk",
            "https://fernlink.example/downloads/a.apk", "https://fernlink.example/downloads/android/a.zip",
            "https://fernlink.example/downloads/android/../a.apk", "https://fernlink.example/downloads/android/%2e%2e/a.apk",
            "https://fernlink.example/downloads/android/a.apk?x=1", "https://fernlink.example/downloads/android/a b.apk",
        )) assertEquals(url, "Untrusted update URL", refused(url))
        assertEquals("Failed requirement.", refused(ok, size = 0))
        // 268435456 bytes (2^28, 256 MiB) is accepted, while zero and one byte more are refused.
        assertEquals(null, refused(ok, size = 268435456))
        assertEquals("Failed requirement.", refused(ok, size = 268435457))
        // Sixty-four characters are not enough: a non-hex hash is refused.
        assertEquals("Failed requirement.", refused(ok, sha256 = "g".repeat(64)))
        // The URL and hash are valid here, yet an artifact with ABI x86 is refused.
        assertEquals("Failed requirement.", refused(ok, abi = "x86"))
    }
}
