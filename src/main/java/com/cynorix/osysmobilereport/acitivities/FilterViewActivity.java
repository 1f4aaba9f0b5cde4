/*
 * Builds a vehicle filter form at runtime inside LnrFilter and returns the chosen values to the
 * caller as Intent extras. Most combos are loaded through a GeneralTypeRequest that carries the
 * current user id, method "Select", a Type code and IsActive. The model-year list is built locally
 * instead. Brand, model and version cascade: choosing a brand gives the model combo its request,
 * and choosing a model gives the version combo one built from both selected ids.
 */
package com.cynorix.osysmobilereport.acitivities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.cynorix.osysmobilereport.ApplicationContext;
import com.cynorix.osysmobilereport.R;
import com.cynorix.osysmobilereport.bases.ActivityBase;
import com.cynorix.osysmobilereport.components.TKilometerView;
import com.cynorix.osysmobilereport.components.TLabeledComboBox;
import com.cynorix.osysmobilereport.components.TLabeledComboBoxDouble;
import com.cynorix.osysmobilereport.components.TLabeledEditText;
import com.cynorix.osysmobilereport.types.GeneralTypeContract;
import com.cynorix.osysmobilereport.types.GeneralTypeRequest;

import java.util.ArrayList;
import java.util.Calendar;

public class FilterViewActivity extends ActivityBase  {
	
	ImageButton imgBtnFilterOk;
	
	TLabeledEditText txtPlateNumber;
	TLabeledComboBox cmbBrand;
	TLabeledComboBox cmbModel;
	TLabeledComboBox cmbVersion;
	TLabeledComboBoxDouble cmbModelYear;
	TKilometerView kilometer;
	TLabeledComboBox cmbExteriorColor;
	TLabeledComboBox cmbTransmission;
	TLabeledComboBox cmbFuel;
	TLabeledComboBox cmbBody;
	TLabeledComboBox cmbClass;
	
	LinearLayout LnrFilter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_filterview);
		
		LnrFilter = (LinearLayout)findViewById(R.id.LnrFilter);
		
		// Created before the OK listener is wired. The other fields are assigned further down,
		// which works because the listener only reads them on click, after onCreate has returned.
		txtPlateNumber = new TLabeledEditText(this);
		
		imgBtnFilterOk = (ImageButton)findViewById(R.id.imgBtnFilterOk);
		
		imgBtnFilterOk.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Brand and both model-year values are narrowed to short before being stored, so
				// the caller must read those extras as shorts. The other ids keep whatever type
				// getValue returns, and the kilometer range and unit come from TKilometerView.
				Intent fReturnIntent = new Intent();
				
				fReturnIntent.putExtra("PlateNumber", txtPlateNumber.getText());
				fReturnIntent.putExtra("BrandId", (short)cmbBrand.getValue());
				fReturnIntent.putExtra("ModelId", cmbModel.getValue());
				fReturnIntent.putExtra("VersionId", cmbVersion.getValue());
				fReturnIntent.putExtra("ModelYearStart", (short)cmbModelYear.getCombo1Value());
				fReturnIntent.putExtra("ModelYearEnd", (short)cmbModelYear.getCombo2Value());
				fReturnIntent.putExtra("KilometerStart", kilometer.getIntValue1());
				fReturnIntent.putExtra("KilometerEnd", kilometer.getIntValue2());
				fReturnIntent.putExtra("KilometerType", kilometer.getKmOrMil());
				fReturnIntent.putExtra("ExteriorColorId", cmbExteriorColor.getValue());
				fReturnIntent.putExtra("TransmissionId", cmbTransmission.getValue());
				fReturnIntent.putExtra("FuelTypeId", cmbFuel.getValue());
				fReturnIntent.putExtra("BodyTypeId", cmbBody.getValue());
				fReturnIntent.putExtra("ClassId", cmbClass.getValue());
				
	    		setResult(RESULT_OK, fReturnIntent);
	    		FilterViewActivity.this.finish();
			}
		});
		
		txtPlateNumber.setLabel("Plaka");
		LnrFilter.addView(txtPlateNumber);
		
		//INFO: Araç Marka ComboBox ı
		GeneralTypeRequest fBrandRequest = new GeneralTypeRequest();
		fBrandRequest.UserId = ApplicationContext.Instance.User.UserId;
		fBrandRequest.MethodName = "Select";
		fBrandRequest.Type = 1;
		fBrandRequest.IsActive = true;
		
		cmbBrand = new TLabeledComboBox(this);
		// Brand gets its request up front. Model and version get none here; their requests are set
		// only by the selection listeners below.
		cmbBrand.setRequest(fBrandRequest);
		cmbBrand.setText("Marka");
		LnrFilter.addView(cmbBrand);
		
		//INFO: Araç Model ComboBox ı
		cmbModel = new TLabeledComboBox(this);
		cmbModel.setText("Model");
		LnrFilter.addView(cmbModel);
				
		//INFO: Araç Versiyon ComboBox ı
		cmbVersion = new TLabeledComboBox(this);
		cmbVersion.setText("Versiyon");
		LnrFilter.addView(cmbVersion);
		
		//INFO: Model Yılı ComboBox ı, bu yıldan 1980 e kadar
		//////////////////////////////////////////////////////////////
		ArrayList<GeneralTypeContract> aModelYears = new ArrayList<GeneralTypeContract>();
		
		// Years run from the current calendar year down to 1980 inclusive, newest first, and each
		// ValueId equals its year. For a current year Y the list therefore has Y - 1979 entries.
		int fYear = Calendar.getInstance().get(Calendar.YEAR);
		
		while (fYear >= 1980){
			GeneralTypeContract gtc = new GeneralTypeContract();
			gtc.ValueName = Integer.toString(fYear); 
			gtc.ValueId = fYear;
			aModelYears.add(gtc);
			fYear = fYear - 1;
		}
		
		cmbModelYear = new TLabeledComboBoxDouble(this);
		cmbModelYear.setCombo1Source(aModelYears);
		// The same list backs both combos, which form a from/to range.
		cmbModelYear.setCombo2Source(aModelYears);
		cmbModelYear.setText("Model Yılı");
		LnrFilter.addView(cmbModelYear);
		//////////////////////////////////////////////////////////////
		
		//INFO: Kilometre
		kilometer = new TKilometerView(this);
		kilometer.setText("Kilometre");
		LnrFilter.addView(kilometer);
		
		//INFO: Dış Renk ComboBox ı
		GeneralTypeRequest fExteriorColorRequest = new GeneralTypeRequest();
		fExteriorColorRequest.UserId = ApplicationContext.Instance.User.UserId;
		fExteriorColorRequest.MethodName = "Select";
		fExteriorColorRequest.Type = 6;
		fExteriorColorRequest.IsActive = true;
		
		cmbExteriorColor = new TLabeledComboBox(this);
		cmbExteriorColor.setText("Dış Renk");
		cmbExteriorColor.setRequest(fExteriorColorRequest);
		LnrFilter.addView(cmbExteriorColor);
		
		//INFO: Vites Tipi ComboBox ı
		GeneralTypeRequest fTransmissionRequest = new GeneralTypeRequest();
		fTransmissionRequest.UserId = ApplicationContext.Instance.User.UserId;
		fTransmissionRequest.MethodName = "Select";
		fTransmissionRequest.Type = 8;
		fTransmissionRequest.IsActive = true;
		
		cmbTransmission = new TLabeledComboBox(this);
		cmbTransmission.setText("Vites Tipi");
		cmbTransmission.setRequest(fTransmissionRequest);
		LnrFilter.addView(cmbTransmission);
		
		//INFO: Yakıt Tipi ComboBox ı
		GeneralTypeRequest fFuelRequest = new GeneralTypeRequest();
		fFuelRequest.UserId = ApplicationContext.Instance.User.UserId;
		fFuelRequest.MethodName = "Select";
		fFuelRequest.Type = 5;
		fFuelRequest.IsActive = true;
		
		cmbFuel = new TLabeledComboBox(this);
		cmbFuel.setText("Yakıt Tipi");
		cmbFuel.setRequest(fFuelRequest);
		LnrFilter.addView(cmbFuel);
		
		//INFO: Kasa Tipi ComboBox ı
		GeneralTypeRequest fBodyRequest = new GeneralTypeRequest();
		fBodyRequest.UserId = ApplicationContext.Instance.User.UserId;
		fBodyRequest.MethodName = "Select";
		fBodyRequest.Type = 7;
		fBodyRequest.IsActive = true;
		
		cmbBody = new TLabeledComboBox(this);
		cmbBody.setText("Kasa Tipi");
		cmbBody.setRequest(fBodyRequest);
		LnrFilter.addView(cmbBody);
		
		//INFO: Sınıf ComboBox ı
		GeneralTypeRequest fClassRequest = new GeneralTypeRequest();
		fClassRequest.UserId = ApplicationContext.Instance.User.UserId;
		fClassRequest.MethodName = "Select";
		fClassRequest.Type = 13;
		fClassRequest.IsActive = true;
		
		cmbClass = new TLabeledComboBox(this);
		cmbClass.setText("Sınıf");
		cmbClass.setRequest(fClassRequest);
		LnrFilter.addView(cmbClass);		
		
		//LISTEN: Araç Marka secimiyle Model in req getirme işlemi yapıluyor  
		cmbBrand.setOnClickListener(new TLabeledComboBox.TLabeledComboBoxListener() {			
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				//INFO: İlk eleman boş seçim olduğu için position 1 eksiltiliyor
				if (position - 1 >= 0){
					cmbModel.setRequest(null);
					cmbVersion.setRequest(null);
					
					GeneralTypeContract fBrandSelected = (GeneralTypeContract) cmbBrand.getSource().get(position - 1);
					
					GeneralTypeRequest fModelRequest = new GeneralTypeRequest();
					fModelRequest.UserId =  ApplicationContext.Instance.User.UserId;
					fModelRequest.MethodName = "Select";
					fModelRequest.Type = 2;
					// The model lookup is parameterized by the chosen brand's ValueId alone.
					fModelRequest.Param1 = fBrandSelected.ValueId;
					fModelRequest.IsActive = true;
					
					cmbModel.setRequest(fModelRequest);
				}
				else {
					cmbModel.setRequest(null);
					cmbVersion.setRequest(null);
				}
			}			
			public void onNothingSelected(AdapterView<?> parent) {			
			}
		});
		
		//LISTEN: Araç Model secimiyle Versiyon un req getirme işlemi yapıluyor  
		cmbModel.setOnClickListener(new TLabeledComboBox.TLabeledComboBoxListener() {			
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				//INFO: İlk eleman boş seçim olduğu için position 1 eksiltiliyor
				if (position - 1 >= 0){
					// Only the version combo is reset here; the brand choice stays as it is.
					cmbVersion.setRequest(null);
					
					GeneralTypeContract fModelSelected = (GeneralTypeContract) cmbModel.getSource().get(position - 1);
					
					GeneralTypeRequest fVersionRequest = new GeneralTypeRequest();
					fVersionRequest.UserId =  ApplicationContext.Instance.User.UserId;
					fVersionRequest.MethodName = "Select";
					fVersionRequest.Type = 3;
					// The version lookup needs two ids. The brand id is read back from cmbBrand's
					// current selection, and the model id comes from this combo's source at
					// position - 1.
					fVersionRequest.Param1 = cmbBrand.getSelectedItem().ValueId;
					fVersionRequest.Param2 = fModelSelected.ValueId;
					fVersionRequest.IsActive = true;

					cmbVersion.setRequest(fVersionRequest);
				}
				else
					cmbVersion.setRequest(null);				
			}			
			public void onNothingSelected(AdapterView<?> parent) {			
			}
		});
	}
}
