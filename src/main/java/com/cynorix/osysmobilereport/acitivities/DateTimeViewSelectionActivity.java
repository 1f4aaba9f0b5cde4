/*
 * Lets the user pick a start date and an end date with two DatePickers and returns them to the
 * caller as "dd.MM.yyyy" strings. onCreate seeds the pickers from 1-based month extras. The OK
 * button calls setReturnResult, which converts the months back, pads the values, sets RESULT_OK
 * and finishes.
 */
package com.cynorix.osysmobilereport.acitivities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageButton;

import com.cynorix.osysmobilereport.R;

public class DateTimeViewSelectionActivity extends Activity {
	
	DatePicker dtStartDate;
	DatePicker dtEndDate;
	ImageButton imgBtnDateTimeViewOk;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.activity_datetimeview);

        dtStartDate = (DatePicker)findViewById(R.id.dtStartDate);
        dtEndDate = (DatePicker)findViewById(R.id.dtEndDate);  
        
        int StartDateYear;
    	int StartDateMonth;
    	int StartDateDay;
    	int EndDateYear;
    	int EndDateMonth;
    	int EndDateDay;
    	
    	StartDateYear = getIntent().getIntExtra("StartDateYear", 0);
    	// An intent month of 3 becomes picker index 2; setReturnResult adds the 1 back.
    	StartDateMonth = getIntent().getIntExtra("StartDateMonth", 0) - 1;  //INFO: Datepicker için geri çağırırken -1 ile çağrılmaktadır.
    	StartDateDay = getIntent().getIntExtra("StartDateDay", 0);
    	
    	EndDateYear = getIntent().getIntExtra("EndDateYear", 0);
    	EndDateMonth = getIntent().getIntExtra("EndDateMonth", 0) - 1;  //INFO: Datepicker için geri çağırırken -1 ile çağrılmaktadır.
    	EndDateDay = getIntent().getIntExtra("EndDateDay", 0);
    	
        dtStartDate.updateDate(StartDateYear, StartDateMonth, StartDateDay);
        dtEndDate.updateDate(EndDateYear, EndDateMonth, EndDateDay);

        imgBtnDateTimeViewOk = (ImageButton)findViewById(R.id.imgBtnDateTimeOk);
        imgBtnDateTimeViewOk.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View v) {
				setReturnResult();				
			}
		});
	}

	/**
	 * Reads each picker, adds 1 to its 0-based month and zero-pads day and month to two digits.
	 * For example, day 5 with month index 2 becomes "05.03." followed by the year.
	 */
	private void setReturnResult(){
		int fSYear;
		int fSMonth;
		int fSDay;
		int fEYear;
		int fEMonth;
		int fEDay;
		
		fSYear = dtStartDate.getYear();
		fSMonth = dtStartDate.getMonth() + 1;
		fSDay = dtStartDate.getDayOfMonth();
		
		fEYear = dtEndDate.getYear();
		fEMonth = dtEndDate.getMonth() + 1;
		fEDay = dtEndDate.getDayOfMonth();
		
		// Padding is needed because Integer.toString gives "5", not "05". Values that already have
		// two digits pass through unchanged.
		String endDay = Integer.toString(fEDay);
		if (endDay.length() == 1)
			endDay = "0" + endDay;
		
		String endMonth = Integer.toString(fEMonth);
		if (endMonth.length() == 1)
			endMonth = "0" + endMonth;
		
		String startDay = Integer.toString(fSDay);
		if (startDay.length() == 1)
			startDay = "0" + startDay;
		
		String startMonth = Integer.toString(fSMonth);
		if (startMonth.length() == 1)
			startMonth = "0" + startMonth;
		
		String fStartDate = startDay + "." + startMonth + "." + Integer.toString(fSYear);
		String fEndDate = endDay + "." + endMonth + "." + Integer.toString(fEYear);
		
		// The caller receives the dates under "StartDate" and "EndDate". Leaving without pressing
		// OK keeps Android's default canceled result with no data intent.
		Intent fReturnIntent = new Intent();
		
		fReturnIntent.putExtra("StartDate", fStartDate);
		fReturnIntent.putExtra("EndDate", fEndDate);
		setResult(Activity.RESULT_OK, fReturnIntent);
		finish();
	}	
}
