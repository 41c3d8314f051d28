package e3;

/** Forwarder for androidx.core.content.FileProvider under its R8 name. */
public class b_2 extends androidx.core.content.FileProvider {
}
