/*
 * Plain holder for an app's display name and package name, set and read through simple accessors.
 */
package unnamed;

public class AppInfo {
	
	String name;
	String packageName;
	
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
}
