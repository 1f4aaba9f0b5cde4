/*
 * Shows a report options form whose content is chosen by the caller. The "FilterParams" string
 * array names which option combos to add, and pressing OK returns the chosen type ids for just
 * those combos. Each combo offers two fixed entries with ids 1 and 2. A value of 0 from getValue
 * falls back to 1.
 */
package com.cynorix.osysmobilereport.acitivities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.cynorix.osysmobilereport.R;
import com.cynorix.osysmobilereport.bases.ActivityBase;
import com.cynorix.osysmobilereport.components.TLabeledComboBox;
import com.cynorix.osysmobilereport.types.GeneralTypeContract;

import java.util.ArrayList;

public class FilterViewReportActivity extends ActivityBase  {

	ImageButton imgBtnFilterOk;
	LinearLayout LnrFilter;
	TLabeledComboBox cmbPurchaseReportDate;
	TLabeledComboBox cmbSalesReportDate;
	TLabeledComboBox cmbProfitAndLoss;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_filterview);

		LnrFilter = (LinearLayout)findViewById(R.id.LnrFilter);
		imgBtnFilterOk = (ImageButton)findViewById(R.id.imgBtnFilterOk);
		imgBtnFilterOk.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent fReturnIntent = new Intent();

				// A combo that was never added stays null, so its extra is left out of the result.
				// Values are cast to byte and stored as byte extras, so the caller must read them
				// as bytes. For example, a combo reporting 0 returns 1, and one reporting 2
				// returns 2.
				if (cmbPurchaseReportDate != null) {
					byte value = (byte) cmbPurchaseReportDate.getValue();
					byte prchDateTypeId;
					if (value == 0) {
						prchDateTypeId = 1; //varsayılan değer olarak Alım Tarihini seçiyor
					} else prchDateTypeId = value;
					fReturnIntent.putExtra("PurchaseDateTypeId", prchDateTypeId);
				}

				if (cmbSalesReportDate != null) {
					byte value = (byte) cmbSalesReportDate.getValue();
					byte sellDateTypeId;
					if (value == 0) {
						sellDateTypeId = 1; //varsayılan değer olarak Satış Tarihini seçiyor
					} else sellDateTypeId = value;
					fReturnIntent.putExtra("SalesDateTypeId", sellDateTypeId);
				}
				if (cmbProfitAndLoss != null) {
					byte value = (byte) cmbProfitAndLoss.getValue();
					byte profitAndGrossTypeId;
					if (value == 0) {
						profitAndGrossTypeId = 1; //varsayılan değer olarak Net Kar / Zarar seçiyor
					} else profitAndGrossTypeId = value;
					fReturnIntent.putExtra("ProfitAndGrossTypeId", profitAndGrossTypeId);
				}

				setResult(RESULT_OK, fReturnIntent);
				FilterViewReportActivity.this.finish();
			}
		});

		// The caller must supply this array, because the loop iterates it directly. Unrecognized
		// names are ignored. A name listed twice adds a second combo whose field replaces the
		// first, so only the later combo's value is returned.
		String[] extraValArr = getIntent().getStringArrayExtra("FilterParams");

		for (String el : extraValArr){
			if (el.equals("PrchReportDate")){
				addPurchaseReportType();
			}
			if (el.equals("SlshReportDate")){
				addSalesReportType();
			}
			if (el.equals("ProfitAndLossType")){
				addProfitAndLossType();
			}
		}
	}

	/**
	 * The entry ids 1 and 2 match the fallback of 1 in the OK handler. The purchase and sales
	 * builders differ only in their entry names, and both use the label "Rapor Tarih Tipi".
	 */
	private void addPurchaseReportType (){
		ArrayList<GeneralTypeContract> PrchDateTypeAL = new ArrayList<GeneralTypeContract>();
		GeneralTypeContract AlimNotTarihi = new GeneralTypeContract();
		AlimNotTarihi.ValueName = "Alım Tarihi";
		AlimNotTarihi.ValueId = 1;
		PrchDateTypeAL.add(AlimNotTarihi );
		GeneralTypeContract NotTarihi = new GeneralTypeContract();
		NotTarihi.ValueName = "Noter Alım Tarihi";
		NotTarihi.ValueId = 2;
		PrchDateTypeAL.add(NotTarihi);


		cmbPurchaseReportDate = new TLabeledComboBox(this);
		cmbPurchaseReportDate.setComboSource(PrchDateTypeAL);
		cmbPurchaseReportDate.setText("Rapor Tarih Tipi");
		LnrFilter.addView(cmbPurchaseReportDate);
	}

	private void addSalesReportType (){

		ArrayList<GeneralTypeContract> SlshDateTypeAL = new ArrayList<GeneralTypeContract>();
		GeneralTypeContract AlimNotTarihi = new GeneralTypeContract();
		AlimNotTarihi.ValueName = "Satış Tarihi";
		AlimNotTarihi.ValueId = 1;
		SlshDateTypeAL.add(AlimNotTarihi );
		GeneralTypeContract NotTarihi = new GeneralTypeContract();
		NotTarihi.ValueName = "Noter Satış Tarihi";
		NotTarihi.ValueId = 2;
		SlshDateTypeAL.add(NotTarihi);

		cmbSalesReportDate = new TLabeledComboBox(this);
		cmbSalesReportDate.setComboSource(SlshDateTypeAL);
		cmbSalesReportDate.setText("Rapor Tarih Tipi");
		LnrFilter.addView(cmbSalesReportDate);
	}

	/**
	 * Follows the same two-entry pattern, with id 1 for the net option and id 2 for the gross
	 * option, so the fallback of 1 selects net.
	 */
	private void addProfitAndLossType (){

		ArrayList<GeneralTypeContract> ProfitAndLossTypeAL = new ArrayList<GeneralTypeContract>();
		GeneralTypeContract Net = new GeneralTypeContract();
		Net.ValueName = "Net Kar / Zarar";
		Net.ValueId = 1;
		ProfitAndLossTypeAL.add(Net);
		GeneralTypeContract Brut = new GeneralTypeContract();
		Brut.ValueName = "Brüt Kar / Zarar";
		Brut.ValueId = 2;
		ProfitAndLossTypeAL.add(Brut);


		cmbProfitAndLoss = new TLabeledComboBox(this);
		cmbProfitAndLoss.setComboSource(ProfitAndLossTypeAL);
		cmbProfitAndLoss.setText("Kar / Zarar Tipi");
		LnrFilter.addView(cmbProfitAndLoss);
	}
}
