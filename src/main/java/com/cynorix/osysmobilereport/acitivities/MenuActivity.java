/*
 * Builds the main report menu as a two-level expandable list and opens the matching report screen
 * when an entry is tapped. In onCreate a shared flag picks one of two menu layouts. Each layout is
 * filled by a pair of methods: one appends group titles to parentItems, the other appends one
 * entry list per group to childItems in the same order. Both lists then go to MyExpandableAdapter.
 * A child tap copies the entry's report settings into shared state, picks a target activity from
 * the chart type and starts it. Only one group stays open at a time, and the message badge is
 * refreshed at creation, on resume and on each local "MessageCount" broadcast received while the
 * screen is in front.
 */
package com.cynorix.osysmobilereport.acitivities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cynorix.osysmobilereport.ApplicationContext;
import com.cynorix.osysmobilereport.R;
import com.cynorix.osysmobilereport.ReportClassProperties.LblApprovalRequest;
import com.cynorix.osysmobilereport.ReportClassProperties.LblOrderDashboard;
import com.cynorix.osysmobilereport.ReportClassProperties.LblPurchaseDashboard;
import com.cynorix.osysmobilereport.ReportClassProperties.LblSalesDashboard;
import com.cynorix.osysmobilereport.ReportClassProperties.LblStockDashboard;
import com.cynorix.osysmobilereport.ReportClassProperties.NSLbSalesDashboard;
import com.cynorix.osysmobilereport.ReportClassProperties.NSLblOrderDashboard;
import com.cynorix.osysmobilereport.ReportClassProperties.NSLblPurchaseDashboard;
import com.cynorix.osysmobilereport.ReportClassProperties.NSLblStockDashboard;
import com.cynorix.osysmobilereport.adapters.MyExpandableAdapter;
import com.cynorix.osysmobilereport.bases.ActivityBase;
import com.cynorix.osysmobilereport.helpers.MenuDetailCellHelper;
import com.cynorix.osysmobilereport.helpers.ReportPropHelper;
import com.cynorix.osysmobilereport.utils.AuthorityClass;

import java.util.ArrayList;

/**
 * Fields are package-private and set up once in onCreate. The menu lists are only appended to, so
 * each setter pair must run exactly once per activity instance.
 */
public class MenuActivity extends ActivityBase {
    ExpandableListView expMenuList;
    /**
     * Group titles, one per expandable group. Index i here and index i in childItems describe the
     * same group.
     */
    ArrayList<String> parentItems = new ArrayList<String>();
    /**
     * One ArrayList<Object> of MenuDetailCellHelper entries per group. It is typed as Object, so
     * anything reading it has to cast.
     */
    ArrayList<Object> childItems = new ArrayList<Object>();
    /**
     * Created in onCreate, but only registered between onResume and onPause.
     */
    BroadcastReceiver messageBroadcastReceiver;
    ImageView imgNotification;
    ReportPropHelper reportPropHelper;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        expMenuList = (ExpandableListView) findViewById(R.id.expMenuList);
        imgNotification = findViewById(R.id.imgNotification);
        TextView txtCount = findViewById(R.id.txtNotificationCount);
        // Seeds the badge from the company contract's count. Concatenating with "" turns the
        // number into its text form.
        txtCount.setText(ApplicationContext.Instance.CompanyContract.MessageCount + "");
        expMenuList.setDividerHeight(2);
        // Passing null removes the default expand/collapse arrow. The divider height set just
        // above is in pixels.
        expMenuList.setGroupIndicator(null);
        expMenuList.setClickable(true);
        // The btn_all_read view is not used on this screen, so it is hidden.
        findViewById(R.id.btn_all_read).setVisibility(View.GONE);
        // A value of 0 selects the six-group menu built by the NS methods, and 1 selects the
        // five-group menu. Any other value adds nothing, so both lists stay empty and the adapter
        // is built with no groups.
        if(ApplicationContext.Instance.NSVehicleControl == 0){
            setNSGroupParents();
            setNSChildData();
        }else if(ApplicationContext.Instance.NSVehicleControl == 1) {
            setGroupParents();
            setChildData();
        }
        reportPropHelper = new ReportPropHelper();

        // Created only after the menu lists are filled, since both lists are passed to the
        // constructor here.
        final MyExpandableAdapter adapter = new MyExpandableAdapter(parentItems,childItems);

        // The inflater, activity and click listener are handed to the adapter before setAdapter
        // attaches it to the list.
        adapter.setInflater((LayoutInflater) getSystemService(MenuActivity.this.LAYOUT_INFLATER_SERVICE),MenuActivity.this);
        adapter.setMyExpandableAdapterListener(new MyExpandableAdapter.MyExpandableAdapterListener() {
            @Override
            public void OnChildItemClick(int groupPosition, MenuDetailCellHelper detailCellHelper) {
                // A tap that delivers no helper is ignored, and nothing else happens.
                if(detailCellHelper!=null){
                    // The shared temporary copy and the base activity's report settings are both
                    // updated before any intent is built. This happens even when the chart type
                    // matches no screen and nothing is started.
                    ApplicationContext.Instance.reportPropHelperTmp = detailCellHelper.ReportFHelperTmp;
                    setReportPropHelper(detailCellHelper.ReportHelper);
                    // Stays null unless ChartType is one of the five codes below. These are
                    // separate ifs rather than else-ifs, but the codes differ, so at most one
                    // branch sets it. For example, ChartType 3 leaves only the GridChartActivity
                    // branch true.
                    Intent intent = null;
                    // Chart type codes: 554 indicator, 2 column, 1 pie, 3 grid, 4 web view
                    if(detailCellHelper.ReportHelper.ChartType==554){
                        intent = new Intent(MenuActivity.this,IndicataActivity.class);
                        // Only the indicator screen gets an extra: the entry's ClassName under the
                        // key "Id".
                        intent.putExtra("Id",detailCellHelper.ClassName);
                    }
                    if(detailCellHelper.ReportHelper.ChartType==2){
                        intent = new Intent(MenuActivity.this,ColumnChartActivity.class);
                    }
                    if(detailCellHelper.ReportHelper.ChartType==1){
                        intent = new Intent(MenuActivity.this,PieChartActivity.class);
                    }
                    if(detailCellHelper.ReportHelper.ChartType==3){
                        intent = new Intent(MenuActivity.this,GridChartActivity.class);
                    }
                    if(detailCellHelper.ReportHelper.ChartType==4){
                        intent = new Intent(MenuActivity.this, TWebview.class);
                    }
                    // An unknown chart type leaves intent null. No screen opens, and the tapped
                    // group stays expanded.
                    if(intent!=null){
                        startActivity(intent);
                        // The group is collapsed after the report is started, so the menu is
                        // closed when the user comes back.
                        expMenuList.collapseGroup(groupPosition);
                    }
                }
            }
        });

        expMenuList.setAdapter(adapter);

        // Keeps the menu accordion-style: opening one group closes the one opened before it.
        expMenuList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            // Last group expanded through this listener, with -1 before any expansion. It is not
            // reset when a group is collapsed by a tap or by the child-click handler, so it may
            // name a group that is already closed.
            int previousItem = -1;

            @Override
            public void onGroupExpand(int groupPosition) {
                // Example: expanding group 0 and then group 3 calls collapseGroup(0) and stores 3.
                // Expanding group 3 again later skips the collapse, because the positions are
                // equal.
                if(groupPosition != previousItem )
                    expMenuList.collapseGroup(previousItem );
                previousItem = groupPosition;
            }
        });


        // The intent's contents are ignored. Any "MessageCount" broadcast just triggers a refresh
        // of the badge.
        messageBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                MessageCountSetting();
            }
        };
        // Refreshes the count once at creation, after the direct text set above.
        MessageCountSetting();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each onResume registration is paired with the unregistration in onPause. The same
        // receiver field is therefore never registered twice, and it only fires while the activity
        // is in the foreground.
        LocalBroadcastManager.getInstance(this).registerReceiver(messageBroadcastReceiver,
                new IntentFilter("MessageCount"));
        // The receiver is off while paused, so a count changed meanwhile is shown here.
        MessageCountSetting();
    }

    @Override
    protected void onPause() {
        // Unregisters the receiver instance created in onCreate, matching the registration made in
        // onResume.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageBroadcastReceiver);
        super.onPause();
    }



    /**
     * Five titles for the standard menu. Their order must match the five lists setChildData
     * appends, because titles and entry lists are paired by position.
     */
    public void setGroupParents() {
        parentItems.add("ARAÇ FİYATLAMA");
        parentItems.add("SATINALMA RAPORLARI");
        parentItems.add("STOK RAPORLARI");
        parentItems.add("SİPARİŞ RAPORLARI");
        parentItems.add("SATIŞ RAPORLARI");

    }

    /**
     * Appends five entry lists in title order: vehicle pricing 2 entries, purchase 4, stock 4,
     * orders 9, sales 5. Each entry pairs a label with settings from a static getter, and every
     * entry here passes null as the fourth argument.
     */
    public void setChildData() {

        // Araç Fiyatlama
        ArrayList<Object> child = new ArrayList<Object>();
        // The two pricing entries call the same getter separately and differ by their first
        // argument, "PASSENGER" or "COMMERCIAL". Every other entry in both menus passes an empty
        // string there.
        ReportPropHelper passengerSDTakePrice = LblApprovalRequest.GetSDTTakePriceActivity();
        child.add(new MenuDetailCellHelper("PASSENGER","Binek Araç",passengerSDTakePrice,null));
        ReportPropHelper ticariSDTakePrice = LblApprovalRequest.GetSDTTakePriceActivity();
        child.add(new MenuDetailCellHelper("COMMERCIAL","Ticari Araç",ticariSDTakePrice,null));

        // First list, paired with the "ARAÇ FİYATLAMA" title at index 0.
        childItems.add(child);

        // Satınalma Raporları
        ArrayList<Object> reportChild = new ArrayList<Object>();
        ReportPropHelper PRCHBrandTypeChartProp = LblPurchaseDashboard.GetPRCHBrandTypeChartProp();
        reportChild.add(new MenuDetailCellHelper("","Marka Dağılım Grafiği",PRCHBrandTypeChartProp,null));
        ReportPropHelper PRCHBranchTypeChartProp = LblPurchaseDashboard.GetPRCHBranchTypeChartProp();
        reportChild.add(new MenuDetailCellHelper("","Şube Dağılım Grafiği",PRCHBranchTypeChartProp,null));
        ReportPropHelper PRCHPurchaseTypeChartProp = LblPurchaseDashboard.GetPRCHPurchaseTypeChartProp();
        reportChild.add(new MenuDetailCellHelper("","Alım Tipi Dağılım Grafiği",PRCHPurchaseTypeChartProp,null));
        ReportPropHelper PRCHPurchaseCostDataGridProp = LblPurchaseDashboard.GetPRCHPurchaseCostDataGridProp();
        reportChild.add(new MenuDetailCellHelper("","Satınalma Maliyet Listesi",PRCHPurchaseCostDataGridProp,null));
        childItems.add(reportChild);

        // Stok Raporları
        ArrayList<Object> stk_reportChild = new ArrayList<Object>();
        ReportPropHelper SDBrandTypeChartProp = LblStockDashboard.GetSDBrandTypeChartProp();
        stk_reportChild.add(new MenuDetailCellHelper("","Marka Dağılım Grafiği",SDBrandTypeChartProp,null));
        ReportPropHelper SDBranchTypeChartProp = LblStockDashboard.GetSDBranchTypeChartProp();
        stk_reportChild.add(new MenuDetailCellHelper("","Şube Dağılım Grafiği",SDBranchTypeChartProp,null));
        ReportPropHelper SDPurchaseTypeChartProp = LblStockDashboard.GetSDPurchaseTypeChartProp();
        stk_reportChild.add(new MenuDetailCellHelper("","Alım Tipi Dağılım Grafiği",SDPurchaseTypeChartProp,null));
        ReportPropHelper SDProfitAndLossDataGridProp = LblStockDashboard.GetSDProfitAndLossDataGridProp();
        stk_reportChild.add(new MenuDetailCellHelper("","Stok Kar / Zarar Öngörü Listesi",SDProfitAndLossDataGridProp,null));
        childItems.add(stk_reportChild);

        // Sipariş Raporları
        ArrayList<Object> ord_reportChild = new ArrayList<Object>();
        // The orders group is the largest in either menu. It mixes chart entries with three list
        // entries and takes every getter from LblOrderDashboard.
        ReportPropHelper ORDBrandTypeChartProp = LblOrderDashboard.GetORDBrandTypeChartProp();
        ord_reportChild.add(new MenuDetailCellHelper("","Marka Dağılım Grafiği",ORDBrandTypeChartProp,null));
        ReportPropHelper ORDBranchTypeChartProp = LblOrderDashboard.GetORDBranchTypeChartProp();
        ord_reportChild.add(new MenuDetailCellHelper("","Şube Dağılım Grafiği",ORDBranchTypeChartProp,null));
        ReportPropHelper ORDPurchaseTypeChartProp = LblOrderDashboard.GetORDPurchaseTypeChartProp();
        ord_reportChild.add(new MenuDetailCellHelper("","Alım Tipi Dağılım Grafiği",ORDPurchaseTypeChartProp,null));
        ReportPropHelper ORDSalesMethodChartProp = LblOrderDashboard.GetORDSalesMethodChartProp();
        ord_reportChild.add(new MenuDetailCellHelper("","Satış Tipi Dağılım Grafiği",ORDSalesMethodChartProp,null));
        ReportPropHelper ORDProfitAndLossDataGridProp = LblOrderDashboard.GetORDProfitAndLossDataGridProp();
        ord_reportChild.add(new MenuDetailCellHelper("","Sipariş Kar / Zarar Listesi",ORDProfitAndLossDataGridProp,null));
        ReportPropHelper ORDWaitingOrderBranchChartProp = LblOrderDashboard.GetORDWaitingOrderBranchChartProp();
        ord_reportChild.add(new MenuDetailCellHelper("","Bekleyen Sipariş Şube Dağılım Grafiği",ORDWaitingOrderBranchChartProp,null));
        ReportPropHelper ORDOrderWaitingListDataGridProp = LblOrderDashboard.GetORDOrderWaitingListDataGridProp();
        ord_reportChild.add(new MenuDetailCellHelper("","Bekleyen Sipariş Listesi",ORDOrderWaitingListDataGridProp,null));
        ReportPropHelper ORDCancelReasonChartProp = LblOrderDashboard.GetORDCancelReasonChartProp();
        ord_reportChild.add(new MenuDetailCellHelper("","Sipariş İptal Neden Dağılım Grafiği",ORDCancelReasonChartProp,null));
        ReportPropHelper ORDOrderCancelDataGridProp = LblOrderDashboard.GetORDOrderCancelDataGridProp();
        ord_reportChild.add(new MenuDetailCellHelper("","Sipariş İptal Listesi",ORDOrderCancelDataGridProp,null));
        childItems.add(ord_reportChild);

        // Satış Raporları
        ArrayList<Object> sld_reportChild = new ArrayList<Object>();
        ReportPropHelper SLSBrandTypeChartProp = LblSalesDashboard.GetSLSBrandTypeChartProp();
        sld_reportChild.add(new MenuDetailCellHelper("","Marka Dağılım Grafiği",SLSBrandTypeChartProp,null));
        ReportPropHelper SLSBranchTypeChartProp = LblSalesDashboard.GetSLSBranchTypeChartProp();
        sld_reportChild.add(new MenuDetailCellHelper("","Şube Dağılım Grafiği",SLSBranchTypeChartProp,null));
        ReportPropHelper SLSPurchaseTypeChartProp = LblSalesDashboard.GetSLSPurchaseTypeChartProp();
        sld_reportChild.add(new MenuDetailCellHelper("","Alım Tipi Dağılım Grafiği",SLSPurchaseTypeChartProp,null));
        ReportPropHelper SLSSalesTypeChartProp = LblSalesDashboard.GetSLSSalesTypeChartProp();
        sld_reportChild.add(new MenuDetailCellHelper("","Satış Tipi Dağılım Grafiği",SLSSalesTypeChartProp,null));
        ReportPropHelper SLSProfitAndLossGridProp = LblSalesDashboard.GetSLSProfitAndLossGridProp();
        sld_reportChild.add(new MenuDetailCellHelper("","Satış Kar / Zarar Listesi",SLSProfitAndLossGridProp,null));
        // Fifth and last list, paired with "SATIŞ RAPORLARI" at index 4. This keeps both lists at
        // five elements.
        childItems.add(sld_reportChild);
    }

    /**
     * Six titles for the NS menu, in the order setNSChildData appends its lists.
     */
    public void setNSGroupParents(){
        parentItems.add("SATIŞ");
        parentItems.add("ONAYLAMA LİSTELERİ");
        parentItems.add("SATINALMA RAPORLARI");
        parentItems.add("STOK RAPORLARI");
        parentItems.add("SİPARİŞ RAPORLARI");
        parentItems.add("SATIŞ RAPORLARI");

    }

    /**
     * Appends six entry lists in title order: sales 1, approvals 0 to 3, then purchase, stock,
     * orders and sales reports with 4 entries each.
     */
    public void setNSChildData(){
        // Satış
        ArrayList<Object> sld_webChild = new ArrayList<Object>();
        // The sales group holds a single "Teklif" entry built from the webview grid settings.
        ReportPropHelper passengerSDWebview = LblApprovalRequest.GetSDTWebviewDataGridProp();
        sld_webChild.add(new MenuDetailCellHelper("","Teklif",passengerSDWebview,null));
        childItems.add(sld_webChild);

        // Onaylamalar
        ArrayList<Object> apr_reportChild = new ArrayList<Object>();
        // With no authority bytes loaded, all three approval entries are listed. Otherwise each
        // entry is checked against its own code.
        if(ApplicationContext.Instance.bytesAuthority!=null){
            // An entry is added only when the array returned for its code has more than one
            // element. A length of 0 or 1 leaves that entry out, and the order of the remaining
            // entries stays the same.
            if(AuthorityClass.getBitMaks(12070).length > 1){
                ReportPropHelper SDApprovalRequest = LblApprovalRequest.GetSDApprovalRequestDataGridProp();
                // Approval entries pass a copy of their own as the fourth argument, from which the
                // report restores its request. Non-approval entries pass null as the fourth.
                apr_reportChild.add(new MenuDetailCellHelper("","Onay Bekleyen Teklif", SDApprovalRequest,LblApprovalRequest.GetSDApprovalRequestDataGridProp()));
            }
            if(AuthorityClass.getBitMaks(12080).length > 1){
                ReportPropHelper SDOrderChangeRequest = LblApprovalRequest.GetSDOrderChangeRequestDataGridProps();
                apr_reportChild.add(new MenuDetailCellHelper("","Onay Bekleyen Sipariş Değişikliklerli", SDOrderChangeRequest,LblApprovalRequest.GetSDOrderChangeRequestDataGridProps()));
            }
            if(AuthorityClass.getBitMaks(12085).length > 1){
                ReportPropHelper SDSalesApprovalList = LblApprovalRequest.GetSDSalesApprovalListDataGridProp();
                apr_reportChild.add(new MenuDetailCellHelper("","Onay Bekleyen Tesciller", SDSalesApprovalList,LblApprovalRequest.GetSDSalesApprovalListDataGridProp()));
            }
        }else {
            // Same three entries and the same order as the gated branch, added without any check.
            ReportPropHelper SDApprovalRequest = LblApprovalRequest.GetSDApprovalRequestDataGridProp();
            apr_reportChild.add(new MenuDetailCellHelper("","Onay Bekleyen Teklif", SDApprovalRequest,LblApprovalRequest.GetSDApprovalRequestDataGridProp()));

            ReportPropHelper SDOrderChangeRequest = LblApprovalRequest.GetSDOrderChangeRequestDataGridProps();
            apr_reportChild.add(new MenuDetailCellHelper("","Onay Bekleyen Sipariş Değişikliklerli", SDOrderChangeRequest,LblApprovalRequest.GetSDOrderChangeRequestDataGridProps()));

            ReportPropHelper SDSalesApprovalList = LblApprovalRequest.GetSDSalesApprovalListDataGridProp();
            apr_reportChild.add(new MenuDetailCellHelper("","Onay Bekleyen Tesciller", SDSalesApprovalList,LblApprovalRequest.GetSDSalesApprovalListDataGridProp()));
        }
        // Added even when no entry passed its check. The title at index 1 then still has a child
        // list, possibly empty, and both lists stay six long.
        childItems.add(apr_reportChild);

        // Satınalma Raporları
        ArrayList<Object> prc_reportChild = new ArrayList<Object>();
        // Purchase reports for the NS menu: brand, model, branch and cost entries, all from
        // NSLblPurchaseDashboard.
        ReportPropHelper PRCHBrandTypeChartProp = NSLblPurchaseDashboard.GetPRCHBrandTypeChartProp();
        prc_reportChild.add(new MenuDetailCellHelper("","Marka Dağılım Grafiği",PRCHBrandTypeChartProp,null));
        ReportPropHelper NSModelDataChartProp = NSLblPurchaseDashboard.GetSDModelDataChartProp();
        prc_reportChild.add(new MenuDetailCellHelper("","Model Dağılım  Tablosu",NSModelDataChartProp,null));
        ReportPropHelper PRCHBranchTypeChartProp = NSLblPurchaseDashboard.GetPRCHBranchTypeChartProp();
        prc_reportChild.add(new MenuDetailCellHelper("","Şube Dağılım Grafiği",PRCHBranchTypeChartProp,null));
        ReportPropHelper PRCHPurchaseCostDataGridProp = NSLblPurchaseDashboard.GetPRCHPurchaseCostDataGridProp();
        prc_reportChild.add(new MenuDetailCellHelper("","Satınalma Maliyet Listesi",PRCHPurchaseCostDataGridProp,null));
        childItems.add(prc_reportChild);

        // Stok Raporları
        ArrayList<Object> sdRaporChild = new ArrayList<Object>();
        // Stock reports follow the same brand, model, branch, list shape using NSLblStockDashboard
        // getters. The branch entry calls a getter named GetPRCHBranchTypeChartProp.
        ReportPropHelper SDBrandTypeChartProp = NSLblStockDashboard.GetSDBrandDataChartProp();
        sdRaporChild.add(new MenuDetailCellHelper("","Marka Dağılım Grafiği",SDBrandTypeChartProp,null));
        ReportPropHelper NSModelDataChartProp_3 = NSLblStockDashboard.GetSDModelDataChartProp();
        sdRaporChild.add(new MenuDetailCellHelper("","Model Dağılım  Tablosu",NSModelDataChartProp_3,null));
        ReportPropHelper SDBranchTypeChartProp = NSLblStockDashboard.GetPRCHBranchTypeChartProp();
        sdRaporChild.add(new MenuDetailCellHelper("","Şube Dağılım Grafiği",SDBranchTypeChartProp,null));
        ReportPropHelper SDProfitAndLossDataGridProp = NSLblStockDashboard.GetSDProfitAndLossDataGridProp();
        sdRaporChild.add(new MenuDetailCellHelper("","Stok Maliyet Listesi",SDProfitAndLossDataGridProp,null));
        childItems.add(sdRaporChild);

        // Sipariş Raporları
        ArrayList<Object> ord_reportChild = new ArrayList<Object>();
        // The orders group uses NSLblOrderDashboard getters in the same four-entry shape. Its list
        // entry comes from GetPRCHOrderCostDataGridProp.
        ReportPropHelper MSPRCHBrandTypeChartProp = NSLblOrderDashboard.GetPRCHBrandTypeChartProp();
        ord_reportChild.add(new MenuDetailCellHelper("","Marka Dağılım Grafiği",MSPRCHBrandTypeChartProp,null));
        ReportPropHelper NSModelDataChartProp_1 = NSLblOrderDashboard.GetSDModelDataChartProp();
        ord_reportChild.add(new MenuDetailCellHelper("","Model Dağılım  Tablosu",NSModelDataChartProp_1,null));
        ReportPropHelper MSPRCHBranchTypeChartProp= NSLblOrderDashboard.GetPRCHBranchTypeChartProp();
        ord_reportChild.add(new MenuDetailCellHelper("","Şube Dağılım Grafiği",MSPRCHBranchTypeChartProp,null));
        ReportPropHelper MSPRCHOrderCostDataGridProp = NSLblOrderDashboard.GetPRCHOrderCostDataGridProp();
        ord_reportChild.add(new MenuDetailCellHelper("","Sipariş Kar / Zarar Listesi",MSPRCHOrderCostDataGridProp,null));
        childItems.add(ord_reportChild);

        // Satış Raporları
        ArrayList<Object> sld_prчChild = new ArrayList<Object>();
        // Sales reports come from NSLbSalesDashboard in the same four-entry shape.
        ReportPropHelper NSPRCHBrandTypeChartProp = NSLbSalesDashboard.GetPRCHBrandTypeChartProp();
        sld_prчChild.add(new MenuDetailCellHelper("","Marka Dağılım Grafiği",NSPRCHBrandTypeChartProp,null));
        ReportPropHelper NSModelDataChartProp_2 = NSLbSalesDashboard.GetSDModelDataChartProp();
        sld_prчChild.add(new MenuDetailCellHelper("","Model Dağılım  Tablosu",NSModelDataChartProp_2,null));
        ReportPropHelper NSPRCHBranchTypeChartProp = NSLbSalesDashboard.GetPRCHBranchTypeChartProp();
        sld_prчChild.add(new MenuDetailCellHelper("","Şube Dağılım Grafiği",NSPRCHBranchTypeChartProp,null));
        ReportPropHelper SDSalesProfitAndLossGridProp = NSLbSalesDashboard.GetSDProfitAndLossDataGridProp();
        sld_prчChild.add(new MenuDetailCellHelper("","Satış Kar / Zarar Listesi",SDSalesProfitAndLossGridProp,null));
        // Sixth list, paired with "SATIŞ RAPORLARI" at index 5.
        childItems.add(sld_prчChild);
    }
}
