/*
 * Suspension frame for the owner's o method. q saves the resumed result, sets the top bit of label
 * while keeping its low bits, and calls owner.o again with three null arguments and this frame.
 */
package app.update3;

import java.io.File;

public final class StepContinuation extends o4.c_2 {
    public File savedFile;
    public Object result;
    public int label;
    public final a2.m_2 owner;

    public StepContinuation(a2.m_2 owner, o4.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.o(null, null, null, this);
    }
}
