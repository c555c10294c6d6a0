// Stand-in for the CodeView library's CodeView: shows the code as plain text in the theme's
// colours, with line numbers from the first line number, line wrapping, font size and pinch zoom.
package br.tiagohm.codeview;

import android.content.Context;
import android.graphics.Typeface;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.TextView;

import unnamed.CodeLanguage;
import unnamed.CodeTheme;
import unnamed.ProgressCallback;

/**
 * A TextView in this stub, unlike the library's CodeView, which is a WebView showing highlighted
 * HTML; here the text, size and colours can be read back directly.
 */
public class CodeView extends TextView {
	private ProgressCallback callback;
	private CodeTheme theme;
	private String code;
	private boolean wrapLines, zoomEnabled, lineNumbers;
	private float fontSize = 14;
	private int firstLineNumber = 1;
	private final ScaleGestureDetector scaleDetector;

	public CodeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setTypeface(Typeface.MONOSPACE);
		setMovementMethod(new ScrollingMovementMethod());
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				fontSize = Math.max(6, Math.min(60, fontSize * detector.getScaleFactor()));
				setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
				callback.onFontSizeChanged((int) fontSize);
				return true;
			}
		});
	}

	public CodeView setProgressCallback(ProgressCallback callback) {
		this.callback = callback;
		return this;
	}

	public CodeView setTheme(CodeTheme theme) {
		this.theme = theme;
		return this;
	}

	public CodeView setCode(String code) {
		this.code = code;
		return this;
	}

	public CodeView setWrapLine(boolean wrapLines) {
		this.wrapLines = wrapLines;
		return this;
	}

	public CodeView setFontSize(float fontSize) {
		this.fontSize = fontSize;
		return this;
	}

	public CodeView setZoomEnabled(boolean zoomEnabled) {
		this.zoomEnabled = zoomEnabled;
		return this;
	}

	public CodeView setShowLineNumber(boolean lineNumbers) {
		this.lineNumbers = lineNumbers;
		return this;
	}

	public CodeView setStartLineNumber(int firstLineNumber) {
		this.firstLineNumber = firstLineNumber;
		return this;
	}

	// Plain text: the language picks no highlighting here.
	public CodeView setLanguage(CodeLanguage language) {
		return this;
	}

	// Shows the code with the options set so far.
	public void apply() {
		callback.showLoading();
		String[] lines = (code == null ? "" : code).split("\n", -1);
		String format = "%" + String.valueOf(firstLineNumber + lines.length - 1).length() + "d  ";
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < lines.length; i++) {
			if (i > 0)
				text.append('\n');
			if (lineNumbers)
				text.append(String.format(format, firstLineNumber + i));
			text.append(lines[i]);
		}
		setBackgroundColor(theme.getBackgroundColor());
		setTextColor(theme.getTextColor());
		setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
		setHorizontallyScrolling(!wrapLines);
		setText(text);
		callback.hideLoading();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (zoomEnabled)
			scaleDetector.onTouchEvent(event);
		return super.onTouchEvent(event);
	}
}
