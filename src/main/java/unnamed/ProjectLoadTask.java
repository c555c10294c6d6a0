/*
 * Loads the project list off the main thread. Before the work it shows the progress bar and hides
 * the list. The background step asks the activity to load the projects. Afterwards it swaps
 * visibility back and sets up the list.
 */
package unnamed;

import android.os.AsyncTask;
import android.view.View;

import com.drabevia.aidemate.ProjectsActivity;

public class ProjectLoadTask extends AsyncTask<String, String, String> {
    private final ProjectsActivity activity;
    
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        ProjectsActivity.getProgressBar(activity).setVisibility(View.VISIBLE);
        ProjectsActivity.getRecyclerView(activity).setVisibility(View.GONE);
    }

    /**
     * Runs on the worker thread through doInBackground. It returns null, so onLoadFinished
     * receives no data from it.
     */
    protected String doWork(String[] params) {
        ProjectsActivity.triggerLoadProjects(activity);
        return null;
    }

    protected void onLoadFinished(String result) {
        super.onPostExecute(result);
        ProjectsActivity.getProgressBar(activity).setVisibility(View.GONE);
        ProjectsActivity.getRecyclerView(activity).setVisibility(View.VISIBLE);
        ProjectsActivity.triggerSetupRecyclerView(activity);
    }

    public ProjectLoadTask(ProjectsActivity activity) {
        this.activity = activity;
    }

    @Override
    protected String doInBackground(String... params) {
        return doWork(params);
    }

    @Override
    protected void onPostExecute(String result) {
        onLoadFinished(result);
    }
}
