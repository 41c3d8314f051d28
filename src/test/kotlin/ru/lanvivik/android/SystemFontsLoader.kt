package ru.lanvivik.android

import org.robolectric.nativeruntime.DefaultNativeRuntimeLoader
import org.robolectric.util.TempDirectory
import java.io.File
import java.net.URI
import java.nio.file.Files
import java.util.jar.JarFile

/**
 * Robolectric's native runtime loader, given the system fonts of nativeruntime-dist-compat. The
 * default one copies the first `fonts/` on the class path, and the forwarder package `fonts`
 * (stubs/fonts) puts one ahead of that jar: with no fonts.xml, Typeface's system font map finds
 * no family and native graphics fail to start.
 */
class SystemFontsLoader : DefaultNativeRuntimeLoader() {
    override fun maybeCopyExtraResources(dir: TempDirectory) {
        if (File(System.getProperty(FONT_DIR) ?: return, "fonts.xml").exists()) return
        val jar = javaClass.classLoader.getResource("fonts/fonts.xml")!!.path.substringBefore("!/")
        val fonts = dir.create("system-fonts")
        JarFile(File(URI(jar))).use { zip ->
            for (entry in zip.entries()) if (entry.name.startsWith("fonts/") && !entry.isDirectory)
                zip.getInputStream(entry).use { Files.copy(it, fonts.resolve(entry.name.substringAfter('/'))) }
        }
        System.setProperty(FONT_DIR, "$fonts${File.separator}")
    }

    private companion object {
        const val FONT_DIR = "robolectric.nativeruntime.fontdir"
    }
}
