/*
 * Wraps a short array as a read-only java.util.Collection whose elements are UShort values,
 * matched on their short data field. Every mutator throws UnsupportedOperationException, while
 * contains, containsAll, size, isEmpty and iterator read the array directly, and both toArray
 * forms hand off to ArrayHelpers.
 */
package lanvimex;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import jvminternal.ArrayHelpers;
import jvminternal.Intrinsics;
import markers.ReadOnlyMarker;

public final class UShortArrayCollection implements Collection, ReadOnlyMarker {
    /**
     * The constructor keeps the caller's array reference as is, so later writes to that array show
     * through size, contains and iteration.
     */
    public final short[] storage;

    public UShortArrayCollection(short[] storage) {
        this.storage = storage;
    }

    @Override // java.util.Collection
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        // Anything that is not a UShort, null included, is reported absent because instanceof is
        // false for it.
        if (!(obj instanceof UShort)) {
            return false;
        }
        short value = ((UShort) obj).data;
        short[] values = this.storage;
        int length = values.length;
        // Linear scan: i ends as the first matching index or is set to -1 on a miss, so the result
        // is just i >= 0. For storage {1, 5} and value 5, i stops at 1 and true is returned.
        int i = 0;
        while (true) {
            if (i >= length) {
                i = -1;
                break;
            }
            if (value == values[i]) {
                break;
            }
            i++;
        }
        return i >= 0;
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        Collection collection = elements;
        // An empty argument returns true before any iteration, even when storage is empty.
        if (collection.isEmpty()) {
            return true;
        }
        // Each element gets its own full scan, so the cost grows as elements times storage length;
        // the first non-UShort or missing value ends the loop with false.
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            if (!(obj instanceof UShort)) {
                return false;
            }
            short value = ((UShort) obj).data;
            short[] values = this.storage;
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    i = -1;
                    break;
                }
                if (value == values[i]) {
                    break;
                }
                i++;
            }
            if (!(i >= 0)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof UShortArrayCollection) && Intrinsics.areEqual(this.storage, ((UShortArrayCollection) obj).storage);
    }

    @Override
    public final int hashCode() {
        int hash;
        // The hash depends on the array contents through Arrays.hashCode.
        hash = Arrays.hashCode(this.storage);
        return hash;
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new ArrayIterator(3, this.storage);
    }

    @Override // java.util.Collection
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final int size() {
        // Size is the array length, so duplicate values each count.
        return this.storage.length;
    }

    @Override // java.util.Collection
    public final Object[] toArray() {
        return ArrayHelpers.toArray(this);
    }

    @Override
    public final String toString() {
        return "UShortArray(storage=" + Arrays.toString(this.storage) + ")";
    }

    @Override // java.util.Collection
    public final <T> T[] toArray(T[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return (T[]) ArrayHelpers.toArray(this, array);
    }
}
