// Stand-in for a part of the bundled chart library that the first commit lacks: the radial gauge's
// measured label, the same record as the linear graph's.
package com.lorvotor.controls;

class ScaleLabelVisualData extends LinearGraphScaleLabelVisualData
{
}
