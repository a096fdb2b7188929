// Stand-in for the unserved caching call adapter (a modified SmartCache copy): the error its calls report.
package x;

/**
 * A failed call: either the server answered with a non-2xx status (code holds it) or no usable
 * answer arrived (code is 0 and the cause says why).
 */
public class e extends Exception {
    public final int code;

    public e(int code, String message) {
        super(message);
        this.code = code;
    }

    public e(Throwable cause) {
        super(cause == null ? null : cause.getMessage(), cause);
        this.code = 0;
    }
}
