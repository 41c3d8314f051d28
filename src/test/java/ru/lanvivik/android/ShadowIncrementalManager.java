package ru.lanvivik.android;

import java.io.FileDescriptor;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Lets the platform's APK signature check read the file with pread: its memory-mapped reader builds a
 * DirectByteBuffer, which the JVM does not let Robolectric's Android classes do.
 */
@Implements(className = "android.os.incremental.IncrementalManager", isInAndroidSdk = false)
public class ShadowIncrementalManager {
    @Implementation
    protected static boolean isIncrementalFileFd(FileDescriptor fd) {
        return true;
    }
}
