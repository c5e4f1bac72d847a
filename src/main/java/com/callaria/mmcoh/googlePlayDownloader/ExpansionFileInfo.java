/*
 * Immutable record of an expansion file's version and byte size; valid is always true once
 * constructed.
 */
package com.callaria.mmcoh.googlePlayDownloader;

public final class ExpansionFileInfo {
	public final boolean valid;
	public final int version;
	public final long fileSize;
	
	ExpansionFileInfo(int version, long fileSize) {
		valid = true;
		this.version = version;
		this.fileSize = fileSize;
	}
}
