/*
 * Screen-state transform that returns a copy of the given ScreenState carrying the stored percent,
 * plus a status string that a2.c_2.i builds from the fixed download prefix, that percent and a
 * percent sign.
 */
package app.update3;

public final class DownloadProgressUpdate implements v4.c_2 {
    public final int percent;

    public DownloadProgressUpdate(int percent) {
        this.percent = percent;
    }

    @Override
    public final Object h(Object o) {
        ScreenState state = (ScreenState) o;
        int percent = this.percent;
        return ScreenState.copy(state, null, false, false, false, percent,
                a2.c_2.i("Скачиваем обновление: ",
                percent, "%"), false, 0, false, false, false, false, false, false, null, null, null, null, false, null, null,
                false, false, null, null, null, null, false, null, false, false, null, -49, 3);
    }
}
