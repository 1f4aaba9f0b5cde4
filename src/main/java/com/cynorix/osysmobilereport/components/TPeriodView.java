/*
 * Inflates a spinner of reporting periods and turns each choice into a dd.MM.yyyy start and end
 * date pair that ends today. The periods are today, the week from Monday, the month and the year.
 * The chosen index is stored in the shared ApplicationContext, and the listener is told only when
 * the pair differs from the report dates stored there. The hosting context must be an Activity,
 * because it is cast to one to inflate the layout.
 */
package com.cynorix.osysmobilereport.components;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.cynorix.osysmobilereport.ApplicationContext;
import com.cynorix.osysmobilereport.R;
import com.cynorix.osysmobilereport.extension.Periods;

import java.util.Calendar;

public class TPeriodView extends RelativeLayout {
    Spinner spnPeriod;
    private OnTPeriodViewListener onTPeriodViewListener;

    public void setOnTPeriodViewListener(OnTPeriodViewListener onTPeriodViewListener) {
        this.onTPeriodViewListener = onTPeriodViewListener;
    }

    public TPeriodView(Context context) {
        super(context);
        // Inflated without attaching so that the view can be added at the end of the constructor
        // along with this view's own layout params.
        View view = ((Activity) context).getLayoutInflater()
                .inflate(R.layout.comp_tperiodview, this, false);
        // Read only once here, so every later selection uses the day, month and year from when
        // this view was built.
        final Calendar cal = Calendar.getInstance();

        spnPeriod = (Spinner) view.findViewById(R.id.spnPeriod);

        // Adapter oluştur
        ArrayAdapter dataAdapter = new ArrayAdapter<String>(context,
                R.layout.comp_spinneritem, Periods.getPeriods());
        dataAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnPeriod.setAdapter(dataAdapter);
        // Restores the previously chosen period; this runs before the listener is attached.
        spnPeriod.setSelection(ApplicationContext.Instance.PeriodId);


        spnPeriod.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i >= 0) {
                    // Stored before the dates are compared, so the shared index changes even when
                    // no notification follows.
                    ApplicationContext.Instance.PeriodId = i;

                    String strStartDate = null;
                    String strEndDate;
                    int intYear = cal.get(Calendar.YEAR);
                    // Calendar months count from 0, hence the +1.
                    int intMonth = cal.get(Calendar.MONTH) + 1;
                    String strToday = Integer.toString(cal.get(Calendar.DATE));
                    // Pads to two digits, for example day 7 becomes "07", giving dd.MM.yyyy
                    // strings.
                    if(strToday.length()==1) strToday = "0" + strToday;
                    String strMonth = Integer.toString(intMonth);
                    if(strMonth.length()==1) strMonth = "0" + strMonth;
                    //0Bugün, 1Hafta, 2Ay, 3Yıl
//**************Start Date*****************************
                    if (i == 0)// Bu Gün = TODAY
                        strStartDate = strToday+ "." + strMonth + "." + Integer.toString(intYear);
                    else if (i == 1) //Bu Hafta--
                    {
                        // Uses a fresh calendar so stepping back leaves the shared one in place.
                        // It steps back one day at a time until Monday, at most six steps; from a
                        // Thursday it takes three. Month and year are read from the moved
                        // calendar, so a week that starts in the previous month or year gets that
                        // month and year.
                        Calendar cal = Calendar.getInstance();
                        int day_of_week = cal.get(Calendar.DAY_OF_WEEK);
                        while (day_of_week != Calendar.MONDAY) {
                            cal.add(Calendar.DAY_OF_MONTH, -1);
                            day_of_week = cal.get(Calendar.DAY_OF_WEEK);

                        }
                        int intWeekYear = cal.get(Calendar.YEAR);
                        int intWeekMonth = cal.get(Calendar.MONTH) + 1;
                        String strWeekDay = Integer.toString(cal.get(Calendar.DATE));
                        if(strWeekDay.length()==1) strWeekDay = "0" + strWeekDay;


                        String strWeekMonth = Integer.toString(intWeekMonth);
                        if(strWeekMonth.length()==1) strWeekMonth = "0" + strWeekMonth;
                        strStartDate = strWeekDay +"." + strWeekMonth + "." + Integer.toString(intWeekYear);

                    } else if (i == 2) //Bu Ay
                        strStartDate = "01" + "." + strMonth + "." + Integer.toString(intYear);
                    else if (i == 3) //Bu yil.
                        strStartDate = "01.01" + "." + Integer.toString(intYear);
//**************************EndDate means today *******************
                    strEndDate = strToday + "." + strMonth + "." + Integer.toString(intYear);
//**************************EndDate means today *******************

                    String reportStartDate = ApplicationContext.Instance.ReportStartDate;
                    String reportEndDate = ApplicationContext.Instance.ReportEndDate;
                    // Null stored dates become empty strings so that equals can be called on them.
                    reportStartDate = reportStartDate == null ? "" : reportStartDate;
                    reportEndDate = reportEndDate == null ? "" : reportEndDate;

                    // The listener fires only when a listener is set and either the start or the
                    // end differs from the stored report range.
                    if (!(reportStartDate.equals(strStartDate.trim())&& reportEndDate.equals(strEndDate.trim())))
                        if (onTPeriodViewListener != null)
                            onTPeriodViewListener.TPriodViewValueChanged(strStartDate,strEndDate);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The bottom-right alignment rules take effect only if the parent is a RelativeLayout.
        this.addView(view);
        LayoutParams params = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(ALIGN_PARENT_RIGHT);

        this.setLayoutParams(params);
    }

    /**
     * Receives the new start and end date strings, both in dd.MM.yyyy form.
     */
    public interface OnTPeriodViewListener {
        void TPriodViewValueChanged(String startDate, String endDate);
    }
}
