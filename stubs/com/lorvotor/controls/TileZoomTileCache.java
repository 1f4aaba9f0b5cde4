// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Keeps the most recently used tiles, keyed by their position and zoom level.
 */
class TileZoomTileCache
{
	private TileZoomManager _manager;
	private LRUCache__2<String, TileZoomTile> _tiles;

	public TileZoomTileCache(int cacheSize, TileZoomManager manager)
	{
		_manager = manager;
		_tiles = new LRUCache__2<String, TileZoomTile>(new TypeInfo(String.class), new TypeInfo(TileZoomTile.class), cacheSize);
	}

	public TileZoomTile getTile(TileZoomTileInfo info)
	{
		return _tiles.getItem(info.toString());
	}

	public void addTile(TileZoomTile tile)
	{
		_tiles.setItem(tile.getInfo().toString(), tile);
	}

	public void clear()
	{
		_tiles.clear();
	}
}
