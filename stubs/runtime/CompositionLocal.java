package runtime;

import java.util.function.Function;

/** Forwarder for androidx.compose.runtime.CompositionLocal under an invented name; view turns a value into the app's forwarder of it. */
public class CompositionLocal implements Composer.Forwarded {
    public final androidx.compose.runtime.CompositionLocal real;
    private final Function<Object, Object> view;

    public CompositionLocal(androidx.compose.runtime.CompositionLocal real, Function<Object, Object> view) {
        this.real = real;
        this.view = view;
    }

    public final Object view(Object value) {
        return view == null ? value : view.apply(value);
    }

    @Override
    public final Object real() {
        return real;
    }
}
