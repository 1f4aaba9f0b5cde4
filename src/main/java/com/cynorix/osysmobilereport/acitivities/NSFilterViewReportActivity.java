/*
 * Shows a report filter form whose optional combo boxes are chosen by the caller, and returns the
 * selections as intent extras. onCreate reads the FilterParams string array and adds one
 * fixed-list combo for each recognised name, in the order the names arrive. It then creates a
 * status combo whose request type depends on the contract type from getReportPropHelper. The
 * optional combos stay null unless they were added, and the OK handler checks each one, so only
 * the filters actually built are returned.
 */
package com.cynorix.osysmobilereport.acitivities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.cynorix.osysmobilereport.ApplicationContext;
import com.cynorix.osysmobilereport.R;
import com.cynorix.osysmobilereport.bases.ActivityBase;
import com.cynorix.osysmobilereport.components.TLabeledComboBox;
import com.cynorix.osysmobilereport.types.GeneralTypeContract;
import com.cynorix.osysmobilereport.types.GeneralTypeRequest;

import java.util.ArrayList;

public class NSFilterViewReportActivity extends ActivityBase {

    LinearLayout LnrFilter;
    TLabeledComboBox cmbPurchaseReportDate;
    TLabeledComboBox cmbSalesReportDate;
    TLabeledComboBox cmbProfitAndLoss;
    TLabeledComboBox cmbStatuType;
    TLabeledComboBox cmbApprovalStatuId;

    ImageButton imgBtnFilterOk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filterview);
        LnrFilter = (LinearLayout) findViewById(R.id.LnrFilter);
        imgBtnFilterOk = (ImageButton) findViewById(R.id.imgBtnFilterOk);
        imgBtnFilterOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                if (cmbPurchaseReportDate != null) {
                    // A value of 0 is replaced with 1, the ValueId of the first item in each
                    // two-item list; for example, 0 becomes 1 and 2 stays 2. The byte casts store
                    // the extra as a byte.
                    int value = (byte)cmbPurchaseReportDate.getValue();
                    value = (value == 0)?1:value;
                    intent.putExtra("PurchaseDateTypeId", (byte)value);
                }
                if (cmbSalesReportDate != null) {
                    int value = (byte)cmbSalesReportDate.getValue();
                    value = (value == 0)?1:value;
                    intent.putExtra("SalesDateTypeId", (byte)value);
                }
                if (cmbProfitAndLoss != null) {
                    int value = (byte)cmbProfitAndLoss.getValue();
                    value = (value ==  0)?1:value;
                    intent.putExtra("ProfitAndGrossTypeId", (byte)value);
                }
                if (cmbStatuType != null) {
                    int value = (byte)cmbStatuType.getValue();
                    String storedValue;
                    // 0 is the ValueId of the "Tümü" item, and it is sent as the list "1,2", which
                    // covers both other items. Any other id is sent alone as its decimal string,
                    // so 2 becomes "2".
                    if(value == 0)
                        storedValue = "1,2";
                    else
                        storedValue = "" + value;
                    intent.putExtra("StatusList",storedValue);
                }
                // This extra is sent without a null check and as a String. cmbApprovalStatuId is
                // created in onCreate for every contract type, so there is a combo to read even
                // when it was never added to the layout.
                intent.putExtra("ApprovalStatuId", String.valueOf(cmbApprovalStatuId.getValue()));
                NSFilterViewReportActivity.this.setResult(RESULT_OK, intent);
                NSFilterViewReportActivity.this.finish();
            }
        });
        // Each entry is matched exactly against four names, and unknown names are skipped. A
        // repeated name would build that combo again, so the field would point to the later one
        // while both stay in the layout.
        String FilterParams[] = getIntent().getStringArrayExtra("FilterParams");
        for (String filter : FilterParams) {
            if (filter.equals("PrchReportDate")) {
                addPurchaseReportType();
            }
            if (filter.equals("SlshReportDate")) {
                addSalesReportType();
            }
            if (filter.equals("ProfitAndLossType")) {
                addProfitAndLossType();
            }
            if (filter.equals("StatuType")) {
                addStatuType();
            }
        }
        GeneralTypeRequest request1 = new GeneralTypeRequest();
        request1.UserId = ApplicationContext.Instance.User.UserId;
        request1.MethodName = "Select";
        // The status list's type code is 35 for contract types 1 and 3 and 36 for type 2. For any
        // other contract type, Type keeps its default value.
        if(getReportPropHelper().ContractType == 1 || getReportPropHelper().ContractType == 3)
        {
            request1.Type = 35;
        }
        else if(getReportPropHelper().ContractType == 2)
        {
            request1.Type = 36;
        }
        request1.IsActive = true;
        cmbApprovalStatuId = new TLabeledComboBox(this);
        cmbApprovalStatuId.setText("Statü");


        cmbApprovalStatuId.setRequest(request1);

        // This condition covers the same contract types as the branches above, so the combo is
        // shown only when a type code was chosen. It is added after any optional filters, which
        // makes it the last row.
        if(getReportPropHelper().ContractType == 1 || getReportPropHelper().ContractType == 3 || getReportPropHelper().ContractType == 2)
            LnrFilter.addView(cmbApprovalStatuId);
    }

    /**
     * Each add method builds a fixed two-option list with ids 1 and 2, stores the combo in its
     * field so the OK handler finds it non-null, and appends it to LnrFilter.
     */
    private void addPurchaseReportType() {
        ArrayList<GeneralTypeContract> listItem = new ArrayList<GeneralTypeContract>();
        GeneralTypeContract item1 = new GeneralTypeContract();
        item1.ValueName = "Alım Tarihi";
        item1.ValueId = 1;
        listItem.add(item1);
        GeneralTypeContract item2 = new GeneralTypeContract();
        item2.ValueName = "Noter Alım Tarihi";
        item2.ValueId = 2;
        listItem.add(item2);

        cmbPurchaseReportDate = new TLabeledComboBox(this);
        cmbPurchaseReportDate.setComboSource(listItem);
        cmbPurchaseReportDate.setText("Rapor Tarih Tipi");
        LnrFilter.addView(cmbPurchaseReportDate);
    }

    private void addSalesReportType() {
        ArrayList<GeneralTypeContract> listItem = new ArrayList<GeneralTypeContract>();
        GeneralTypeContract item1 = new GeneralTypeContract();
        item1.ValueName = "Satış Tarihi";
        item1.ValueId = 1;
        listItem.add(item1);
        GeneralTypeContract item2 = new GeneralTypeContract();
        item2.ValueName = "Noter Satış Tarihi";
        item2.ValueId = 2;
        listItem.add(item2);

        cmbSalesReportDate = new TLabeledComboBox(this);
        cmbSalesReportDate.setComboSource(listItem);
        cmbSalesReportDate.setText("Rapor Tarih Tipi");
        LnrFilter.addView(cmbSalesReportDate);
    }

    private void addProfitAndLossType() {
        ArrayList<GeneralTypeContract> listItem = new ArrayList<GeneralTypeContract>();
        GeneralTypeContract item1 = new GeneralTypeContract();
        item1.ValueName = "Net Kar / Zarar";
        item1.ValueId = 1;
        listItem.add(item1);
        GeneralTypeContract item2 = new GeneralTypeContract();
        item2.ValueName = "Brüt Kar / Zarar";
        item2.ValueId = 2;
        listItem.add(item2);

        cmbProfitAndLoss = new TLabeledComboBox(this);
        cmbProfitAndLoss.setComboSource(listItem);
        cmbProfitAndLoss.setText("Kar / Zarar Tipi");
        LnrFilter.addView(cmbProfitAndLoss);
    }

    /**
     * Unlike the other lists, this one starts with id 0, which the OK handler expands into "1,2".
     */
    private void addStatuType() {
        ArrayList<GeneralTypeContract> listItem = new ArrayList<GeneralTypeContract>();
        GeneralTypeContract item1 = new GeneralTypeContract();
        item1.ValueName = "Tümü";
        item1.ValueId = 0;
        listItem.add(item1);
        GeneralTypeContract item2 = new GeneralTypeContract();
        item2.ValueName = "Gelecek Stok";
        item2.ValueId = 1;
        listItem.add(item2);
        GeneralTypeContract item3 = new GeneralTypeContract();
        item3.ValueName = "Güncel Stok";
        item3.ValueId = 2;
        listItem.add(item3);

        cmbStatuType = new TLabeledComboBox(this);
        cmbStatuType.setComboSource(listItem);
        cmbStatuType.setText("Stok Tipi");
        LnrFilter.addView(cmbStatuType);
    }

}
