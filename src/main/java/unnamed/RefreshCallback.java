/*
 * Callback the adapter's owner implements to reload the project list when asked.
 */
package unnamed;

public interface RefreshCallback {
	public void refresh();
}
