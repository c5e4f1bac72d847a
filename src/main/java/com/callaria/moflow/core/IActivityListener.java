package com.callaria.moflow.core;

public interface IActivityListener {
	void OnActivityFocusChanged(boolean hasFocus);
}
