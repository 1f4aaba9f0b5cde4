// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * What a grid cell model stands for, which decides how the grid asks its adapter for the cell.
 */
enum ModelTypes
{
	CELL,
	SECTIONHEADER,
	SECTIONFOOTER,
	COLUMNHEADER,
	ROWSEPARATOR
}
