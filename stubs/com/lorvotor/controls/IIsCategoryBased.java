// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

interface IIsCategoryBased extends IHasSingleValueCategory
{
	ICategoryScaler getScaler();
	IScaler getYScaler();
	IDetectsCollisions provideCollisionDetector();
	IFastItemColumn__1<Double> getCategoryValueColumn();
}
