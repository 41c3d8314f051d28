package h5;

import kotlinx.coroutines.CompletableJob;

/** Forwarder for kotlinx.coroutines.CompletableJob under its R8 name: holds the job. */
public final class m1_2 {
    public final CompletableJob job;

    public m1_2(CompletableJob job) {
        this.job = job;
    }
}
