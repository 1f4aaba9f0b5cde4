/*
 * Produces a running total of volume weighted by where each close falls between its low and high,
 * and writes it into the indicator column. calculateIndicator drains the lazy sequence from
 * provideStream and stores each value at the next index, starting at 0. provideStream's enumerator
 * is a resumable state machine whose per-enumeration fields live in a ProvideStreamClosure, so
 * moveNext yields one running total per row up to the shortest column length.
 */
package com.lorvotor.controls;

class AccumulationDistributionIndicatorStrategy extends StreamingIndicatorCalculationStrategy
{
	// Constructor
	public AccumulationDistributionIndicatorStrategy()
	{
	}

	// Methods
	public IList__1<String> basedOn(final FinancialCalculationDataSource dataSource, final FinancialCalculationSupportingCalculations supportingCalculations)
	{
		// Names the four input columns that provideStream reads; the indicator column it writes is
		// not listed.
		IList__1<String> names = new List__1<String>(new TypeInfo(String.class));
		names.add("CloseColumn");
		names.add("LowColumn");
		names.add("HighColumn");
		names.add("VolumeColumn");
		return names;
	}

	public boolean calculateIndicator(final FinancialCalculationDataSource dataSource, final FinancialCalculationSupportingCalculations supportingCalculations)
	{
		// The stream yields at most count values, and count is capped by the indicator column's
		// length, so i never passes that length; true is returned even when nothing was written.
		int i = 0;

		IEnumerator__1<Double> stream = this.provideStream(dataSource, supportingCalculations).getEnumerator();
		while (stream.moveNext())
		{
			double item = stream.getCurrent().doubleValue();
			dataSource.getIndicatorColumn().setItem(i, item);
			++i;
		}

		return true;
	}

	public IEnumerable__1<Double> provideStream(final FinancialCalculationDataSource dataSource, final FinancialCalculationSupportingCalculations supportingCalculations)
	{
		// These fields carry the loop's variables across moveNext calls, since each call resumes
		// the computation part way through.
		class ProvideStreamClosure
		{
			public double ad;
			public double C;
			public double H;
			public double L;
			public double V;
			public double min;
			public double max;
			public int count;
			public int index;
			public int indicatorCount;
			public int closeCount;
			public int lowCount;
			public int highCount;
			public int volumeCount;
			public double CLV;
			public FinancialCalculationDataSource dataSource;
			public FinancialCalculationSupportingCalculations supportingCalculations;
		}

		return new EnumerableImpl__1<Double>(new TypeInfo(Double.class))
		{
			public IEnumerator getEnumeratorObject()
			{
				return getEnumerator();
			}

			public IEnumerator__1<Double> getEnumerator()
			{
				// Each enumeration gets its own state.
				final ProvideStreamClosure closure = new ProvideStreamClosure();
				closure.dataSource = dataSource;
				closure.supportingCalculations = supportingCalculations;

				return new EnumeratorImpl__1<Double>(new TypeInfo(Double.class))
				{
					// States: 0 reads column lengths, 1 resets the index, 5 tests it, 2 computes
					// and yields, 3 and 4 advance, 6 finishes, and -2 is terminal.
					public int state = 0;
					public Double current;

					public Object getCurrentObject()
					{
						return current;
					}
					public Double getCurrent()
					{
						return current;
					}

					public boolean moveNext()
					{
						do
						{
							if (state == -2)
								return false;

							switch (state)
							{
								case 0:
									closure.ad = 0;
									// Starting at the infinities lets the first running total set
									// both bounds.
									closure.min = Double.POSITIVE_INFINITY;
									closure.max = Double.NEGATIVE_INFINITY;
									closure.indicatorCount = (closure.dataSource.getIndicatorColumn() != null ? closure.dataSource.getIndicatorColumn().getCount() : 0);
									closure.closeCount = (closure.dataSource.getCloseColumn() != null ? closure.dataSource.getCloseColumn().getCount() : 0);
									closure.lowCount = (closure.dataSource.getLowColumn() != null ? closure.dataSource.getLowColumn().getCount() : 0);
									closure.highCount = (closure.dataSource.getHighColumn() != null ? closure.dataSource.getHighColumn().getCount() : 0);
									closure.volumeCount = (closure.dataSource.getVolumeColumn() != null ? closure.dataSource.getVolumeColumn().getCount() : 0);
									// Only rows present in every listed column are used, and a
									// null column makes count 0. The low column's length is
									// checked too.
									closure.count = Math.min(closure.indicatorCount, Math.min(closure.closeCount, Math.min(closure.lowCount, Math.min(closure.highCount, closure.volumeCount))));
									state = 1;
									break;
								case 1:
									closure.index = 0;
									state = 5;
									break;
								case 2:
									closure.C = (double)closure.dataSource.getCloseColumn().getItem(closure.index);
									closure.L = (double)closure.dataSource.getLowColumn().getItem(closure.index);
									closure.H = (double)closure.dataSource.getHighColumn().getItem(closure.index);
									closure.V = (double)closure.dataSource.getVolumeColumn().getItem(closure.index);
									// With L 10 and H 14, a close of 14 gives 1, 12 gives 0 and 10
									// gives -1; when H equals L the division yields NaN or an
									// infinity.
									closure.CLV = ((closure.C - closure.L) - (closure.H - closure.C)) / (closure.H - closure.L);
									// Before getMakeSafe, a CLV of 1 with volume 500 gives 500,
									// and a CLV of -1 gives -500.
									closure.ad += (double)closure.supportingCalculations.getMakeSafe().invoke(closure.CLV * closure.V);
									closure.min = Math.min(closure.min, closure.ad);
									closure.max = Math.max(closure.max, closure.ad);
									current = closure.ad;
									state = 3;
									// Returning here suspends the loop; the next moveNext resumes
									// at state 3, which moves on to advance the index.
									return true;
								case 3:
									state = 4;
									break;
								case 4:
									closure.index++;
									state = 5;
									break;
								case 5:
									// A null or empty column makes count 0, so the first test goes
									// straight to 6 and nothing is yielded.
									if (closure.index < closure.count)
										state = 2;
									else
										state = 6;
									break;
								case 6:
									state = -2;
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
}
