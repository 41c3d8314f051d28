package node;

/** The R8 outline of the compound-key-hash update of an emitted node under an invented name. */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static void applyKeyHash(int hash, Object composer, int value, Object setter) {
        a2.c_2.p(hash, composer, value, setter);
    }
}
