package unnamed;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;

/**
 * The project's name for the support library's ActionBarDrawerToggle.
 */
public class DrawerToggle extends ActionBarDrawerToggle {

	public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openRes, int closeRes) {
		super(activity, drawerLayout, toolbar, openRes, closeRes);
	}
}
