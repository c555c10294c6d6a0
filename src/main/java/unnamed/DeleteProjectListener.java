/*
 * Yes-button handler of the delete confirmation dialog: it closes the dialog, deletes the
 * project's folder under AppProjects when that folder exists and asks the adapter's refresh
 * callback to reload the list, or shows a toast when the folder is missing.
 */
package unnamed;

import android.content.DialogInterface;

class DeleteProjectListener implements DialogInterface.OnClickListener {
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		
		String projectPath = FileStore.getBasePath() + "/AppProjects/" + project.getName();
		
		if(FileStore.exists(projectPath)){
			FileStore.deletePath(projectPath);
			ProjectViewHolder.getAdapter(holder).refreshCallback.refresh();
		}else{
			holder.showToast("Project does not exists!");
		}
	}
	
	DeleteProjectListener(ProjectViewHolder holder, ProjectItem project) {
		this.holder = holder;
		this.project = project;
	}
	private final ProjectViewHolder holder;
	private final ProjectItem project;
}
