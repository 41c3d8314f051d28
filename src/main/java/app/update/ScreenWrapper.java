/*
 * Forwards a fixed screen state, screen data, five zero-argument callbacks and three one-argument
 * handlers to VpnScreensKt.accountSettings each time d is called, using obj as the composer and
 * ignoring obj2.
 */
package app.update;

import kotlin.Unit;

public final class ScreenWrapper implements v4.e_2 {

    public final ScreenState screenState;

    public final model.ScreenData screenData;

    public final v4.a_2 firstCallback;

    public final v4.a_2 secondCallback;

    public final v4.c_2 firstHandler;

    public final v4.a_2 thirdCallback;

    public final v4.c_2 secondHandler;

    public final v4.a_2 fourthCallback;

    public final v4.c_2 thirdHandler;

    public final v4.a_2 fifthCallback;

    public final int changedFlags;

    public ScreenWrapper(ScreenState screenState, model.ScreenData screenData, v4.a_2 firstCallback, v4.a_2 secondCallback, v4.c_2 firstHandler, v4.a_2 thirdCallback, v4.c_2 secondHandler, v4.a_2 fourthCallback, v4.c_2 thirdHandler, v4.a_2 fifthCallback, int changedFlags) {
        this.screenState = screenState;
        this.screenData = screenData;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.firstHandler = firstHandler;
        this.thirdCallback = thirdCallback;
        this.secondHandler = secondHandler;
        this.fourthCallback = fourthCallback;
        this.thirdHandler = thirdHandler;
        this.fifthCallback = fifthCallback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        // Arguments follow the constructor's parameter order; several share a type, so swapping
        // two callbacks or two handlers still compiles and the order must be kept by hand.
        // changedFlags | 1 sets the low bit before p0.b_2.u.
        VpnScreensKt.accountSettings(this.screenState, this.screenData, this.firstCallback, this.secondCallback, this.firstHandler, this.thirdCallback, this.secondHandler, this.fourthCallback, this.thirdHandler, this.fifthCallback, (p0.p_2) obj, p0.b_2.u(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
