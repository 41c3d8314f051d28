/*
 * Provides the single shared Unit instance, whose text is kotlin.Unit.
 */
package lanvimex;

public final class Unit {

    public static final Unit INSTANCE = new Unit();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
