/*
 * Shows a list of IndicataType rows, each with a title and a horizontal strip of remote images
 * loaded through the Universal Image Loader singleton. The constructor builds one set of display
 * options that every row shares. getView recycles row views and rebuilds the image strip from the
 * item's ImageHref list on each bind. A nested listener fades an image in only the first time its
 * URI finishes loading, and it tracks this in a static list shared by all adapter instances.
 */
package com.cynorix.osysmobilereport.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynorix.osysmobilereport.R;
import com.cynorix.osysmobilereport.types.IndicataType;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class IndicataAdapter extends BaseAdapter {
	
	/**
	 * Built once in the constructor and passed with every displayImage call, so all rows share the
	 * same placeholder drawable, disk caching and RoundedBitmapDisplayer with a corner radius of
	 * 75.
	 */
	private DisplayImageOptions options;
	/**
	 * One listener instance serves every image this adapter requests; its fade-in state lives in a
	 * static list, not in this instance.
	 */
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	
    
    Context context;
    List<IndicataType> pagelist;
    
    public IndicataAdapter(Context applicationContext,
                                            List<IndicataType> page_list) {
            this.pagelist = page_list;
            this.context = applicationContext;
            // Defining DisplayImageOptions to load rounded bitmaps
            options = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.indct_row)
            .showImageForEmptyUri(R.drawable.indct_row)
            .showImageOnFail(R.drawable.indct_row)
            .cacheOnDisk(true)
            .displayer(new RoundedBitmapDisplayer(75))
            .build();
    }
 
    @Override
    public int getCount() {
            return pagelist.size();
            }
 
    @Override
    public Object getItem(int arg0) {
            return pagelist.get(arg0);
    }
 
    @Override
    public long getItemId(int position) {
            // Item ids are just positions, so an item's id changes if the list is reordered.
            return position;
    }
    
	@Override
	 public View getView(final int position, View convertView, ViewGroup parent) {
	final IndicataType indicata_item= pagelist.get(position);
		if (convertView == null) {
            convertView = LayoutInflater.from(
                            parent.getContext()).inflate(
                                            R.layout.indicata_item,
                                            parent, false);
    }
		
		TextView txttitle = (TextView) convertView.findViewById(R.id.txtHeaderTitle);
		LinearLayout lnbg = (LinearLayout) convertView.findViewById(R.id.layout_indicatarow_item);
		LinearLayout lnLayuot=(LinearLayout) convertView.findViewById(R.id.layout_img);
		
		txttitle.setText(indicata_item.Name);
		
		if(indicata_item.ImageHref!=null)
		{
			lnLayuot.setVisibility(View.VISIBLE);
			// A recycled row view still holds the ImageViews of the item it showed before, so the
			// strip is cleared first; without this, images would pile up across binds.
			lnLayuot.removeAllViews();
			for(String image: indicata_item.ImageHref)
			{
				ImageView img = new ImageView(lnLayuot.getContext());
		        // Zero width with an equal weight of 0.33 on each image lets the LinearLayout
		        // split the strip's width by weight instead of by bitmap size, so three images
		        // each take about a third.
		        LinearLayout.LayoutParams  params = new LinearLayout.LayoutParams (0, ViewGroup.LayoutParams.WRAP_CONTENT);
		        params.weight=0.33f;
		        params.setMargins(2, 0, 0, 0);
		        img.setLayoutParams(params);
		        
		        // Loads asynchronously; the indct_row drawable shows while loading, for an empty
		        // URI and on failure.
		        ImageLoader.getInstance().displayImage(image, img, options, animateFirstListener);
		        lnLayuot.addView(img);
				
			}
			
		}
		else
		{
			// Only a null ImageHref hides the strip; an empty, non-null list leaves it visible
			// with no images.
			lnLayuot.setVisibility(View.GONE);
		}
		
		return convertView;
		
		
	}
		  private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

		        /**
		         * Static, so a URI that faded in once in any adapter instance shows without
		         * animation afterwards for as long as the process lives; the synchronized wrapper
		         * guards the list when it is reached from more than one thread.
		         */
		        static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

		        
		        @Override
		        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		            if (loadedImage != null) {
		                ImageView imageView = (ImageView) view;
		                // A reload of a URI already in the list, such as when a recycled row binds
		                // the same image again, skips the 500 ms fade.
		                boolean firstDisplay = !displayedImages.contains(imageUri);
		                if (firstDisplay) {
		                    FadeInBitmapDisplayer.animate(imageView, 500);
		                    displayedImages.add(imageUri);
		                }
		            }
		        }
		    }
	
}
