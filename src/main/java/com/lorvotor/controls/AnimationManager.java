/*
 * Runs keyed, time-based animations on an ITickProvider. Adding under an existing key cancels the
 * old animation first. A tick callback stays registered only while animations exist. Each tick
 * eases the elapsed fraction, passes it to the animation's tick action, drops finished animations
 * and requests another frame while any remain.
 */
package com.lorvotor.controls;

import java.util.Calendar;

class AnimationManager
{
    private ITickProvider _tickProvider;
    public AnimationManager(ITickProvider tickProvider)
    {
        _tickProvider = tickProvider;
    }

	private Dictionary__2<String, AnimationState> _currentAnimations = new Dictionary__2<String, AnimationState>(new TypeInfo(String.class), new TypeInfo(AnimationState.class));

    private boolean _isTicking = false;
    private int _tickID = -1;

    private Calendar getStartTime()
    {
        return Calendar.getInstance();
    }

    public void addAnimation(String key, Object target, int durationInMs, Action__2<Double, AnimationState> tick, Func__2<Double, Double> easing, double from, double to)
    {
        AnimationState state = new AnimationState();
        state.setKey(key);
        state.setFromValue(from);
        state.setToValue(to);
        state.setTarget(target);
        state.setDuration(durationInMs);
        state.setStartTime(getStartTime());
        state.setTick(tick);
        state.setEasing(easing);

        addAnimation(state);
    }
    /**
     * Unlike the overload above, this one does not set from and to values.
     */
    public void addAnimation(String key, Object target, int durationInMs, Action__2<Double, AnimationState> tick, Func__2<Double, Double> easing)
    {
        AnimationState state = new AnimationState();
        state.setKey(key);
        state.setTarget(target);
        state.setDuration(durationInMs);
        state.setStartTime(getStartTime());
        state.setTick(tick);
        state.setEasing(easing);

        addAnimation(state);
    }

    private void addAnimation(AnimationState state)
    {
        // KEEPCURRENT removes the old state without a final tick call.
        if (_currentAnimations.containsKey(state.getKey()))
        {
            cancelAnimation(state.getKey(), CancelBehavior.KEEPCURRENT);
        }

        _currentAnimations.add(state.getKey(), state);
        checkTicking();
        _tickProvider.requestFrame(_tickID);
    }

    public void cancelAnimation(String key, CancelBehavior behavior)
    {
        if (!_currentAnimations.containsKey(key))
            return;

        AnimationState cur = _currentAnimations.getItem(key);
        cur.getTick();
        // TOBEGINNING and TOEND apply one last tick with the eased value of 0 or 1, while
        // KEEPCURRENT only removes the state.
        if (behavior == CancelBehavior.TOBEGINNING)
            cur.getTick().invoke(cur.getEasing().invoke(0.0), cur);
        if (behavior == CancelBehavior.TOEND)
            cur.getTick().invoke(cur.getEasing().invoke(1.0),cur);
        _currentAnimations.removeKey(key);
        checkTicking();
    }

    private void checkTicking()
    {
        if (_currentAnimations.getCount() == 0)
        {
            teardownTicking();
        }
        else
        {
            setupTicking();
        }
    }

    private void setupTicking()
    {
        if (_isTicking)
            return;

        _isTicking = true;
        // The id is kept so teardownTicking can unregister this callback; -1 means nothing is
        // registered.
        _tickID = _tickProvider.setupTicking(new Callback() { public void invoke() { tick(); } });
    }
    private void teardownTicking()
    {
        if (_isTicking)
        {
            _tickProvider.teardownTicking(_tickID);
            _tickID = -1;
        }

        _isTicking = false;
    }
    private void tick()
    {
        Calendar now = Calendar.getInstance();
        boolean lastProcessed = false;

        List__1<String> toRemove = new List__1<String>(new TypeInfo(String.class));

        IEnumerator__1<AnimationState> states = _currentAnimations.getValues().getEnumerator();
        while (states.moveNext())
        {
            AnimationState state = states.getCurrent();
            lastProcessed = false;
            // This is elapsed milliseconds since the start, clamped to the duration. For example,
            // a duration of 300 after 310 ms gives progress 300 and marks the animation as
            // completing.
            int progress = (int)(now.getTime().getTime()- state.getStartTime().getTime().getTime());

            if (progress >= state.getDuration())
            {
                progress = state.getDuration();
                lastProcessed = true;
            }

            // Throttles updates to one per 16 ms except the final one, so a last render at 20 with
            // progress 30 skips this tick.
            if (progress - state.getLastRender() < 16 && progress != state.getDuration())
                continue;
            state.setLastRender(progress);
            state.setIsCompleting(lastProcessed);
            double pct = state.getEasing().invoke((double)progress / (double)state.getDuration());
            state.getTick().invoke(pct, state);

            if (lastProcessed)
                toRemove.add(state.getKey());
        }


        // Finished keys are removed after enumeration rather than during it.
        IEnumerator__1<String> keys = toRemove.getEnumerator();
        while (keys.moveNext())
        {
            String k = keys.getCurrent();
            _currentAnimations.removeKey(k);
        }
        checkTicking();
        // checkTicking tears down when nothing remains, so a frame is requested only for live
        // animations.
        if (_isTicking)
        {
            _tickProvider.requestFrame(_tickID);
        }
    }

    public void clear()
    {
        _currentAnimations.clear();
        teardownTicking();
    }
}
