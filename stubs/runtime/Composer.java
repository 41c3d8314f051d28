package runtime;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionBase;

/**
 * Adapter over androidx.compose.runtime.Composer under an invented name; p0.p_2 and p0.Owner
 * extend it. The fields the app reads are refreshed after every call.
 */
public class Composer {
    public final androidx.compose.runtime.Composer real;
    public boolean inserting;
    public long compoundKeyHash;

    protected Composer(androidx.compose.runtime.Composer real) {
        this.real = real;
        sync();
    }

    /** Wraps a Composer the runtime hands to app code. */
    public static p0.Owner wrap(Object composer) {
        if (composer instanceof p0.Owner) {
            return (p0.Owner) composer;
        }
        return new p0.Owner((androidx.compose.runtime.Composer) composer);
    }

    /** The real Composer for a library call. */
    public static androidx.compose.runtime.Composer unwrap(Object composer) {
        return composer instanceof Composer ? ((Composer) composer).real : (androidx.compose.runtime.Composer) composer;
    }

    /** A composable lambda for the library: app lambdas get the adapter when the runtime calls them. */
    public static Object content(Object block) {
        if (block == null || block instanceof ComposableLambda) {
            return block;
        }
        if (block instanceof x0.c_2) {
            return ((x0.c_2) block).real;
        }
        return new AppBlock(block);
    }

    /** The library object behind an app-side forwarder (or the value itself). */
    public static Object real(Object value) {
        return value instanceof Forwarded ? ((Forwarded) value).real() : value;
    }

    protected void sync() {
        inserting = real.getInserting();
        compoundKeyHash = real.getCompositeKeyHashCode();
    }

    public final Composer startRestartGroup(int key) {
        real.startRestartGroup(key);
        sync();
        return this;
    }

    public final RecomposeScope endRestartGroup() {
        ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        if (scope == null) {
            return null;
        }
        p0.o1_2 holder = new p0.o1_2();
        scope.updateScope((composer, changed) -> {
            ((Function2) holder.block()).invoke(wrap(composer), changed);
            return kotlin.Unit.INSTANCE;
        });
        return holder;
    }

    public final void startReplaceGroup(int key) {
        real.startReplaceGroup(key);
        sync();
    }

    /** The private ComposerImpl.end(isNode): endNode or endReplaceGroup. */
    public final void end(boolean isNode) {
        if (isNode) {
            real.endNode();
        } else {
            real.endReplaceGroup();
        }
        sync();
    }

    public final void startDefaults() {
        real.startDefaults();
        sync();
    }

    public final void endDefaults() {
        real.endDefaults();
        sync();
    }

    public final boolean defaultsInvalid() {
        return real.getDefaultsInvalid();
    }

    public final void skipToGroupEnd() {
        real.skipToGroupEnd();
        sync();
    }

    /** Argument order of the app: flags first. */
    public final boolean shouldExecute(int flags, boolean changed) {
        return real.shouldExecute(changed, flags);
    }

    public final boolean changed(Object value) {
        return real.changed(value);
    }

    public final boolean changedInstance(Object value) {
        return real.changedInstance(value);
    }

    public final boolean changedBoolean(boolean value) {
        return real.changed(value);
    }

    public final boolean changedLong(long value) {
        return real.changed(value);
    }

    public final boolean changedFloat(float value) {
        return real.changed(value);
    }

    /** Composer.Empty comes back as the app's EmptyMarker. */
    public final Object rememberedValue() {
        Object value = real.rememberedValue();
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? EmptyMarker.INSTANCE : value;
    }

    public final void updateRememberedValue(Object value) {
        real.updateRememberedValue(value);
    }

    /** Reads a local; app-side locals turn the value into the app's view of it. */
    public final Object consume(Object local) {
        if (local instanceof CompositionLocal) {
            CompositionLocal appLocal = (CompositionLocal) local;
            return appLocal.view(real.consume(appLocal.real));
        }
        return real.consume((androidx.compose.runtime.CompositionLocal) local);
    }

    public final p0.j1_2 currentCompositionLocalMap() {
        return new p0.j1_2(real.getCurrentCompositionLocalMap());
    }

    public final void startReusableNode() {
        real.startReusableNode();
        sync();
    }

    public final void createNode(kotlin.jvm.functions.Function0 factory) {
        real.createNode(factory);
        sync();
    }

    public final void useNode() {
        real.useNode();
        sync();
    }

    /** An app-side forwarder that stands for one library object. */
    public interface Forwarded {
        Object real();
    }

    /** A real ColumnScope or RowScope as the app's t.t_2 / t.n0_2, for contents that cast their scope */
    static final class LayoutScope implements t.t_2, t.n0_2, Forwarded {
        final Object real;

        LayoutScope(Object real) {
            this.real = real;
        }

        static Object of(Object scope) {
            return scope instanceof androidx.compose.foundation.layout.ColumnScope
                    || scope instanceof androidx.compose.foundation.layout.RowScope ? new LayoutScope(scope) : scope;
        }

        @Override
        public Object real() {
            return real;
        }
    }

    /** An app lambda handed to the runtime as composable content: the Composer argument is wrapped. */
    static final class AppBlock implements FunctionBase, Function2, Function3, Function4 {
        final Object block;

        AppBlock(Object block) {
            this.block = block;
        }

        @Override
        public int getArity() {
            if (block instanceof FunctionBase) {
                return ((FunctionBase) block).getArity();
            }
            return block instanceof Function4 ? 4 : block instanceof Function3 ? 3 : 2;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return ((Function2) block).invoke(wrap(composer), changed);
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            return ((Function3) block).invoke(LayoutScope.of(scope), wrap(composer), changed);
        }

        @Override
        public Object invoke(Object first, Object scope, Object composer, Object changed) {
            return ((Function4) block).invoke(first, scope, wrap(composer), changed);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof AppBlock && ((AppBlock) other).block.equals(block);
        }

        @Override
        public int hashCode() {
            return block.hashCode();
        }
    }
}
