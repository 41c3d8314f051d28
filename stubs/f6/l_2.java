package f6;

import kotlin.coroutines.CoroutineContext;

/** Forwarder for CoroutineContext.plus under the R8 name of a merged bag: B is plus. */
public class l_2 {
    /** job + dispatcher */
    public static CoroutineContext B(h5.m1_2 job, o5.d_2 dispatcher) {
        return job.job.plus(dispatcher.dispatcher);
    }

    /** dispatcher + job */
    public static CoroutineContext B(o5.d_2 dispatcher, h5.m1_2 job) {
        return dispatcher.dispatcher.plus(job.job);
    }
}
