package com.lorvotor.controls;

import java.util.Calendar;

public class SeriesCategoryStyleEventBase
{
    /**
     * This may be null. Every accessor except the highlighting info checks it: setters then do
     * nothing, and getters return 0, false, null, an empty array or the current time.
     */
    private AssigningCategoryStyleEventArgsBase _innerBase;

    SeriesCategoryStyleEventBase(AssigningCategoryStyleEventArgsBase inner)
    {
        _innerBase = inner;
    }

    /**
     * Gets the start index of items within this rendered range. 
     * @return  Integer
     */
    public int getStartIndex()
    {
        if(_innerBase == null)
        {
            return 0;
        }
        return _innerBase.getStartIndex();
    }

    /**
     * Gets the end index of items within this rendered range. 
     * @return  Integer
     */
    public int getEndIndex()
    {
        if(_innerBase == null)
        {
            return 0;
        }
        return _innerBase.getEndIndex();
    }

    /**
     * Gets the start date of this rendered range.
     * @return  {@link Calendar} 
     */
    public java.util.Calendar getStartDate()
    {
        if(_innerBase == null)
        {
            // With no inner args, both date getters return a new Calendar set to the current time
            // on each call. Start and end then form no meaningful range.
            return Calendar.getInstance();
        }
        return _innerBase.getStartDate();
    }

    /**
     * Gets the end date of this rendered range.
     * @return  {@link Calendar} 
     */
    public java.util.Calendar getEndDate()
    {
        if(_innerBase == null)
        {
            return Calendar.getInstance();
        }
        return _innerBase.getEndDate();
    }

    /**
     * Returns the items between the given indexes.
     * @param startIndex  Integer
     * @param endIndex  Integer
     * @return {@link Object[]}
     */
    public Object[] getItems(int startIndex, int endIndex)
    {
        if(_innerBase == null)
        {
            // Returns an empty array rather than null, so callers can iterate without a check.
            return new Object[0];
        }
        // Items come from a function supplied by the inner args. The index range is passed through
        // unchecked.
        return _innerBase.getGetItems().invoke(startIndex, endIndex);
    }

    /**
     * Sets the custom fill brush for the rendered range.
     * @param value  Brush
     */
    
    public void setFill(com.lorvotor.graphics.Brush value)
    {
        if(_innerBase == null)
        {
            return;
        }
        _innerBase.setFill(APIConverters.convertBrush(value));
    }

    /**
     * Gets the custom fill brush for the rendered range.
     * @return Brush
     */
    public com.lorvotor.graphics.Brush getFill()
    {
        if(_innerBase == null)
        {
            return null;
        }
        return APIConverters.convertBrush(_innerBase.getFill());
    }

    /**
     * Sets the brush of the stroke. 
     * @param value Brush
     */
    
    public void setStroke(com.lorvotor.graphics.Brush value)
    {
        if(_innerBase == null)
        {
            return;
        }
        _innerBase.setStroke(APIConverters.convertBrush(value));
    }

    /**
     * Gets the brush of the stroke.
     * @return  Brush
     */
    public com.lorvotor.graphics.Brush getStroke()
    {
        if(_innerBase == null)
        {
            return null;
        }
        return APIConverters.convertBrush(_innerBase.getStroke());
    }

    /**
     * Sets the opacity of the rendered range. 
     * @param value  Double
     */
    
    public void setOpacity(double value)
    {
        if(_innerBase == null)
        {
            return;
        }
        _innerBase.setOpacity(value);
    }

    /**
     * Gets the opacity of the rendered range. 
     * @return Double
     */
    public double getOpacity()
    {
        if(_innerBase == null)
        {
            // Without inner args, opacity reads as 0, whatever was set.
            return 0;
        }
        return _innerBase.getOpacity();
    }

    /**
     * Stores the highlighting info and returns it.
     * @param value  {@link HighlightingInfo}
     * @return {@link HighlightingInfo}
     */
    
    public HighlightingInfo setHighlightingInfo(HighlightingInfo value)
    {
        // Stored only on this object, never on the inner args, so it works even when the inner
        // args are null. The argument is returned so the call can be used inside an expression.
        _highlightingInfo = value;
        return value;
    }
    private HighlightingInfo _highlightingInfo;
    public HighlightingInfo getHighlightingInfo()
    {
        return _highlightingInfo;
    }

    /**
     * Gets the maximum highlighting progress over all series.
     * @return Double
     */
    public double getMaxAllSeriesHighlightingProgress()
    {
        if(_innerBase == null)
        {
            return 0;
        }
        return _innerBase.getMaxAllSeriesHighlightingProgress();
    }

    /**
     * Gets the summed highlighting progress over all series.
     * @return Double
     */
    public double getSumAllSeriesHighlightingProgress()
    {
        if(_innerBase == null)
        {
            return 0;
        }
        return _innerBase.getSumAllSeriesHighlightingProgress();
    }

    /**
     * Sets whether highlighting for this item is already handled.
     * @param value  Boolean
     */
    
    public void setHighlightingHandled(boolean value)
    {
        if(_innerBase == null)
        {
            return;
        }
        _innerBase.setHighlightingHandled(value);
    }

    /**
     * Gets whether highlighting for this item is already handled.
     * @return Boolean
     */
    public boolean getHighlightingHandled()
    {
        if(_innerBase == null)
        {
            return false;
        }
        return _innerBase.getHighlightingHandled();
    }

    /**
     * Whether the rendered range has a date range.
     * @return Boolean
     */
    public boolean getHasDateRange()
    {
        if(_innerBase == null)
        {
            return false;
        }
        return _innerBase.getHasDateRange();
    }

    /**
     * Gets whether the rendered range is a negative shape.
     * @return Boolean
     */
    public boolean getIsNegativeShape()
    {
        if(_innerBase == null)
        {
            return false;
        }
        return _innerBase.getIsNegativeShape();
    }
    /**
     * Gets whether the rendered item is for a thumbnail.
     * @return {@link boolean}
     */
    public boolean getIsThumbnail()
    {
        if(_innerBase == null)
        {
            return false;
        }
        return _innerBase.getIsThumbnail();
    }
}
