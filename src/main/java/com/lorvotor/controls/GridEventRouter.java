package com.lorvotor.controls;

/**
 * Forwards grid events to a single end point. With no end point set, every event is dropped and
 * every response is null.
 */
class GridEventRouter
{
	/**
	 * The object which is interested in our Grid events
	 */
	private ISupportGridEventRouter _eventEndPoint;

	/**
	 * Set the GridEventEndPoint
	 * 
	 * @param value
	 *            The new end point object
	 */
	public ISupportGridEventRouter setEventEndPoint(ISupportGridEventRouter value)
	{
		// Replaces any earlier end point; null turns event delivery off. Returns the value just
		// stored.
		_eventEndPoint = value;
		return _eventEndPoint;
	}

	/**
	 * Get the GridEventEndPoint
	 * 
	 * @return The end point object.
	 */
	public ISupportGridEventRouter getEventEndPoint()
	{
		return _eventEndPoint;
	}

	/**
	 * Raise a GridEvent
	 * 
	 * @param eventType
	 *            Type of Grid Event
	 * @param index
	 *            Target index
	 * @return Response from owner (if applicable)
	 */
	private Object raiseGridEvent(GridEventTypes eventType, IGRowPath index)
	{
		// With no end point the event is ignored and null is returned, so callers must accept a
		// null response.
		if (this.getEventEndPoint() != null)
		{
			return this.getEventEndPoint().eventRequested(eventType, index);
		}

		return null;
	}

	/**
	 * Raise GridEvent
	 * 
	 * @param x
	 * @param y
	 */
	public void scrollToPoint(double x, double y)
	{

		// Both coordinates are truncated toward zero by the int cast, e.g. 12.9 becomes 12 and
		// -0.5 becomes 0. The middle argument is always 0.
		raiseGridEvent(GridEventTypes.ONSCROLLTOPOINT, new IGCellPath((int) x, 0, (int) y));
	}

	/**
	 * Raise GridEvent
	 * 
	 * @param target
	 */
	public void scrollTo(IGCellPath target)
	{

		raiseGridEvent(GridEventTypes.ONSCROLLTO, target);
	}

	/**
	 * Raise GridEvent
	 * 
	 * @param target
	 */
	public void cellCreatedEvent(IGCellPath target)
	{

		raiseGridEvent(GridEventTypes.ONCELLCREATED, target);

	}

	/**
	 * Raise GridEvent
	 * 
	 * @param cell
	 */
	public void cellSelectedEvent(IGCellPath cell)
	{
		raiseGridEvent(GridEventTypes.ONCELLSELECTED, cell);
	}

	/**
	 * Raise GridEvent
	 * 
	 * @param row
	 */
	public void rowSelectedEvent(IGRowPath row)
	{
		raiseGridEvent(GridEventTypes.ONROWSELECTED, row);
	}

	/**
	 * Raise GridEvent
	 * 
	 * @param cell
	 */
	public void cellDeselectedEvent(IGCellPath cell)
	{
		raiseGridEvent(GridEventTypes.ONCELLDESELECTED, cell);
	}

	/**
	 * Raise GridEvent
	 * 
	 * @param row
	 */
	public void rowDeselectedEvent(IGRowPath row)
	{
		raiseGridEvent(GridEventTypes.ONROWDESELECTED, row);
	}

	/**
	 * Raise GridEvent
	 * 
	 * @param cell
	 * @return Response object - if any.
	 */
	public IGCellPath cellSelectingEvent(IGCellPath cell)
	{
		// The end point's answer is cast as is, and a non-null answer of another type throws
		// ClassCastException. The other three ...ing methods behave the same way.
		return (IGCellPath) raiseGridEvent(GridEventTypes.ONCELLSELECTING, cell);
	}

	/**
	 * Raise GridEvent
	 * 
	 * @param row
	 * @return Response object - if any
	 */
	public IGRowPath rowSelectingEvent(IGRowPath row)
	{
		return (IGRowPath) raiseGridEvent(GridEventTypes.ONROWSELECTING, row);
	}

	/**
	 * Raise GridEvent
	 * 
	 * @param cell
	 * @return Response object - if any
	 */
	public IGCellPath cellDeselectingEvent(IGCellPath cell)
	{
		return (IGCellPath) raiseGridEvent(GridEventTypes.ONCELLDESELECTING, cell);
	}

	/**
	 * Raise GridEvent
	 * 
	 * @param row
	 * @return Response object - if any
	 */
	public IGRowPath rowDeselectingEvent(IGRowPath row)
	{
		return (IGRowPath) raiseGridEvent(GridEventTypes.ONROWDESELECTING, row);
	}
}
