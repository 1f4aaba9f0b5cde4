// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Where one cell of the grid sits (in content coordinates), its kind, its selection state and the
 * cell view that currently shows it.
 */
class CellModel
{
	private IGCellPath _path;
	private ModelTypes _modelType;
	private int _x;
	private int _y;
	private int _width;
	private int _height;
	private IGridViewCell _cell;
	private ICellInputManager _inputManager;
	private boolean _isContentDirty = true;
	private boolean _isPositionDirty = true;
	private boolean _isSizeDirty = true;
	private boolean _isSelected;
	private double _selectedStatus;

	public CellModel(IGCellPath path, ModelTypes modelType)
	{
		_path = path;
		_modelType = modelType;
	}

	public IGCellPath getPath() { return _path; }
	public ModelTypes getModelType() { return _modelType; }

	public int getX() { return _x; }
	public int getY() { return _y; }
	public int getWidth() { return _width; }
	public int getHeight() { return _height; }

	/**
	 * Marks the position or size dirty when it changes.
	 */
	public void setBounds(int x, int y, int width, int height)
	{
		if (x != _x || y != _y)
		{
			_x = x;
			_y = y;
			_isPositionDirty = true;
		}
		if (width != _width || height != _height)
		{
			_width = width;
			_height = height;
			_isSizeDirty = true;
			_isContentDirty = true;
		}
	}

	public IGridViewCell setCell(IGridViewCell value) { _cell = value; return value; }
	public IGridViewCell getCell() { return _cell; }
	public ICellInputManager setInputManager(ICellInputManager value) { _inputManager = value; return value; }
	public ICellInputManager getInputManager() { return _inputManager; }
	public boolean setIsContentDirty(boolean value) { _isContentDirty = value; return value; }
	public boolean getIsContentDirty() { return _isContentDirty; }
	public boolean setIsPositionDirty(boolean value) { _isPositionDirty = value; return value; }
	public boolean setIsSizeDirty(boolean value) { _isSizeDirty = value; return value; }
	public boolean setIsSelected(boolean value) { _isSelected = value; return value; }
	public boolean getIsSelected() { return _isSelected; }

	public double setSelectedStatus(double value)
	{
		_selectedStatus = value;
		_isContentDirty = true;
		return value;
	}

	public double getSelectedStatus() { return _selectedStatus; }

	/**
	 * Blends from the normal to the selected brush as the selected status goes from 0 to 1.
	 */
	public Brush computeBackgroundBrush(Brush normal, Brush selected)
	{
		double t = Math.max(0, Math.min(1, _selectedStatus));
		if (t == 0)
			return normal;
		if (t == 1)
			return selected;
		Color a = normal.getColor();
		Color b = selected.getColor();
		Brush brush = new Brush();
		brush.setColor(Color.fromArgb(blend(a.getA(), b.getA(), t), blend(a.getR(), b.getR(), t), blend(a.getG(), b.getG(), t), blend(a.getB(), b.getB(), t)));
		return brush;
	}

	private static byte blend(byte from, byte to, double t)
	{
		return (byte)Math.round((from & 0xff) + ((to & 0xff) - (from & 0xff)) * t);
	}

	public CellModel()
	{
	}

	public IGCellPath setPath(IGCellPath value) { _path = value; return value; }
	public ModelTypes setModelType(ModelTypes value) { _modelType = value; return value; }
	public int setX(int value) { setBounds(value, _y, _width, _height); return value; }
	public int setY(int value) { setBounds(_x, value, _width, _height); return value; }
	public int setWidth(int value) { setBounds(_x, _y, value, _height); return value; }
	public int setHeight(int value) { setBounds(_x, _y, _width, value); return value; }

	/**
	 * Clears the state of the model's previous path, as a new model has it.
	 */
	public void reset()
	{
		_path = null;
		_modelType = null;
		_x = _y = _width = _height = 0;
		_cell = null;
		_inputManager = null;
		_isContentDirty = _isPositionDirty = _isSizeDirty = true;
		_isSelected = false;
		_selectedStatus = 0;
	}
}
