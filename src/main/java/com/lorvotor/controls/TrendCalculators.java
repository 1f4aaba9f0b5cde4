/*
 * Produces lazy series from a sequence of doubles: weighted, exponential, modified, cumulative and
 * simple moving averages, a moving sum, and a moving standard deviation. Each public method
 * returns an enumerable whose getEnumerator builds a fresh closure object to hold the running
 * state. It then returns an enumerator whose moveNext is a switch-driven state machine that
 * resumes where the previous call stopped. Each input element yields one output. In all but sTDEV,
 * a NaN input leaves the running figure unchanged and repeats the last output, which is NaN before
 * any real value. sTDEV reuses sMA, enumerating the source a second time in step with its own
 * pass.
 */
package com.lorvotor.controls;

/**
 * Holds only static factory methods and keeps no state between calls; all running state lives in
 * the closure built for each enumeration.
 */
class TrendCalculators
{
	// Weighted moving average
	public static IEnumerable__1<Double> wMA(final IEnumerable__1<Double> sequence, final int period)
	{
		// Running state for one enumeration of wMA. buffer is a ring of the last period raw
		// values, addressed by cursor, and total is their sum. numerator is the weighted sum, with
		// the newest value weighted period and the oldest 1. weightsum is the sum of the weights
		// in use and reaches period*(period+1)/2 once the window is full. index counts only
		// non-NaN inputs.
		class WeightedMovingAverageClosure
		{
			public int period;
			public IEnumerable__1<Double> sequence;
			public double[] buffer;
			public IEnumerator__1<Double> en;
			public int cursor;
			public int index;
			public double total;
			public double numerator;
			public double value;
			public double weightsum;
			public double wma;
		}

		return new EnumerableImpl__1<Double>(new TypeInfo(Double.class))
		{
			@Override
			public IEnumerator getEnumeratorObject()
			{
				return getEnumerator();
			}

			@Override
			public IEnumerator__1<Double> getEnumerator()
			{
				// A new closure per getEnumerator call keeps separate enumerations of the same
				// result from sharing a buffer or running sums.
				final WeightedMovingAverageClosure closure = new WeightedMovingAverageClosure();
				closure.sequence = sequence;
				closure.period = period;

				return new EnumeratorImpl__1<Double>(new TypeInfo(Double.class)) {

				// Last yielded value; it stays null until the first successful moveNext.
				private Double current;

				// Resume point for moveNext: 0 before the first call and -2 once the source is
				// exhausted, after which every call falls to the default branch and returns false.
				private int state = 0;

				@Override
				public Object getCurrentObject()
				{
					return (Object)getCurrent();
				}
				@Override
				public Double getCurrent()
				{
					return current;
				}

				@Override
				public boolean moveNext()
				{
					// Each pass runs one state. continue moves on without returning, and only the
					// yield state returns true.
					loop:
					while (true)
					{
						switch (state)
						{
							case 0:
								// States 0 to 4 allocate the ring and write 0 into each slot. A
								// negative period throws NegativeArraySizeException here. A period
								// of zero throws ArithmeticException at index % period on the
								// first non-NaN input.
								closure.buffer = new double[closure.period];
								closure.index = 0;
								state = 1;
								continue;
							case 1:
								closure.index = 0;
								state = 4;
								continue;
							case 2:
								closure.buffer[closure.index] = 0;
								state = 3;
								continue;
							case 3:
								closure.index++;
								state = 4;
								continue;
							case 4:
								if (closure.index < closure.period)
								{
									state = 2;
									continue;
								}
								state = 5;
								continue;
							case 5:
								// Everything starts as NaN, so outputs before the first real value
								// are NaN; state 11 overwrites all four on that value.
								closure.total = (closure.numerator = (closure.weightsum = (closure.wma = Double.NaN)));
								closure.index = 0;
								state = 6;
								continue;
							case 6:
								// The source enumerator is opened only on the first moveNext, so
								// building the enumerable or enumerator reads nothing.
								closure.en = closure.sequence.getEnumerator();
								state = 18;
								continue;
							case 7:
								closure.value = closure.en.getCurrent();
								state = 8;
								continue;
							case 8:
								// A NaN input skips every update and goes straight to the yield,
								// repeating the previous wma. It does not advance index, so NaN
								// gaps do not shift the window.
								if (!Double.isNaN(closure.value))
								{
									state = 9;
									continue;
								}
								state = 16;
								continue;
							case 9:
								// Slot of the value leaving the window; state 15 also stores the
								// new value here.
								closure.cursor = closure.index % closure.period;
								state = 10;
								continue;
							case 10:
								if (closure.index == 0)
								{
									state = 11;
									continue;
								}
								state = 12;
								continue;
							case 11:
								{
								// On the first real value the weight is 1, so numerator, total and
								// wma all equal that value.
								closure.wma = (closure.numerator = (closure.total = (closure.weightsum = 1.0) * closure.value));
								state = 15;
								continue;
								}
							case 12:
								if (closure.index < closure.period)
								{
									state = 13;
									continue;
								}
								state = 14;
								continue;
							case 13:
								{
								// While the window fills, the new value gets weight index+1, so
								// weights run 1, 2, ... up to period. With period 3 and inputs 2
								// then 4, weightsum goes from 1 to 3, numerator from 2 to 2+2*4 =
								// 10, and wma becomes 10/3.
								closure.weightsum += closure.index + 1;
								closure.total += closure.value;
								closure.numerator += (closure.index + 1) * closure.value;
								closure.wma = closure.numerator / closure.weightsum;
								state = 15;
								continue;
								}
							case 14:
								{
								// Once the window is full, every older weight drops by one, which
								// subtracts total, and the new value enters at weight period; the
								// oldest value falls from weight 1 to 0. This must run before
								// total changes, because it needs the sum that still includes the
								// oldest value. With period 2 and inputs 1, 2, 3, the numerator
								// becomes 5 + 2*3 - 3 = 8 and wma = 8/3.
								closure.numerator = closure.numerator + closure.period * closure.value - closure.total;
								closure.wma = closure.numerator / closure.weightsum;
								// Swaps the oldest value, still held at buffer[cursor], for the
								// new one; weightsum no longer changes from here on.
								closure.total = closure.total + closure.value - closure.buffer[closure.cursor];
								state = 15;
								continue;
								}
							case 15:
								{
								// Overwrites the oldest slot only after state 14 has read it.
								closure.buffer[closure.cursor] = closure.value;
								closure.index++;
								state = 16;
								continue;
								}
							case 16:
								{
								// Yields even for a NaN input, which keeps outputs one to one with
								// inputs.
								current = closure.wma;
								state = 17;
								return true;
								}
							case 17:
								state = 18;
								continue;
							case 18:
								// Resumes here after each yield; when the source runs out, the
								// enumerator moves to -2 and reports false.
								if (closure.en.moveNext())
								{
									state = 7;
									continue;
								}
								state = 19;
								continue;
							case 19:
								state = -2;
								break loop;
							default:
								break loop;
						}
					}
					return false;
				}

				};
			}
		};
	}

	// Exponential moving average
	public static IEnumerable__1<Double> eMA(final IEnumerable__1<Double> sequence, final int period)
	{
		// Per-enumeration state for eMA: ema is the running value, alpha the smoothing factor and
		// index the count of non-NaN inputs.
		class ExponentialMovingAverageClosure
		{
			public int period;
			public IEnumerable__1<Double> sequence;
			public double alpha;
			public IEnumerator__1<Double> en;
			public int index;
			public double ema;
			public double value;
		}

		return new EnumerableImpl__1<Double>(new TypeInfo(Double.class))
		{
			@Override
			public IEnumerator getEnumeratorObject()
			{
				return getEnumerator();
			}

			@Override
			public IEnumerator__1<Double> getEnumerator()
			{
				final ExponentialMovingAverageClosure closure = new ExponentialMovingAverageClosure();
				closure.sequence = sequence;
				closure.period = period;

				return new EnumeratorImpl__1<Double>(new TypeInfo(Double.class)) {

				private Double current;

				private int state = 0;

				@Override
				public Object getCurrentObject()
				{
					return (Object)getCurrent();
				}
				@Override
				public Double getCurrent()
				{
					return current;
				}

				@Override
				public boolean moveNext()
				{
					loop:
					while (true)
					{
						switch (state)
						{
							case 0:
								{
								closure.index = 0;
								closure.ema = Double.NaN;
								// With period 3, alpha is 0.5; with period 9, it is 0.2.
								closure.alpha = 2.0 / (closure.period + 1.0);
								state = 1;
								continue;
								}
							case 1:
								closure.en = closure.sequence.getEnumerator();
								state = 11;
								continue;
							case 2:
								closure.value = closure.en.getCurrent();
								state = 3;
								continue;
							case 3:
								// A NaN input bypasses the update and the index increment, so it
								// re-yields the current ema.
								if (!Double.isNaN(closure.value))
								{
									state = 4;
									continue;
								}
								state = 9;
								continue;
							case 4:
								state = 5;
								continue;
							case 5:
								// The first period real values are averaged arithmetically to seed
								// the average; exponential smoothing starts only after that.
								if (closure.index < closure.period)
								{
									state = 6;
									continue;
								}
								state = 7;
								continue;
							case 6:
								{
								// Running mean: the old mean times the count so far, plus the new
								// value, divided by the new count. The NaN test picks out the
								// first real value.
								closure.ema = (Double.isNaN(closure.ema) ? closure.value : (closure.ema * closure.index + closure.value) / (closure.index + 1.0));
								state = 8;
								continue;
								}
							case 7:
								{
								// Moves ema toward the new value by the fraction alpha. With
								// period 3 and inputs 2, 4, 6, 8, the seed after three values is
								// 4, and the fourth value gives 4 + (8 - 4)*0.5 = 6.
								closure.ema += (closure.value - closure.ema) * closure.alpha;
								state = 8;
								continue;
								}
							case 8:
								{
								closure.index++;
								state = 9;
								continue;
								}
							case 9:
								{
								current = closure.ema;
								state = 10;
								return true;
								}
							case 10:
								state = 11;
								continue;
							case 11:
								if (closure.en.moveNext())
								{
									state = 2;
									continue;
								}
								state = 12;
								continue;
							case 12:
								state = -2;
								break loop;
							default:
								break loop;
						}
					}
					return false;
				}

				};
			}
		};
	}

	// Modified moving average
	public static IEnumerable__1<Double> mMA(final IEnumerable__1<Double> sequence, final int period)
	{
		// Same state layout as the eMA closure; only the way alpha is derived differs.
		class ModifiedMovingAverageClosure
		{
			public int period;
			public IEnumerable__1<Double> sequence;
			public double mma;
			public IEnumerator__1<Double> en;
			public int index;
			public double alpha;
			public double value;
		}

		return new EnumerableImpl__1<Double>(new TypeInfo(Double.class))
		{
			@Override
			public IEnumerator getEnumeratorObject()
			{
				return getEnumerator();
			}

			@Override
			public IEnumerator__1<Double> getEnumerator()
			{
				final ModifiedMovingAverageClosure closure = new ModifiedMovingAverageClosure();
				closure.sequence = sequence;
				closure.period = period;

				return new EnumeratorImpl__1<Double>(new TypeInfo(Double.class)) {

				private Double current;

				private int state = 0;

				@Override
				public Object getCurrentObject()
				{
					return (Object)getCurrent();
				}
				@Override
				public Double getCurrent()
				{
					return current;
				}

				@Override
				public boolean moveNext()
				{
					loop:
					while (true)
					{
						switch (state)
						{
							case 0:
								{
								closure.index = 0;
								closure.mma = Double.NaN;
								// Weights new values less than eMA does: period 4 gives 0.25,
								// where eMA would give 2/5 = 0.4.
								closure.alpha = 1.0 / closure.period;
								state = 1;
								continue;
								}
							case 1:
								closure.en = closure.sequence.getEnumerator();
								state = 11;
								continue;
							case 2:
								closure.value = closure.en.getCurrent();
								state = 3;
								continue;
							case 3:
								if (!Double.isNaN(closure.value))
								{
									state = 4;
									continue;
								}
								state = 9;
								continue;
							case 4:
								state = 5;
								continue;
							case 5:
								// As in eMA, the first period real values seed the average with a
								// plain running mean.
								if (closure.index < closure.period)
								{
									state = 6;
									continue;
								}
								state = 7;
								continue;
							case 6:
								{
								closure.mma = (Double.isNaN(closure.mma) ? closure.value : (closure.mma * closure.index + closure.value) / (closure.index + 1.0));
								state = 8;
								continue;
								}
							case 7:
								{
								// With period 2 (alpha 0.5) and inputs 1, 3, 7, the seed is 1,
								// then 2, then 2 + (7 - 2)*0.5 = 4.5.
								closure.mma += (closure.value - closure.mma) * closure.alpha;
								state = 8;
								continue;
								}
							case 8:
								{
								closure.index++;
								state = 9;
								continue;
								}
							case 9:
								{
								current = closure.mma;
								state = 10;
								return true;
								}
							case 10:
								state = 11;
								continue;
							case 11:
								if (closure.en.moveNext())
								{
									state = 2;
									continue;
								}
								state = 12;
								continue;
							case 12:
								state = -2;
								break loop;
							default:
								break loop;
						}
					}
					return false;
				}

				};
			}
		};
	}

	// Cumulative moving average
	public static IEnumerable__1<Double> cMA(final IEnumerable__1<Double> sequence)
	{
		// Holds the running mean of all non-NaN inputs and their count; with no window, no buffer
		// is needed.
		class CumulativeMovingAverageClosure
		{
			public IEnumerable__1<Double> sequence;
			public double cma;
			public IEnumerator__1<Double> en;
			public double value;
			public int index;
		}

		return new EnumerableImpl__1<Double>(new TypeInfo(Double.class))
		{
			@Override
			public IEnumerator getEnumeratorObject()
			{
				return getEnumerator();
			}

			@Override
			public IEnumerator__1<Double> getEnumerator()
			{
				final CumulativeMovingAverageClosure closure = new CumulativeMovingAverageClosure();
				closure.sequence = sequence;

				return new EnumeratorImpl__1<Double>(new TypeInfo(Double.class)) {

				private Double current;

				private int state = 0;

				@Override
				public Object getCurrentObject()
				{
					return (Object)getCurrent();
				}
				@Override
				public Double getCurrent()
				{
					return current;
				}

				@Override
				public boolean moveNext()
				{
					loop:
					while (true)
					{
						switch (state)
						{
							case 0:
								closure.cma = Double.NaN;
								closure.index = 0;
								state = 1;
								continue;
							case 1:
								closure.en = closure.sequence.getEnumerator();
								state = 7;
								continue;
							case 2:
								closure.value = closure.en.getCurrent();
								state = 3;
								continue;
							case 3:
								// NaN inputs skip the update and re-yield the current mean.
								if (!Double.isNaN(closure.value))
								{
									state = 4;
									continue;
								}
								state = 5;
								continue;
							case 4:
								{
								// Incremental mean over every real value so far: inputs 2, 4, 9
								// give 2, then (2*1+4)/2 = 3, then (3*2+9)/3 = 5. index is raised
								// after the update because the formula needs the old count.
								closure.cma = (Double.isNaN(closure.cma) ? closure.value : (closure.cma * closure.index + closure.value) / (closure.index + 1));
								closure.index++;
								state = 5;
								continue;
								}
							case 5:
								{
								current = closure.cma;
								state = 6;
								return true;
								}
							case 6:
								state = 7;
								continue;
							case 7:
								if (closure.en.moveNext())
								{
									state = 2;
									continue;
								}
								state = 8;
								continue;
							case 8:
								state = -2;
								break loop;
							default:
								break loop;
						}
					}
					return false;
				}

				};
			}
		};
	}

	// Simple moving average
	public static IEnumerable__1<Double> sMA(final IEnumerable__1<Double> sequence, final int period)
	{
		// buffer holds each windowed value already divided by period, and next is the current
		// value's share. This lets the mean be kept by adding the newest share and removing the
		// oldest.
		class SimpleMovingAverageClosure
		{
			public int period;
			public IEnumerable__1<Double> sequence;
			public double[] buffer;
			public IEnumerator__1<Double> en;
			public int cursor;
			public int index;
			public double sma;
			public double next;
			public double value;
		}

		return new EnumerableImpl__1<Double>(new TypeInfo(Double.class))
		{
			@Override
			public IEnumerator getEnumeratorObject()
			{
				return getEnumerator();
			}

			@Override
			public IEnumerator__1<Double> getEnumerator()
			{
				final SimpleMovingAverageClosure closure = new SimpleMovingAverageClosure();
				closure.sequence = sequence;
				closure.period = period;

				return new EnumeratorImpl__1<Double>(new TypeInfo(Double.class)) {

				private Double current;

				private int state = 0;

				@Override
				public Object getCurrentObject()
				{
					return (Object)getCurrent();
				}
				@Override
				public Double getCurrent()
				{
					return current;
				}

				@Override
				public boolean moveNext()
				{
					loop:
					while (true)
					{
						switch (state)
						{
							case 0:
								// Same zero-filled ring setup as in wMA, with the same limits on
								// period.
								closure.buffer = new double[closure.period];
								closure.index = 0;
								state = 1;
								continue;
							case 1:
								closure.index = 0;
								state = 4;
								continue;
							case 2:
								closure.buffer[closure.index] = 0;
								state = 3;
								continue;
							case 3:
								closure.index++;
								state = 4;
								continue;
							case 4:
								if (closure.index < closure.period)
								{
									state = 2;
									continue;
								}
								state = 5;
								continue;
							case 5:
								closure.index = 0;
								closure.sma = Double.NaN;
								state = 6;
								continue;
							case 6:
								closure.en = closure.sequence.getEnumerator();
								state = 16;
								continue;
							case 7:
								closure.value = closure.en.getCurrent();
								state = 8;
								continue;
							case 8:
								if (!Double.isNaN(closure.value))
								{
									state = 9;
									continue;
								}
								state = 14;
								continue;
							case 9:
								{
								// Dividing before storing lets state 12 update the mean with one
								// addition and one subtraction.
								closure.next = closure.value / closure.period;
								closure.cursor = closure.index % closure.period;
								state = 10;
								continue;
								}
							case 10:
								if (closure.index < closure.period)
								{
									state = 11;
									continue;
								}
								state = 12;
								continue;
							case 11:
								{
								// Until the window is full, the output is the mean of the values
								// seen so far rather than a sum divided by period. The buffer
								// still receives value/period, so once index reaches period the
								// stored shares add up to the current mean.
								closure.sma = (Double.isNaN(closure.sma) ? closure.value : (closure.sma * closure.index + closure.value) / (closure.index + 1.0));
								state = 13;
								continue;
								}
							case 12:
								{
								// With period 2 and inputs 2, 4, 6, the shares are 1, 2, 3. The
								// outputs are 2, then 3, then 3 + 3 - 1 = 5, the mean of 4 and 6.
								closure.sma = closure.sma + closure.next - closure.buffer[closure.cursor];
								state = 13;
								continue;
								}
							case 13:
								{
								closure.buffer[closure.cursor] = closure.next;
								closure.index++;
								state = 14;
								continue;
								}
							case 14:
								{
								current = closure.sma;
								state = 15;
								return true;
								}
							case 15:
								state = 16;
								continue;
							case 16:
								if (closure.en.moveNext())
								{
									state = 7;
									continue;
								}
								state = 17;
								continue;
							case 17:
								state = -2;
								break loop;
							default:
								break loop;
						}
					}
					return false;
				}

				};
			}
		};
	}

	// Statistics
	public static IEnumerable__1<Double> movingSum(final IEnumerable__1<Double> sequence, final int period)
	{
		// Like the sMA closure, except that buffer stores raw values and ms is their running sum.
		class MovingSumClosure
		{
			public int period;
			public IEnumerable__1<Double> sequence;
			public double[] buffer;
			public IEnumerator__1<Double> en;
			public int cursor;
			public int index;
			public double next;
			public double value;
			public double ms;
		}

		return new EnumerableImpl__1<Double>(new TypeInfo(Double.class))
		{
			@Override
			public IEnumerator getEnumeratorObject()
			{
				return getEnumerator();
			}

			@Override
			public IEnumerator__1<Double> getEnumerator()
			{
				final MovingSumClosure closure = new MovingSumClosure();
				closure.sequence = sequence;
				closure.period = period;

				return new EnumeratorImpl__1<Double>(new TypeInfo(Double.class)) {

				private Double current;

				private int state = 0;

				@Override
				public Object getCurrentObject()
				{
					return (Object)getCurrent();
				}
				@Override
				public Double getCurrent()
				{
					return current;
				}

				@Override
				public boolean moveNext()
				{
					loop:
					while (true)
					{
						switch (state)
						{
							case 0:
								closure.buffer = new double[closure.period];
								closure.index = 0;
								state = 1;
								continue;
							case 1:
								closure.index = 0;
								state = 4;
								continue;
							case 2:
								closure.buffer[closure.index] = 0;
								state = 3;
								continue;
							case 3:
								closure.index++;
								state = 4;
								continue;
							case 4:
								if (closure.index < closure.period)
								{
									state = 2;
									continue;
								}
								state = 5;
								continue;
							case 5:
								closure.index = 0;
								closure.ms = Double.NaN;
								state = 6;
								continue;
							case 6:
								closure.en = closure.sequence.getEnumerator();
								state = 16;
								continue;
							case 7:
								closure.value = closure.en.getCurrent();
								state = 8;
								continue;
							case 8:
								if (!Double.isNaN(closure.value))
								{
									state = 9;
									continue;
								}
								state = 14;
								continue;
							case 9:
								{
								closure.next = closure.value;
								closure.cursor = closure.index % closure.period;
								state = 10;
								continue;
								}
							case 10:
								if (closure.index < closure.period)
								{
									state = 11;
									continue;
								}
								state = 12;
								continue;
							case 11:
								{
								// During warm-up the sum covers only the values seen so far.
								closure.ms = Double.isNaN(closure.ms) ? closure.next : closure.ms + closure.next;
								state = 13;
								continue;
								}
							case 12:
								{
								// With period 2 and inputs 1, 2, 3, the outputs are 1, 3, then 3 +
								// 3 - 1 = 5.
								closure.ms = closure.ms + closure.next - closure.buffer[closure.cursor];
								state = 13;
								continue;
								}
							case 13:
								{
								// Stored after state 12 has read the slot, for the same reason as
								// in the other windowed calculators.
								closure.buffer[closure.cursor] = closure.next;
								closure.index++;
								state = 14;
								continue;
								}
							case 14:
								{
								current = closure.ms;
								state = 15;
								return true;
								}
							case 15:
								state = 16;
								continue;
							case 16:
								if (closure.en.moveNext())
								{
									state = 7;
									continue;
								}
								state = 17;
								continue;
							case 17:
								state = -2;
								break loop;
							default:
								break loop;
						}
					}
					return false;
				}

				};
			}
		};
	}

	// Standard deviation over a moving window
	public static IEnumerable__1<Double> sTDEV(final IEnumerable__1<Double> sequence, final int period)
	{
		// price walks the raw source, and sma walks sMA of the same source in step with it. buffer
		// is a ring of the last period raw prices. S accumulates squared deviations, and j with
		// effectivePeriod drives the warm-up loop.
		class StdevClosure
		{
			public int period;
			public IEnumerable__1<Double> sequence;
			public double[] buffer;
			public IEnumerator__1<Double> price;
			public IEnumerator__1<Double> sma;
			public int index;
			public double S;
			public int effectivePeriod;
			public int j;
			public double t;
			public int j1;
			public double t1;
		}

		return new EnumerableImpl__1<Double>(new TypeInfo(Double.class))
		{
			@Override
			public IEnumerator getEnumeratorObject()
			{
				return getEnumerator();
			}

			@Override
			public IEnumerator__1<Double> getEnumerator()
			{
				final StdevClosure closure = new StdevClosure();
				closure.sequence = sequence;
				closure.period = period;

				return new EnumeratorImpl__1<Double>(new TypeInfo(Double.class)) {

				private Double current;

				private int state = 0;

				@Override
				public Object getCurrentObject()
				{
					return (Object)getCurrent();
				}
				@Override
				public Double getCurrent()
				{
					return current;
				}

				@Override
				public boolean moveNext()
				{
					loop:
					while (true)
					{
						switch (state)
						{
							case 0:
								{
								// Opens two independent enumerations of sequence, one inside sMA
								// and one here. They line up only if the source yields the same
								// values each time it is enumerated.
								closure.sma = TrendCalculators.sMA(closure.sequence, closure.period).getEnumerator();
								closure.price = closure.sequence.getEnumerator();
								closure.buffer = new double[closure.period];
								closure.index = 0;
								state = 1;
								continue;
								}
							case 1:
								closure.index = 0;
								state = 4;
								continue;
							case 2:
								closure.buffer[closure.index] = 0;
								state = 3;
								continue;
							case 3:
								closure.index++;
								state = 4;
								continue;
							case 4:
								if (closure.index < closure.period)
								{
									state = 2;
									continue;
								}
								state = 5;
								continue;
							case 5:
								closure.index = 0;
								state = 6;
								continue;
							case 6:
								state = 24;
								continue;
							case 7:
								{
								// Stores the raw price with no NaN check and advances index in the
								// same step, so index now counts the prices held. A NaN price
								// stays in the ring and makes each output NaN until it is
								// overwritten period values later.
								closure.buffer[closure.index++ % closure.period] = closure.price.getCurrent();
								closure.S = 0.0;
								state = 8;
								continue;
								}
							case 8:
								// With fewer than period prices, deviations are taken only over
								// the j < index slots already filled, and the divisor is that
								// count. On the period-th price, index equals period, so the
								// full-window branch handles it.
								if (closure.index < closure.period)
								{
									state = 9;
									continue;
								}
								state = 16;
								continue;
							case 9:
								{
								closure.effectivePeriod = 0;
								state = 10;
								continue;
								}
							case 10:
								{
								closure.j = 0;
								state = 13;
								continue;
								}
							case 11:
								{
								// Deviation from the current moving average, squared and summed.
								// When there are no NaN inputs, that average is the mean of these
								// same values.
								closure.t = closure.sma.getCurrent() - closure.buffer[closure.j];
								closure.S += closure.t * closure.t;
								closure.effectivePeriod++;
								state = 12;
								continue;
								}
							case 12:
								closure.j++;
								state = 13;
								continue;
							case 13:
								if (closure.j < closure.index)
								{
									state = 11;
									continue;
								}
								state = 14;
								continue;
							case 14:
								{
								{
								// Divides by the count rather than the count minus one. With
								// period 3 and inputs 1, 2, the first output is 0 and the second
								// is sqrt(((1.5-1)^2 + (1.5-2)^2)/2) = 0.5.
								current = Math.sqrt(closure.S / closure.effectivePeriod);
								}
								state = 15;
								return true;
								}
							case 15:
								state = 23;
								continue;
							case 16:
								state = 17;
								continue;
							case 17:
								closure.j = 0;
								state = 20;
								continue;
							case 18:
								// With a full window, all period slots are used in ring order,
								// which does not matter for a sum of squares.
								closure.t = closure.sma.getCurrent() - closure.buffer[closure.j];
								closure.S += closure.t * closure.t;
								state = 19;
								continue;
							case 19:
								closure.j++;
								state = 20;
								continue;
							case 20:
								if (closure.j < closure.period)
								{
									state = 18;
									continue;
								}
								state = 21;
								continue;
							case 21:
								{
								{
								// Continuing the example, a third input 3 gives sma 2, squared
								// deviations 1, 0 and 1, and sqrt(2/3) ≈ 0.816.
								current = Math.sqrt(closure.S / closure.period);
								}
								state = 22;
								return true;
								}
							case 22:
								state = 23;
								continue;
							case 23:
								state = 24;
								continue;
							case 24:
								// Both enumerators advance together. Because && short-circuits,
								// sma is not advanced once price is exhausted. sMA yields one
								// output per input, so the two stay in step.
								if (closure.price.moveNext() && closure.sma.moveNext())
								{
									state = 7;
									continue;
								}
								state = 25;
								continue;
							case 25:
								state = -2;
								break loop;
							default:
								break loop;
						}
					}
					return false;
				}

				};
			}
		};
	}

}
