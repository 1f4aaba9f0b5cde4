/*
 * Builds the settings objects for the approval report screens. Each public static getter creates a
 * new ReportPropHelper, fills its display, request, permission and filter fields, and returns it,
 * with no state shared between calls. The three grid getters follow one sequence: set the query
 * method and result key, attach a column list from a private builder, create a request object of a
 * grid-specific type and then set its flags, decide button visibility, and attach a two-entry
 * filter list. The other two getters set only a chart type and two visibility flags. Every call
 * allocates new helpers and lists, so a caller can change the returned object without affecting
 * later calls.
 */
package com.cynorix.osysmobilereport.ReportClassProperties;

import com.cynorix.osysmobilereport.dashboardtypes.ApprovalGenaralDb;
import com.cynorix.osysmobilereport.helpers.ReportFilterHelper;
import com.cynorix.osysmobilereport.helpers.ReportListColumnHelper;
import com.cynorix.osysmobilereport.helpers.ReportPropHelper;
import com.cynorix.osysmobilereport.types.ApprovalRequestViewRequest;
import com.cynorix.osysmobilereport.types.OrderChangeRequestRequest;
import com.cynorix.osysmobilereport.types.SalesApprovalRequest;
import com.cynorix.osysmobilereport.utils.AuthorityClass;

import java.util.ArrayList;

/**
 * Has only static factory methods and no fields, so nothing here needs an instance or keeps state
 * between calls.
 */
public class LblApprovalRequest {
    /**
     * Returns a minimal settings object: only ChartType and the two hidden flags are set, and
     * every other ReportPropHelper field keeps its default. The value 554 is passed on unchanged;
     * nothing in this class reads or interprets it.
     */
    public static final ReportPropHelper GetSDTTakePriceActivity(){
        ReportPropHelper sDTTakePriceActivityHelper = new ReportPropHelper();
        sDTTakePriceActivityHelper.ChartType = 554;
        sDTTakePriceActivityHelper.IsHiddenDateView = false;
        sDTTakePriceActivityHelper.IsHiddenApproval = false;
        return sDTTakePriceActivityHelper;
    }

    /**
     * Like the price-activity getter, it sets no request, columns or filters. It differs only by
     * adding a header title and using ChartType 4 instead of 554.
     */
    public static final ReportPropHelper GetSDTWebviewDataGridProp(){
        ReportPropHelper sDTWebViewGridProp = new ReportPropHelper();
        sDTWebViewGridProp.HeaderTitleForChart = "Web Sayfası";
        sDTWebViewGridProp.ChartType = 4;
        sDTWebViewGridProp.IsHiddenDateView = false;
        sDTWebViewGridProp.IsHiddenApproval = false;
        return sDTWebViewGridProp;
    }

    /**
     * Sets up the grid for pending offer approvals. It is the only grid here with ContractType 1
     * and an ApprovalRequestViewRequest, and its column list comes from
     * GetSDValueListGridColumnHelper, rebuilt on each call.
     */
    public static final ReportPropHelper GetSDApprovalRequestDataGridProp(){
        ReportPropHelper sDApprovalRequestGridProp = new ReportPropHelper();
        sDApprovalRequestGridProp.MethodName = "Select";
        // The order-change grid uses the same BrandName and TotalAmount label pair, while the
        // sales grid sets neither field.
        sDApprovalRequestGridProp.SourceLabelPath = "BrandName";
        sDApprovalRequestGridProp.SourceLabelValue = "TotalAmount";
        sDApprovalRequestGridProp.HeaderTitleForChart = "Onay Bekleyen Teklifler";
        sDApprovalRequestGridProp.JsonRequestResultTitle = "ValueList";

        sDApprovalRequestGridProp.ColumnProperties = GetSDValueListGridColumnHelper();

        // The request object is assigned before the lines below write IsClickable and
        // ApprovalStatusList through requestBase. If those writes moved above this line, they
        // would land on whatever requestBase held before, or fail if it starts out null.
        sDApprovalRequestGridProp.requestBase = new ApprovalRequestViewRequest();
        sDApprovalRequestGridProp.dashboardTypesBase = ApprovalGenaralDb.class;
        sDApprovalRequestGridProp.ChartType = 3;
        sDApprovalRequestGridProp.ContractType = 1;
        sDApprovalRequestGridProp.IsHiddenDateView=false;
        // Both button flags come from AuthorityClass.AprroleButton with the same code, 12070, and
        // differ only in the label string. Approve and reject visibility are therefore decided
        // separately and can differ for the same user.
        sDApprovalRequestGridProp.IsHiddenApproval = AuthorityClass.AprroleButton(12070, "Onayla");
        sDApprovalRequestGridProp.IsHiddenReject = AuthorityClass.AprroleButton(12070, "Reddet");
        sDApprovalRequestGridProp.requestBase.IsClickable = true;
        // This request filters through ApprovalStatusList with the value "3", while the other two
        // grids write StatusList. When changing the value, keep the field name matched to the
        // request type.
        sDApprovalRequestGridProp.requestBase.ApprovalStatusList = "3";

        // The first filter has FilterType 1 and a one-item FilterContent list naming ValueList,
        // the same key used as JsonRequestResultTitle above.
        ReportFilterHelper osysReportColumn = new ReportFilterHelper();
        osysReportColumn.FilterHeader = "Rapor Bilgileri";
        osysReportColumn.FilterType = 1;
        osysReportColumn.FilterContent = new ArrayList<>();
        osysReportColumn.FilterContent.add("ValueList");

        // The second filter carries only a header and FilterType 0. Its FilterContent is never set
        // here, so it keeps the ReportFilterHelper default.
        ReportFilterHelper osysReportColumn1 = new ReportFilterHelper();
        osysReportColumn1.FilterHeader = "Araç Bilgileri";
        osysReportColumn1.FilterType = 0;

        // ArrayList keeps insertion order, so the FilterType 1 entry is at index 0 and the
        // FilterType 0 entry at index 1. The same two-entry shape is repeated in each grid getter.
        ArrayList<ReportFilterHelper> fil = new ArrayList<>();
        fil.add(osysReportColumn);
        fil.add(osysReportColumn1);
        sDApprovalRequestGridProp.FilterHelper = fil;
        return sDApprovalRequestGridProp;
    }

    /**
     * Built the same way as the approval-request grid, but with ContractType 2, an
     * OrderChangeRequestRequest and a separate column list.
     */
    public static final ReportPropHelper GetSDOrderChangeRequestDataGridProps(){
        ReportPropHelper sDOrderChangeRequestGridProp = new ReportPropHelper();
        sDOrderChangeRequestGridProp.MethodName = "Select";
        sDOrderChangeRequestGridProp.SourceLabelPath = "BrandName";
        sDOrderChangeRequestGridProp.SourceLabelValue = "TotalAmount";
        sDOrderChangeRequestGridProp.HeaderTitleForChart = "Onay Bekleyen Siapriş Değişiklikleri";
        sDOrderChangeRequestGridProp.JsonRequestResultTitle = "ValueList";

        sDOrderChangeRequestGridProp.ColumnProperties = GetSDOrderChangeValueListGridColumnHelper();

        sDOrderChangeRequestGridProp.requestBase = new OrderChangeRequestRequest();
        sDOrderChangeRequestGridProp.dashboardTypesBase = ApprovalGenaralDb.class;
        sDOrderChangeRequestGridProp.ChartType = 3;
        sDOrderChangeRequestGridProp.ContractType = 2;
        sDOrderChangeRequestGridProp.IsHiddenDateView=false;
        // Permission code 12080 decides both button flags for this grid, separately from the 12070
        // used for offer approvals, so the two grids can show different buttons to the same user.
        sDOrderChangeRequestGridProp.IsHiddenApproval = AuthorityClass.AprroleButton(12080, "Onayla");
        sDOrderChangeRequestGridProp.IsHiddenReject = AuthorityClass.AprroleButton(12080, "Reddet");
        sDOrderChangeRequestGridProp.requestBase.IsClickable = true;
        // The status value here is "1", while the other two grids use "3". It is written as a
        // string and passed on unchanged.
        sDOrderChangeRequestGridProp.requestBase.StatusList = "1";

        ReportFilterHelper osysReportColumn = new ReportFilterHelper();
        osysReportColumn.FilterHeader = "Rapor Bilgileri";
        osysReportColumn.FilterType = 1;
        osysReportColumn.FilterContent = new ArrayList<>();
        // Unlike the other two grids, the FilterType 1 entry here lists ProfitAndLossType instead
        // of ValueList.
        osysReportColumn.FilterContent.add("ProfitAndLossType");

        ReportFilterHelper osysReportColumn1 = new ReportFilterHelper();
        osysReportColumn1.FilterHeader = "Araç Bilgileri";
        osysReportColumn1.FilterType = 0;

        ArrayList<ReportFilterHelper> fil = new ArrayList<>();
        fil.add(osysReportColumn);
        fil.add(osysReportColumn1);
        sDOrderChangeRequestGridProp.FilterHelper = fil;
        return sDOrderChangeRequestGridProp;
    }

    /**
     * Builds the sales approval grid with ContractType 3 and a SalesApprovalRequest. Its buttons
     * are handled differently from the other two grids: IsHiddenApproval is fixed to false without
     * an AuthorityClass check, IsHiddenReject is not assigned, and the approval and reject helper
     * lists are filled from AuthorityClass instead.
     */
    public static final ReportPropHelper GetSDSalesApprovalListDataGridProp(){
        ReportPropHelper sDSalesApprovalListGridProp = new ReportPropHelper();
        sDSalesApprovalListGridProp.MethodName = "Select";
        sDSalesApprovalListGridProp.HeaderTitleForChart = "Onay Bekleyen Tesciller";
        sDSalesApprovalListGridProp.JsonRequestResultTitle = "ValueList";

        sDSalesApprovalListGridProp.ColumnProperties = GetSDSalesApprovalListColumnHelper();

        sDSalesApprovalListGridProp.requestBase = new SalesApprovalRequest();
        sDSalesApprovalListGridProp.dashboardTypesBase = ApprovalGenaralDb.class;
        sDSalesApprovalListGridProp.ChartType = 3;
        sDSalesApprovalListGridProp.ContractType = 3;
        sDSalesApprovalListGridProp.IsHiddenDateView=false;
        sDSalesApprovalListGridProp.IsHiddenApproval=false;
        sDSalesApprovalListGridProp.requestBase.IsClickable = true;
        // This grid writes "3" to StatusList. The offer-approval grid uses the same digit but
        // writes it to ApprovalStatusList.
        sDSalesApprovalListGridProp.requestBase.StatusList = "3";

        ReportFilterHelper osysReportColumn = new ReportFilterHelper();
        osysReportColumn.FilterHeader = "Rapor Bilgileri";
        osysReportColumn.FilterType = 1;
        osysReportColumn.FilterContent = new ArrayList<>();
        osysReportColumn.FilterContent.add("ValueList");

        ReportFilterHelper osysReportColumn1 = new ReportFilterHelper();
        osysReportColumn1.FilterHeader = "Araç Bilgileri";
        osysReportColumn1.FilterType = 0;

        ArrayList<ReportFilterHelper> fil = new ArrayList<>();
        fil.add(osysReportColumn);
        fil.add(osysReportColumn1);
        sDSalesApprovalListGridProp.FilterHelper = fil;

        // These are the only assignments of ApprovalHelpers and RejectHelpers in this class.
        // Nothing earlier in the method reads them, so placing them after the filters does not
        // change the result.
        sDSalesApprovalListGridProp.ApprovalHelpers = AuthorityClass.approvalHelpers();
        sDSalesApprovalListGridProp.RejectHelpers = AuthorityClass.rejectHelpers();
        return sDSalesApprovalListGridProp;
    }

    /**
     * Returns a new list of 38 columns on each call, so the grid that receives it is its only
     * holder. Each entry pairs a header label with a property name and a byte flag, and every flag
     * in this class is 0 or 1. ArrayList keeps the order in which the entries are added here.
     */
    private static final ArrayList<ReportListColumnHelper> GetSDValueListGridColumnHelper(){
        ArrayList<ReportListColumnHelper> ColumnProperties = new ArrayList<>();

        // The 17 entries before StockId cover the request and offer fields, keyed by
        // ApprovalRequestId through RelatedCustomerName.
        ColumnProperties.add(new ReportListColumnHelper("Talep No", "ApprovalRequestId", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Talep Tarihi/Saati", "RequestDate", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Talep Eden", "RequestPersonName", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Talep Tipi", "ApproveTypeName", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Talep Edilen Teklif Tutarı", "RequestPrice", (byte) 0));
        // CurrencyName is the only request-side entry in this list, besides OfferId, with flag 1.
        ColumnProperties.add(new ReportListColumnHelper("Para Birimi", "CurrencyName", (byte) 1));
        ColumnProperties.add(new ReportListColumnHelper("Liste Kar / Zarar Tutarı", "ProfitOnListPirce", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Listes Kar / Zarar Oranı", "ProfitRateOnListPirce", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Fatura Kar / Zarar Tutarı", "ProfitOnInvoicePirce", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Fatura Kar / Zarar Oranı", "ProfitRateOnInvoicePirce", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Talep Statü", "ApprovalStatusName", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Onay Veren-Red Eden", "ResponsePersonName", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Teklif No", "OfferId", (byte) 1));
        ColumnProperties.add(new ReportListColumnHelper("Teklif Tarihi/Saati", "OfferDate", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Satış Danışmanı", "SalesRepresentativeName", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Müşteri Adı Soyadı/Ünvanı", "CustomerName", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("İlgili Kişi Adı Soyadı", "RelatedCustomerName", (byte) 0));
        // From here to the end, the entries and their flags match all three column builders,
        // except that the sales list binds Statü to OrderStatusName instead of OfferStatusName. A
        // change to any of these shared columns reaches the other builders only if it is made
        // there too.
        ColumnProperties.add(new ReportListColumnHelper("Stok No", "StockId", (byte) 1));
        ColumnProperties.add(new ReportListColumnHelper("Fabrika Sipariş No", "OrderNumber", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Araç No", "ProcessNumber", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Şasi No", "ChassisNumber", (byte) 1));
        ColumnProperties.add(new ReportListColumnHelper("Motor No", "MotorNumber", (byte) 1));
        ColumnProperties.add(new ReportListColumnHelper("Versiyon Kodu", "BrandVersionCode", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Marka", "BrandName", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Model", "ModelName", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Alt Model", "SubModelName", (byte) 0));
        // The header for this entry is the property name itself, not a translated label, and the
        // same is true in the other two builders.
        ColumnProperties.add(new ReportListColumnHelper("VersionName", "VersionName", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Donanımlar", "Equipments", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Model Yılı", "ModelYear", (byte) 1));
        ColumnProperties.add(new ReportListColumnHelper("Dış Renk", "ExteriorColorName", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("İç Renk", "InteriorColorName", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Vites Tipi", "TransmissionTypeName", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Yakıt Tipi", "FuelTypeName", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Kasa Tipi", "BodyTypeName", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Sınıf", "ClassTypeName", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Sanal Satış Tipi", "VirtualSalesTypeName", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Statü", "OfferStatusName", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Şube Adı", "BranchName", (byte) 0));
        return ColumnProperties;
    }

    /**
     * Builds 35 columns for the order-change grid. The 14 entries before StockId describe the
     * change request, keyed by ChangedRequestId, InsertDate, InsertUserName, UpdateDate and
     * UpdateUserName, instead of the names used for offer approvals.
     */
    private static final ArrayList<ReportListColumnHelper> GetSDOrderChangeValueListGridColumnHelper(){
        ArrayList<ReportListColumnHelper> ColumnProperties = new ArrayList<>();

        ColumnProperties.add(new ReportListColumnHelper("Talep No", "ChangedRequestId", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Talep Tarihi/Saati", "InsertDate", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Talep Eden", "InsertUserName", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Talep Değişiklik Tipi", "ChangeRequestTypeName", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Talep Değişiklik Nedeni", "OrderChangeReasonText", (byte) 0));
        // Description is the only change-request column with flag 1, and it comes before the order
        // columns.
        ColumnProperties.add(new ReportListColumnHelper("Talep Değişiklik Açıklaması Birimi", "Description", (byte) 1));
        ColumnProperties.add(new ReportListColumnHelper("Talep Statü", "OrderChangeStatusName", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Onay Veren-Red Eden", "UpdateUserName", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Onay - Red Tarihi / Saati", "UpdateDate", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Sipariş No", "OrderId", (byte) 1));
        ColumnProperties.add(new ReportListColumnHelper("Sipariş Tarihi/Saati", "OrderDate", (byte) 0));
        // SalesRepresentativeName has flag 1 here and in the sales list, but flag 0 in the
        // offer-approval list.
        ColumnProperties.add(new ReportListColumnHelper("Satış Danışmanı", "SalesRepresentativeName", (byte) 1));
        ColumnProperties.add(new ReportListColumnHelper("Müşteri Adı Soyadı/Ünvanı", "CustomerName", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("İlgili Kişi Adı Soyadı", "RelatedCustomerName", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Stok No", "StockId", (byte) 1));
        ColumnProperties.add(new ReportListColumnHelper("Fabrika Sipariş No", "OrderNumber", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Araç No", "ProcessNumber", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Şasi No", "ChassisNumber", (byte) 1));
        ColumnProperties.add(new ReportListColumnHelper("Motor No", "MotorNumber", (byte) 1));
        ColumnProperties.add(new ReportListColumnHelper("Versiyon Kodu", "BrandVersionCode", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Marka", "BrandName", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Model", "ModelName", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Alt Model", "SubModelName", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("VersionName", "VersionName", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Donanımlar", "Equipments", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Model Yılı", "ModelYear", (byte) 1));
        ColumnProperties.add(new ReportListColumnHelper("Dış Renk", "ExteriorColorName", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("İç Renk", "InteriorColorName", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Vites Tipi", "TransmissionTypeName", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Yakıt Tipi", "FuelTypeName", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Kasa Tipi", "BodyTypeName", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Sınıf", "ClassTypeName", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Sanal Satış Tipi", "VirtualSalesTypeName", (byte) 0));
        // This entry is still bound to OfferStatusName, matching the offer-approval list, not the
        // OrderStatusName used by the sales list.
        ColumnProperties.add(new ReportListColumnHelper("Statü", "OfferStatusName", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Şube Adı", "BranchName", (byte) 0));
        return ColumnProperties;
    }

    /**
     * Builds 30 columns for the sales grid, keyed by SalesApprovalId. It has only 9 request and
     * order columns before StockId, against 17 and 14 in the other two builders.
     */
    private static final ArrayList<ReportListColumnHelper> GetSDSalesApprovalListColumnHelper(){
        ArrayList<ReportListColumnHelper> ColumnProperties = new ArrayList<>();

        // Unlike the other two builders, this list has no columns for the approving person or the
        // approval time; after the status comes straight to the order fields.
        ColumnProperties.add(new ReportListColumnHelper("Talep No", "SalesApprovalId", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Talep Tarihi/Saati", "RequestDate", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Talep Eden", "RequestPersonName", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Talep Statü", "ApprovalStatusName", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Sipariş No", "OrderId", (byte) 0));
        // OrderDate has flag 1 here, while the order-change list gives its OrderDate flag 0.
        // OrderId is also flipped: flag 0 here, flag 1 there.
        ColumnProperties.add(new ReportListColumnHelper("Sipariş Tarihi/Saati", "OrderDate", (byte) 1));
        ColumnProperties.add(new ReportListColumnHelper("Satış Danışmanı", "SalesRepresentativeName", (byte) 1));
        ColumnProperties.add(new ReportListColumnHelper("Müşteri Adı Soyadı/Ünvanı", "CustomerName", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("İlgili Kişi Adı Soyadı", "RelatedCustomerName", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Stok No", "StockId", (byte) 1));
        ColumnProperties.add(new ReportListColumnHelper("Fabrika Sipariş No", "OrderNumber", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Araç No", "ProcessNumber", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Şasi No", "ChassisNumber", (byte) 1));
        ColumnProperties.add(new ReportListColumnHelper("Motor No", "MotorNumber", (byte) 1));
        ColumnProperties.add(new ReportListColumnHelper("Versiyon Kodu", "BrandVersionCode", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Marka", "BrandName", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Model", "ModelName", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Alt Model", "SubModelName", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("VersionName", "VersionName", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Donanımlar", "Equipments", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Model Yılı", "ModelYear", (byte) 1));
        ColumnProperties.add(new ReportListColumnHelper("Dış Renk", "ExteriorColorName", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("İç Renk", "InteriorColorName", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Vites Tipi", "TransmissionTypeName", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Yakıt Tipi", "FuelTypeName", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Kasa Tipi", "BodyTypeName", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Sınıf", "ClassTypeName", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Sanal Satış Tipi", "VirtualSalesTypeName", (byte) 0));
        // This is the one property in the shared block that differs from the other two lists,
        // which bind this header to OfferStatusName.
        ColumnProperties.add(new ReportListColumnHelper("Statü", "OrderStatusName", (byte) 0));
        ColumnProperties.add(new ReportListColumnHelper("Şube Adı", "BranchName", (byte) 0));
        return ColumnProperties;
    }
}
