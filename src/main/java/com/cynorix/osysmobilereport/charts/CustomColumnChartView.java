/*
 * Draws one column series from a JSON array. PrepareSource maps each object to a label/value pair
 * using the key names from ReportPropHelper, drops the last pair and records the largest value,
 * which sets the y-axis ceiling at 120% of it. The category axis and the series share that list.
 * An ItemToolTipLayer added as the first series is moved by the touch listener, which turns each
 * touch into a viewport fraction. The series' tooltip adapter builds a small view and also shows
 * the value in a Toast, and a custom marker template draws a boxed value label above every column.
 */
package com.cynorix.osysmobilereport.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cynorix.osysmobilereport.R;
import com.cynorix.osysmobilereport.extension.Brushes;
import com.cynorix.osysmobilereport.extension.Colors;
import com.cynorix.osysmobilereport.helpers.ColumnChartDataHelper;
import com.cynorix.osysmobilereport.helpers.ReportPropHelper;
import com.lorvotor.controls.CategoryXAxis;
import com.lorvotor.controls.ChartDataContext;
import com.lorvotor.controls.ChartToolTipAdapter;
import com.lorvotor.controls.ColumnSeries;
import com.lorvotor.controls.CustomContentUpdateInfo;
import com.lorvotor.controls.CustomRenderTemplate;
import com.lorvotor.controls.CustomRenderTemplateMeasureInfo;
import com.lorvotor.controls.CustomRenderTemplateRenderInfo;
import com.lorvotor.controls.DataChartView;
import com.lorvotor.controls.ItemToolTipLayer;
import com.lorvotor.controls.LegendView;
import com.lorvotor.controls.LegendViewBase;
import com.lorvotor.controls.NumericYAxis;
import com.lorvotor.controls.VerticalAlignment;
import com.lorvotor.graphics.Brush;
import com.lorvotor.graphics.Point;
import com.lorvotor.graphics.Rect;
import com.lorvotor.graphics.SolidColorBrush;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomColumnChartView extends DataChartView {

	ArrayList<ColumnChartDataHelper> source;

	Context context;

	/**
	 * These are the JSON key names read for each item's label and integer value.
	 */
	String SourceLabelPath;
	String SourceLabelValue;

	/**
	 * Starts at 0, so data with no positive value leaves the axis maximum at 0.
	 */
	int maxValue = 0;

	/**
	 * Stays null when showLegend is false, and the series is then given a null legend.
	 */
	public LegendViewBase legend;

	public CustomColumnChartView(Context context, final ReportPropHelper reportPropHelper, JSONArray jsonArray, boolean showLegend) {
		super(context);

		SourceLabelPath = reportPropHelper.SourceLabelPath;
		SourceLabelValue = reportPropHelper.SourceLabelValue;

		// Must follow the key-name assignments above, since PrepareSource reads them.
		PrepareSource(jsonArray);

		// Must be set before createLegend, which builds the legend from this field.
		this.context = context;

		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);

		this.setLayoutParams(lp);

		this.setHorizontalZoomable(true);
		this.setVerticalZoomable(true);
		this.setBackgroundColor(Color.TRANSPARENT);

		if (showLegend) {
			legend = createLegend();

			RelativeLayout.LayoutParams lpRL = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

			lpRL.addRule(RelativeLayout.CENTER_HORIZONTAL);
			lpRL.addRule(RelativeLayout.CENTER_VERTICAL);

			legend.setLayoutParams(lpRL);
			legend.setPadding(50, 10, 0, 0);

			this.setLegend(legend);
		}


		final CategoryXAxis categoryAxis = new CategoryXAxis();
		final NumericYAxis numericAxis = new NumericYAxis();

		numericAxis.setMinimumValue(0);
		// Leaves headroom above the tallest column. For example, a maximum of 50 gives an axis top
		// of 60.
		numericAxis.setMaximumValue(maxValue * 1.2);
		numericAxis.setMajorStrokeThickness(0);
		numericAxis.setLabelTextColor(Brushes.White);
		categoryAxis.setMajorStrokeThickness(0);
		categoryAxis.setLabelTextColor(Brushes.White);
		categoryAxis.setLabelVerticalAlignment(VerticalAlignment.TOP);

		categoryAxis.setInterval(1);
		// The label and value paths name fields read from each ColumnChartDataHelper item.
		categoryAxis.setLabel("LabelName");

		categoryAxis.setDataSource(source);

		// Add the X and Y Axis to the plot area
		this.addAxis(categoryAxis);
		this.addAxis(numericAxis);

		// Added before the column series so that the touch handler finds it at series index 0.
		ItemToolTipLayer itooltip = new ItemToolTipLayer();

		itooltip.setTransitionDuration(0);
		itooltip.setTransitionInDuration(0);
		itooltip.setUseInterpolation(false);
		this.addSeries(itooltip);
		this.setOnTouchListener(myhandler1);

		// One paint is shared by the marker's measure and render steps, so label text is always 30
		// px white Arial.
		final Paint p = new Paint();
		p.setColor(Color.WHITE);
		p.setTextSize(30);
		Typeface font1 = Typeface.create("Arial", Typeface.NORMAL);
		p.setTypeface(font1);
		android.graphics.Rect textBounds1 = new android.graphics.Rect();

		// The height of "M" is used as the height of every marker label.
		p.getTextBounds("M", 0, 1, textBounds1);
		final float textHeight = textBounds1.height();



		TooltipAdapter tooltipAdapter = new TooltipAdapter(context);

		ColumnSeries series = new ColumnSeries();
		series.setToolTip(tooltipAdapter);
		series.setTitle(reportPropHelper.ColumnSeriesLegendTitle);
		series.setRadiusY(2.0);
		// Copies the 2.0 vertical radius so both corner radii match.
		series.setRadiusX(series.getRadiusY());
		series.setOutline(Brushes.Transparent);
		series.setThickness(0);
		series.setTrendLineThickness(0);
		series.setXAxis(categoryAxis);
		series.setYAxis(numericAxis);
		series.setValueMemberPath("LabelValue");
		series.setDataSource(source);
		series.setAreaFillOpacity(0.7);
		series.setLegend(legend);


		SolidColorBrush sc = new SolidColorBrush();
		sc.setColor(getResources().getColor(R.color.columnscolor));
		series.setBrush(sc);

		// Draws each column's value in a boxed label above the column
		series.setMarkerTemplate(new CustomRenderTemplate() {

					// Sizes the marker from its value text. A missing item is measured as "0".
					public void measure(CustomRenderTemplateMeasureInfo measureInfo) {
						// Get the associated series item for the specified data context.
						ColumnChartDataHelper dataItem = null;

						ChartDataContext ctx = (ChartDataContext) measureInfo.getData();

						dataItem = (ColumnChartDataHelper) ctx.getItem();

						// Determine text to display in the view.
						String toolTipText = String.valueOf(dataItem != null ? dataItem.LabelValue : 0);

						// Measure size of text block.
						float textWidth = p.measureText(toolTipText);

						// Set measure output and return.
						measureInfo.setWidth(textWidth);
						measureInfo.setHeight(textHeight);
					}

					public void render(CustomRenderTemplateRenderInfo renderInfo) {

						Canvas canvas = (Canvas) renderInfo.getContext();

						ChartDataContext ctx = (ChartDataContext) renderInfo.getData();

						ColumnChartDataHelper dataItem = (ColumnChartDataHelper) ctx.getItem();

						if (dataItem != null) {

							String toolTipText = String.valueOf(dataItem.LabelValue);

							// Shifts the label left of the marker position by half the available
							// width plus 3 px per character, and raises it 30 px plus the font's
							// ascent-to-descent span. For example, with X 200, width 40 and text
							// "120", drawX = 200 − 20 − 9 = 171.
							float drawX = (float) (renderInfo.getXPosition() - (float) renderInfo.getAvailableWidth() / 2 - (toolTipText.length() * 3));
							float drawY = (float) (renderInfo.getYPosition() - (float) renderInfo.getAvailableHeight() / 2 - 30 - p.getFontMetrics().top - p.getFontMetrics().descent);


							// The box grows 16 px per character. With drawX 171 and three
							// characters, it spans from 166 to 171 + 12 + 48 = 231, and vertically
							// from 30 px to 2 px above drawY.
							int left = (int) drawX - 5;
							int top = (int) drawY - 30;
							int right = (int) drawX + 12 + (toolTipText.length() * 16);
							int bottom = (int) drawY - 2;

							Log.d("Uzunluk ", String.valueOf(right) + "  Lenght" + String.valueOf(toolTipText.length()));

							Paint p1 = new Paint();
							p1.setStyle(Paint.Style.FILL);
							p1.setColor(Colors.GrayDark);

							Paint p2 = new Paint();
							p2.setStyle(Paint.Style.FILL);
							p2.setColor(getResources().getColor(R.color.columnscolor));

							// The gray rectangle, one pixel larger on each side, forms a border.
							// The column-colored fill and then the text are drawn over it.
							canvas.drawRect(new android.graphics.Rect(left - 1, top - 1, right + 1, bottom + 1), p1);
							canvas.drawRect(new android.graphics.Rect(left, top, right, bottom), p2);
							canvas.drawText(toolTipText, drawX + 2, drawY - 5, p);

						}
					}
				}
		);


		this.addSeries(series);

	}

	/**
	 * This method reads this.context, so it gives a valid legend only after the constructor has
	 * assigned that field.
	 */
	protected LegendViewBase createLegend() {
		return new LegendView(this.context);
	}



	/**
	 * Items whose keys are missing or whose value is not an integer are logged and skipped. With
	 * no parsed items, remove(-1) throws IndexOutOfBoundsException.
	 */
	private void PrepareSource(JSONArray jArr) {

		source = new ArrayList<ColumnChartDataHelper>();

		for (int i = 0; i < jArr.length(); i++) {
			JSONObject jObj;
			try {
				jObj = jArr.getJSONObject(i);

				source.add(new ColumnChartDataHelper(jObj.getString(SourceLabelPath), jObj.getInt(SourceLabelValue)));

			} catch (JSONException e) {

				e.printStackTrace();

			}

		}
		// Drops the last parsed item, so five valid objects give four columns.
		source.remove(source.size() - 1);

		for (int i = 0; i < source.size(); i++) {
			ColumnChartDataHelper oTmp = source.get(i);

			if (maxValue < oTmp.LabelValue) {
				maxValue = oTmp.LabelValue;
			}
		}

	}

	/**
	 * Shared across getView calls; the Toast is kept so the previous one can be cancelled.
	 */
	LinearLayout lin;
	Toast toast;
	class TooltipAdapter extends ChartToolTipAdapter {
		public TooltipAdapter(Context context) {
			super(context);

		}

		@Override
		public Context getContext() {
			return context;
		}

		@Override
		public View getView(ChartDataContext ctx, View currentView, CustomContentUpdateInfo info) {

			// A null currentView means the view is built now. Otherwise it is reused, and its
			// TextView is child 1, after the colored square.
			lin = (LinearLayout) currentView;

			TextView textBlock = null;



			if (lin == null) {

				// We haven't created the view before - create it now.
				lin = new LinearLayout(context);

				lin.setBackgroundColor(Color.RED);

				textBlock = new TextView(context);
				textBlock.setPadding(4, 4, 4, 4);

				GradientDrawable rectangle = new GradientDrawable();


				// The square takes the series color when the brush is a solid color, and is black
				// otherwise.
				Brush brush = ctx.getSeries().getActualBrush();
				if (brush != null && brush instanceof SolidColorBrush) {
					rectangle.setColor(((SolidColorBrush)brush).getColor());
				}
				else {
					rectangle.setColor(Color.BLACK);
				}

				// Colored square showing the series brush
				FrameLayout fl = new FrameLayout(context);

				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(30, 30);

				fl.setPadding(4, 4, 4, 4);

				fl.setLayoutParams(layoutParams);
				fl.setBackgroundDrawable(rectangle);


				lin.addView(fl);
				lin.addView(textBlock);

			} else {
				textBlock = (TextView) lin.getChildAt(1);
			}

			if (textBlock != null) {

				ColumnChartDataHelper daItem = (ColumnChartDataHelper) ctx.getItem();

				if (daItem != null) {
					// The integer value is formatted as a double, so 42 shows as "42.0".
					String toolTipText = Double.toString(daItem.LabelValue);
					if (toolTipText == null) {
						toolTipText = "NaN";
					}
					// Cancelling the previous Toast keeps rapid touches from queuing messages.
					if (toast != null) {
						toast.cancel();
					}
					toast = Toast.makeText(context, toolTipText, Toast.LENGTH_SHORT);
					toast.show();
					textBlock.setText(toolTipText);
				}
			}


			return lin;
		}

	}

	/**
	 * Takes pointer 0, subtracts the viewport origin and divides by the viewport size. For
	 * example, a touch at (300, 200) on a viewport at (100, 50) sized 400×300 gives (0.5, 0.5). It
	 * relies on the tooltip layer being series 0 and consumes every touch by returning true.
	 */
	OnTouchListener myhandler1 = new OnTouchListener() {

		public boolean onTouch(View v, MotionEvent event) {

			MotionEvent.PointerCoords pc = new MotionEvent.PointerCoords();
			event.getPointerCoords(0, pc);

			DataChartView chart = (DataChartView) v;
			ItemToolTipLayer itooltip = (ItemToolTipLayer) chart.getSeriesAt(0);



			Rect vpRect = chart.getViewportRect();

			// Viewport mouse relative position..
			Point mousePos = new Point(pc.x, pc.y);
			Point vpMousePos = new Point(mousePos.getX() - vpRect.getX(), mousePos.getY() - vpRect.getY());

			// Viewport mouse position in unit range [0.0, 1.0].
			double nvpMouseX = vpMousePos.getX() / vpRect.getWidth();
			double nvpMouseY = vpMousePos.getY() / vpRect.getHeight();

			Point moupos = new Point(nvpMouseX,nvpMouseY);

			itooltip.setCursorPosition(moupos);

			Log.i("OnTouchListener", "Touch event has fired");



			return true;
		}
	};

}
