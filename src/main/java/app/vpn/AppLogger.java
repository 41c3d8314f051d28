package app.vpn;

import android.content.Context;
import android.util.Log;

import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.time.Instant;
import java.util.List;

/**
 * Diagnostic helper that timestamps application log messages and keeps a bounded
 * in-memory log buffer.
 */
public final class AppLogger {

    /**
     * Writes a diagnostic log entry to Android Logcat and stores it in the in-memory log history.
     *
     * @param tag short component/operation tag
     * @param message human-readable diagnostic message
     * @param error optional exception associated with the entry
     */
    public static void log(String tag, String message, Exception error) {
        Intrinsics.checkNotNullParameter(message, "message");
        String b = DiagnosticsReporter.timeFormat.format(Instant.now());
        // The buffered line keeps only the error's class name and message; the stack trace goes to
        // Logcat alone.
        String entry = error != null ? "[" + b + "] [" + tag + "] " + message + " (Error: " + error.getClass().getSimpleName() + ": " + error.getMessage() + ")" : "[" + b + "] [" + tag + "] " + message;
        if(error != null) {
            Log.e(tag, message, error);
        }
        else {
            Log.i(tag, message);
        }
        // The deque is shared with recentLogs. Both lock on the deque itself, so appends and
        // snapshots never interleave.
        ArrayDeque property = DiagnosticsReporter.json;
        synchronized(property) {
            // Keep at most 150 entries.
            if(property.size() >= 150) {
                // Removing the oldest entry before appending keeps the size at 150 once full: 150
                // becomes 149, then 150 again.
                property.removeFirst();
            }
            property.addLast(entry);
        }
    }

    /**
     * Returns a snapshot of the in-memory log buffer.
     */
    public static List<String> recentLogs() {
        ArrayDeque property = DiagnosticsReporter.json;
        synchronized(property) {
            // Copying under the lock gives callers a list that later log calls do not change.
            return CollectionsKt.toList(property);
        }
    }

    /**
     * Returns the process-wide reporter, creating it on first use.
     *
     * @param context caller context
     * @return the shared reporter
     */
    public final DiagnosticsReporter getInstance(Context context) {
        DiagnosticsReporter reporter;
        Intrinsics.checkNotNullParameter(context, "context");
        DiagnosticsReporter cached = DiagnosticsReporter.instance;
        if(cached == null) {
            synchronized(this) {
                // The field is re-read under the lock so two first callers cannot both create a
                // reporter.
                reporter = DiagnosticsReporter.instance;
                if(reporter == null) {
                    // Only the application context is kept, so the shared reporter does not hold
                    // an Activity alive.
                    Context appContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
                    reporter = new DiagnosticsReporter(appContext);
                    DiagnosticsReporter.instance = reporter;
                }
            }
        }
        else {
            reporter = cached;
        }
        return reporter;
    }
}
