/*
 * Animates highlights in and out over successive ticks. startHighlight registers a
 * HighlightingInfo and makes it grow, and endHighlight makes it fade or drops it. tick takes a
 * progress in 0..1 that may wrap around; it moves every highlight, turns finished fade-ins STATIC,
 * removes finished fade-outs and lists the touched series. The total progress lost by fading
 * highlights is held to no more than the total gained by growing ones.
 */
package com.lorvotor.controls;

//The dirty series are series whose highlighting info has changed and
//need to be recomputed/invalidated. .
class HighlightingManager
{
	/**
	 * Used as a set, with each key mapped to itself, for membership tests. It is kept in step with
	 * _allHighlights, which holds the same infos in order for indexed loops.
	 */
	private Dictionary__2<HighlightingInfo, HighlightingInfo> _activeHighlights;
	private List__1<HighlightingInfo> _allHighlights;
	private List__1<SeriesImplementation> _dirtySeries;
	/**
	 * Progress of highlights that endHighlight dropped early. The next tick counts it as extra
	 * fade-out, then zeroes it.
	 */
	private double _extraFlow;
	private double _extraMarkerFlow;
	/**
	 * Progress passed to the previous tick; reset to 0 once nothing is animating.
	 */
	private double _lastProgress;
	private Dictionary__2<SeriesImplementation, Boolean> _dirtySeriesMap;

	public HighlightingManager()
	{
		_activeHighlights = new Dictionary__2<HighlightingInfo, HighlightingInfo>(new TypeInfo(HighlightingInfo.class), new TypeInfo(HighlightingInfo.class));
		_allHighlights = new List__1<HighlightingInfo>(new TypeInfo(HighlightingInfo.class));
		_extraFlow = 0;
		_extraMarkerFlow = 0;
		_lastProgress = 0;
		_dirtySeriesMap = new Dictionary__2<SeriesImplementation, Boolean>(new TypeInfo(SeriesImplementation.class), new TypeInfo(Boolean.class));

		this.setDirtySeries(new List__1<SeriesImplementation>(new TypeInfo(SeriesImplementation.class)));
	}

	public void startHighlight(HighlightingInfo info)
	{
		if (info == null)
		{
			return;
		}

		// Set even for an info that is already registered; only tick turns it off, once no
		// highlights remain.
		setInProgress(true);

		// A new info is forced to IN whatever its state. Its progress is kept, so one fresh from
		// the constructor grows from 0.
		if (!_activeHighlights.containsKey(info))
		{
			info.setState(HighlightingState.IN);
			_activeHighlights.setItem(info, info);
			_allHighlights.add(info);
		}

		//Reset it so it will animate in
		if (info.getState() == HighlightingState.OUT)
		{
			info.setState(HighlightingState.IN);
		}
	}

	public void endHighlight(HighlightingInfo info)
	{
		if (info == null)
		{
			return;
		}

		//Don't let an unknown HighlightingInfo change the internal state of the manager (e.g. setting extraFlow in the case below) .
		if (!_activeHighlights.containsKey(info))
		{
			return;
		}

		// An IN highlight below 0.05 progress is dropped at once instead of fading, and its
		// progress goes into the extra flow. One further along flips to OUT and fades from its
		// current progress, which skips the STATIC branch below.
		if (info.getState() == HighlightingState.IN)
		{
			if (info.getProgress() < 0.05)
			{
				if (info.getIsMarker())
				{
					_extraMarkerFlow += info.getProgress();
				}
				else
				{
					_extraFlow += info.getProgress();
				}

				_activeHighlights.removeKey(info);

				_allHighlights.remove(info);

				return;
			}
			else
			{
				info.setState(HighlightingState.OUT);
			}
		}

		//Reset it so it will animate out
		if (info.getState() == HighlightingState.STATIC)
		{
			info.setState(HighlightingState.OUT);
			info.setProgress(1);
		}
	}

	/**
	 * Empties both collections but leaves as they are the in-progress flag, the extra flows, the
	 * last progress and the dirty list.
	 */
	public void clear()
	{
		_allHighlights.clear();
		_activeHighlights.clear();
	}

	// Find likely matches - others may self-eliminate with the subsequent iterative check .
	// If we have no existing request for this - we can check for a completed request .
	public HighlightingInfo getHighlightingInfo(SeriesImplementation series, IFastItemsSource counter, AxisImplementation indexAxis, int index1, int index2, boolean isMarker)
	{
		// The first pass looks for a growing or fully shown highlight with the same series (by
		// reference) and marker flag whose range contains index1..index2. For example, range 3..7
		// covers 4..6 but not 2..5. The second pass falls back to a highlight that is fading out,
		// and within a pass the earliest in the list wins.
		for (int i = 0; i < _allHighlights.getCount(); i++)
		{
			HighlightingInfo info = _allHighlights.inner[i];
			int msi = info.getStartIndex();
			int mei = info.getEndIndex();
			if ((index1 >= msi) && (index2 <= mei))
			{
				if (info.getIsMarker() == isMarker)
				{
					if (series == info.getSeries())
					{
						if ((info.getState() == HighlightingState.IN) || (info.getState() == HighlightingState.STATIC))
						{
							return info;
						}
					}
				}
			}
		}

		for (int i = 0; i < _allHighlights.getCount(); i++)
		{
			HighlightingInfo info = _allHighlights.inner[i];
			int msi = info.getStartIndex();
			int mei = info.getEndIndex();
			if ((index1 >= msi) && (index2 <= mei))
			{
				if (info.getIsMarker() == isMarker)
				{
					if (series == info.getSeries())
					{
						if (info.getState() == HighlightingState.OUT)
						{
							return info;
						}
					}
				}
			}
		}

		return null;
	}

	/**
	 * Recomputed by each tick across every highlight, including those fading out, with markers and
	 * non-markers kept apart.
	 */
	private double _maxHighlightingProgress;
	private double _sumHighlightingProgress;
	private double _maxMarkerHighlightingProgress;
	private double _sumMarkerHighlightingProgress;

	/**
	 * tick clears and refills this list, so a caller holding it sees it change.
	 */
	public List__1<SeriesImplementation> setDirtySeries(List__1<SeriesImplementation> value)
	{
		_dirtySeries = value;
		return value;
	}

	public List__1<SeriesImplementation> getDirtySeries()
	{
		return _dirtySeries;
	}

	public boolean tick(double progress)
	{
		_dirtySeriesMap.clear();

		getDirtySeries().clear();

		double amount = 0;
		// A progress lower than last time means the animation wrapped: 0.9 then 0.1 gives an
		// amount of 0.2.
		if (_lastProgress > progress)
		{
			//progress wrapped around: amount = progress - lastProgress + 1
			amount = (1.0 - _lastProgress + progress);
		}
		else
		{
			amount = progress - _lastProgress;
		}

		_lastProgress = progress;

		List__1<HighlightingInfo> toRemove = new List__1<HighlightingInfo>(new TypeInfo(HighlightingInfo.class));

		setMaxHighlightingProgress(0);

		setSumHighlightingProgress(0);

		setMaxMarkerHighlightingProgress(0);

		setSumMarkerHighlightingProgress(0);

		double outTotalAmount = 0;
		double outMarkerTotalAmount = 0;

		double inTotalAmount = 0;
		double inTotalMarkerAmount = 0;

		boolean anyIn = false;
		boolean anyInMarker = false;

		// Sums how far each IN highlight can still grow, at most 1 minus its progress, and how far
		// each OUT one can still shrink, at most its progress, in this step.
		for (int i = 0; i < _allHighlights.getCount(); i++)
		{
			HighlightingInfo info = _allHighlights.inner[i];

			if (info.getState() == HighlightingState.IN)
			{
				if (info.getIsMarker())
				{
					inTotalMarkerAmount += Math.min(1 - info.getProgress(), amount);

					anyInMarker = true;
				}
				else
				{
					inTotalAmount += Math.min(1 - info.getProgress(), amount);

					anyIn = true;
				}
			}

			if (info.getState() == HighlightingState.OUT)
			{
				if (info.getIsMarker())
				{
					outMarkerTotalAmount += Math.min(info.getProgress(), amount);
				}
				else
				{
					outTotalAmount += Math.min(info.getProgress(), amount);
				}
			}
		}

		outTotalAmount += _extraFlow;
		_extraFlow = 0;

		outMarkerTotalAmount += _extraMarkerFlow;
		_extraMarkerFlow = 0;

		// When growth is smaller than fade, fade steps are scaled by in over out. For example, in
		// 0.1 and out 0.3 give a ratio of 1/3, so each fading highlight loses a third of its step.
		// With nothing growing, the ratio stays 1 and fades run at full speed.
		double ratio = anyIn && outTotalAmount > inTotalAmount ? inTotalAmount / outTotalAmount : 1;
		double markerRatio = anyInMarker && outMarkerTotalAmount > inTotalMarkerAmount ? inTotalMarkerAmount / outMarkerTotalAmount : 1;

		boolean anyHighlighting = false;

		for (int i = 0; i < _allHighlights.getCount(); i++)
		{
			HighlightingInfo info = _allHighlights.inner[i];

			if (info.getState() == HighlightingState.OUT)
			{
				double val = Math.min(amount, info.getProgress());
				if (info.getIsMarker())
				{
					val *= markerRatio;
				}
				else
				{
					val *= ratio;
				}

				info.setProgress(info.getProgress() - val);
			}
			else
			{
				// IN and STATIC highlights both grow here. STATIC is pinned back to 1 below, and
				// the clamps keep every progress within 0..1.
				info.setProgress(info.getProgress() + amount);
			}

			if (info.getState() == HighlightingState.STATIC)
			{
				info.setProgress(1);
			}

			if (info.getProgress() > 1)
			{
				info.setProgress(1);
			}

			if (info.getProgress() < 0)
			{
				info.setProgress(0);
			}

			if (info.getIsMarker())
			{
				setMaxMarkerHighlightingProgress(Math.max(info.getProgress(), getMaxMarkerHighlightingProgress()));

				setSumMarkerHighlightingProgress(getSumMarkerHighlightingProgress() + (info.getProgress()));
			}
			else
			{
				setMaxHighlightingProgress(Math.max(info.getProgress(), getMaxHighlightingProgress()));

				setSumHighlightingProgress(getSumHighlightingProgress() + (info.getProgress()));
			}

			// Anything still moving, meaning IN below 1 or OUT above 0, keeps the animation
			// running.
			if (info.getState() != HighlightingState.OUT)
			{
				if (info.getProgress() != 1)
				{
					anyHighlighting = true;
				}
			}

			if (info.getState() == HighlightingState.OUT)
			{
				if (info.getProgress() != 0)
				{
					anyHighlighting = true;
				}
			}

			if (info.getProgress() == 1 && info.getState() == HighlightingState.IN)
			{
				info.setState(HighlightingState.STATIC);
			}

			// Finished fade-outs are removed after the loop, so the indexed walk over
			// _allHighlights does not shift.
			if (info.getProgress() == 0 && info.getState() == HighlightingState.OUT)
			{
				toRemove.add(info);

			}

			// Each highlight's series, even a STATIC one, is listed once per tick in first-seen
			// order.
			if (!_dirtySeriesMap.containsKey(info.getSeries()))
			{
				_dirtySeriesMap.add(info.getSeries(), true);
				getDirtySeries().add(info.getSeries());
			}
		}

		IEnumerator__1<HighlightingInfo> toRemoveEnumerator = toRemove.getEnumerator();
		while (toRemoveEnumerator.moveNext())
		{
			HighlightingInfo higlighting = toRemoveEnumerator.getCurrent();

			_activeHighlights.removeKey(higlighting);

			_allHighlights.remove(higlighting);
		}

		//when we removed stuff we may have ended up with no active highlighting, in which case clean up the highlighting stuff .
		if (_activeHighlights.getCount() == 0)
		{
			setInProgress(false);

			setMaxHighlightingProgress(0);

			setSumHighlightingProgress(0);

			setMaxMarkerHighlightingProgress(0);

			setSumMarkerHighlightingProgress(0);
		}

		// Restarting from 0 makes the next tick's amount equal its full progress, so 0.3 after a
		// pause gives 0.3.
		if (!anyHighlighting)
		{
			_lastProgress = 0;
		}

		return anyHighlighting;
	}

	private boolean _inProgress;

	public boolean setInProgress(boolean value)
	{
		_inProgress = value;
		return value;
	}

	public boolean getInProgress()
	{
		return _inProgress;
	}

	public double setMaxHighlightingProgress(double value)
	{
		_maxHighlightingProgress = value;
		return value;
	}

	public double getMaxHighlightingProgress()
	{
		return _maxHighlightingProgress;
	}

	public double setSumHighlightingProgress(double value)
	{
		_sumHighlightingProgress = value;
		return value;
	}

	public double getSumHighlightingProgress()
	{
		return _sumHighlightingProgress;
	}

	public double setMaxMarkerHighlightingProgress(double value)
	{
		_maxMarkerHighlightingProgress = value;
		return value;
	}

	public double getMaxMarkerHighlightingProgress()
	{
		return _maxMarkerHighlightingProgress;
	}

	public double setSumMarkerHighlightingProgress(double value)
	{
		_sumMarkerHighlightingProgress = value;
		return value;
	}

	public double getSumMarkerHighlightingProgress()
	{
		return _sumMarkerHighlightingProgress;
	}
}
