package layout;

/** The insets holder that ui.HolderElement reads, under an invented name; the library's element reads the insets itself. */
public final class PaddingHolder {
}
