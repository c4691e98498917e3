/* Stand-in for the consent SDK's form dismissal listener. */
package e1;

public interface c_2 {
    void a();
}
