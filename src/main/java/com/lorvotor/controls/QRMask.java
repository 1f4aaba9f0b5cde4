/*
 * Decides which modules a mask pattern flips and scores a module grid with four penalty rules,
 * which getPenalty sums. The grid holds 1 for dark and 0 for light, and the run and block rules
 * skip -2 cells. The grid must be square, because getFeature4 divides by array.length squared and
 * the column scan reads array[j][i] with the row bound.
 */
package com.lorvotor.controls;

class QRMask
{
	public final static int MinMaskIndex = 0;
	public final static int MaxMaskIndex = 7;

	/**
	 * Picks a formula by index and masks the bit when the formula yields zero. Indexes 0 to 6 each
	 * have their own formula, and any other index, including 7, uses the default one. For example,
	 * index 2 masks every position whose j is a multiple of 3.
	 */
	public static boolean shouldMaskTheBit(int index, int i, int j)
	{
		boolean ret = true;
		int res;
		switch (index)
		{
			case 0:
				res = (i + j) & 1;
				break;

			case 1:
				res = i & 1;
				break;

			case 2:
				res = j % 3;
				break;

			case 3:
				res = (i + j) % 3;
				break;

			case 4:
				res = ((i >> 1) + (j / 3)) & 1;
				break;

			case 5:
				res = ((i * j) & 1) + ((i * j) % 3);
				break;

			case 6:
				res = ((((i * j) & 1) + ((i * j) % 3)) & 1);
				break;

			default:
				res = ((i * j % 3) + ((i + j) & 1)) & 1;
				break;
		}

		return res == 0 ? true : false;
	}

	static final int N1 = 3;
	static final int N2 = 3;
	static final int N3 = 40;
	static final int N4 = 10;

	public static int getPenalty(int[][] array)
	{
		return getFeature1(array) + getFeature2(array) + getFeature3(array) + getFeature4(array);
	}

	/**
	 * Penalizes the distance of the dark share from one half, in steps of five percent. For 60
	 * dark modules of 100: 60 - 50 = 10, 10 / 5 = 2, 2 * 10 = 20. The share is cut to an int
	 * before dividing, so 54.9 percent gives 4, 4 / 5 floors to 0, and the penalty is 0.
	 */
	private static int getFeature4(int[][] array)
	{
		int dark = 0;
		for (int i = 0; i < array.length; i++)
		{
			for (int j = 0; j < array[i].length; j++)
			{
				if (array[i][j] == 1)
				{
					dark++;
				}
			}
		}
		int moduleCount = array.length * array.length;
		int result = (int)(((double)(dark) / (double)(moduleCount)) * 100 - 50);
		return (int)(Math.floor(Math.abs((double)result / 5)) * N4);
	}

	/**
	 * Adds 40 for each 1,0,1,1,1,0,1 run in a row or column that has four 0s right after it or,
	 * failing that, four 0s right before it. A match therefore scores at most once per direction.
	 */
	private static int getFeature3(int[][] array)
	{
		int penalty = 0;
		for (int i = 0; i < array.length; i++)
		{
			for (int j = 0; j < array[i].length; j++)
			{
				if (j + 6 < array.length)
				{
					if (array[i][j] == 1 && array[i][j + 1] == 0 && array[i][j + 2] == 1 && array[i][j + 3] == 1 && array[i][j + 4] == 1 && array[i][j + 5] == 0 && array[i][j + 6] == 1)
					{
						if (j + 10 < array.length &&
							array[i][j + 7] == 0 &&
							array[i][j + 8] == 0 &&
							array[i][j + 9] == 0 &&
							array[i][j + 10] == 0)
						{
							penalty += N3;
						}
						else if (j - 4 >= 0 && array[i][j - 1] == 0 && array[i][j - 2] == 0 && array[i][j - 3] == 0 && array[i][j - 4] == 0)
						{
							penalty += N3;
						}
					}
				}

				if (i + 6 < array[i].length)
				{
					if (array[i][j] == 1 && array[i + 1][j] == 0 && array[i + 2][j] == 1 && array[i + 3][j] == 1 && array[i + 4][j] == 1 && array[i + 5][j] == 0 && array[i + 6][j] == 1)
					{
						if (i + 10 < array[i].length &&
							array[i + 7][j] == 0 &&
							array[i + 8][j] == 0 &&
							array[i + 9][j] == 0 &&
							array[i + 10][j] == 0)
						{
							penalty += N3;
						}
						else if (i - 4 >= 0 && array[i - 1][j] == 0 && array[i - 2][j] == 0 && array[i - 3][j] == 0 && array[i - 4][j] == 0)
						{
							penalty += N3;
						}
					}
				}
			}
		}

		return penalty;
	}

	/**
	 * Adds 3 for every 2x2 block of equal values and counts overlapping blocks separately, so a
	 * 3x3 area of one color holds four blocks and scores 12. Blocks whose top-left cell is -2 are
	 * skipped.
	 */
	private static int getFeature2(int[][] array)
	{
		int penalty = 0;
		for (int i = 0; i < array.length - 1; i++)
		{
			for (int j = 0; j < array[i].length - 1; j++)
			{
				if (array[i][j] == -2)
				{
					continue;
				}
				if (array[i][j] == array[i][j + 1] &&
					array[i][j] == array[i + 1][j] &&
					array[i][j] == array[i + 1][j + 1])
				{
					penalty += N2;
				}
			}
		}

		return penalty;
	}

	private static int getFeature1(int[][] array)
	{
		int horizontal = getAdjacentSameColorModules(array, true);
		int vertical = getAdjacentSameColorModules(array, false);
		return horizontal + vertical;
	}

	/**
	 * Scores runs of equal values: reaching length 5 adds 3 and each further module adds 1, so a
	 * run of 7 scores 3 + 1 + 1 = 5. A -2 cell is passed over without ending a run.
	 */
	private static int getAdjacentSameColorModules(int[][] array, boolean horizontal)
	{
		int count = 0;
		int prev = -1;
		for (int i = 0; i < array.length; i++)
		{
			// res restarts at 0 on each line while prev carries over, but the first module then
			// brings res to 1 whether or not it matches, so a run never spans two lines.
			int res = 0;
			for (int j = 0; j < array[i].length; j++)
			{
				int b = horizontal ? array[i][j] : array[j][i];
				if (b == -2)
				{
					continue;
				}

				if (b == prev)
				{
					res++;
					if (res == 5)
					{
						count += N1;
					}
					else if (res > 5)
					{
						count += 1;
					}
				}
				else
				{
					prev = b;
					res = 1;
				}
			}
		}

		return count;
	}
}
