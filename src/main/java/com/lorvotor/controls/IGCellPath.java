/*
 * Identifies a grid cell by adding a column to the section and row path it inherits. It caches a
 * hash built from the column and the inherited hash, and recomputes it whenever the column or the
 * fixed position changes.
 */
package com.lorvotor.controls;

public class IGCellPath extends IGRowPath {
    public int setColumn(int value){
        _column = value;
        CalculateCellHashCode();
        return value;
    }

    public int getColumn(){
        return _column;
    }

    private int _column;

    public IGCellPath(int column, int section, int row) {
        super(section,row);
        _column = column;
        CalculateCellHashCode();
    }

    private void CalculateCellHashCode() {
        // Example: column 3 with an inherited hash of 57 gives 300000057.
        _cellHashCode = (getColumn() * 100000000) + super.hashCode();
    }

    public IGCellPath(final FixedCellPositions fixedPosition, int column, int section, int row) {
        this(column, section, row);
        setFixedPosition(fixedPosition);
        // The hash is computed again after setFixedPosition, so the cached value matches what
        // super.hashCode() returns once the fixed position is set.
        CalculateCellHashCode();
    }

    private int _cellHashCode = -1;

    @Override
    public boolean equals(final Object obj) {
        if (!super.equals(obj))
            return false;
        IGCellPath other = (IGCellPath) obj;
        if (obj == null)
            return false;

        // Paths are equal only when the inherited comparison passes and the columns match.
        return this._column == other._column;
    }

    @Override
    public String toString() {
        return _column + "." + super.toString();
    }

    @Override
    public IGCellPath clone() {
        return new IGCellPath(getFixedPosition(), _column,getSection(), getRow());
    }

    @Override
    public int hashCode() {
        return _cellHashCode;
    }
}
