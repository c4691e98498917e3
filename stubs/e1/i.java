/* Stand-in for the consent SDK's form error. */
package e1;

public final class i {
    private final String message;

    public i(String message) {
        this.message = message;
    }
}
