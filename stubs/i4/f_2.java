package i4;

/** Forwarder for kotlin.Lazy under its R8 name. */
public interface f_2 extends kotlin.Lazy {
}
