// Stand-in for the CodeView library's callback (under the project's name).
package unnamed;

/**
 * Receives loading, click, language, font-size events.
 */
public interface ProgressCallback {
	void showLoading();

	void hideLoading();

	void onLineClicked(int line, String content);

	void onLanguageDetected(CodeLanguage language, int relevance);

	void onFontSizeChanged(int size);
}
