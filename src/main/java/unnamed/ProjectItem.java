/*
 * Model for one project row: its folder name, package name and icon file path, read by
 * ProjectViewHolder when binding and by the dialogs that open, rename or delete the project.
 */
package unnamed;

public class ProjectItem{
	String name;
	String packageName;
	String iconPath;
	
	boolean visible;
	
	public void setName(String name){
		this.name = name;
	}
	
	public String getName(){
		return this.name;
	}
	
	public void setPackageName(String name){
		this.packageName = name;
	}
	
	public String getPackageName(){
		return this.packageName;
	}
	
	public void setIconPath(String path){
		this.iconPath = path;
	}
	
	public String getIconPath(){
		return this.iconPath;
	}
	
	public void setSelected(boolean isVisible){
		this.visible = isVisible;
	}
	
}
