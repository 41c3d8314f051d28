package m0;

/**
 * Function1 lambdas of UpdateManager, chosen by kind: 1 to 3 shape the release notes into
 * change lines, 4 and 10 format a digest byte as two hex digits.
 */
public final class y1_2 implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public y1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 1: {
                // Trims, drops leading list or heading markers and collapses whitespace runs
                String line = ((String) value).trim();
                int start = 0;
                while (start < line.length() && "-*•# ".indexOf(line.charAt(start)) >= 0) {
                    start++;
                }
                return line.substring(start).replaceAll("\\s+", " ");
            }
            case 2:
                return ((String) value).length() > 0;
            case 3: {
                // At most 120 characters: longer lines keep 119, lose trailing spaces and end in an ellipsis
                String line = (String) value;
                return line.length() <= 120 ? line : line.substring(0, 119).stripTrailing() + "…";
            }
            default:
                return String.format("%02x", (Byte) value);
        }
    }
}
