/*
 * Computes an Average Directional Index series and writes it into the data source's indicator
 * column. Highs and lows feed two lazily evaluated sequences of directional movement. Each of
 * these is smoothed with the supporting EMA strategy and divided by an EMA of the true range,
 * giving the plus and minus directional indicators. Their normalized absolute gap is smoothed
 * again and scaled by 100. Every sequence is a hand-written enumerator state machine that does no
 * work until its first moveNext, and each getEnumerator call builds a fresh closure object, so
 * separate enumerations share no cursor state. calculateIndicator drives the whole chain by
 * pulling one value per indicator cell.
 */
package com.lorvotor.controls;

class AverageDirectionalIndexIndicatorStrategy extends IndicatorCalculationStrategy
{
	public AverageDirectionalIndexIndicatorStrategy()
	{
	}

	@Override
	public IList__1<String> basedOn(FinancialCalculationDataSource source, FinancialCalculationSupportingCalculations sC)
	{
		IList__1<String> retVal = new List__1<String>(new TypeInfo(String.class));
		retVal.add("LowColumn");
		retVal.add("HighColumn");
		retVal.addRange(source.getTrueRange().getBasedOn());
		retVal.addRange(sC.getEMA().getBasedOn());
		return retVal;
	}

	/**
	 * Rise of the high from bar i-1 to bar i, so i must be at least 1 and below the high column's
	 * count; for example, highs 10 then 12 give 2.
	 */
	private double upMove(int i, final IList__1<Double> highColumn, final IList__1<Double> lowColumn)
			
	{
		return highColumn.getItem(i).doubleValue() - highColumn.getItem(i - 1).doubleValue();
	}

	/**
	 * Fall of the low from bar i-1 to bar i, positive when the low drops; for example, lows 9 then
	 * 8 give 1.
	 */
	private double downMove(int i, final IList__1<Double> highColumn, final IList__1<Double> lowColumn)
			
	{
		return lowColumn.getItem(i - 1).doubleValue() - lowColumn.getItem(i).doubleValue();
	}

	/**
	 * Per-enumeration state for plusDM: the inputs, the current bar index and the last two moves,
	 * held outside the enumerator so each getEnumerator call starts from a fresh copy.
	 */
	class PlusDMClosure
	{
		public IList__1<Double> highColumn;
		public IList__1<Double> lowColumn;
		public double upMove;
		public double downMove;
		public int i;
	}
	/**
	 * Lazily yields one plus directional movement per bar: 0.0 for bar 0, then, for each later
	 * bar, the up-move when it exceeds both the down-move and zero, otherwise 0.0. With highs [10,
	 * 12] and lows [9, 8], the up-move 2 beats the down-move 1, so it yields [0.0, 2.0]. The loop
	 * bound is the high column's count, so the low column must be at least as long.
	 */
	private IEnumerable__1<Double> plusDM(final IList__1<Double> highColumn, final IList__1<Double> lowColumn)
			
	{
		return new EnumerableImpl__1<Double>(new TypeInfo(Double.class)) {
			@Override
			public IEnumerator getEnumeratorObject()
			{
				return getEnumerator();
			}

			@Override
			public IEnumerator__1<Double> getEnumerator()
			{
				final PlusDMClosure closure = new PlusDMClosure();
				closure.highColumn = highColumn;
				closure.lowColumn = lowColumn;
				return new EnumeratorImpl__1<Double>(new TypeInfo(Double.class)) {
					public Double current;
					public int state = 0;

					@Override
					public Object getCurrentObject()
					{
						return current;
					}

					@Override
					public Double getCurrent()
					{
						return current;
					}

					// Resumable state machine: a state that produces a value stores it in current,
					// sets the state to resume at and returns true, while the other states break
					// and loop on to the next state. State -2 marks the end and keeps returning
					// false on later calls.
					@Override
					public boolean moveNext() {
						while (true) {
							switch (this.state) {
								case -2:
									return false;

								// The leading 0.0 is yielded even for an empty high column, so the
								// sequence has max(1, count) values.
								case 0:
									this.current = (0.0d);
									this.state = 1;
									return true;
								case 1:
									closure.upMove = 0.0d;
									closure.downMove = 0.0d;
									this.state = 2;
									break;

								case 2:
									// Starts at bar 1 because each move compares a bar with the
									// one before it.
									closure.i = 1;
									this.state = 11;
									break;

								case 3:
									closure.upMove = upMove(closure.i, closure.highColumn, closure.lowColumn);
									closure.downMove = downMove(closure.i, closure.highColumn, closure.lowColumn);
									this.state = 4;
									break;

								case 4:
									// Ties go to neither side: equal up- and down-moves make both
									// plusDM and minusDM yield 0.0 for that bar.
									if (closure.upMove > closure.downMove && closure.upMove > 0) {
										this.state = 5;
										break;
									}
									else
									{
										this.state = 7;
										break;
									}

								case 5:
									this.current = (closure.upMove);
									this.state = 6;
									return true;
								case 6:
									this.state = 9;
									break;

								case 7:
									this.current = (0.0d);
									this.state = 8;
									return true;
								case 8:
									this.state = 9;
									break;

								case 9:
									this.state = 10;
									break;

								case 10:
									closure.i++;
									this.state = 11;
									break;

								case 11:
									if (closure.i < closure.highColumn.getCount()) {
										this.state = 3;
										break;
									}
									else
									{
										this.state = 12;
										break;
									}

								case 12:
									this.state = -2;
									break;

							}

							// Reached only after a case breaks; every live state is positive, so
							// this returns false only once case 12 has set -2.
							if (this.state > 0) {
								continue;
							} else {
								return false;
							}
						}
					}
				};
			}
		};
	}

	/**
	 * Same per-enumeration state as PlusDMClosure, used by minusDM.
	 */
	class MinusDMClosure
	{
		public IList__1<Double> highColumn;
		public IList__1<Double> lowColumn;
		public double upMove;
		public double downMove;
		public int i;
	}
	/**
	 * Mirror of plusDM that yields the down-move when it exceeds both the up-move and zero,
	 * otherwise 0.0, with the same leading 0.0 and length. Highs [10, 12] and lows [9, 8] give
	 * [0.0, 0.0] because the down-move 1 loses to the up-move 2.
	 */
	private IEnumerable__1<Double> minusDM(final IList__1<Double> highColumn, final IList__1<Double> lowColumn)
			
	{
		return new EnumerableImpl__1<Double>(new TypeInfo(Double.class)) {
			@Override
			public IEnumerator getEnumeratorObject()
			{
				return getEnumerator();
			}

			@Override
			public IEnumerator__1<Double> getEnumerator()
			{
				final MinusDMClosure closure = new MinusDMClosure();
				closure.highColumn = highColumn;
				closure.lowColumn = lowColumn;
				return new EnumeratorImpl__1<Double>(new TypeInfo(Double.class)) {
					public Double current;
					public int state = 0;

					@Override
					public Object getCurrentObject()
					{
						return current;
					}

					@Override
					public Double getCurrent()
					{
						return current;
					}

					@Override
					public boolean moveNext() {
						while (true) {
							switch (this.state) {
								case -2:
									return false;

								case 0:
									this.current = (0.0d);
									this.state = 1;
									return true;
								case 1:
									closure.upMove = 0.0d;
									closure.downMove = 0.0d;
									this.state = 2;
									break;

								case 2:
									closure.i = 1;
									this.state = 11;
									break;

								case 3:
									closure.upMove = upMove(closure.i, closure.highColumn, closure.lowColumn);
									closure.downMove = downMove(closure.i, closure.highColumn, closure.lowColumn);
									this.state = 4;
									break;

								case 4:
									if (closure.downMove > closure.upMove && closure.downMove > 0) {
										this.state = 5;
										break;
									}
									else
									{
										this.state = 7;
										break;
									}

								case 5:
									this.current = (closure.downMove);
									this.state = 6;
									return true;
								case 6:
									this.state = 9;
									break;

								case 7:
									this.current = (0.0d);
									this.state = 8;
									return true;
								case 8:
									this.state = 9;
									break;

								case 9:
									this.state = 10;
									break;

								case 10:
									closure.i++;
									this.state = 11;
									break;

								case 11:
									if (closure.i < closure.highColumn.getCount()) {
										this.state = 3;
										break;
									}
									else
									{
										this.state = 12;
										break;
									}

								case 12:
									this.state = -2;
									break;

							}

							if (this.state > 0) {
								continue;
							} else {
								return false;
							}
						}
					}
				};
			}
		};
	}

	/**
	 * Holds plusDI's inputs and the two smoothed enumerators it walks in step.
	 */
	class PlusDIClosure
	{
		public FinancialCalculationDataSource dataSource;
		public FinancialCalculationSupportingCalculations supportingCalculations;
		public IEnumerator__1<Double> emaPlusDM;
		public IEnumerator__1<Double> averageTrueRange;
	}
	/**
	 * Lazily yields the plus directional indicator: the EMA of plusDM divided by the EMA of the
	 * true range, both over the data source's period, with each quotient passed through makeSafe.
	 * Neither EMA is built until the first moveNext.
	 */
	private IEnumerable__1<Double> plusDI(final FinancialCalculationDataSource dataSource, final FinancialCalculationSupportingCalculations supportingCalculations)
			
	{
		return new EnumerableImpl__1<Double>(new TypeInfo(Double.class)) {
			@Override
			public IEnumerator getEnumeratorObject()
			{
				return getEnumerator();
			}

			@Override
			public IEnumerator__1<Double> getEnumerator()
			{
				final PlusDIClosure closure = new PlusDIClosure();
				closure.dataSource = dataSource;
				closure.supportingCalculations = supportingCalculations;
				return new EnumeratorImpl__1<Double>(new TypeInfo(Double.class)) {
					public Double current;
					public int state = 0;

					@Override
					public Object getCurrentObject()
					{
						return current;
					}

					@Override
					public Double getCurrent()
					{
						return current;
					}

					@Override
					public boolean moveNext() {
						while (true) {
							switch (this.state) {
								case -2:
									return false;

								case 0:
									// Both series use the same EMA strategy and period, so their
									// elements line up index by index; the true range is smoothed
									// separately here and again in minusDI.
									closure.emaPlusDM = ((SupportingCalculationStrategy) closure.supportingCalculations.getEMA().getStrategy()).invoke(plusDM(closure.dataSource.getHighColumn(), closure.dataSource.getLowColumn()), closure.dataSource.getPeriod()).getEnumerator();
									closure.averageTrueRange = ((SupportingCalculationStrategy) closure.supportingCalculations.getEMA().getStrategy()).invoke(closure.dataSource.getTrueRange(), closure.dataSource.getPeriod()).getEnumerator();
									this.state = 1;
									break;

								case 1:
									this.state = 4;
									break;

								case 2:
									// Ratio of the current pair; for example, a smoothed plusDM of
									// 0.6 over an average true range of 2.0 gives 0.3. makeSafe
									// receives the raw double quotient, which is infinite or NaN
									// when the range is zero.
									this.current = ((Double) closure.supportingCalculations.getMakeSafe().invoke(closure.emaPlusDM.getCurrent().doubleValue() / closure.averageTrueRange.getCurrent().doubleValue()));
									this.state = 3;
									return true;
								case 3:
									this.state = 4;
									break;

								case 4:
									// Advances both enumerators together, and the output ends when
									// the shorter one runs out; once the first is exhausted, the
									// short-circuit leaves the second unadvanced.
									if (closure.emaPlusDM.moveNext() && closure.averageTrueRange.moveNext()) {
										this.state = 2;
										break;
									}
									else
									{
										this.state = 5;
										break;
									}

								case 5:
									this.state = -2;
									break;

							}

							if (this.state > 0) {
								continue;
							} else {
								return false;
							}
						}
					}
				};
			}
		};
	}

	/**
	 * Holds minusDI's inputs and its two smoothed enumerators.
	 */
	class MinusDIClosure
	{
		public FinancialCalculationDataSource dataSource;
		public FinancialCalculationSupportingCalculations supportingCalculations;
		public IEnumerator__1<Double> emaMinusDM;
		public IEnumerator__1<Double> averageTrueRange;
	}
	/**
	 * Mirror of plusDI built on minusDM: the EMA of minusDM over the EMA of the true range, passed
	 * through makeSafe.
	 */
	private IEnumerable__1<Double> minusDI(final FinancialCalculationDataSource dataSource, final FinancialCalculationSupportingCalculations supportingCalculations)
			
	{
		return new EnumerableImpl__1<Double>(new TypeInfo(Double.class)) {
			@Override
			public IEnumerator getEnumeratorObject()
			{
				return getEnumerator();
			}

			@Override
			public IEnumerator__1<Double> getEnumerator()
			{
				final MinusDIClosure closure = new MinusDIClosure();
				closure.dataSource = dataSource;
				closure.supportingCalculations = supportingCalculations;
				return new EnumeratorImpl__1<Double>(new TypeInfo(Double.class)) {
					public Double current;
					public int state = 0;

					@Override
					public Object getCurrentObject()
					{
						return current;
					}

					@Override
					public Double getCurrent()
					{
						return current;
					}

					@Override
					public boolean moveNext() {
						while (true) {
							switch (this.state) {
								case -2:
									return false;

								case 0:
									closure.emaMinusDM = ((SupportingCalculationStrategy) closure.supportingCalculations.getEMA().getStrategy()).invoke(minusDM(closure.dataSource.getHighColumn(), closure.dataSource.getLowColumn()), closure.dataSource.getPeriod()).getEnumerator();
									closure.averageTrueRange = ((SupportingCalculationStrategy) closure.supportingCalculations.getEMA().getStrategy()).invoke(closure.dataSource.getTrueRange(), closure.dataSource.getPeriod()).getEnumerator();
									this.state = 1;
									break;

								case 1:
									this.state = 4;
									break;

								case 2:
									this.current = ((Double) closure.supportingCalculations.getMakeSafe().invoke(closure.emaMinusDM.getCurrent().doubleValue() / closure.averageTrueRange.getCurrent().doubleValue()));
									this.state = 3;
									return true;
								case 3:
									this.state = 4;
									break;

								case 4:
									if (closure.emaMinusDM.moveNext() && closure.averageTrueRange.moveNext()) {
										this.state = 2;
										break;
									}
									else
									{
										this.state = 5;
										break;
									}

								case 5:
									this.state = -2;
									break;

							}

							if (this.state > 0) {
								continue;
							} else {
								return false;
							}
						}
					}
				};
			}
		};
	}

	/**
	 * Holds the plus and minus DI enumerators that aDXHelper reads in lockstep.
	 */
	class ADXHelperClosure
	{
		public FinancialCalculationDataSource dataSource;
		public FinancialCalculationSupportingCalculations supportingCalculations;
		public IEnumerator__1<Double> plusDI;
		public IEnumerator__1<Double> minusDI;
	}
	/**
	 * Lazily yields the absolute normalized gap between the two directional indicators for every
	 * pair after the first.
	 */
	private IEnumerable__1<Double> aDXHelper(final FinancialCalculationDataSource dataSource, final FinancialCalculationSupportingCalculations supportingCalculations)
			
	{
		return new EnumerableImpl__1<Double>(new TypeInfo(Double.class)) {
			@Override
			public IEnumerator getEnumeratorObject()
			{
				return getEnumerator();
			}

			@Override
			public IEnumerator__1<Double> getEnumerator()
			{
				final ADXHelperClosure closure = new ADXHelperClosure();
				closure.dataSource = dataSource;
				closure.supportingCalculations = supportingCalculations;
				return new EnumeratorImpl__1<Double>(new TypeInfo(Double.class)) {
					public Double current;
					public int state = 0;

					@Override
					public Object getCurrentObject()
					{
						return current;
					}

					@Override
					public Double getCurrent()
					{
						return current;
					}

					@Override
					public boolean moveNext() {
						while (true) {
							switch (this.state) {
								case -2:
									return false;

								case 0:
									closure.plusDI = plusDI(closure.dataSource, closure.supportingCalculations).getEnumerator();
									closure.minusDI = minusDI(closure.dataSource, closure.supportingCalculations).getEnumerator();
									// Discards the first DI pair. These moveNext results are not
									// checked, but a finished enumerator keeps returning false, so
									// a short input just fails the test in state 4 and ends the
									// sequence.
									closure.plusDI.moveNext();
									closure.minusDI.moveNext();
									this.state = 1;
									break;

								case 1:
									this.state = 4;
									break;

								case 2:
									// Computes |(+DI - -DI) / (+DI + -DI)|, with makeSafe applied
									// to the signed quotient before the absolute value; +DI 0.3
									// and -DI 0.1 give 0.2 / 0.4 = 0.5.
									this.current = (Math.abs(((Double) closure.supportingCalculations.getMakeSafe().invoke(Double.valueOf((closure.plusDI.getCurrent().doubleValue() - closure.minusDI.getCurrent().doubleValue()) / (closure.plusDI.getCurrent().doubleValue() + closure.minusDI.getCurrent().doubleValue())))).doubleValue()));
									this.state = 3;
									return true;
								case 3:
									this.state = 4;
									break;

								case 4:
									if (closure.plusDI.moveNext() && closure.minusDI.moveNext()) {
										this.state = 2;
										break;
									}
									else
									{
										this.state = 5;
										break;
									}

								case 5:
									this.state = -2;
									break;

							}

							if (this.state > 0) {
								continue;
							} else {
								return false;
							}
						}
					}
				};
			}
		};
	}

	/**
	 * Holds aDX's inputs and the enumerator over the smoothed helper series.
	 */
	class ADXClosure
	{ 
		public FinancialCalculationDataSource dataSource;
		public FinancialCalculationSupportingCalculations supportingCalculations;
		public IEnumerator__1<Double> adxHelperEMA;
	}
	/**
	 * Lazily yields the ADX: a leading 0.0, then each value of the EMA of aDXHelper over the
	 * period, multiplied by 100.
	 */
	private IEnumerable__1<Double> aDX(final FinancialCalculationDataSource dataSource, final FinancialCalculationSupportingCalculations supportingCalculations)
			
	{
		return new EnumerableImpl__1<Double>(new TypeInfo(Double.class)) {
			@Override
			public IEnumerator getEnumeratorObject()
			{
				return getEnumerator();
			}

			@Override
			public IEnumerator__1<Double> getEnumerator()
			{
				final ADXClosure closure = new ADXClosure();
				closure.dataSource = dataSource;
				closure.supportingCalculations = supportingCalculations;
				return new EnumeratorImpl__1<Double>(new TypeInfo(Double.class)) {
					public Double current;
					public int state = 0;

					@Override
					public Object getCurrentObject()
					{
						return current;
					}

					@Override
					public Double getCurrent()
					{
						return current;
					}

					@Override
					public boolean moveNext() {
						while (true) {
							switch (this.state) {
								case -2:
									return false;

								case 0:
									// The EMA is set up on the first moveNext, before the leading
									// 0.0 is yielded. That 0.0 fills index 0, so the helper's
									// values, which start one DI pair late, land one slot to the
									// right.
									closure.adxHelperEMA = ((SupportingCalculationStrategy) closure.supportingCalculations.getEMA().getStrategy()).invoke(aDXHelper(closure.dataSource, closure.supportingCalculations), closure.dataSource.getPeriod()).getEnumerator();
									this.current = (0.0d);
									this.state = 1;
									return true;

								case 1:
									this.state = 2;
									break;

								case 2:
									this.state = 5;
									break;

								case 3:
									// A smoothed ratio of 0.25 becomes 25.
									this.current = (closure.adxHelperEMA.getCurrent().doubleValue() * 100.0d);
									this.state = 4;
									return true;
								case 4:
									this.state = 5;
									break;

								case 5:
									if (closure.adxHelperEMA.moveNext()) {
										this.state = 3;
										break;
									}
									else
									{
										this.state = 6;
										break;
									}

								case 6:
									this.state = -2;
									break;

							}

							if (this.state > 0) {
								continue;
							} else {
								return false;
							}
						}
					}
				};
			}
		};
	}

	/**
	 * Writes successive ADX values into the indicator column from index 0; cells past the end of
	 * the series keep what they held. It returns true in every case.
	 */
	@Override
	public boolean calculateIndicator(FinancialCalculationDataSource d, FinancialCalculationSupportingCalculations sC)
	{
		IEnumerator__1<Double> adx = aDX(d, sC).getEnumerator();

		IList__1<Double> indicatorColumn = d.getIndicatorColumn();

		for (int i = 0; i < indicatorColumn.getCount(); i++) {
			// After exhaustion, moveNext keeps returning false, so the loop runs to the column's
			// count without writing. With an empty column no value is requested, so no EMA is ever
			// built.
			if (adx.moveNext()) {
				indicatorColumn.setItem(i, adx.getCurrent());
			}
		}

		return true;
	}
}
