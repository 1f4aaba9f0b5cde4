/*
 * Lets an IEasingFunction serve as an EasingFunctionHandler by forwarding invoke to its ease
 * method.
 */
package com.lorvotor.controls;

class EasingFunctionAdapter extends EasingFunctionHandler
{
	private IEasingFunction _ease;

	public EasingFunctionAdapter(IEasingFunction ease) {
		_ease = ease;
	}

	@Override
	public double invoke(double t) {
		return _ease.ease(t);
	}
}
