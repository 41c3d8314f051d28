/*
 * Forwards Compose runtime calls to the library; both LaunchedEffect forms pass a fixed $changed
 * of 0 rather than the caller's flags.
 */
package p0;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function2;

/** Forwarder for the R8-merged Updater, RecomposeScopeImplKt, SnapshotStateKt and EffectsKt members. */
public final class b_2 {
    private b_2() {
    }

    /** RecomposeScopeImplKt.updateChangedFlags */
    public static int u(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** SnapshotStateKt.mutableStateOf(value, structuralEqualityPolicy()) */
    public static g1_2 o(Object value) {
        return new g1_2(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    /** EffectsKt.LaunchedEffect(key, block) */
    public static void e(Object key, Object composer, Object block) {
        EffectsKt.LaunchedEffect(key, (Function2) block, runtime.Composer.unwrap(composer), 0);
    }

    /** EffectsKt.LaunchedEffect(keys, block) */
    public static void f(Object[] keys, Object block, Object composer) {
        EffectsKt.LaunchedEffect(keys, (Function2) block, runtime.Composer.unwrap(composer), 0);
    }

    /** Updater.set(value, setter) */
    public static void s(Object value, Object composer, Object setter) {
        runtime.ComposeFacade.set(runtime.Composer.unwrap(composer), runtime.Composer.real(value), (Function2) setter);
    }
}
