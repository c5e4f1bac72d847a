package com.callaria.moflow.core;

import android.content.Context;

/**
 * Finds resources by name, for code that names them at run time (the engine, the downloader
 * screen). Setup gives the context that the short forms use.
 */
public final class ResourceLookup {
	private static Context msContext;

	public static void Setup(Context context) {
		msContext = context.getApplicationContext();
	}

	public static boolean exists(String packageName, ResourceType type, String name) {
		return msContext.getResources().getIdentifier(name, type.typeName, packageName) != 0;
	}

	public static int getResourceId(Context context, ResourceType type, String name) {
		return context.getResources().getIdentifier(name, type.typeName, context.getPackageName());
	}

	public static int getResourceId(ResourceType type, String name) {
		return getResourceId(msContext, type, name);
	}
}
