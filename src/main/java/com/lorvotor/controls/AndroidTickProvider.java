/*
 * Runs frame callbacks through an Android Handler. setupTicking registers a callback under a new
 * id, and requestFrame posts at most one pending run of Tick, whatever id is passed. Each run of
 * Tick invokes every registered callback once.
 */
package com.lorvotor.controls;

import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AndroidTickProvider implements ITickProvider {
    private int _nextId = 0;
	List<Callback> _toCall = new ArrayList<Callback>();
	private boolean _framePending = false;
	private Handler _handler = new Handler();
	private HashMap<Integer, Callback> _tickingAnimations = new HashMap<Integer, Callback>();
	private Runnable _tickRunnable = new Runnable() {
		@Override
		public void run()
		{
			Tick();
		}
	};
	/**
	 * The pending flag is cleared first so callbacks can request the next frame. Callbacks
	 * registered during the loop first run on the next tick, and callbacks torn down during the
	 * loop still run on this one.
	 */
	private void Tick()
	{
		_framePending = false;
		// complex approach to allow reentrency of animations.
		_toCall.clear();
		for (Callback tick : _tickingAnimations.values())
		{
			_toCall.add(tick);
		}
		for (int i = 0; i < _toCall.size(); i++)
		{
			_toCall.get(i).invoke();
		}
		_toCall.clear();
	}
	@Override
	public int setupTicking(Callback tick) {
		int id = _nextId;
		_nextId++;
		_tickingAnimations.put(id, tick);
		return id;
	}

	@Override
	public void requestFrame(int tickID) {
		if (_framePending)
			return;
		_framePending = true;
		_handler.post(_tickRunnable);
	}

	@Override
	public void teardownTicking(int tickID) {
		if (_tickingAnimations.containsKey(tickID))
			_tickingAnimations.remove(tickID);
	}

}
