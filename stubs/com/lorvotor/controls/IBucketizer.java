// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

interface IBucketizer
{
	public float[] getBucketizerBucket(int bucketIndex);
	public void getBucketizerBucketInfo(ByRefParam<Integer> firstBucket, ByRefParam<Integer> lastBucket, ByRefParam<Integer> bucketSize, ByRefParam<Double> resolution);
}
