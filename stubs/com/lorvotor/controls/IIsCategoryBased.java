// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

interface IIsCategoryBased
{
	public ICategoryScaler getScaler();
	public IScaler getYScaler();
	public IDetectsCollisions provideCollisionDetector();
	public CategoryMode getCurrentCategoryMode();
	public int getCurrentMode2Index();
	public IBucketizer getBucketizer();
}
