/*
 * Plain holder pairing an icon drawable resource id with a title string.
 */
package com.seldato.client.main;

public class LastWin {
	
	public 	int     icon;
	public 	String  title;
	
	public LastWin() {
	
	}
	
	public LastWin(int icon, String title) {
		this.icon = icon;
		this.title = title;
	}
	

}
