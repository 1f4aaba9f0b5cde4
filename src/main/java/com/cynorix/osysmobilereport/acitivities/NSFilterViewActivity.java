/*
 * Builds a vehicle filter form at runtime and returns the chosen values to the calling activity.
 * onCreate adds a chassis-number field and a column of labeled combo boxes to the LnrFilter
 * layout. Most combos get a GeneralTypeRequest carrying the user id, the "Select" method, a type
 * code and IsActive, while the model-year pair is filled from a locally built list. Brand, model,
 * sub-model and version form a cascade: each selection listener resets the requests of the combos
 * below it and builds the next request from the ids chosen above. Pressing the OK button packs
 * every value into an Intent, sets RESULT_OK and finishes.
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

public class NSFilterViewActivity extends ActivityBase  {

    TKilometerView kilometer;
    LinearLayout LnrFilter;
    TLabeledEditText txtChassisNumber;
    TLabeledComboBox cmbBrand;
    TLabeledComboBox cmbModel;
    TLabeledComboBox cmbSubModel;
    TLabeledComboBox cmbVersion;
    /**
     * Two combos that share one year list, read as the start and the end of a model-year range.
     */
    TLabeledComboBoxDouble cmbModelYear;
    TLabeledComboBox cmbExteriorColor;
    TLabeledComboBox cmbInteriorColor;
    TLabeledComboBox cmbTransmission;
    TLabeledComboBox cmbFuel;
    TLabeledComboBox cmbBody;
    TLabeledComboBox cmbClass;
    ImageButton imgBtnFilterOk;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filterview);
        LnrFilter = (LinearLayout) findViewById(R.id.LnrFilter);
        // Created in code rather than found in the layout, so it appears only once it is added to
        // LnrFilter below; it is added first, so it sits above every combo.
        txtChassisNumber = new TLabeledEditText(this);
        imgBtnFilterOk = (ImageButton) findViewById(R.id.imgBtnFilterOk);
        // The handler reads combo fields that are assigned further down in this method. This works
        // because onClick can only run after onCreate has returned, and by then every field it
        // reads is set.
        imgBtnFilterOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("ChassisNumber",txtChassisNumber.getText());
                // The brand id and both model years are cast to short, so these three extras are
                // stored as shorts and must be read back with short getters. The cast narrows each
                // value to 16 bits. The other ids keep whatever type getValue returns.
                intent.putExtra("BrandId", (short)cmbBrand.getValue());
                intent.putExtra("ModelId", cmbModel.getValue());
                intent.putExtra("SubModelId", cmbSubModel.getValue());
                intent.putExtra("VersionId", cmbVersion.getValue());
                intent.putExtra("ModelYearStart", (short)cmbModelYear.getCombo1Value());
                intent.putExtra("ModelYearEnd", (short)cmbModelYear.getCombo2Value());
                intent.putExtra("ExteriorColorId", cmbExteriorColor.getValue());
                intent.putExtra("InteriorColorId", cmbInteriorColor.getValue());
                intent.putExtra("TransmissionId",cmbTransmission.getValue());
                intent.putExtra("FuelTypeId",cmbFuel.getValue());
                intent.putExtra("BodyTypeId",cmbBody.getValue());
                intent.putExtra("ClassId",cmbClass.getValue());
                // RESULT_OK together with the intent hands the filter back to the activity that
                // started this one for a result, and finish closes the form.
                NSFilterViewActivity.this.setResult(RESULT_OK, intent);
                NSFilterViewActivity.this.finish();
            }
        });
        txtChassisNumber.setLabel("Şasi No");
        LnrFilter.addView(txtChassisNumber);
        // Every server-backed combo is set up the same way. Its request names the current user,
        // the "Select" method, a type code and IsActive=true, and setRequest passes the request to
        // the combo.
        GeneralTypeRequest brandRequest = new GeneralTypeRequest();
        brandRequest.UserId = ApplicationContext.Instance.User.UserId;
        brandRequest.MethodName = "Select";
        brandRequest.Type = 29;
        brandRequest.IsActive = true;
        cmbBrand = new TLabeledComboBox(this);
        cmbBrand.setRequest(brandRequest);
        cmbBrand.setText("Marka");
        LnrFilter.addView(cmbBrand);
        cmbModel = new TLabeledComboBox(this);
        cmbModel.setText("Model");
        LnrFilter.addView(cmbModel);
        cmbSubModel = new TLabeledComboBox(this);
        cmbSubModel.setText("Alt Model");
        LnrFilter.addView(cmbSubModel);
        cmbVersion = new TLabeledComboBox(this);
        cmbVersion.setText("Versiyon");
        LnrFilter.addView(cmbVersion);
        // Model years are built locally rather than requested. The loop runs from the current
        // calendar year down to 1980 inclusive, newest first, so for a current year Y the list
        // holds Y−1979 entries. Each entry uses the year both as its display text and as its
        // ValueId.
        ArrayList<GeneralTypeContract> listItem = new ArrayList<GeneralTypeContract>();
        Calendar nowdate = Calendar.getInstance();
        int year = nowdate.get(Calendar.YEAR);
        for (int modelYear = year; modelYear >= 1980; modelYear--) {
            GeneralTypeContract itemType2 = new GeneralTypeContract();
            itemType2.ValueName = Integer.toString(modelYear);
            itemType2.ValueId = modelYear;
            listItem.add(itemType2);
        }
        cmbModelYear = new TLabeledComboBoxDouble(this);
        // The same list instance backs both halves of the range, so both halves offer identical
        // years.
        cmbModelYear.setCombo1Source(listItem);
        cmbModelYear.setCombo2Source(listItem);
        cmbModelYear.setText("Model Yılı");
        LnrFilter.addView(cmbModelYear);
        GeneralTypeRequest exteriorRequest = new GeneralTypeRequest();
        exteriorRequest.UserId = ApplicationContext.Instance.User.UserId;
        exteriorRequest.MethodName = "Select";
        exteriorRequest.Type = 33;
        exteriorRequest.IsActive = true;
        cmbExteriorColor = new TLabeledComboBox(this);
        cmbExteriorColor.setText("Dış Renk");
        cmbExteriorColor.setRequest(exteriorRequest);
        LnrFilter.addView(cmbExteriorColor);
        GeneralTypeRequest interiorRequest = new GeneralTypeRequest();
        interiorRequest.UserId = ApplicationContext.Instance.User.UserId;
        interiorRequest.MethodName = "Select";
        interiorRequest.Type = 34;
        interiorRequest.IsActive = true;
        cmbInteriorColor = new TLabeledComboBox(this);
        cmbInteriorColor.setText("İç Renk");
        cmbInteriorColor.setRequest(interiorRequest);
        LnrFilter.addView(cmbInteriorColor);
        GeneralTypeRequest transmissionRequest = new GeneralTypeRequest();
        transmissionRequest.UserId = ApplicationContext.Instance.User.UserId;
        transmissionRequest.MethodName = "Select";
        transmissionRequest.Type = 8;
        transmissionRequest.IsActive = true;
        cmbTransmission = new TLabeledComboBox(this);
        cmbTransmission.setText("Vites Tipi");
        cmbTransmission.setRequest(transmissionRequest);
        LnrFilter.addView(cmbTransmission);
        GeneralTypeRequest fuelRequest = new GeneralTypeRequest();
        fuelRequest.UserId = ApplicationContext.Instance.User.UserId;
        fuelRequest.MethodName = "Select";
        fuelRequest.Type = 5;
        fuelRequest.IsActive = true;
        cmbFuel = new TLabeledComboBox(this);
        cmbFuel.setText("Yakıt Tipi");
        cmbFuel.setRequest(fuelRequest);
        LnrFilter.addView(cmbFuel);
        GeneralTypeRequest bodyRequest = new GeneralTypeRequest();
        bodyRequest.UserId = ApplicationContext.Instance.User.UserId;
        bodyRequest.MethodName = "Select";
        bodyRequest.Type = 7;
        bodyRequest.IsActive = true;
        cmbBody = new TLabeledComboBox(this);
        cmbBody.setText("Kasa Tipi");
        cmbBody.setRequest(bodyRequest);
        LnrFilter.addView(cmbBody);
        GeneralTypeRequest classRequest = new GeneralTypeRequest();
        classRequest.UserId = ApplicationContext.Instance.User.UserId;
        classRequest.MethodName = "Select";
        classRequest.Type = 13;
        classRequest.IsActive = true;
        cmbClass = new TLabeledComboBox(this);
        cmbClass.setText("Sınıf");
        cmbClass.setRequest(classRequest);
        LnrFilter.addView(cmbClass);

        cmbBrand.setOnClickListener(new TLabeledComboBox.TLabeledComboBoxListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is treated as no choice, so the source index is one less than the
                // spinner position: picking position 3 reads source item 2. A negative result
                // takes the else branch.
                int realPos = position - 1;
                if(realPos >= 0)
                {
                    // Model, sub-model and version are all cleared first, so no request from a
                    // previous brand stays attached to them. Only the model request is then
                    // rebuilt, with type code 30 and the brand's ValueId as Param1.
                    cmbModel.setRequest(null);
                    cmbSubModel.setRequest(null);
                    cmbVersion.setRequest(null);
                    GeneralTypeContract item = cmbBrand.getSource().get(realPos);
                    GeneralTypeRequest modelRequest = new GeneralTypeRequest();
                    modelRequest.UserId = ApplicationContext.Instance.User.UserId;
                    modelRequest.MethodName = "Select";
                    modelRequest.Type = 30;
                    modelRequest.Param1 = item.ValueId;
                    modelRequest.IsActive = true;
                    cmbModel.setRequest(modelRequest);
                }
                else
                {
                    // Going back to position 0 clears all three dependent combos.
                    cmbModel.setRequest(null);
                    cmbSubModel.setRequest(null);
                    cmbVersion.setRequest(null);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        cmbModel.setOnClickListener(new TLabeledComboBox.TLabeledComboBoxListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The same offset rule as in the brand listener applies. A model choice clears
                // version and sub-model, then builds a sub-model request with type code 31.
                int realPos = position - 1;
                if(realPos >= 0)
                {
                    cmbVersion.setRequest(null);
                    cmbSubModel.setRequest(null);
                    GeneralTypeContract item = cmbModel.getSource().get(realPos);
                    GeneralTypeRequest submodelRequest = new GeneralTypeRequest();
                    submodelRequest.UserId = ApplicationContext.Instance.User.UserId;
                    submodelRequest.MethodName = "Select";
                    submodelRequest.Type = 31;
                    // The brand id is taken from the brand combo's current selection rather than
                    // from this event, so the two parameters together identify the chosen model
                    // under its brand.
                    submodelRequest.Param1 = cmbBrand.getSelectedItem().ValueId;
                    submodelRequest.Param2 = item.ValueId;
                    submodelRequest.IsActive = true;
                    cmbSubModel.setRequest(submodelRequest);
                }
                else
                {
                    cmbVersion.setRequest(null);
                    cmbSubModel.setRequest(null);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbSubModel.setOnClickListener(new TLabeledComboBox.TLabeledComboBoxListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // This is the last level of the cascade, and it uses the same position-minus-one
                // rule.
                int realPos = position - 1;
                if(realPos >= 0)
                {
                    // Only version is reset here. Its new request uses type code 32 and carries
                    // the brand, model and sub-model ids in Param1 to Param3.
                    cmbVersion.setRequest(null);
                    GeneralTypeContract item = cmbSubModel.getSource().get(realPos);
                    GeneralTypeRequest versionRequest = new GeneralTypeRequest();
                    versionRequest.UserId = ApplicationContext.Instance.User.UserId;
                    versionRequest.MethodName = "Select";
                    versionRequest.Type = 32;
                    versionRequest.Param1 = cmbBrand.getSelectedItem().ValueId;
                    versionRequest.Param2 = cmbModel.getSelectedItem().ValueId;
                    versionRequest.Param3 = item.ValueId;
                    versionRequest.IsActive = true;
                    cmbVersion.setRequest(versionRequest);
                }
                else
                {
                    // Position 0 on the sub-model combo leaves version without a request.
                    cmbVersion.setRequest(null);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
}
