/*
 * Same shape as ResumableCall, but for loadState. q keeps the result, sets label's top bit with
 * the low bits unchanged, and re-enters ConfigRepository.loadState with itself.
 */
package app.vpn;

public final class StateResumableCall extends o4.c_2 {
    public final ConfigRepository controller;
    public int label;
    public Object result;

    public StateResumableCall(ConfigRepository configRepository, o4.c_2 continuation) {
        super(continuation);
        this.controller = configRepository;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.controller.loadState(this);
    }
}
