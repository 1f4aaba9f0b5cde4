package com.lorvotor.controls;

/**
 * Keeps each cell path in at most one of four layers and recycles removed models through a pool.
 */
class CellLayerManager {
	/**
	*Gets or sets the index of the particular layer used for content cells.
	*@remarks
	These are cells belonging to items that are currently in visible range.

	*/
	public int contentLayerId = 0;
	/**
	*Gets or sets the index of the particular layer used for fixed cells.
	*@remarks
	These are cells belonging to the fixed area.

	*/
	public int fixedLayerId = 1;
	/**
	*Gets or sets the index of the particular layer used for cell decorators.
	*@remarks
	These are cells belonging to different decorators.

	*/
	public int decoratorLayerId = 2;
	/**
	*Gets or sets the index of the particular layer used for header cells.
	*@remarks
	These are cells belonging to column and row headers.

	*/
	public int headerLayerId = 3;
	/**
	 * Models removed from the layers wait here and are reset before they are reused.
	 */
	private Stack__1 <CellModel> _modelPool;
	
	private CellLayer[] __layers;

	/**
	*Gets the finite array of layers.
	*/
	public CellLayer[] getLayers() {
		return __layers;
	}
	
	public CellLayerManager() {
		_modelPool = new Stack__1<CellModel>(new TypeInfo(CellModel.class));
		// Four layers, one per id field below. Each id field must stay within 0..3, or the layer
		// getters will throw.
		__layers = new CellLayer[] {
			new CellLayer(),
			new CellLayer(),
			new CellLayer(),
			new CellLayer()
		};
	}

	
	/**
	*Gets the layer for content cells (cells in visible range).
	*/
	public CellLayer getContentLayer() {
		// The id fields are public and mutable; a reassigned id changes which layer this getter
		// returns.
		return this.getLayers()[contentLayerId];
	}

	
	/**
	*Gets the layer for fixed cells.
	*/
	public CellLayer getFixedLayer() {
		return this.getLayers()[fixedLayerId];
	}

	
	/**
	*Gets the layer for decorator cells.
	*/
	public CellLayer getDecoratorLayer() {
		return this.getLayers()[decoratorLayerId];
	}

	
	/**
	*Gets the layer for header cells.
	*/
	public CellLayer getHeaderLayer() {
		return this.getLayers()[headerLayerId];
	}

	
	/**
	*Gets model for specific path from layers.
	*@param 	path Path for which to retrieve a model.
	*@return The model or null, if the layer doesn't contain a model with specified path.
	*/
	public CellModel getModel(IGCellPath path) {
		// Layers are searched in index order, and the first layer holding the path wins.
		for (int j = 0; j < this.getLayers().length; j++) {
			if (this.getLayers()[j].containsKey(path)) {
				return this.getLayers()[j].getItem(path);
			}
		}
		return null;
	}

	
	/**
	*Removes model for a given path from the layers.
	*@param 	path Path for which to remove the model.
	*@remarks
	Note, this method removes the model from ALL layers and puts it in the cache.

	*/
	public void removeModel(IGCellPath path) {
		for (int j = 0; j < this.getLayers().length; j++) {
			if (this.getLayers()[j].containsKey(path)) {
				CellModel model = this.getLayers()[j].getItem(path);
				this.getLayers()[j].remove(path);
				// A path found in several layers pushes one model to the pool per layer.
				_modelPool.push(model);
			}
		}
	}

	
	/**
	*Gets the layer index for the cell with a given path.
	*@param 	path Path for which to retrieve a layer index.
	*@return Index of the layer where the specified cell path is found.
	*/
	public int getLayerId(IGCellPath path) {
		for (int j = 0; j < this.getLayers().length; j++) {
			if (this.getLayers()[j].containsKey(path)) {
				return j;
			}
		}
		return -1;
	}

	
	/**
	*Gets a value indicating whether the layer contains a model for the given path.
	*@param 	path Path of the model to test.
	*/
	public boolean containsPath(IGCellPath path) {
		return this.getLayerId(path) != -1;
	}

	
	/**
	*Gets an enumerable of all paths across all layers.
	*/
	public IEnumerable__1 <IGCellPath> getKeys() {
		// A new list is built on each call, in layer order.
		List__1 <IGCellPath> list = new List__1<IGCellPath>(new TypeInfo(IGCellPath.class));
		for (int i = 0; i < this.getLayers().length; i++) {
			list.addRange(this.getLayers()[i].getKeys());
		}
		return list;
	}

	
	/**
	*Gets an enumerable of all cell models across all layers.
	*/
	public IEnumerable__1 <CellModel> getModels() {
		List__1 <CellModel> list = new List__1<CellModel>(new TypeInfo(CellModel.class));
		for (int j = 0; j < this.getLayers().length; j++) {
			list.addRange(this.getLayers()[j].getValues());
		}
		return list;
	}

	
	/**
	*Ensures specific cell model is in place and retrieves the model for a further use.
	*@param 	path Path for which to retrieve a model.
	*@param 	layerId Layer for a path to ensure the path is in.
	*@param 	modelType Type of the model to initialize.
	*/
	public boolean ensureModelReady(IGCellPath path, int layerId, ModelTypes modelType) {
		if (!this.containsPath(path)) {
			CellModel newModel = null;
			// A model taken from the pool is reset first, so no state from its previous path
			// carries over.
			if (_modelPool.getCount() == 0) {
				newModel = new CellModel();
			} else {
				newModel = _modelPool.pop();
				newModel.reset();
			}

			this.getLayers()[layerId].add(path, newModel);
			newModel.setPath(path);
			newModel.setModelType(modelType);
			return true;
		} else {
			// An existing model is moved rather than duplicated, so the path stays in a single
			// layer.
			if (layerId != this.getLayerId(path)) {
				this.moveToLayer(path, layerId);
			}
			this.getModel(path).setModelType(modelType);
			// Returns true only when a model was newly placed and false when an existing one was
			// reused.
			return false;
		}
	}

	
	/**
	*Places specified model in position.
	*@param 	model Model to position.
	*@param 	x X coordinate of the model.
	*@param 	y Y coordinate of the model.
	*@param 	width Target width of the model.
	*@param 	height Target height of the model.
	*/
	public void positionModel(CellModel model,
		double x, double y, double width, double height) {
		// Casting to int truncates toward zero, so 10.9 becomes 10 and -0.5 becomes 0.
		model.setX((int)(x));
		model.setY((int)(y));
		model.setWidth((int)(width));
		model.setHeight((int)(height));
	}

	
	/**
	*Places specified model in position.
	*@param 	path Path for which to retrieve a model.
	*@param 	x X coordinate of the model.
	*@param 	y Y coordinate of the model.
	*@param 	width Target width of the model.
	*@param 	height Target height of the model.
	*/
	public void positionModel(IGCellPath path,
		double x, double y, double width, double height) {
		// The path must already be in a layer. getModel returns null otherwise, and the first
		// setter call then throws.
		CellModel model = this.getModel(path);
		model.setX((int)(x));
		model.setY((int)(y));
		model.setWidth((int)(width));
		model.setHeight((int)(height));
	}

	
	/**
	*Moves a cell model from one layer to another.
	*@param 	path Path for which to retrieve a model.
	*@param 	layerId Layer to which to move the cell model.
	*/
	public void moveToLayer(IGCellPath path, int layerId) {
		int currLayer = this.getLayerId(path);
		// Nothing happens when the path is already in the target layer or is absent. Both sides of
		// the check are always evaluated.
		if (currLayer == layerId | currLayer == -1) {
			return;
		}
		// The model is removed before it is added, so it is never held by two layers at once.
		CellModel model = this.getLayers()[currLayer].getItem(path);
		this.getLayers()[currLayer].remove(path);
		this.getLayers()[layerId].add(path, model);
	}

}
