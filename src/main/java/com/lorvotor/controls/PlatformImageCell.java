/*
 * Grid cell that shows an image read from the app's assets, decoded off the UI thread by an
 * AsyncTask. A new image path, or attaching the cell, starts a fresh loader. Detaching cancels the
 * current loader, and clears the image as well when flushImageViewOnLeave is true. onPostExecute
 * ignores cancelled tasks, so a late result is not painted into a cell that was detached.
 */
package com.lorvotor.controls;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.InputStream;

class PlatformImageCell extends IGGridViewCell
{
	public PlatformImageCell(Context context, String cellName)
	{
		super(context, cellName);
		_imageView = new ImageView(context);
		_assetManager = getContext().getResources().getAssets();
		addView(_imageView);
		flushImageViewOnLeave = false;
		_imageChanged = true;
	}

	@Override
	protected void onLayout (boolean changed, int l, int t, int r, int b)
	{
		// The image view fills the cell and is laid out again only when the cell's bounds changed.
		if (changed)
			_imageView.layout(0, 0, r - l, b - t);
	}

	private ImageView _imageView;
	private AssetManager _assetManager;
	private String _imagePath;
	private ReadImageAsync _imageLoader;

	public void setImagePath(String value) {
		// A null or empty path clears the picture but keeps _imagePath, so a later attach loads
		// the earlier path again.
		if (value == null || value.length() == 0) {
			_imageView.setImageDrawable(null);
			return;
		}

		if (_imagePath != value) {
			_imagePath = value;
			_imageChanged = true;
			loadImage();
		}
	}

	@Override
	public void onCellAttached() {
		super.onCellAttached();
    	loadImage();
	}

    /**
     * A new task is created on every call, because an AsyncTask instance can execute only once.
     */
    private void loadImage() {
		_imageLoader = new ReadImageAsync();
		_imageLoader.execute(_imagePath);
    	_imageChanged = false;
    }

    public boolean flushImageViewOnLeave;
	@Override
	public void onCellDetached() {
		super.onCellDetached();
		_imageLoader.cancel(true);

		// by default, _imageView is not flushed when the cell is detached.
		if (flushImageViewOnLeave)
			_imageView.setImageDrawable(null);
	}

    private boolean _imageChanged;
    @Override
	public void refreshContent() {
    	super.refreshContent();

    	if (!getModel().getIsContentDirty())
    		return;
	}

    private class ReadImageAsync extends AsyncTask<String, Void, Bitmap> {
		@Override
		protected Bitmap doInBackground(String... params) {
			Bitmap image;
			InputStream str = null;
			try {
				// Checks for cancellation before opening and before decoding. Any exception is
				// swallowed and gives a null bitmap, and the finally block closes the stream if it
				// was opened.
				str = !isCancelled() ? _assetManager.open(params[0]) : null;
				if (!isCancelled()) {
					image = BitmapFactory.decodeStream(str);
					return image;
				}
			} catch (Exception e) {
			} finally {
				if (str != null) {
					try {
						str.close();
					} catch (Exception e) {
					}
				}
			}

			return null;
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			if (!isCancelled()) {
				_imageView.setImageBitmap(result);
			}
		}
    }
}
