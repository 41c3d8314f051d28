/*
 * Holds two Slot instances, left and right, created with the object.
 */
package app.holder;

import j.Slot;

public final class SharedPair {
    public final Slot left = new Slot();
    public final Slot right = new Slot();
}
