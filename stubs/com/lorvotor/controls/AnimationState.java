// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

import java.util.Calendar;

/**
 * One running animation of an AnimationManager.
 */
class AnimationState
{
	private String _key;
	private double _fromValue;
	private double _toValue;
	private Object _target;
	private int _duration;
	private Calendar _startTime;
	private Action__2<Double, AnimationState> _tick;
	private Func__2<Double, Double> _easing;
	private int _lastRender;
	private boolean _isCompleting;

	public String setKey(String value) { _key = value; return value; }
	public String getKey() { return _key; }
	public double setFromValue(double value) { _fromValue = value; return value; }
	public double setToValue(double value) { _toValue = value; return value; }
	public Object setTarget(Object value) { _target = value; return value; }
	public Object getTarget() { return _target; }
	public int setDuration(int value) { _duration = value; return value; }
	public int getDuration() { return _duration; }
	public Calendar setStartTime(Calendar value) { _startTime = value; return value; }
	public Calendar getStartTime() { return _startTime; }
	public Action__2<Double, AnimationState> setTick(Action__2<Double, AnimationState> value) { _tick = value; return value; }
	public Action__2<Double, AnimationState> getTick() { return _tick; }
	public Func__2<Double, Double> setEasing(Func__2<Double, Double> value) { _easing = value; return value; }
	public Func__2<Double, Double> getEasing() { return _easing; }
	public int setLastRender(int value) { _lastRender = value; return value; }
	public int getLastRender() { return _lastRender; }
	public boolean setIsCompleting(boolean value) { _isCompleting = value; return value; }
	public boolean getIsCompleting() { return _isCompleting; }
}
