/* Stand-in for the consent SDK's form load failure listener. */
package e1;

public interface j_2 {
    void a(i error);
}
