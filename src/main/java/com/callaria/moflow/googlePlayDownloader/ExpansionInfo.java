/*
 * Immutable record of one expansion file: its version and expected size in bytes; every instance
 * built here is marked active.
 */
package com.callaria.moflow.googlePlayDownloader;

public final class ExpansionInfo
{
	public final boolean active;
	public final int version;
	public final long fileSize;

	ExpansionInfo(int version, long fileSize)
	{
		this.active = true;
		this.version = version;
		this.fileSize = fileSize;
	}
}
