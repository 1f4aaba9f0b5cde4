// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Row address: a section and a row in it, and the fixed part of the grid it lies in.
 */
public class IGRowPath {
    private int _section;
    private int _row;
    private FixedCellPositions _fixedPosition = FixedCellPositions.NONE;

    public IGRowPath(int section, int row) {
        _section = section;
        _row = row;
    }

    public int getSection() {
        return _section;
    }

    public int getRow() {
        return _row;
    }

    public FixedCellPositions setFixedPosition(FixedCellPositions value) {
        _fixedPosition = value;
        return value;
    }

    public FixedCellPositions getFixedPosition() {
        return _fixedPosition;
    }

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof IGRowPath))
            return false;
        IGRowPath other = (IGRowPath) obj;
        return _section == other._section && _row == other._row && _fixedPosition == other._fixedPosition;
    }

    @Override
    public int hashCode() {
        return (_section * 10000 + _row) * 3 + _fixedPosition.ordinal();
    }

    @Override
    public String toString() {
        return _section + "." + _row + "." + _fixedPosition;
    }

    @Override
    public IGRowPath clone() {
        IGRowPath path = new IGRowPath(_section, _row);
        path.setFixedPosition(_fixedPosition);
        return path;
    }
}
