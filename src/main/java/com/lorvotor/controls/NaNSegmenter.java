/*
 * Splits a point list into runs of points that can be plotted, dropping any point whose coordinate
 * is NaN or infinite. segments returns a lazy sequence. Each enumeration creates its own
 * SegmentsState, so repeated passes run independently. moveNext is a hand-written state machine
 * that walks the source enumerator. The current run is yielded as a read-only list.
 */
package com.lorvotor.controls;

class NaNSegmenter
{
	public static IEnumerable__1<IList__1<Point>> segments(IList__1<Point> points, UnknownValuePlotting mode)
	{
		return new EnumerableImpl__1<IList__1<Point>>(new TypeInfo(IList__1.class, new TypeInfo[0]))
		{
			@Override
			public IEnumerator getEnumeratorObject()
			{
				return getEnumerator();
			}
			@Override
			public IEnumerator__1<IList__1<Point>> getEnumerator()
			{
				final SegmentsState closure = new SegmentsState();
				closure.points = points;
				closure.mode = mode;
				return new EnumeratorImpl__1<IList__1<Point>>(new TypeInfo(IList__1.class, new TypeInfo[0]))
				{
					private IList__1<Point> current;
					// 0 starts a pass, -2 is terminal, and a return from states 6 and 12 yields a
					// run.
					private int state = 0;
					@Override
					public Object getCurrentObject()
					{
						return current;
					}
					@Override
					public IList__1<Point> getCurrent()
					{
						return current;
					}
					// Yields runs of plottable points; with DONTPLOT a skipped point ends the current run.
					@Override
					public boolean moveNext()
					{
						do
						{
							switch (state)
							{
								case -2:
									return false;
								case 0:
									closure.pointEnumerator = closure.points.getEnumerator();
									closure.curr = new List__1<Point>(new TypeInfo(Point.class));
									// header true means the current run is still empty.
									closure.header = true;
									state = 1;
									break;
								case 1:
									state = 11;
									break;
								case 2:
									state = 3;
									break;
								case 3:
									if (shouldSkip(closure.pointEnumerator.getCurrent()))
										state = 4;
									else
										state = 9;
									break;
								case 4:
									state = 5;
									break;
								case 5:
									// Runs break only under DONTPLOT and only when the run has
									// points, so consecutive bad points never yield empty runs; in
									// other modes bad points are simply dropped.
									if (!closure.header && closure.mode == UnknownValuePlotting.DONTPLOT)
										state = 6;
									else
										state = 8;
									break;
								case 6:
									closure.header = true;
									closure.toReturn = closure.curr;
									closure.curr = new List__1<Point>(new TypeInfo(Point.class));
									// Example: under DONTPLOT, [A, NaN, B] yields [A] here and [B]
									// at the end.
									current = new ReadOnlyCollection__1<Point>(new TypeInfo(Point.class), closure.toReturn);
									state = 7;
									return true;
								case 7:
									state = 8;
									break;
								case 8:
									state = 10;
									break;
								case 9:
									closure.header = false;
									closure.curr.add(closure.pointEnumerator.getCurrent());
									state = 10;
									break;
								case 10:
									state = 11;
									break;
								case 11:
									if (closure.pointEnumerator.moveNext())
										state = 2;
									else
										state = 12;
									break;
								case 12:
									// The final run is always yielded, even when empty; empty
									// input gives one empty list, and [A, NaN] under DONTPLOT
									// gives [A] then [].
									current = new ReadOnlyCollection__1<Point>(new TypeInfo(Point.class), closure.curr);
									state = 13;
									return true;
								case 13:
									state = -2;
									break;
								default:
									break;
							}
						}
						while (state > 0);
						return false;
					}
				};
			}
		};
	}
	private static class SegmentsState
	{
		public IList__1<Point> points;
		public UnknownValuePlotting mode;
		public IEnumerator__1<Point> pointEnumerator;
		public IList__1<Point> curr;
		public IList__1<Point> toReturn;
		public boolean header;
	}
	/**
	 * True for NaN or infinite on either axis.
	 */
	public static boolean shouldSkip(Point p)
	{
		return java.lang.Double.isNaN(p.getX()) || java.lang.Double.isNaN(p.getY()) || java.lang.Double.isInfinite(p.getX()) || java.lang.Double.isInfinite(p.getY());
	}

	public static boolean shouldTake(Point p)
	{
		return !shouldSkip(p);
	}

}
