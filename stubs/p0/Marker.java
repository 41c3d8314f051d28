package p0;

/** The type of Composer.Empty (a private library object) under an invented name. */
public interface Marker {
}
