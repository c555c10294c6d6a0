/*
 * Holds the views of one project row and carries out what its buttons ask for. bind fills the
 * icon, name and package and starts with the options closed, and toggleOptions opens or closes
 * them. openProject, showRenameDialog and confirmDelete start the project screen or build dialogs
 * whose listeners call back into this holder for toasts, the adapter and the manifest and strings
 * helpers used during a rename.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.drabevia.aidemate.ProjectActivity;
import com.drabevia.aidemate.R;
import com.squareup.picasso.Picasso;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProjectViewHolder extends RecyclerView.ViewHolder{
	
	private final ProjectsAdapter adapter;
	/**
	 * Used as the context for the project screen intent, the dialogs, the layout inflater and the
	 * toasts.
	 */
	Activity activity;
	ImageView icon;
	
	TextView nameText;
	TextView packageText;
	LinearLayout buildOption;
	LinearLayout renameOption;
	LinearLayout deleteOption;
	LinearLayout optionsPanel;
	LinearLayout itemPanel;
	
	public ProjectViewHolder(ProjectsAdapter adapter, View itemView, Activity activity) {
		super(itemView);
		this.adapter = adapter;
		this.activity = activity;
		icon = (ImageView)itemView.findViewById(R.id.layoutprojectsitemImageView1);
		nameText = (TextView)itemView.findViewById(R.id.layoutprojectsitemTextView1);
		packageText = (TextView)itemView.findViewById(R.id.layoutprojectsitemTextView2);
		buildOption = (LinearLayout)itemView.findViewById(R.id.optionLinearLayout1);
		renameOption = (LinearLayout)itemView.findViewById(R.id.optionLinearLayout2);
		deleteOption = (LinearLayout)itemView.findViewById(R.id.optionLinearLayout3);
		optionsPanel = (LinearLayout)itemView.findViewById(R.id.optionHorizontalScrollView1);
		itemPanel = (LinearLayout)itemView.findViewById(R.id.itemLinearLayout1);
	}
	
	public void bind(ProjectItem pitem){
		// Picasso loads the icon file off the main thread and fit() scales it to the ImageView's
		// measured size; a null icon path would throw in the File constructor before Picasso is
		// reached.
		Picasso.get().load(new File(pitem.getIconPath())).fit().into(icon);
		nameText.setText(pitem.getName());
		packageText.setText(pitem.getPackageName());
		// Each bind resets the row to closed, because a recycled holder may still show the options
		// it had open for an earlier item.
		optionsPanel.setEnabled(false);
		optionsPanel.setVisibility(View.GONE);
		itemPanel.setVisibility(View.GONE);
	}
	
	public void toggleOptions(){
		// The panel's enabled flag, not its visibility, records whether the options are open;
		// bind, hideOptions and showOptions set both together so they stay in step.
		if(optionsPanel.isEnabled()){
			hideOptions();
		}else{
			showOptions();
		}
	}
	
	private void hideOptions(){
		optionsPanel.setEnabled(false);
		itemPanel.setVisibility(View.GONE);
		optionsPanel.setVisibility(View.GONE);
	}
	
	private void showOptions(){
		optionsPanel.setEnabled(true);
		itemPanel.setVisibility(View.VISIBLE);
		optionsPanel.setVisibility(View.VISIBLE);
	}
	
	public void openProject(ProjectItem pitem){
		// FLAG_ACTIVITY_NEW_TASK starts the project screen in a new task; name, package and icon
		// path travel as the "name", "pname" and "icon" extras.
		activity.startActivity(new Intent(activity, ProjectActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("name", pitem.getName()).putExtra("pname", pitem.getPackageName()).putExtra("icon", pitem.getIconPath()));
	}
	
	void showToast(String message){
		Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
	}
	
	public void showRenameDialog(ProjectItem project){
		final AlertDialog.Builder renameDialog = new AlertDialog.Builder(activity);
		renameDialog.setTitle("Rename App");
		
		// Inflated with a null parent because the dialog supplies the parent, so layout params set
		// on the layout's root are not applied.
		View v = LayoutInflater.from(activity).inflate(R.layout.layout_rename_project, null);
		final EditText nameInput = (EditText) v.findViewById(R.id.layoutrenameprojectEditText1);
		// Prefilled with the current name so the user edits it rather than typing it from scratch.
		nameInput.setText(project.getName());
		renameDialog.setView(v);
		// On Done, RenameProjectListener reads this field and renames the project; Cancel has a
		// null listener, so the dialog simply closes.
		renameDialog.setPositiveButton("Done", new RenameProjectListener(this, nameInput, project));
		renameDialog.setNeutralButton("Cancel", null);
		renameDialog.create().show();
	}
	
	// sets the content of the string resource named labelName to newLabel and returns the rebuilt XML
	String updateAppLabelInStrings(String stringsXml, String labelName, String newLabel){
		// Returns null when there is no resources element or no string entries, when "string" is not
		// an array, or on a JSON error; callers treat null as failure.
		String result = null;
		JSONObject root = new XmlToJsonParser(stringsXml).toJson();
		if(root != null && root.has("resources")){
			JSONObject resources = null;
			try{
				resources = root.getJSONObject("resources");
			}catch(JSONException e){}
			if(resources != null && resources.has("string")){
				try{
					if(resources.get("string") instanceof JSONArray){
						JSONArray strings = resources.getJSONArray("string");
						for(int i = 0; i < strings.length(); i++){
							JSONObject entry = strings.getJSONObject(i);
							// Every entry whose name matches is updated, so duplicate names all
							// get the new label; when none matches, the XML is still rebuilt,
							// written and returned.
							if(entry.has("name") && entry.getString("name").equals(labelName)){
								entry.put("content", newLabel);
							}
						}
						result = new JsonToXmlConverter(root).forceAttribute("/resources/string/name").forceContent("/resources/string/content").toXml();
						// The rebuilt XML is also saved as astrings.xml in the base path before it
						// is returned; RenameProjectListener then strips content tags and writes
						// it into the project's strings.xml.
						FileStore.writeFile(FileStore.getBasePath() + "/astrings.xml", result);
						return result;
					}
					showToast("Invalid XML file :strings.xml");
				}catch(JSONException e){}
			}else{
				showToast("Cannot find any string in strings.xml");
			}
		}else{
			showToast("Invalid XML file :strings.xml");
		}
		return result;
	}
	
	public void confirmDelete(final ProjectItem project){
		final AlertDialog.Builder deleteDialog = new AlertDialog.Builder(activity);
		deleteDialog.setTitle("Confirmation");
		// The message is the msg_delete_project resource text with the project name on the next
		// line.
		deleteDialog.setMessage(activity.getResources().getString(R.string.msg_delete_project) + "\n" + project.getName());
		// Yes runs DeleteProjectListener, which deletes the folder and refreshes the list; No only
		// dismisses.
		deleteDialog.setPositiveButton("Yes", new DeleteProjectListener(this, project));
		deleteDialog.setNeutralButton("No", new DismissDialogListener(this));
		deleteDialog.create().show();
	}
	
	// reads the application label from the manifest JSON, without the "@string/" prefix
	String extractAppLabel(String manifest){
		String label = null;
		try{
			// Expects JSON with manifest, then application, then android:label; bad JSON or any
			// missing key lands in the catch, which shows the exception message and leaves label
			// null.
			label = new JSONObject(manifest).getJSONObject("manifest").getJSONObject("application").getString("android:label");
			// A label such as "@string/app_name" becomes "app_name", the resource name
			// updateAppLabelInStrings looks up; a literal label is returned as it is.
			if(label.contains("@string/")){
				label = label.replace("@string/", "");
			}
		}catch(Exception e){
			showToast(e.getMessage());
		}
		return label;
	}
	
	/**
	 * Static accessor the dialog listeners use to reach the adapter's refresh callback.
	 */
	static ProjectsAdapter getAdapter(ProjectViewHolder holder){
		return holder.adapter;
	}
	
}
