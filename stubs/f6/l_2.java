package f6;

import kotlin.coroutines.CoroutineContext;

/** Forwarder for R8-merged members (CoroutineContext.plus, material icon getters and an icon cache) under its R8 name: B is plus. */
public class l_2 {
    /** Cache of the app-built Rounded.ArrowBack icon */
    public static o1.e_2 a_3;
    /** Cache of the app-built expand icon of the diagnostics card */
    public static o1.e_2 c;
    /** Cache of the app-built Rounded.PowerSettingsNew icon */
    public static o1.e_2 i;

    /** job + dispatcher */
    public static CoroutineContext B(h5.m1_2 job, o5.d_2 dispatcher) {
        return job.job.plus(dispatcher.dispatcher);
    }

    /** dispatcher + job */
    public static CoroutineContext B(o5.d_2 dispatcher, h5.m1_2 job) {
        return dispatcher.dispatcher.plus(job.job);
    }

    /** Icons.Rounded.Close */
    public static o1.e_2 u() {
        return runtime.Icons.close();
    }

    /** Icons.Rounded.AccountCircle */
    public static o1.e_2 v() {
        return runtime.Icons.accountCircle();
    }

    /** Icons.Rounded.Send */
    public static o1.e_2 w() {
        return runtime.Icons.send();
    }
}
