@file:JvmName("ComposableFacade")

// Kotlin halves of the forwarders of composables whose JVM names are mangled. Each is non-restartable
// and takes plain types, so Java calls it with the real Composer and $changed 0; the $default masks of
// the app's calls pick the library's defaults.
package runtime

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

private fun Int.bit(index: Int) = this and (1 shl index) != 0

/** TextKt.Text with the parameters R8 kept (text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style) */
@Composable
@NonRestartableComposable
fun text(
    text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, textAlign: Any?,
    lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, mask: Int,
) {
    Text(
        text,
        if (mask.bit(1)) Modifier else b1.p_2.of(modifier),
        if (mask.bit(2)) Color.Unspecified else color(color),
        fontSize = if (mask.bit(4)) TextUnit.Unspecified else textUnit(fontSize),
        fontWeight = if (mask.bit(6)) null else Composer.real(fontWeight) as FontWeight?,
        letterSpacing = if (mask.bit(8)) TextUnit.Unspecified else textUnit(letterSpacing),
        textAlign = if (mask.bit(10)) null else Composer.real(textAlign) as TextAlign?,
        lineHeight = if (mask.bit(11)) TextUnit.Unspecified else textUnit(lineHeight),
        overflow = when { mask.bit(12) || overflow == 1 -> TextOverflow.Clip; overflow == 2 -> TextOverflow.Ellipsis; else -> TextOverflow.Visible },
        softWrap = if (mask.bit(13)) true else softWrap,
        maxLines = if (mask.bit(14)) Int.MAX_VALUE else maxLines,
        minLines = if (mask.bit(15)) 1 else minLines,
        style = if (mask.bit(17)) LocalTextStyle.current else Composer.real(style) as androidx.compose.ui.text.TextStyle,
    )
}

/** IconKt.Icon(imageVector, contentDescription, modifier, tint) */
@Composable
@NonRestartableComposable
fun icon(icon: Any, contentDescription: String?, modifier: Any?, tint: Long, mask: Int) {
    Icon(
        Composer.real(icon) as androidx.compose.ui.graphics.vector.ImageVector,
        contentDescription,
        if (mask.bit(2)) Modifier else b1.p_2.of(modifier),
        if (mask.bit(3)) LocalContentColor.current else color(tint),
    )
}

/** SurfaceKt.Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content) */
@Composable
@NonRestartableComposable
fun surface(
    modifier: Any?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
    border: Any?, content: Any, mask: Int,
) {
    val background = if (mask.bit(2)) MaterialTheme.colorScheme.surface else color(color)
    @Suppress("UNCHECKED_CAST")
    Surface(
        if (mask.bit(0)) Modifier else b1.p_2.of(modifier),
        if (mask.bit(1)) RectangleShape else Composer.real(shape) as androidx.compose.ui.graphics.Shape,
        background,
        if (mask.bit(3)) contentColorFor(background) else color(contentColor),
        if (mask.bit(4)) 0.dp else tonalElevation.dp,
        if (mask.bit(5)) 0.dp else shadowElevation.dp,
        if (mask.bit(6)) null else Composer.real(border) as androidx.compose.foundation.BorderStroke?,
        Composer.content(content) as @Composable () -> Unit,
    )
}

/** AndroidAlertDialog_androidKt.AlertDialog(onDismissRequest, confirmButton, dismissButton, title, text); R8 dropped the mask that defaults the rest */
@Composable
@NonRestartableComposable
@Suppress("UNCHECKED_CAST")
fun alertDialog(onDismissRequest: () -> Unit, confirmButton: Any, dismissButton: Any?, title: Any?, text: Any?) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = Composer.content(confirmButton) as @Composable () -> Unit,
        dismissButton = Composer.content(dismissButton) as (@Composable () -> Unit)?,
        title = Composer.content(title) as (@Composable () -> Unit)?,
        text = Composer.content(text) as (@Composable () -> Unit)?,
    )
}

/** ProgressIndicatorKt.LinearProgressIndicator(progress, modifier); R8 dropped the mask that defaults the rest */
@Composable
@NonRestartableComposable
fun linearProgress(progress: () -> Float, modifier: Any?) {
    LinearProgressIndicator(progress, b1.p_2.of(modifier))
}

/** ProgressIndicatorKt.LinearProgressIndicator(modifier), indeterminate; R8 dropped the mask that defaults the rest */
@Composable
@NonRestartableComposable
fun linearProgress(modifier: Any?) {
    LinearProgressIndicator(b1.p_2.of(modifier))
}
