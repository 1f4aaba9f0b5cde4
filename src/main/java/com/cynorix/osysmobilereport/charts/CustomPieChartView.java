/*
 * Shows a pie chart from a JSON array. PrepareSource turns each object into a label/value pair
 * using the key names from ReportPropHelper and drops the last pair. The chart then binds that
 * list through the LabelName and LabelValue paths. Tapping a slice toggles its exploded and
 * selected states, and a legend sits at the left, centered vertically.
 */
package com.cynorix.osysmobilereport.charts;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cynorix.osysmobilereport.helpers.PieChartDataHelper;
import com.cynorix.osysmobilereport.helpers.ReportPropHelper;
import com.lorvotor.controls.ItemLegendView;
import com.lorvotor.controls.OnSliceClickListener;
import com.lorvotor.controls.PieChartView;
import com.lorvotor.controls.SliceClickEvent;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomPieChartView extends PieChartView {
	
	
	ArrayList<PieChartDataHelper> source;
	
    /**
     * JSON key names for each slice's label and integer value.
     */
    String SourceLabelPath;
    String SourceLabelValue;
    
	public CustomPieChartView(Context context,final ReportPropHelper reportPropHelper, JSONArray jsonArray) {
		super(context);
		
		SourceLabelPath = reportPropHelper.SourceLabelPath;
        SourceLabelValue = reportPropHelper.SourceLabelValue;
        
        // Must follow the key-name assignments, which it reads.
        PrepareSource(jsonArray);
        
        
        this.setBackgroundColor(Color.TRANSPARENT);

        this.setDataSource(source);
        this.setLabelMemberPath("LabelName");
        this.setValueMemberPath("LabelValue");

        this.setAllowSliceExplosion(true);

        this.setExplodedRadius(0.2);

        this.setRadiusFactor(0.7);

        setOthersCategoryThreshold(0);
        this
                .setOnSliceClickListener(new OnSliceClickListener() {
                    
                    @Override
                    public void onSliceClick(PieChartView pieChartView, SliceClickEvent sliceClickEvent) {
                        // Each tap flips both flags, so a second tap on the same slice restores
                        // it.
                        sliceClickEvent.setIsExploded(!sliceClickEvent.getIsExploded());
                        sliceClickEvent.setIsSelected(!sliceClickEvent.getIsSelected());
                        
                    }
                });
        
        this.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT));

      
        legend = new ItemLegendView(context);
        
        FrameLayout.LayoutParams paramslegend = new FrameLayout.LayoutParams(
        		ViewGroup.LayoutParams.WRAP_CONTENT,
        		ViewGroup.LayoutParams.WRAP_CONTENT);
		paramslegend.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;

		legend.setLayoutParams(paramslegend);
		
		this.setLegend(legend);
		
		      
        
	}
	
	/**
	 * Assigned in the constructor; public so callers can place or style it.
	 */
	public ItemLegendView legend;
	
	/**
	 * Objects missing either key or with a non-integer value are logged and skipped. With no
	 * parsed items, remove(-1) throws IndexOutOfBoundsException.
	 */
	private void PrepareSource(JSONArray jArr) {
		
		source = new ArrayList<PieChartDataHelper>();
        for (int i = 0; i < jArr.length(); i++) {
            JSONObject jObj;
            try {
                jObj = jArr.getJSONObject(i);
                
                source.add(new PieChartDataHelper(jObj.getString(SourceLabelPath), jObj.getInt(SourceLabelValue)));
                
            } catch (JSONException e) {
                
                e.printStackTrace();
                
            }
            
        }
        // Drops the last parsed item, so four valid objects give three slices.
        source.remove(source.size() - 1);
		
	}

	@Override
	public void setDataSource(Object source) {
		
		super.setDataSource(source);
	}
	
	
	

}
