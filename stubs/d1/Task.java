/* Stand-in for a finished Play services task: a completion listener is called on the main looper. */
package d1;

import android.os.Handler;
import android.os.Looper;

public final class Task {
    private final boolean successful;

    public Task(boolean successful) {
        this.successful = successful;
    }

    /** Adds a completion listener. */
    public Task b(d_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }

    /** Whether the task succeeded. */
    public boolean m() {
        return successful;
    }
}
