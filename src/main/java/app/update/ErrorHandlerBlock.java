/*
 * Handler that receives a Throwable, does not use it, and calls source.d(). Both mode branches do
 * the same thing.
 */
package app.update;

import kotlin.Unit;

public final class ErrorHandlerBlock implements v4.c_2 {

  public final int mode;
  public final b6.j_2 source;

  public ErrorHandlerBlock(b6.j_2 source, int mode) {
    this.mode = mode;
    this.source = source;
  }

  @Override
  public final Object h(Object obj) {
    int i = mode;
    switch (i) {
      case 0:
        // The argument is cast to Throwable in both branches, so any other type throws
        // ClassCastException before source.d() runs.
        Throwable throwable = (Throwable) obj;
        source.d();
        return Unit.INSTANCE;
      default:
        Throwable throwable2 = (Throwable) obj;
        source.d();
        return Unit.INSTANCE;
    }
  }
}
