/*
 * Shows report rows in a grid. Each object of the JSON array is turned into an instance of the
 * type in reportPropHelper.dashboardTypesBase by Gson, and each entry of ColumnProperties becomes
 * one text column, either pinned left or scrolling. Rows and the adapter share one list, so a
 * tapped row index maps directly back to its object, which is passed to the registered
 * SelectListRow. reportPropHelper must be assigned before setSource runs, as the three-argument
 * constructor does.
 */
package com.cynorix.osysmobilereport.charts;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.cynorix.osysmobilereport.R;
import com.cynorix.osysmobilereport.adapters.MyIGListAdapter;
import com.cynorix.osysmobilereport.helpers.MyIGTextColumn;
import com.cynorix.osysmobilereport.helpers.ReportListColumnHelper;
import com.cynorix.osysmobilereport.helpers.ReportPropHelper;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.lorvotor.controls.ColumnDefinition;
import com.lorvotor.controls.GridSelectionTypes;
import com.lorvotor.controls.IGColumnWidth;
import com.lorvotor.controls.IGGridView;
import com.lorvotor.controls.IGRowPath;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomChartViewList extends IGGridView {
   
	
	Object jObjRequestView;
	
	/**
	 * The same list instance is handed to the adapter, so refilling it through setSource changes
	 * the grid's data without rebinding.
	 */
	ArrayList<Object> sourceList;
	private ArrayList<Object> getSource(){
		return sourceList;
	}
	/**
	 * Reuses the existing list by emptying it rather than replacing it. Array entries that are not
	 * JSON objects are logged and skipped, so the list can be shorter than the array.
	 */
	public void setSource(JSONArray jArr) {
		if(sourceList == null){
			sourceList = new ArrayList<Object>();
		}
		else {
			sourceList.removeAll(sourceList);
		}
		for (int i = 0; i < jArr.length(); i++) {
			JSONObject jObj;
			try {
				jObj = jArr.getJSONObject(i);
				
				// Each object is re-serialized to text and parsed into the configured type, which
				// reads reportPropHelper and so needs it set first.
				Object rObject = new GsonBuilder().create().fromJson(jObj.toString(), reportPropHelper.dashboardTypesBase);
				
				sourceList.add(rObject);
				
			} catch (JSONException e) {
				
				e.printStackTrace();

			}
			
		}
	
	}

	private MyIGListAdapter myAdapter;

	public MyIGListAdapter GetAdapter() {
		return myAdapter;
	}
	
	ReportPropHelper reportPropHelper;
	public CustomChartViewList(Context context) {
		super(context);

	}

	/**
	 * Writes a Date as its epoch-millisecond number, and a null Date as null.
	 */
	com.google.gson.JsonSerializer<java.util.Date> ser = new JsonSerializer<Date>() {
		@Override
		public JsonElement serialize(Date src, Type typeOfSrc,
				JsonSerializationContext context) {
			return src == null ? null : new JsonPrimitive(src.getTime());
		}
	};

	/**
	 * Reads an epoch-millisecond number back into a Date.
	 */
	com.google.gson.JsonDeserializer<java.util.Date> deser = new JsonDeserializer<Date>() {
		@Override
		public Date deserialize(JsonElement json, Type typeOfT,
				JsonDeserializationContext context) throws JsonParseException {
			return json == null ? null : new Date(json.getAsLong());
		}
	};

	public CustomChartViewList(Context context, final ReportPropHelper reportPropHelper,
			JSONArray jsonArray) {
		super(context);
		// Assigned before setSource because setSource reads dashboardTypesBase from it.
		this.reportPropHelper = reportPropHelper;
     	setSource(jsonArray);
		setBackgroundResource(R.drawable.gridview_selector);
		setSectionHeaderHeight(0);
		setSectionFooterHeight(0);
		setSelectionType(GridSelectionTypes.ROW);
		setBackgroundColor(Color.TRANSPARENT);
		setHeaderHeight(30);
		setRowSeparatorHeight(1);
		// Non-mobile user agents (tablets) get taller rows
		WebView webview = new WebView(this.getContext());
		WebSettings settings = webview.getSettings();
		 String ua = settings.getUserAgentString();
		 if (!ua.contains("Mobile")) {
			 setRowHeight(45);
		 }
		 else {
			 setRowHeight(35);
		 }
		 
		
		myAdapter = new MyIGListAdapter(context);
		// Auto-generation is off, so only the columns added in the loop below appear.
		myAdapter.setAutoGenerateColumns(false);
		
		Paint paint = new Paint();
		
		for (int i = 0; i < this.reportPropHelper.ColumnProperties.size(); i++) {
			ReportListColumnHelper arrayColumnProperties = this.reportPropHelper.ColumnProperties.get(i);

			MyIGTextColumn col = new MyIGTextColumn(arrayColumnProperties.HeaderProperty, arrayColumnProperties.TextAllignment);

			col.setHeaderText(arrayColumnProperties.HeaderTitle);
			
			// getTextWidths returns the count of values it filled, not their pixel sum. Both
			// values are only printed.
			int nSize = arrayColumnProperties.HeaderTitle.length();
			float widths[] = new float[nSize];
			int nSum = paint.getTextWidths(arrayColumnProperties.HeaderTitle, 0, nSize, widths);
			System.out.println(nSum);
			System.out.println(paint.measureText(arrayColumnProperties.HeaderTitle, 0, nSize));
				// The width comes from the header text measured with a default Paint, plus
				// padding, scaled by screen density. For example, a 60 px header at density 2.0
				// gives (60 + 50) × 2 = 220. Pinned columns pad by 50 and scrolling columns by
				// 150.
				if (arrayColumnProperties.IsFixed) {
					col.setWidth((new IGColumnWidth((int)((paint.measureText(arrayColumnProperties.HeaderTitle) + 50) * getResources().getDisplayMetrics().density),false ,(int)((paint.measureText(arrayColumnProperties.HeaderTitle) + 50) * getResources().getDisplayMetrics().density))));

					myAdapter.addFixedLeftColumn(col);
					
				} else {
					

					col.setWidth((new IGColumnWidth((int)((paint.measureText(arrayColumnProperties.HeaderTitle) + 150) * getResources().getDisplayMetrics().density),true ,(int)((paint.measureText(arrayColumnProperties.HeaderTitle) + 150) * getResources().getDisplayMetrics().density))));
					
					myAdapter.addColumnDefinition(col);
				}

		}
		
		

		
		
		// The data source is the list built by setSource.
		myAdapter.setDataSource(getSource());
		setAdapter(myAdapter);
		
		this
				.setOnRowSelectedEventListener(new OnRowSelectedEventListener() {

					@Override
					public void onRowSelected(IGGridView sender,
							IGRowPath rowPath) {
						
						// The row index is used directly as an index into the source list.
						int nRow = rowPath.getRow();
						
						Object OO = CustomChartViewList.this.getSource().get(nRow);

						// Taps are ignored until a listener is set.
						if (selectListRow != null) {
							selectListRow.SelcetRow(OO);
						}
						
					}
				});
		
		

		
	}
	
	
	private SelectListRow selectListRow;
	
	public SelectListRow getSelectListRow() {
		return selectListRow;
	}

	public void setSelectListRow(SelectListRow selectListRow) {
		this.selectListRow = selectListRow;
	}

	/**
	 * Replaces every occurrence of oldValue in the header of the column found by key. It does
	 * nothing if no column has that key.
	 */
	public void ReplaceColumnHeaderWithKey(String key,String oldValue,String newValue)
	{
		ColumnDefinition cd = myAdapter.getDefaultColumn(key);
		
		if (cd != null) {
			cd.setHeaderText(cd.getHeaderText().replace(oldValue, newValue));
		}
		
	}
	
	public interface SelectListRow { 
	    void SelcetRow(Object OO);
	}
	
	@Override
	public void updateData() {
		
		super.updateData();
		
	}

}
