/*
 * Turns a flat list of points into path geometry. NaNSegmenter splits the points into runs
 * according to the unknown-value plotting mode. getFigures then lazily makes one figure for each
 * run with at least two points. render collects those figures into a new PathGeometry and sets it
 * on the target Path. Each figure starts at its run's first point and holds one poly-line with the
 * remaining points; these pass through the flattener first when one is set.
 */
package com.lorvotor.controls;

class PathRenderer
{
	private IFlattener _flattener;
	/**
	 * Get/set flattener.
	 */
	public IFlattener setFlattener(IFlattener value)
	{
		this._flattener = value;
		return value;
	}
	public IFlattener getFlattener()
	{
		return this._flattener;
	}

	private UnknownValuePlotting _unknownValuePlotting;
	public UnknownValuePlotting setUnknownValuePlotting(UnknownValuePlotting value)
	{
		this._unknownValuePlotting = value;
		return value;
	}
	/**
	 * Get/set plotting of unknown values.
	 */
	public UnknownValuePlotting getUnknownValuePlotting()
	{
		return this._unknownValuePlotting;
	}

	/**
	 * Create an instance of {@link PathRenderer} class.
	 */
	public PathRenderer()
	{
		// Only this constructor sets DONTPLOT; the flattener constructor leaves the plotting mode
		// unset.
		this.setUnknownValuePlotting(UnknownValuePlotting.DONTPLOT);
	}

	/**
	 * Create an instance of {@link PathRenderer} class.
	 * 
	 * @param flattener  An instance of a class that implements IFlattener.
	 */
	public PathRenderer(IFlattener flattener)
	{
		this.setFlattener(flattener);
	}

	/**
	 * Render path.
	 * 
	 * @param path  Path to be rendered into.
	 * @param path2D  Point collection
	 * @param resolution  Resolution in pixels.
	 */
	public void render(Path path, IList__1<Point> path2D, double resolution)
	{
		// getFigures does no work until enumerated, so figures are built one at a time inside the
		// loop below.
		IEnumerable__1<PathFigure> figures = this.getFigures(NaNSegmenter.segments(path2D, this.getUnknownValuePlotting()), resolution);
		PathGeometry pathGeometry = new PathGeometry();
		IEnumerator__1<PathFigure> figureEnumerator = figures.getEnumerator();
		while (figureEnumerator.moveNext())
		{
			pathGeometry.getFigures().add(figureEnumerator.getCurrent());
		}

		path.setData(pathGeometry);
	}

	/**
	 * Holds an enumerator's working state between moveNext calls; each enumerator gets its own
	 * instance.
	 */
	class GetFiguresLocals
	{
		public double resolution;
		public IEnumerable__1<IList__1<Point>> segments;
		public IEnumerator__1<IList__1<Point>> segmentEnumerator;
		public IList__1<Point> segment;
		public PathFigure figure;
		public Point first;
		public PolyLineSegment polyline;
	}
	private IEnumerable__1<PathFigure> getFigures(IEnumerable__1<IList__1<Point>> segments, double resolution)
	{
		return new EnumerableImpl__1<PathFigure>(new TypeInfo(PathFigure.class))
		{
			@Override
			public IEnumerator getEnumeratorObject()
			{
				return getEnumerator();
			}
			@Override
			public IEnumerator__1<PathFigure> getEnumerator()
			{
				GetFiguresLocals locals = new GetFiguresLocals();
				locals.segments = segments;
				locals.resolution = resolution;
				return new EnumeratorImpl__1<PathFigure>(new TypeInfo(PathFigure.class))
				{
					public PathFigure current;
					public int state = 0;
					@Override
					public Object getCurrentObject()
					{
						return this.current;
					}
					@Override
					public PathFigure getCurrent()
					{
						return this.current;
					}
					@Override
					public boolean moveNext()
					{
						do
						{
							switch (this.state)
							{
								case -2:
								{
									return false;
								}
								case 0:
								{
									this.state = 1;
									break;
								}
								case 1:
								{
									// The segment enumerator is created on the first moveNext
									// call, not when getFigures is called.
									locals.segmentEnumerator = locals.segments.getEnumerator();
									this.state = 7;
									break;
								}
								case 2:
								{
									locals.segment = locals.segmentEnumerator.getCurrent();
									this.state = 3;
									break;
								}
								case 3:
								{
									// Taking at most two points before counting stops the count
									// early while still telling whether the run has two or more. A
									// single-point run yields no figure.
									if (Enumerable.count(new TypeInfo(Point.class), Enumerable.take(new TypeInfo(Point.class),locals.segment, 2)) >= 2)
									{
										this.state = 4;
									}
									else
									{
										this.state = 6;
									}
									break;
								}
								case 4:
								{
									locals.figure = new PathFigure();
									// The first point becomes the start point, and
									// createPolylineSegment skips the first point so it is not
									// repeated as a line target.
									locals.first = Enumerable.first(new TypeInfo(Point.class), locals.segment);
									locals.figure.setStartPoint(locals.first);
									locals.polyline = PathRenderer.this.createPolylineSegment(locals.segment, locals.resolution);
									locals.figure.getSegments().add(locals.polyline);
									this.current = locals.figure;
									this.state = 5;
									return true;
								}
								case 5:
								{
									this.state = 6;
									break;
								}
								case 6:
								{
									this.state = 7;
									break;
								}
								case 7:
								{
									// State 7 is the loop head. A successful advance returns to
									// state 2 for the next run; exhausted runs end at -2 through
									// state 8.
									if (locals.segmentEnumerator.moveNext())
									{
										this.state = 2;
									}
									else
									{
										this.state = 8;
									}
									break;
								}
								case 8:
								{
									this.state = -2;
									break;
								}
								
							}
						} while (this.state > 0);

						return false;
					}
				};

			}
		};

	}

	private PolyLineSegment createPolylineSegment(IList__1<Point> segment, double resolution)
	{
		PolyLineSegment polyline = new PolyLineSegment();
		// Without a flattener the raw points after the first are used. With one, the run is
		// flattened at the given resolution, and the first point of the flattened output is
		// dropped instead.
		if (this.getFlattener() == null)
		{
			IEnumerator__1<Point> values = Enumerable.skip(new TypeInfo(Point.class),segment, 1).getEnumerator();
			while (values.moveNext())
			{
				polyline.getPoints().add(values.getCurrent());
			}

		}
		else
		{
			IEnumerator__1<Point> values = Enumerable.skip(new TypeInfo(Point.class),this.getFlattener().flatten(segment, resolution), 1).getEnumerator();
			while (values.moveNext())
			{
				polyline.getPoints().add(values.getCurrent());
			}

		}

		return polyline;
	}

}
