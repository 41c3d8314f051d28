/*
 * Implements one function object whose behaviour is fixed by the integer kind chosen at
 * construction, and each call runs only the body for that kind on its single argument. Each body
 * casts the argument to the type it expects, so a value of another type throws ClassCastException.
 * The bodies cover offsets around a text cursor, string cleanup and hex formatting, ScreenState
 * updates, Compose semantics setup and a serial descriptor. Several kinds return Unit and do
 * nothing. The only state is the immutable kind, so calls are independent and can run in any
 * order.
 */
package app.lambdas

import android.content.Context
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.role
import app.update3.ScreenState
import app.util.ResultPosition
import app.vpn.AppLogger
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonElement

// Several small lambdas share this class; [kind] picks the body that runs.
class SwitchLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    /**
     * Kinds 0 through 28 each have their own branch, and any other value, such as a negative
     * number, reaches the else branch.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        28 -> {
                val selection = p1 as j0.q0_2
                val text = selection.g.f
                // Only the low 32 bits of selection.f are used as the cursor, so the high bits
                // never affect the offsets.
                val cursorPosition = (selection.f and 0xffffffffL).toInt()

                // Start of the character before the cursor, emoji-aware when available.
                val previousCharStart =
                    if (cursorPosition > 0) {
                        val breakIter = y.j0_2.p()
                        if (breakIter == null) {
                            if (cursorPosition > 0) Character.offsetByCodePoints(text, cursorPosition, -1) else -1
                        } else {
                            // A negative index from the break iterator falls back to stepping one
                            // code point back, so a surrogate pair is still taken whole.
                            val idx = breakIter.b(text, cursorPosition - 1)
                            if (idx >= 0) idx else if (cursorPosition > 0) Character.offsetByCodePoints(text, cursorPosition, -1) else -1
                        }
                    } else {
                        -1
                    }

                if (previousCharStart != -1) {
                    // The first argument is the distance back to the previous character start. For
                    // example, a cursor at 5 with a previous start at 3 gives (2, 0).
                    q2.e_2(
                        (selection.f and 0xffffffffL).toInt() - previousCharStart,
                        0,
                    )
                } else {
                    // A cursor at 0 has no previous character and yields null.
                    null
                }
            }

22 -> {
                val ui = p1 as p0.j1_2
                val context = p0.b_2.p(ui, LocalContext) as Context
                // Devices with the Leanback (TV) system feature get the second value, and all
                // others get the first.
                if (!context.packageManager.hasSystemFeature("android.software.leanback")) {
                    q.b_2.c
                } else {
                    q.e_2.b
                }
            }

2 -> {
                val text = p1 as String
                text.isNotEmpty()
            }

3 -> {
                val text = p1 as String
                // Cap long text at 120 characters, ending with an ellipsis.
                if (text.length > 120) text.take(119).trimEnd() + "…" else text
            }

5 -> {
                "%02x".format(p1 as Byte)
            }

6 -> {
                val ui = p1 as ScreenState
                // Closing the panel resets emailCodeSent to false, while opening it keeps its
                // current value. Every set mask bit keeps the field of ui (ScreenState.copy).
                val now = ui.emailPanelOpen
                ScreenState.copy(ui, null, false, false, false, 0, null, false, 0, false, false, false, false, false,
                    false, ui.screen, null, null, null, false, null, ui.logs, false, false, ui.themeMode, ui.searchQuery,
                    null, null, false, null, !now, if (!now) ui.emailCodeSent else false, null, 0x7fffffff, 2,
                )
            }

7 -> {
                val ui = p1 as ScreenState
                // Sets the diagnostics status and the log snapshot and clears error and loginNotice.
                val logs = AppLogger.recentLogs()
                ScreenState.copy(ui, null, false, false, false, 0, null, false, 0, false, false, false, false, false,
                    false, ui.screen, null, null, null, false,
                    "Журнал скопирован в буфер обмена (" + logs.size + " записей)",
                    logs, false, false, ui.themeMode, ui.searchQuery, null, null, false, null, false, false, null,
                    (0x40000 or 0x200000 or 0x400000).inv(), 1,
                )
            }

19 -> {
                val ui = p1 as p0.j1_2
                val local = p0.b_2.p(ui, LocalContext) as Context
                val density = p0.b_2.p(ui, b2.p1_2.h) as x2.c_2
                val config = p0.b_2.p(ui, o.o0_2.a) as o.n0_2?
                if (config != null) {
                    o.h_2(
                        local,
                        density,
                        config.a,
                        config.b,
                    )
                } else {
                    null
                }
            }

// Kinds 11, 17, 18, 26 and 27 ignore p1 and only return Unit.
11 -> { Unit }

18 -> { Unit }

0 -> {
                val state = p1 as SemanticsPropertyReceiver
                // Compose treats the children of this node as one group when ordering
                // accessibility traversal.
                state.isTraversalGroup = true
                Unit
            }

20 -> {
                val state = p1 as SemanticsPropertyReceiver
                state.progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate
                Unit
            }

21 -> { o.z0_2(p1 as Int) }

25 -> {
                @Suppress("UNCHECKED_CAST")
                val (k, v) = p1 as Map.Entry<String, JsonElement>
                buildString {
                    v5.q_2.a(this, k)
                    append(':')
                    // append(v) writes the JsonElement's toString, placed after the key and a
                    // colon.
                    append(v)
                }
            }

17 -> { Unit }

27 -> { Unit }

23 -> {
                val ui = p1 as ResultPosition
                // Every kindCode except 2 gives true.
                ui.kindCode != 2
            }

13 -> {
                // The node here is never a ParentSemanticsNode, so the cast always fails.
                (p1 as TraversableNode?)
                    ?: throw NullPointerException("null cannot be cast to non-null type androidx.compose.material3.internal.ParentSemanticsNode")
                // A null p1 throws the NullPointerException above, and any other value reaches
                // this throw, so neither kind 12 nor kind 13 returns normally.
                throw ClassCastException()
            }

15 -> {
                (p1 as a2.r0_2).a()
                Unit
            }

1 -> {
                val text = p1 as String
                // Only a leading run of these marks and spaces is removed. For example, "  - *
                // Item   one " becomes "Item one". A tab after a mark, as in "-\tx", survives
                // trimStart and then becomes a leading space, giving " x".
                text.trim().trimStart(
                    '-',
                    '*',
                    '•',
                    '#',
                    ' '
                ).replace(Regex("\\s+"), " ")
            }

26 -> { Unit }

8 -> {
                val state = p1 as SemanticsPropertyReceiver
                state.contentDescription =
                    "Никогда не отключаться при плохом или отсутствующем интернете"
                Unit
            }

9 -> {
                val state = p1 as SemanticsPropertyReceiver
                state.role = Role.Button
                Unit
            }

4 -> {
                "%02x".format(p1 as Byte)
            }

10 -> {
                "%02x".format(p1 as Byte)
            }

14 -> {
                val throwable = p1 as Throwable
                // Returns null when the throwable has no cause.
                throwable.cause
            }

24 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                // Descriptor element indices follow the order of these calls, so reordering them
                // changes which index each name gets.
                builder.element("JsonPrimitive", u5.n_2(p0.y_2(5)))
                builder.element("JsonNull", u5.n_2(p0.y_2(6)))
                builder.element("JsonLiteral", u5.n_2(p0.y_2(7)))
                builder.element("JsonObject", u5.n_2(p0.y_2(8)))
                builder.element("JsonArray", u5.n_2(p0.y_2(9)))
                Unit
            }

12 -> {
                // The node here is never a ParentSemanticsNode, so the cast always fails.
                (p1 as TraversableNode?)
                    ?: throw NullPointerException("null cannot be cast to non-null type androidx.compose.material3.internal.ParentSemanticsNode")
                throw ClassCastException()
            }

16 -> {
                val state = p1 as SemanticsPropertyReceiver
                // Both the label and the Image role are set on the same node, so accessibility
                // services read it as a described image.
                state.contentDescription = "Логотип LanviVik"
                state.role = Role.Image
                Unit
            }

else -> {
                val selection = p1 as j0.q0_2
                val text = selection.g.f
                val cursorPosition = (selection.f and 0xffffffffL).toInt()

                // -1 from this lookup means there is no next character, and the branch then
                // returns null.
                val nextCharEnd =
                    y.j0_2.l(text, cursorPosition)
                if (nextCharEnd != -1) {
                    // The range covers zero characters before the cursor and the distance to the
                    // next character's end after it. For example, a cursor at 4 with an end at 6
                    // gives (0, 2).
                    q2.e_2(
                        0,
                        nextCharEnd - (selection.f and 0xffffffffL).toInt(),
                    )
                } else {
                    null
                }
            }
    }
}
