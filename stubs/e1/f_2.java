/* Stand-in for the consent SDK's status request success listener. */
package e1;

public interface f_2 {
    void a();
}
