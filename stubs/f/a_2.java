package f;

/** Forwarder for the R8-merged ActivityResultContracts under its R8 name: 1 StartActivityForResult, 0 RequestPermission. */
public final class a_2 {
    public final androidx.activity.result.contract.ActivityResultContract real;

    public a_2(int kind) {
        real = kind == 1 ? new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()
                : new androidx.activity.result.contract.ActivityResultContracts.RequestPermission();
    }
}
