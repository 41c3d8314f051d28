package b;

/** Forwarder for androidx.activity.ComponentActivity under its R8 name (MainActivity's superclass). */
public class o_2 extends androidx.activity.ComponentActivity {
    /** registerForActivityResult(contract, callback); an ActivityResult reaches the callback as e.b_2 */
    public final a2.o_2 j(androidx.activity.result.ActivityResultCallback callback, f.a_2 contract) {
        return new a2.o_2(registerForActivityResult(contract.real, result -> callback.onActivityResult(
                result instanceof androidx.activity.result.ActivityResult ? new e.b_2((androidx.activity.result.ActivityResult) result) : result)));
    }
}
