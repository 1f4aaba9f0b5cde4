/*
 * Holds one vehicle's sales-side cost and profit row for a dashboard: stock identity, vehicle
 * description, purchase and sale details, discounts, taxes and list-price figures. It has no
 * methods, so callers fill and read the public fields directly, and any total or rate must already
 * be worked out before it is stored here.
 */
package com.cynorix.osysmobilereport.dashboardtypes;

public class NSSalesDashbordCostData {
    /**
     * StockId and SKS are the only int fields, so they read 0 rather than null when never set;
     * every other field is a String that stays null until assigned.
     */
    public int StockId;
    public	int	SKS;
    /**
     * Amounts and rates are kept as text, so sorting them or adding two of them needs each value
     * parsed first, with null checked.
     */
    public	String	SalesPrice;
    public	String	PrafitTotalAmount;
    public	String	LossTotalAmount;
    public	String	TotalCost;
    public	String	GrossProfitAndLossAmount;
    public	String	GrossProfitAndLossRate;
    public	String	SalesMainTypeName;
    public	String	SalesTypeName;
    public	String	TotalSalesPrice;
    public	String	FinalSalesPrice;
    public	String	BuyingPrice;
    public	String	SubModelName;
    public	String	BrandVersionCode;
    public	String	BrandName;
    public	String	ProcessNumber;
    /**
     * ModelYear is a String here, unlike the short or Short ModelYear of the profit-and-loss and
     * order rows, so values cannot be copied across without conversion.
     */
    public	String	ModelYear;
    public	String	ChassisNumber;
    public	String	MotorNumber;
    public	String	BranchName;
    public	String	PurchaseDate;
    public	String	CustomerName;
    public	String	StatusName;
    public	String	OtherRevenuePrice;
    public	String	PurchaseCustomerName;
    public	String	ModelName;
    public	String	ExteriorColorName;
    public	String InteriorColorName;
    public	String	BodyTypeName;
    public	String	ClassTypeName;
    public	String	VehicleSegmentName;
    public	String	VersionName;
    public	String	FuelTypeName;
    public	String	TransmissionTypeName;
    public	String	TractionTypeName;
    public	String	StockStatusName;
    public	String	RepositoryName;
    public	String	RepositorySpaceName;
    public	String	CurrencyName;
    public	String	PurchaseTypeName;
    public	String	PurchaseTypeMainName;
    public	String	RelatedCustomerName;
    public	String	SalesBranchName;
    public	String	OrderNumber;
    public	String	SalesRepresentativeName;
    public	String	InvoicePrice;
    public	String	InvoiceDocumentNumber;
    public	String	SalesDate;
    public	String	PaymentMethodName;
    public	String	AccessoryTotalAmount;
    public	String	Equipments;
    public	String	SalesMethodName;
    public	String	SalesAmount;
    public	String	BranchDiscountPrice;
    public	String	BranchDiscountRate;
    public	String	HeadDiscountPrice;
    public	String	HeadDiscountRate;
    public	String	HeadDiscountPrice2;
    public	String	ExtraDiscountPrice;
    public	String	ExtraDiscountRate;
    public	String	BranchTotalDiscountPrice;
    public	String	BranchTotalDiscountRate;
    /**
     * The KDV and OTV names each appear as separate Price, Rate and Amount fields, and nothing in
     * this class derives one from another.
     */
    public	String	KDVPrice;
    public	String	OTVPrice;
    public	String	KDVRate;
    public	String	OTVRate;
    public	String	KDVAmount;
    public	String	OTVAmount;
    public	String	DiscountPrice;
    public	String	DiscountRate;
    public	String	EquipmentSalesPrice;
    public	String	ListProfitAndLossAmount;
    public	String	ListProfitAndLossRate;
    public	String	ListTotalPurchasePrice;
    public	String	ListTotalSalesPrice;
    public	String	SalesInvoiceIdentity;




}
