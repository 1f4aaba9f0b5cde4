/*
 * Clips a stream of points against a single boundary in Sutherland–Hodgman style, writing kept
 * points and boundary crossings into dst. Subclasses decide which side is inside and where a
 * segment crosses the boundary. Points arrive one at a time through add. Calling clear ends a
 * contour, closing it first when isClosed is set, and then clears the next clipper in the chain.
 * The remaining list members return fixed defaults, so the clipper stores no points itself.
 */
package com.lorvotor.controls;

abstract class EdgeClipper implements IList__1<Point>
{

	/**
	 * True until the first point of a contour arrives; that point is only remembered, not written.
	 */
	private boolean init = true;
	/**
	 * For open contours, records whether the previous inside point has already been written once,
	 * since add otherwise writes only the current point.
	 */
	private boolean isOutput = false;
	public boolean isClosed;
	private Point prev;
	private Point first;
	private boolean prevInside;
	public IList__1<Point> dst;
	private EdgeClipper _nextClipper;

	protected abstract boolean isInside(Point v);

	protected abstract Point intersection(Point p1, Point p2);

	@Override
	public TypeInfo getTypeInfo()
	{
		TypeInfo T_IList_p1_Point_endp = new TypeInfo(IList__1.class, new TypeInfo[] { new TypeInfo(Point.class) });
		TypeInfo T_ICollection_p1_Point_endp = new TypeInfo(ICollection__1.class, new TypeInfo[] { new TypeInfo(Point.class) });
		TypeInfo T_IEnumerable_p1_Point_endp = new TypeInfo(IEnumerable__1.class, new TypeInfo[] { new TypeInfo(Point.class) });
		TypeInfo T_EdgeClipper = new TypeInfo(EdgeClipper.class);

		T_EdgeClipper.baseTypeInfos = new TypeInfo[] { T_IList_p1_Point_endp, T_ICollection_p1_Point_endp, T_IEnumerable_p1_Point_endp };
		T_EdgeClipper.typeParameters = new TypeInfo[] { };

		return T_EdgeClipper;
	}

	/**
	 * Switching to a different destination restarts the contour, so the next point is treated as a
	 * first point.
	 */
	public IList__1<Point> setDst(IList__1<Point> value) {
		if (this.dst != value)
		{
			this.init = true;
			this.dst = value;
		}
		return value;
	}
	public IList__1<Point> getDst() {
		return this.dst;
	}

	public EdgeClipper setNextClipper(EdgeClipper value) {
		this._nextClipper = value;
		return value;
	}
	public EdgeClipper getNextClipper() {
		return this._nextClipper;
	}

	/**
	 * Writes by case: entering the inside gives the crossing then the point; staying inside gives
	 * the point; leaving gives the crossing; staying outside writes nothing.
	 */
	@Override
	public void add(Point val)
	{
		boolean inside = this.isInside(val);
		if (this.init)
		{
			this.init = false;
			this.first = val;
		}
		else if (inside)
		{
			if (!this.prevInside)
			{
				this.getDst().add(this.intersection(this.prev, val));
			}
			else if (this.isClosed == false && this.isOutput == false)
			{
				// On an open contour, the first inside point is remembered but not written, so it
				// is written once here, ahead of the next point or crossing.
				this.getDst().add(this.prev);
				this.isOutput = true;
			}
			this.getDst().add(val);
		}
		else if (this.prevInside)
		{
			if (this.isClosed == false && this.isOutput == false)
			{
				this.getDst().add(this.prev);
				this.isOutput = true;
			}
			this.getDst().add(this.intersection(this.prev, val));
		}
		this.prev = val;
		this.prevInside = inside;
	}

	@Override
	public void clear()
	{
		// Skipped when no point has arrived since the last reset, so an empty contour writes
		// nothing.
		if (this.isClosed && !this.init)
		{
			// close the contour by feeding the first point again
			this.add(this.first);
		}

		// Runs after this clipper's closing points are written, so the next clipper closes its own
		// contour with complete input.
		if (this._nextClipper != null)
		{
			this._nextClipper.clear();
		}

		// prev and first are not cleared; the next first point overwrites them.
		this.init = true;
		this.isOutput = false;
	}

	@Override
	public Point getItem(int index) {
		return new Point(0, 0);
	}
	@Override
	public Point setItem(int index, Point value) {
		return value;
	}

	@Override
	public int getCount() {
		return 0;
	}

	@Override
	public boolean getIsReadOnly() {
		return false;
	}

	@Override
	public int indexOf(Point item)
	{
		return -1;
	}

	@Override
	public void insert(int index, Point item)
	{
	}

	@Override
	public void removeAt(int index)
	{
	}

	@Override
	public boolean contains(Point item)
	{
		return false;
	}

	@Override
	public void copyTo(Point[] array, int arrayIndex)
	{
	}

	@Override
	public boolean remove(Point item)
	{
		return false;
	}

	@Override
	public IEnumerator__1<Point> getEnumerator()
	{
		return null;
	}

	@Override
	public IEnumerator getEnumeratorObject()
	{
		return null;
	}
}
