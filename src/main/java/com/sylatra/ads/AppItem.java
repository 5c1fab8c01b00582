package com.sylatra.ads;

/**
 * One app of a feed: its id, name, store link, icon link and package name.
 */
public class AppItem {
	/**
	 * Every field is public and starts null until something sets it.
	 */
	public String id;
	public String name;
	public String appLink;
	public String iconLink;
	public String packageName;
}
