package app.update3;

/**
 * Shared stateless instance; when a delivered response is no longer wanted, it is closed so its
 * resources are released.
 */
public final class CloseResponseOnCancel implements v4.f_2 {
    public static final CloseResponseOnCancel INSTANCE = new CloseResponseOnCancel();

    @Override
    public final Object c(Object o, Object o1, Object o2) {
        Throwable cause = (Throwable) o;
        x5.u_2 response = (x5.u_2) o1;
        m4.h_2 context = (m4.h_2) o2;
        w4.j_2.e(cause, "<unused var>");
        w4.j_2.e(response, "unused");
        w4.j_2.e(context, "<unused var>");
        response.close();
        return i4.y_2.a;
    }
}
