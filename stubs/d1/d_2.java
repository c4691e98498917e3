/* Stand-in for a Play services task's completion listener. */
package d1;

public interface d_2 {
    void onComplete(Task task);
}
