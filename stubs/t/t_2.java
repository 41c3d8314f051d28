package t;

/** Forwarder for androidx.compose.foundation.layout.ColumnScope under its R8 name. */
public interface t_2 {
}
