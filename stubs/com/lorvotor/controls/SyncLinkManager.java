// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class SyncLinkManager
{
	public static SyncLinkManager instance() { if (_instance == null) _instance = new SyncLinkManager(); return _instance; }
	private static SyncLinkManager _instance;
	public SyncLink getLink(String name) { return null; }
	public void releaseLink(SyncLink link) { }
}
