/*
 * Wraps one object chosen by constructor in a target field and tags it with an integer kind. Each
 * constructor fixes the kind and builds the target, either by passing it in or by creating it,
 * such as a sorted set, a thread pool, an HTTP client, a segment array or a keyboard helper. Every
 * method casts target to the type it expects, so a method works only on an instance built by the
 * matching constructor; a mismatch throws ClassCastException. The class also serves as an
 * okhttp3.Dns, where lookup picks the resolving network by kind.
 */
package app.update

import android.graphics.Region
import android.net.Network
import android.os.Build
import android.util.Log
import android.view.View
import android.view.autofill.AutofillManager
import android.view.inputmethod.InputMethodManager
import anim.DecayCurve
import anim.Scheduler
import androidx.profileinstaller.ProfileInstallReceiver
import app.update2.ApkDownloadJob
import app.update3.StateTransform
import app.update3.UpdateArtifact
import app.update3.UpdateManager
import app.update3.loadUpdateManifest
import app.vpn.VpnEngine
import checks.Preconditions
import collector.SlotTable
import diagnostics.TimeSource
import flow.Content
import flow.Resolver
import graphics.GeometryErrors
import graphics.Transform2d
import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import keyboard.KeyboardControllerImpl
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import motion.CubicSegment
import motion.LineSegment
import motion.Path
import motion.PathElement
import motion.Transformer
import net.EventListener
import net.HttpClient
import net.HttpClientBuilder
import netutil.Durations
import netutil.WorkerThreadFactory
import spec.HttpClientFactory
import state.StateFactory
import ui.Callback

class MultiDelegate(val kind: Int, var target: Any?) : okhttp3.Dns
{
    // The Boolean is ignored, so target stays null.
    constructor(kind: Int, target: Boolean) : this(kind, null)

    fun getSegment(index: Int): PathElement?
    {
        when (kind)
        {
            // Kind 23 is built by the (Path, Float, Float) constructor, and an index past the
            // path's size throws.
            23 -> return (target as Array<LineSegment>).get(index)
            24 -> return target as LineSegment
            else -> return target as PathElement?
        }
    }

    fun add2(node: ObservedValue)
    {
        // The attachment check runs before the set is touched, so the add happens only after the
        // node has passed it.
        if (!node.isAttached()) Preconditions.fail("DepthSortedSet.add called on an unattached node")
        (target as DepthSortedSet).add(node)
    }

    fun remove2(node: ObservedValue): Boolean
    {
        if (!node.isAttached()) Preconditions.fail("DepthSortedSet.remove called on an unattached node")
        return (target as DepthSortedSet).remove(node)
    }

    override fun toString(): String
    {
        when (kind)
        {
            0 -> return (target as DepthSortedSet).toString()
            else -> return super.toString()
        }
    }

    constructor(callback: Callback) : this(17, DecayCurve(Scheduler.DEFAULT, callback))

    // Builds one row of segments per interval between consecutive times
    constructor(modes: IntArray, times: FloatArray, points: Array<FloatArray>) : this(21, null)
    {
        // There is one row per interval between consecutive times, so four times give three rows;
        // points needs count + 1 entries, and an empty times array gives a negative size, which
        // makes arrayOfNulls throw.
        val count = times.size - 1
        val segments = arrayOfNulls<Array<CubicSegment?>>(count)
        // mode 3 alternates between the modes selected by 1 and 2
        var lastMode = 1
        var mode = 1
        for (index in 0 until count)
        {
            when (modes[index])
            {
                0 -> mode = 3
                1 ->
                {
                    lastMode = 1
                    mode = lastMode
                }
                2 ->
                {
                    lastMode = 2
                    mode = lastMode
                }
                3 ->
                {
                    // Mode 3 flips between 1 and 2 from the last explicit choice. For example,
                    // modes [1, 3, 3] give 1, 2, 1, and a leading 3 gives 2 because lastMode
                    // starts at 1. Mode 0 sets 3 without changing lastMode, and codes outside 0..5
                    // keep the previous mode.
                    lastMode = if (lastMode != 1) 1 else 2
                    mode = lastMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val start = points[index]
            val end = points[index + 1]
            val startTime = times[index]
            val endTime = times[index + 1]
            // Each segment takes one (x, y) pair from the start and end points, so a 4-float point
            // gives 2 segments, using offsets 0 and 2.
            val pairCount = start.size / 2 + start.size % 2
            val row = arrayOfNulls<CubicSegment>(pairCount)
            for (pair in 0 until pairCount)
            {
                val offset = pair * 2
                row[pair] = CubicSegment(mode, startTime, endTime, start[offset], start[offset + 1], end[offset], end[offset + 1])
            }
            segments[index] = row
        }
        // The target is assigned only after every row has been built.
        target = segments
    }

    constructor(kind: Int) : this(kind, null)
    {
        when (kind)
        {
            // Each kind here creates its own empty holder; any other kind falls through to a
            // DepthSortedSet.
            2 -> target = AtomicReference<Any?>(null)
            5 -> target = LinkedHashSet<Any?>()
            12 -> target = StateFactory.mutableStateOf(false)
            14 -> target = Region()
            18 ->
            {
                target = CopyOnWriteArrayList<Any?>()
                HashMap<Any?, Any?>()
            }
            27 ->
            {
                val builder = HttpClientBuilder()
                val unit = TimeUnit.SECONDS
                // The connect timeout is 8 seconds, the read timeout is 15 seconds and the whole
                // call may take up to 15 minutes, with no redirects followed.
                builder.connectTimeout = Durations.checkDuration(8L, unit)
                builder.readTimeout = Durations.checkDuration(15L, unit)
                builder.callTimeout = Durations.checkDuration(15L, TimeUnit.MINUTES)
                builder.followRedirects = false
                builder.followSslRedirects = false
                target = HttpClient(builder)
            }
            else -> target = DepthSortedSet(DepthComparator.INSTANCE)
        }
    }

    constructor(view: View) : this(20, null)
    {
        // On API 30 and newer, a KeyboardControllerImpl holds the view. Below that, a nested
        // kind-19 MultiDelegate holds it, so its hideKeyboard and requestFocusSafely methods find
        // a View in target.
        if (Build.VERSION.SDK_INT >= 30)
        {
            val controller = KeyboardControllerImpl(19, view)
            controller.view = view
            target = controller
        }
        else
        {
            target = MultiDelegate(19, view)
        }
    }

    // The pool has no core threads and no upper bound. The SynchronousQueue hands each task
    // straight to a thread, so a new thread starts whenever none is idle, and idle threads end
    // after 60 seconds.
    constructor(threadFactory: WorkerThreadFactory) : this(
            1,
            ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory))

    constructor(damping: Float, stiffness: Float, path: Path?) : this(26, null)
    {
        // A non-null path gives a kind-23 array with one segment per path element; otherwise a
        // single kind-24 segment is used. Either one is wrapped in HttpClientFactory as kind 26.
        val spec = if (path != null) MultiDelegate(path, damping, stiffness) else MultiDelegate(damping, stiffness)
        target = HttpClientFactory(spec)
    }

    constructor(path: Path, damping: Float, stiffness: Float) : this(23, null)
    {
        target = Array(path.size()) { index -> LineSegment(damping, stiffness, path.get(index)) }
    }

    constructor(damping: Float, stiffness: Float) : this(24, null)
    {
        target = LineSegment(damping, stiffness, 0.01f)
    }

    override fun logCompressedDiagnostic()
    {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    fun notifyVisibility(view: View, virtualId: Int, isVisible: Boolean)
    {
        // Below API 27 the call does nothing.
        if (Build.VERSION.SDK_INT >= 27)
            (target as AutofillManager).notifyViewVisibilityChanged(view, virtualId, isVisible)
    }

    fun requestFocusSafely()
    {
        val host = target as View? ?: return
        // An editor view, or one in edit mode, requests focus and is used itself. Otherwise the
        // view that currently has focus in the window is used, with the content view as a
        // fallback.
        var view = if (host.isInEditMode || host.onCheckIsTextEditor()) host.requestFocus().let { host } else host.rootView.findFocus()
        if (view == null) view = host.rootView.findViewById(android.R.id.content)
        // The work is posted only when the chosen view's window has focus.
        if (view != null && view.hasWindowFocus()) view.post(androidx.lifecycle.a0_2(8, view))
    }

    override fun onResult(code: Int, data: Any?)
    {
        val s: String
        when (code)
        {
            1 -> s = "RESULT_INSTALL_SUCCESS"
            2 -> s = "RESULT_ALREADY_INSTALLED"
            3 -> s = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> s = "RESULT_NOT_WRITABLE"
            5 -> s = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> s = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> s = "RESULT_IO_EXCEPTION"
            8 -> s = "RESULT_PARSE_EXCEPTION"
            10 -> s = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> s = "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> s = ""
        }
        // Codes 6, 7 and 8 are logged as errors, with data as the Throwable; other codes are
        // logged at debug level, and unknown codes log an empty string. The receiver gets the code
        // after logging.
        if (code != 6 && code != 7 && code != 8) Log.d("ProfileInstaller", s) else Log.e(
                "ProfileInstaller",
                s,
                data as Throwable?)
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    fun translate(dx: Float, dy: Float)
    {
        (target as LayoutNode).currentTransform().translate(dx, dy)
    }

    fun applyOffset(x: Float, y: Float, pivot: Long)
    {
        val transform: Transform2d = (target as LayoutNode).currentTransform()
        // The pivot packs the float bits of x in the high 32 bits and of y in the low 32 bits.
        // Translating to the pivot, rotating and translating back rotates about that point. For a
        // pivot of (10, 20), the steps are translate(10, 20), rotate, then translate(-10, -20).
        val pivotXBits = (pivot shr 32).toInt()
        transform.translate(Float.fromBits(pivotXBits), Float.fromBits(pivot.toInt()))
        transform.rotate(x, y)
        transform.translate(-Float.fromBits(pivotXBits), -Float.fromBits(pivot.toInt()))
    }

    fun setBounds(left: Float, top: Float, right: Float, bottom: Float)
    {
        val node = target as LayoutNode
        val transform = node.currentTransform()
        // The insets are taken from the node's current size. For example, 100x50 with left 10,
        // right 10, top 5 and bottom 5 gives 80x40.
        val width = Float.fromBits((node.size() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((node.size() and 0xffffffffL).toInt()) - (bottom + top)
        // width in the high 32 bits, height in the low 32 bits
        val size = (height.toRawBits().toLong() and 0xffffffffL) or (width.toRawBits().toLong() shl 32)
        // Negative results fail before setSize, and the node is moved by left and top only after
        // it has been resized.
        if (!(Float.fromBits((size shr 32).toInt()) >= 0f && Float.fromBits((size and 0xffffffffL).toInt()) >= 0f))
            GeometryErrors.fail("Width and height must be greater than or equal to zero")
        node.setSize(size)
        transform.translate(left, top)
    }

    override fun computeTime(start: Path, end: Path, velocity: Path): Long
    {
        // These overrides forward to the HttpClientFactory that the kind-26 constructor stores.
        return (target as HttpClientFactory).computeTime(start, end, velocity)
    }

    override fun transform(time: Long, start: Path, end: Path, velocity: Path): Path
    {
        return (target as HttpClientFactory).transform(time, start, end, velocity)
    }

    override fun reverseTransform(time: Long, start: Path, end: Path, velocity: Path): Path
    {
        return (target as HttpClientFactory).reverseTransform(time, start, end, velocity)
    }

    override fun isUnsupported(): Boolean
    {
        target as HttpClientFactory
        return false
    }

    override fun intersect(start: Path, end: Path, velocity: Path): Path?
    {
        return (target as HttpClientFactory).intersect(start, end, velocity)
    }

    suspend fun processItems(list: List<Any>, position: Int): Any?
    {
        return withContext(Dispatchers.IO) {
            // The manifest load runs on the IO dispatcher with this instance passed in, and the
            // list is treated as strings.
            loadUpdateManifest(this@MultiDelegate, list as List<String>, position)
        }
    }
    suspend fun downloadUpdate(artifact: UpdateArtifact, file: File, transform: StateTransform): Any?
    {
        // The artifact is validated before any file is named. The random UUID gives each download
        // a distinct file, and any failure, including cancellation, deletes the partial APK before
        // the exception is rethrown.
        UpdateManager.validateArtifact(artifact)
        val apkFile = File(file, "update-${UUID.randomUUID()}.apk")
        try {
            return withContext(Dispatchers.IO) {
                ApkDownloadJob().downloadUpdate(file, this@MultiDelegate, artifact, apkFile) { transform.invoke(it) }
            }
        } catch (e: Throwable) {
            apkFile.delete()
            throw e
        }
    }
    fun hideKeyboard()
    {
        // A null target makes this a no-op.
        val view = target as View? ?: return
        (view.context.getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    override suspend fun runInstall(content: Content)
    {
        // The collector is released in the finally block, even when the block throws or is
        // cancelled.
        val collector = SlotTable(content, coroutineContext)
        try
        {
            (target as suspend (Content) -> Unit).invoke(collector)
        }
        finally
        {
            collector.release()
        }
    }

    constructor(block: suspend (Content) -> Unit) : this(16, block)

    override fun lookup(hostname: String): List<InetAddress>
    {
        return when (kind)
        {
            // Kind 28 resolves through a fixed Network. Other kinds ask the VpnEngine for its
            // current underlying network each time and throw IOException when there is none.
            28 -> (target as Network).getAllByName(hostname).toList()
            else ->
            {
                val network = (target as VpnEngine).underlyingNetwork
                if (network == null) throw IOException("network_unavailable")
                network.network.getAllByName(hostname).toList()
            }
        }
    }
}
