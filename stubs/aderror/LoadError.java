/* Stand-in for the AdMob SDK's load error. */
package aderror;

public class LoadError {
    private final int code;
    private final String message;

    public LoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
