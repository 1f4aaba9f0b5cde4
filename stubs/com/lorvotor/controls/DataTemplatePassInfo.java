// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Names one templating pass (passID) and the rendering context it draws into; shared by the
 * measure and render infos of that pass.
 */
public class DataTemplatePassInfo
{
	public Object context;
	public String passID;
}
