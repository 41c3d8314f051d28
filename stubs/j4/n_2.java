package j4;

import java.util.Enumeration;
import java.util.Iterator;

/** Forwarder for the iterator of kotlin.collections.CollectionsKt.iterator(Enumeration) under its R8 name. */
public final class n_2 implements Iterator {
    public final Iterator real;

    public n_2(Enumeration enumeration) {
        real = kotlin.collections.CollectionsKt.iterator(enumeration);
    }

    @Override
    public boolean hasNext() {
        return real.hasNext();
    }

    @Override
    public Object next() {
        return real.next();
    }
}
