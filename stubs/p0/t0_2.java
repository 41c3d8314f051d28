package p0;

/** The type of Composer.Empty (a private library object) under its R8 name. */
public interface t0_2 {
}
