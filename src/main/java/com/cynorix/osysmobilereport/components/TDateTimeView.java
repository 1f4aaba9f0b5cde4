/*
 * Shows a report start and end date, held as dot-separated day.month.year strings, and mirrors
 * them into shared ApplicationContext fields, so each new instance starts from the last dates set.
 * setDateTimeViewDates stores new dates, updates the labels and numeric fields, and notifies the
 * listener only when the text differs. The image button only forwards a click to the listener.
 * getStartDate and getEndDate return the dates with the first two fields swapped.
 */
package com.cynorix.osysmobilereport.components;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynorix.osysmobilereport.ApplicationContext;
import com.cynorix.osysmobilereport.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TDateTimeView extends RelativeLayout
{
	/**
	 * Numeric parts parsed from startDate by setTextViewsWithReportDate; they stay 0 until dates
	 * are first set.
	 */
	public int StartDateDay;
	public int StartDateMonth;
	public int StartDateYear;
	
	public int EndDateDay;
	public int EndDateMonth;
	public int EndDateYear;
	
	TextView txtStartDate;
	TextView txtEndDate;
	ImageButton imgBtnDateTimeView;
	Calendar cal;
	String startDate,endDate;
	private OnTDateTimeViewListener tDateTimeViewListener;
	
	public void setOnTDateTimeViewListener(OnTDateTimeViewListener listener){
		tDateTimeViewListener=listener;
	}
	public TDateTimeView(Context context)
	{
		super(context);

        LayoutInflater inflater = ((Activity)context).getLayoutInflater();
        final View v=inflater.inflate(R.layout.comp_tdatetimeview, this,false);
        cal = Calendar.getInstance();
        
        txtStartDate = (TextView) v.findViewById(R.id.txtStartDate);
        txtEndDate = (TextView) v.findViewById(R.id.txtEndDate);
        
        imgBtnDateTimeView = (ImageButton) v.findViewById(R.id.imgBtnDateTimeView);
        imgBtnDateTimeView.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (tDateTimeViewListener!=null) {
					tDateTimeViewListener.TDateTimeViewListenerOnClick();
				}
			}
		});
        
        this.addView(v);
        RelativeLayout.LayoutParams p=new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        p.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        p.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        this.setLayoutParams(p);


        // Both shared dates must be present; otherwise the fields and labels stay empty.
        if(ApplicationContext.Instance.ReportStartDate != null && ApplicationContext.Instance.ReportEndDate != null){
            startDate = ApplicationContext.Instance.ReportStartDate;
            endDate = ApplicationContext.Instance.ReportEndDate;
            setTextViewsWithReportDate();
        }
	}
	/**
	 * Returns true when the start date is not before the end date, equal dates included. Returns
	 * false when start precedes end or either string fails to parse. Dots become slashes to fit
	 * the dd/MM/yyyy pattern, and both dates must already be set.
	 */
	public boolean getCompare()
	{
		 DateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		 Date dStart = null, dEnd = null;
		 
		try {
			dStart = sdf.parse(startDate.replace(".", "/"));
			dEnd = sdf.parse(endDate.replace(".", "/"));
		} catch (ParseException e) {
			e.printStackTrace();
			return false;
		}
		 
		if(dStart.before(dEnd) == false)
		{
           return true;
		}
		return false;
	}
	
    public void setDateTimeViewDates(String strtDate, String endsDate,boolean isPeriodTime)
    {
    	// The period flag is stored on every call, even when the dates are unchanged.
    	ApplicationContext.Instance.IsPeriodTime=isPeriodTime;
    	String strt = ApplicationContext.Instance.ReportStartDate;
    	String endE = ApplicationContext.Instance.ReportEndDate;
    	if(strt==null)strt="";
    	if(endE==null)endE="";
    	
    	// Compares the trimmed inputs with the stored values but stores the untrimmed strings.
    	// Unchanged dates cause no listener call.
    	if(!strt.equals(strtDate.trim()) || !endE.equals(endsDate.trim()))
    	{
	    	startDate = strtDate;
	    	endDate = endsDate;
	    	
	    	
	    	ApplicationContext.Instance.ReportStartDate=startDate;
	    	ApplicationContext.Instance.ReportEndDate=endDate;
	    	
	    	setTextViewsWithReportDate();
    	
	    	if(tDateTimeViewListener != null){
	    		tDateTimeViewListener.TDateTimeViewDateChanged();
	    	}
    	}
    	
    }
    
    /**
     * Null or blank gives null.
     */
    public String getStartDate() {
    	if(startDate == null || startDate.trim().length() == 0)
    		return null;
    	
    	return ChangeMonthWithDate(startDate);
	}
    
    /**
     * Unlike getStartDate, a null or blank value is returned as it is.
     */
    public String getEndDate() {
    	if(endDate == null || endDate.trim().length() == 0)
    		return endDate;
    	
		return ChangeMonthWithDate(endDate);
	}
    
    /**
     * Swaps the first two dot-separated fields, so "1.2.3" becomes "2.1.3"; the input needs at
     * least three fields.
     */
    private String ChangeMonthWithDate(String startDateTime)
    {
    	String sDtTime = startDateTime;
    	String[] sDtsTime = sDtTime.split("\\.");
    	String strtMonth = sDtsTime[1] + "." + sDtsTime[0] + "." + sDtsTime[2];
    	
    	return strtMonth;
    }
    
    
    private void setTextViewsWithReportDate()
    {
    	if(txtStartDate!=null)txtStartDate.setText(startDate);
    	if(txtEndDate!=null)txtEndDate.setText(endDate);
        
    	// A string with fewer than three fields leaves the previous numbers in place.
    	String[] strtDates=startDate.split("\\.");
    	if(strtDates!=null && strtDates.length>2)
    	{
    		// The leading "0" makes an empty field parse as 0 and turns "7" into "07", which is
    		// still 7. A field that is not digits still throws.
    		StartDateDay=Integer.parseInt("0"+strtDates[0]);
    		StartDateMonth=Integer.parseInt("0"+strtDates[1]);
    		StartDateYear=Integer.parseInt("0"+strtDates[2]);
    	}
    	
    	strtDates=endDate.split("\\.");
    	if(strtDates!=null && strtDates.length>2)
    	{
    		EndDateDay=Integer.parseInt("0"+strtDates[0]);
    		EndDateMonth=Integer.parseInt("0"+strtDates[1]);
    		EndDateYear=Integer.parseInt("0"+strtDates[2]);
    	}
    }
    
    /**
     * The click callback fires from the image button; DateChanged fires only from
     * setDateTimeViewDates when the text actually changed.
     */
    public interface OnTDateTimeViewListener{
    	public void TDateTimeViewListenerOnClick();
    	public void TDateTimeViewDateChanged();
    }
}
