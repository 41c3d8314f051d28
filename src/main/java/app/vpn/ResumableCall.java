/*
 * Holds job, savedInt, label and result for a ConfigRepository.refresh call. q stores the incoming
 * result, sets the top bit of label without touching its low bits, and calls refresh again with
 * itself.
 */
package app.vpn;

public final class ResumableCall extends o4.c_2 {
    public final ConfigRepository controller;
    public p5.a_2 job;
    public int savedInt;
    public int label;
    public Object result;

    public ResumableCall(ConfigRepository configRepository, o4.c_2 continuation) {
        super(continuation);
        this.controller = configRepository;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.controller.refresh(this);
    }
}
