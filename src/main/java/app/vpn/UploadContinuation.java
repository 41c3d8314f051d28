package app.vpn;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspended state of {@link ApiClient#sendRequest}.
 */
public final class UploadContinuation extends ContinuationImpl {

    /**
     * Owner whose suspending call is resumed.
     */
    public final ApiClient uploader;

    /**
     * Result delivered on resumption.
     */
    public Object value;

    /**
     * State-machine label; the sign bit marks a resumed call.
     */
    public int label;

    /**
     * Saved across suspension points.
     */
    public long timestamp;

    /**
     * Saved across suspension points.
     */
    public String host;

    /**
     * Saved across suspension points.
     */
    public String token;

    /**
     * Saved across suspension points.
     */
    public String path;

    /**
     * Creates a continuation for the suspending call.
     *
     * @param uploader owner whose suspending call is resumed
     * @param continuation completion continuation
     */
    public UploadContinuation(ApiClient uploader, ContinuationImpl continuation) {
        super(continuation);
        this.uploader = uploader;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.value = result;
        // The sign bit tells sendRequest that this is a resumption rather than a new request.
        this.label |= Integer.MIN_VALUE;
        // The four nulls are not the original arguments; host, token, path and timestamp above are
        // what survive suspension.
        return this.uploader.sendRequest(null, null, null, null, this);
    }
}
