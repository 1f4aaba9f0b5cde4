/*
 * Computes major and minor tick positions for a category axis as series values, not pixels.
 * initialize copies the mode, group count, viewport, window, inversion flag and group-center
 * callback from its parameters. It takes the interval and minor count from a LinearCategorySnapper
 * unless an override other than -1 is supplied, and records the first and last major indices
 * counted from the actual minimum. majorValuesArray and minorValuesArray read that state, so
 * initialize must run first; each reuses its cached array while the length still matches.
 */
package com.lorvotor.controls;

class CategoryTickmarkValues extends TickmarkValues
{
    private CategoryMode _mode;
    /**
     * Number of groups per category; minorValuesArray emits one value per group for each minor
     * step, and emits nothing when this is zero.
     */
    private int _mode2GroupCount;
    private Rect _viewport;
    private Rect _window;
    private boolean _isInverted;
    /**
     * Callback from a group index to that group's unscaled center offset, added to every minor
     * value.
     */
    private GetUnscaledGroupCenterHandler _getUnscaledGroupCenter;
    /**
     * Base series value from which major indices are counted; majorValuesArray adds multiples of
     * the interval to it.
     */
    private double _actualMinimum;

    public CategoryTickmarkValues()
    {
        this._majorValues = null;
    }

    public CategoryMode setMode(CategoryMode newModeValue)
    {
        this._mode = newModeValue;
        return newModeValue;
    }

    public CategoryMode getMode()
    {
        return this._mode;
    }

    public int setMode2GroupCount(int newMode2GroupCountValue)
    {
        this._mode2GroupCount = newMode2GroupCountValue;
        return newMode2GroupCountValue;
    }

    public int getMode2GroupCount()
    {
        return this._mode2GroupCount;
    }

    public Rect setViewport(Rect newViewportValue)
    {
        this._viewport = newViewportValue;
        return newViewportValue;
    }

    public Rect getViewport()
    {
        return this._viewport;
    }

    public Rect setWindow(Rect newWindowValue)
    {
        this._window = newWindowValue;
        return newWindowValue;
    }

    public Rect getWindow()
    {
        return this._window;
    }

    public boolean setIsInverted(boolean newIsInvertedValue)
    {
        this._isInverted = newIsInvertedValue;
        return newIsInvertedValue;
    }

    public boolean getIsInverted()
    {
        return this._isInverted;
    }

    public GetUnscaledGroupCenterHandler setGetUnscaledGroupCenter(GetUnscaledGroupCenterHandler newGetUnscaledGroupCenterValue)
    {
        this._getUnscaledGroupCenter = newGetUnscaledGroupCenterValue;
        return newGetUnscaledGroupCenterValue;
    }

    public GetUnscaledGroupCenterHandler getGetUnscaledGroupCenter()
    {
        return this._getUnscaledGroupCenter;
    }
    @Override
    public void initialize(TickmarkValuesInitializationParameters parameters)
    {
        super.initialize(parameters);
        CategoryMode mode = parameters.getMode();
        this.setMode(mode);
        this.setMode2GroupCount(parameters.getMode2GroupCount());
        this.setViewport(parameters.getViewport());
        this.setWindow(parameters.getWindow());
        this.setIsInverted(parameters.getIsInverted());
        this.setGetUnscaledGroupCenter(parameters.getGetUnscaledGroupCenter());
        // The snapper sees the visible range, resolution, user interval and mode; its interval and
        // minor count are used only when the matching override is -1.
        LinearCategorySnapper linearCategorySnapper = new LinearCategorySnapper(parameters.getVisibleMinimum(), parameters.getVisibleMaximum(), parameters.getResolution(), parameters.getUserInterval(), mode);
        double calculatedInterval = linearCategorySnapper.getInterval();
        double finalInterval;
        // -1 is the marker for "no override"; any other value, including 0, replaces the snapped
        // interval.
        if (parameters.getIntervalOverride() != -1)
        {
            finalInterval = parameters.getIntervalOverride();
        }
        else
        {
            finalInterval = calculatedInterval;
        }
        // Calculate Seriesvalues of last/first visible major gridline.
        // (Seriesvalues not pixel values)
        double tempfirstIndex = Math.floor((parameters.getVisibleMinimum() - parameters.getActualMinimum()) / finalInterval);
        // floor and ceil round outward so the first and last major lines reach or pass the visible
        // edges; e.g. visible 3.5..10.2, actual minimum 0, interval 2 gives first 1 and last 6,
        // i.e. lines at 2..12.
        double templastIndex = Math.ceil((parameters.getVisibleMaximum() - parameters.getActualMinimum()) / finalInterval);
        // The values are already whole after floor and ceil, so the cast only changes the type.
        int finalfirstIndex = (int)tempfirstIndex;
        int finallastIndex = (int)templastIndex;
        double calculatedMinorCount = linearCategorySnapper.getMinorCount();
        int finalMinorCount;
        if (parameters.getMinorCountOverride() != -1)
        {
            finalMinorCount = parameters.getMinorCountOverride();
        }
        else
        {
            // The snapped minor count is truncated toward zero.
            finalMinorCount = (int)calculatedMinorCount;
        }
        this.setInterval(finalInterval);
        this.setFirstIndex(finalfirstIndex);
        this.setLastIndex(finallastIndex);
        this.setMinorCount(finalMinorCount);
        this.setActualMinimum(parameters.getActualMinimum());
    }

    private double setActualMinimum(double actualMinimum)
    {
        this._actualMinimum = actualMinimum;
        return actualMinimum;
    }

    private double getActualMinimum()
    {
        return this._actualMinimum;
    }
    // Return the series value for major index m;
    // the concept of a series value is irrelevant to callers
    // of TickmarkValues;
    // it is used by derived classes internally

    private double[] _majorValues;

    @Override
    public double[] majorValuesArray()
    {
        int first = this.getFirstIndex();
        int last = this.getLastIndex();
        // The index range is inclusive: first 1 and last 6 give 6 values.
        int size = last - first + 1;
        // A reversed range (last below first) yields an empty array rather than a negative length.
        if (size < 0)
        {
            size = 0;
        }
        boolean majorValuesIsNull = this._majorValues == null;
        boolean sameLenghtForMajorValuesAndSize = false;
        if (!majorValuesIsNull)
        {
            sameLenghtForMajorValuesAndSize = this._majorValues.length == size;
        }
        // The array is reallocated only when the count changes; otherwise the same instance is
        // overwritten and returned, so a caller holding an earlier result sees it change.
        if (majorValuesIsNull || !sameLenghtForMajorValuesAndSize)
        {
            this._majorValues = new double[size];
        }
        double[] majorValues = this._majorValues;
        for (int x = 0; x < size; x++)
        {
            int m = x + first;
            // E.g. actual minimum 0, interval 2, first 1 gives 2, 4, ..., 12.
            majorValues[x] = this.getActualMinimum() + m * this.getInterval();
        }
        return majorValues;
    }
    private double[] _minorValues;

    @Override
    public double[] minorValuesArray()
    {
        double interval1 = this.getInterval();
        int last = this.getLastIndex();
        int mGuard0 = this.getFirstIndex();
        int mode2GroupCount1 = this.getMode2GroupCount();
        CategoryMode mode1 = this.getMode();
        // Get number of minor gridlines for this category.
        // For categories the interval is capped at 20 instead of using the
        // number provided by LinearCategorySnapper.
        double unadjustedMinorCount = Math.min(interval1, 20);
        // count total number of minor ticks and allocate _minorValues.
        int minorValueCount = 0;
        // Two passes over the same index range: this one only counts, so the array can be sized
        // before the second pass fills it; both skip the same cases, so the fill index ends
        // exactly at the length. The count is (last - first) * floor(min(interval, 20)) *
        // groupCount, e.g. 5 * 2 * 3 = 30.
        for (int m = mGuard0; m < last; m++)
        {
            // MODE0, or a zero group count, contributes no minor values, which leaves an empty
            // array.
            if (mode1 == CategoryMode.MODE0 || mode2GroupCount1 == 0)
            {
                // skip position <-> value binding
                continue;
            }
            for (int i3 = 0; i3 < (int)unadjustedMinorCount; i3++)
            {
                for (int j3 = 0; j3 < mode2GroupCount1; j3++)
                {
                    minorValueCount++;
                }
            }
        }
        boolean minorIsInVa = this._minorValues == null;
        boolean minorNotSameLength = false;
        if (!minorIsInVa)
        {
            minorNotSameLength = this._minorValues.length != minorValueCount;
        }
        // Same reuse rule as majorValuesArray: a new array only when the count differs.
        if (minorIsInVa || minorNotSameLength)
        {
            this._minorValues = new double[minorValueCount];
        }
        double[] minorValues = this._minorValues;
        int n = 0;;
        for (int m1 = mGuard0; m1 < last; m1++)
        {
            if (mode1 == CategoryMode.MODE0 || mode2GroupCount1 == 0)
            {
                // skip position <-> value binding
                continue;
            }
            for (int i2 = 0; i2 < (int)unadjustedMinorCount; i2++)
            {
                for (int j2 = 0; j2 < mode2GroupCount1; j2++)
                {
                    double groupCenter = this.getGetUnscaledGroupCenter().invoke(j2);
                    // E.g. m1 = 2, interval 2, i2 = 1, group center 0.5 gives 5.5.
                    minorValues[n++] = i2 + m1 * interval1 + groupCenter;
                }
            }
        }
        return this._minorValues;
    }
}
