/*
 * Suspension state for a2.m_2.o: it keeps a file and the resume result across suspension, sets
 * label's sign bit, and calls o again with null arguments and itself.
 */
package app.update;

import java.io.File;

public final class CheckUpdateContinuation extends o4.c_2 {

  public File file;
  public Object result;
  public int label;
  public final a2.m_2 owner;

  public CheckUpdateContinuation(a2.m_2 owner, o4.c_2 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object q(Object result) {
    this.result = result;
    label |= Integer.MIN_VALUE;
    return owner.o(null, null, null, this);
  }
}
