/* Stand-in for the consent SDK's status request failure listener. */
package e1;

public interface e_2 {
    void a();
}
