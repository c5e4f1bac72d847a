package com.callaria.moflow;

import android.app.Activity;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import com.callaria.moflow.nativeinterface.CKeyboardNativeInterface;

/**
 * The game's GL view. It also stands in for a text field while the engine wants the soft
 * keyboard: it keeps the text being edited and reports each change to the engine.
 */
public class MoFlowView extends GLSurfaceView {
	private final StringBuilder mText = new StringBuilder();
	private boolean mKeyboardShown = false;
	private boolean mClosedByUser = false;

	public MoFlowView(Context context) {
		super(context);
		setFocusable(true);
		setFocusableInTouchMode(true);
	}

	public void show() {
		mKeyboardShown = true;
		((Activity) getContext()).runOnUiThread(() -> {
			requestFocus();
			inputMethodManager().showSoftInput(this, 0);
		});
	}

	public void hide() {
		mKeyboardShown = false;
		((Activity) getContext()).runOnUiThread(() -> inputMethodManager().hideSoftInputFromWindow(getWindowToken(), 0));
	}

	public void SetText(String text) {
		mText.setLength(0);
		mText.append(text);
	}

	/** Reports, on the engine's thread, a keyboard that the user closed since the last poll. */
	public void poll() {
		if (mClosedByUser) {
			mClosedByUser = false;
			CKeyboardNativeInterface.OnKeyboardClosedItself();
		}
	}

	@Override
	public boolean onCheckIsTextEditor() {
		return mKeyboardShown;
	}

	@Override
	public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
		outAttrs.inputType = InputType.TYPE_CLASS_TEXT;
		outAttrs.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI;
		return new BaseInputConnection(this, false) {
			@Override
			public boolean commitText(CharSequence text, int newCursorPosition) {
				mText.append(text);
				textChanged();
				return true;
			}

			@Override
			public boolean deleteSurroundingText(int beforeLength, int afterLength) {
				mText.setLength(Math.max(0, mText.length() - beforeLength));
				textChanged();
				return true;
			}
		};
	}

	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {
		if (mKeyboardShown && keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
			mKeyboardShown = false;
			mClosedByUser = true;
		}
		return super.onKeyPreIme(keyCode, event);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (!mKeyboardShown) {
			return super.onKeyDown(keyCode, event);
		}
		if (keyCode == KeyEvent.KEYCODE_DEL) {
			if (mText.length() > 0) {
				mText.setLength(mText.length() - 1);
				textChanged();
			}
			return true;
		}
		int unicodeChar = event.getUnicodeChar();
		if (unicodeChar != 0) {
			mText.append((char) unicodeChar);
			textChanged();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void textChanged() {
		CKeyboardNativeInterface.OnUpdateText(mText.toString());
	}

	private InputMethodManager inputMethodManager() {
		return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
	}
}
