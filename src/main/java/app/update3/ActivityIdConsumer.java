/*
 * Casts each accepted object to Integer, so any non-Integer argument throws ClassCastException;
 * nothing is returned or stored.
 */
package app.update3;

import java.util.function.Consumer;

import ru.lanvivik.android.MainActivity;

// The received value is ignored.
public final class ActivityIdConsumer implements Consumer {

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        Integer integer = (Integer) obj;
        int flags = MainActivity.DEFAULT_FLAGS;
    }
}
