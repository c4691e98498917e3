/* Stand-in for the consent SDK's form load success listener. */
package e1;

public interface k_2 {
    void b(d_2 form);
}
