/*
 * One listener shared by a row's build, rename and delete buttons: it tells them apart by
 * comparing the clicked view's id with each button's id and calls the matching holder action for
 * the project it was created with.
 */
package unnamed;

import android.view.View;

class ProjectOptionsClickListener implements View.OnClickListener {
	
	@Override
	public void onClick(View v) {
		final int id = v.getId();
		
		if(id == holder.buildOption.getId()){
			holder.openProject(project);
		}
		if(id == holder.renameOption.getId()){
			holder.showRenameDialog(project);
		}
		if(id == holder.deleteOption.getId()){
			holder.confirmDelete(project);
		}
	}
	
	ProjectOptionsClickListener(ProjectsAdapter adapter, ProjectViewHolder holder, ProjectItem pitem) {
		this.adapter = adapter;
		this.holder = holder;
		this.project = pitem;
	}
	private final ProjectsAdapter adapter;
	private final ProjectViewHolder holder;
	private final ProjectItem project;
}
