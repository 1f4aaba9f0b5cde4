/*
 * Hosts legend item views in an Android ViewGroup, by default a vertical LinearLayout that
 * ensureView creates on first use. It keeps its own ordered _content list next to the native
 * children. Each add, insert or remove updates that list first and then offers the change to an
 * optional CustomLegendContainer; when that container returns true, the default ViewGroup
 * operation is skipped. Legend settings switch the layout's orientation, and relative positions
 * become margins on FrameLayout parameters.
 */
package com.lorvotor.controls;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

class LegendContainer extends CompositeCustomContent
{
	/**
	 * Holds the logical child order. Index-based operations index into this list, and on the
	 * default path into the ViewGroup's children too, so the two stay aligned only while every
	 * change takes that path.
	 */
	List<BaseCustomContent> _content = new ArrayList<BaseCustomContent>();
	private CustomLegendContainer _customContainer;
	/**
	 * Holds the view last returned by the custom container's provideContainer; it is passed back
	 * on the next call so the custom container can reuse it.
	 */
	private ViewGroup _customView;
	private ViewGroup _view;
	private Point _screenSize;
	
	private Context _context = null;
	private LegendSettings _settings;
	private GradientDrawable _shape;
	private FrameLayout.LayoutParams _relativeParams = null;
	
	public LegendContainer(Context context)
	{
		_context = context;
	}
	
	/**
	 * If no view exists yet, this only stores the container and the view is built later. Otherwise
	 * every native child is removed, the view is rebuilt through updateContentView, and each
	 * content is added again in list order, giving the new custom container a chance to take each
	 * one.
	 */
	public void setCustomContainer(CustomLegendContainer value)
	{
		// Clearing this makes the new custom container's provideContainer receive null, so it does
		// not get a view from the previous container.
		_customView = null;
		_customContainer = value;
		if(_view != null)
		{
			for(int i = _view.getChildCount() - 1; i >= 0; i--)
				_view.removeViewAt(i);
			
			_view = null;
			ensureView();
			for(int i = 0; i < _content.size(); i++)
			{
				View child = (View)_content.get(i).getNativeContent();
				if(_customContainer == null || !_customContainer.onAddingChild(_view, child, _settings))
					_view.addView(child);
			}
		}
	}

	/**
	 * The custom container is asked first and may receive a null view if none has been built yet.
	 * Only when it does not handle the change is the default view created and reoriented.
	 */
	public void onSettingsUpdated(LegendSettings value)
	{
		_settings = value;
		boolean handled = false;
		if(_customContainer != null)
			handled = _customContainer.onSettingsChanged(_view, _settings	);
		
		if(!handled)
		{
			ensureView();
			// Orientation is changed only for a LinearLayout; a different ViewGroup from a custom
			// container is left as it is.
			if(_view instanceof LinearLayout)
			{
				if(_settings.getIsHorizontal())
					((LinearLayout)_view).setOrientation(LinearLayout.HORIZONTAL);
				else
					((LinearLayout)_view).setOrientation(LinearLayout.VERTICAL);
			}
		}
	}
	
	/**
	 * With a custom container, newView is ignored and the custom view is returned. Otherwise
	 * newView is returned, or a new vertical LinearLayout when it is null. ensureView casts the
	 * result to ViewGroup, so a custom container must supply one.
	 */
	@SuppressLint("NewApi")
	public View updateContentView(DataContext oldContext, View newView, CustomContentUpdateInfo updateInfo)
	{
		if(_customContainer != null)
		{
			_customView = _customContainer.provideContainer(_customView, _settings);
			return _customView;
		}
		
		View viewToUse = newView;
		
		if(newView == null)
		{
			viewToUse = new LinearLayout(_context);
			((LinearLayout)viewToUse).setOrientation(LinearLayout.VERTICAL);
		}
			
		
		return viewToUse;
	}
	
	/**
	 * Builds the view once; the accessors and child operations call it first, so the cast at their
	 * default-path ViewGroup calls has a view to work on.
	 */
	private void ensureView()
	{
		if(_view == null)
		{
			_view = (ViewGroup)updateContentView(null, _view, new CustomContentUpdateInfo());
		}
	}
	
	@SuppressLint("NewApi")
	@Override
	public Size getDesiredSize()
	{
		View v = (View)getNativeContent();
		
		return new Size(0,0);
	}

	@Override
	protected void addChildContentCore(BaseCustomContent content)
	{
		ensureView();
		
		// contains uses equals, so adding content already in the list is ignored, both in the list
		// and in the view.
		if(_content.contains(content))
		{
			return;
		}
		
		_content.add(content);
		
		// When the custom container handles the add, the content stays in _content but is not
		// added to the default view.
		if(_customContainer != null)
		{
			if(_customContainer.onAddingChild(_view, (View)content.getNativeContent(), _settings))
				return;
		}
		
		_view.addView((View)content.getNativeContent());
	}

	@Override
	protected void destroyCore()
	{
		ensureHidden();
	}

	@Override
	public Object getNativeContent()
	{
		ensureView();
		return _view;
	}

	@Override
	protected void ensureHiddenCore()
	{
		ensureView();
		
		if(_view != null)
			_view.setVisibility(View.INVISIBLE);
	}

	@Override
	protected void ensureShownCore()
	{
		ensureView();
		
		if(_view != null)
			_view.setVisibility(View.VISIBLE);
	}

	/**
	 * The list entry is removed even when the custom container then handles the view removal
	 * itself.
	 */
	@Override
	protected void removeChildContentCore(BaseCustomContent content)
	{
		
		ensureView();
		_content.remove(content);
		
		if(_customContainer != null)
		{
			if(_customContainer.onRemovingChild(_view, (View)content.getNativeContent(), _settings))
				return;
		}
		
		_view.removeView((View)content.getNativeContent());
	}

	@Override
	protected void removeChildContentAtIndexCore(int index)
	{
		ensureView();
		// The item is read before it is removed, so the custom container can be given its native
		// view; the default path then removes the view child at the same index.
		BaseCustomContent item = _content.get(index);
		_content.remove(index);
		
		if(_customContainer != null)
		{
			if(_customContainer.onRemovingChildAtIndex(_view, (View)item.getNativeContent(), index, _settings))
				return;
		}
		
		_view.removeViewAt(index);
	}

	@Override
	protected void insertChildContentAtIndexCore(BaseCustomContent content, int index)
	{
		ensureView();
		_content.add(index, content);
		
		if(_customContainer != null)
		{
			if(_customContainer.onInsertingChild(_view, (View)content.getNativeContent(), index, _settings))
				return;
		}
		
		View itemToInsert = (View)content.getNativeContent();
		// Android refuses to add a view that already has a parent, so the view is first detached
		// from any other parent. If it is already a child here, it is moved only when it is not at
		// the requested index; for example, a child at position 3 inserted at index 1 is removed
		// and re-added at 1.
		if(itemToInsert.getParent() != _view)
		{
			if(itemToInsert.getParent() != null)
			{
				((ViewGroup)itemToInsert.getParent()).removeView(itemToInsert);
			}
			_view.addView((View)content.getNativeContent(), index);
		}
		else
		{
			View existingChild = _view.getChildAt(index);
			if(existingChild != itemToInsert)
			{
				_view.removeView(itemToInsert);
				_view.addView(itemToInsert, index);
			}
		}
	}

	@Override
	protected BaseCustomContent getChildContentAtIndexCore(int index)
	{
		ensureView();
		return _content.get(index);
	}

	/**
	 * The count comes from _content and not from the ViewGroup, so children handled by a custom
	 * container are still counted.
	 */
	@Override
	protected int getChildContentCountCore()
	{
		return _content.size();
	}

	@Override
	protected void updatePositionCore(double x, double y)
	{
		ensureView();
	}

	@Override
	protected void updateRelativePositionCore(double x, double y)
	{
		ensureView();
		
		// Layout params are created on the first call and their margins updated on every call. The
		// casts truncate, for example 12.7 becomes a 12 px margin. The params are applied to the
		// view whether or not it is attached yet.
		if(_relativeParams == null)
		{
			_relativeParams = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		
		_relativeParams.leftMargin = (int)x;
		_relativeParams.topMargin = (int)y;
		
		if(_view != null)
		{
			_view.setLayoutParams(_relativeParams);
		}
	}

}
