/*
 * Runnable whose run method does nothing; the activity it receives is stored but never read.
 */
package unnamed;

import com.drabevia.aidemate.ProjectsActivity;

public class NoOpRunnable implements Runnable {
    
    private final ProjectsActivity activity;
    
    @Override
    public void run() {}

    public NoOpRunnable(ProjectsActivity activity) {
        this.activity = activity;
    }
}
