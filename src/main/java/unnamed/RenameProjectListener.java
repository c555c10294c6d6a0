/*
 * Done-button handler of the rename dialog: it renames the project folder under AppProjects to the
 * trimmed text the user typed, asks for a list refresh, then sets the app label in the renamed
 * project's strings.xml to the new folder name. The label's resource name comes from the manifest
 * through the holder's helpers, and each failing step ends with a toast.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import java.io.File;

class RenameProjectListener implements DialogInterface.OnClickListener {
	
	@Override
	public void onClick(DialogInterface dialogInterface, int which){
		// trim drops surrounding spaces, so "  Demo " renames the folder to Demo.
		File newPath = new File(FileStore.getBasePath() + "/AppProjects/" + nameInput.getText().toString().trim());
		File oldPath = new File(FileStore.getBasePath() + "/AppProjects/" + project.getName());
		
		if(oldPath.exists()){
			// File.renameTo reports failure by returning false rather than by throwing.
			if(oldPath.renameTo(newPath)){
				holder.showToast("Project renamed sucessfully");
				// The refresh runs right after the folder move and before strings.xml is touched,
				// so the list shows the new name even if the label update then fails.
				ProjectViewHolder.getAdapter(holder).refreshCallback.refresh();
				String newManifestPath = newPath.getAbsolutePath().concat("/app/src/main/AndroidManifest.xml");
				
				String manifest = new XmlToJsonParser(FileStore.readFile(newManifestPath)).toString();
				
				if(new File(newManifestPath).exists()){
					String oldLabel = holder.extractAppLabel(manifest);
					String newStringsFile = FileStore.readFile(FileStore.getBasePath() + "/AppProjects/" + newPath.getName() + "/app/src/main/res/values/strings.xml");
					// Text before the first "<resour", such as an XML declaration or comment, is
					// cut off so parsing starts at the resources element.
					newStringsFile = newStringsFile.substring(newStringsFile.indexOf("<resour"));
					// The new label is the renamed folder's name, e.g. Demo, stored under the
					// resource name taken from android:label.
					newStringsFile = holder.updateAppLabelInStrings(newStringsFile, oldLabel, newPath.getName());
					if(newStringsFile != null){
						// Any content tags in the rebuilt XML are removed, leaving the label text
						// directly inside each string element.
						newStringsFile = newStringsFile.replace("<content>", "").replace("</content>", "");
						FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + newPath.getName() + "/app/src/main/res/values/strings.xml", newStringsFile);
						holder.showToast("App renamed successfully");
					}else{
						holder.showToast("Failed to rename app!");
					}
				}else{
					holder.showToast("Manifest file does not exist");
				}
			}else{
				holder.showToast("Failed to rename app");
			}
		}else{
			holder.showToast("Project does not exists");
		}
	}
	
	RenameProjectListener(ProjectViewHolder holder, EditText nameInput, ProjectItem project) {
		this.holder = holder;
		this.nameInput = nameInput;
		this.project = project;
	}
	private final ProjectViewHolder holder;
	private final EditText nameInput;
	private final ProjectItem project;
}
