/*
 * Consumer whose accept casts its argument to Integer, so a non-Integer value throws
 * ClassCastException, and then only reads MainActivity.NO_FLAGS.
 */
package app.update;

import java.util.function.Consumer;

import ru.lanvivik.android.MainActivity;

public final class MainActivityIntegerConsumer implements Consumer {
    @Override
    public final void accept(Object p1) {
        // The value is ignored
        Integer it = (Integer) p1;
        int result = MainActivity.NO_FLAGS;
    }
}
