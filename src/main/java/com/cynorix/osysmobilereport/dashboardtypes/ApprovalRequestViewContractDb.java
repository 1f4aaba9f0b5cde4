/*
 * A narrower approval record than ApprovalGenaralDb, held as plain public fields with the request,
 * vehicle, people, status and price details and no behavior.
 */
package com.cynorix.osysmobilereport.dashboardtypes;

public class ApprovalRequestViewContractDb {

	public int	ApprovalRequestId;
	public String ApprovalProcessTypeId;
	public String ProcessNumber;
	public int	StockId;
	public int OfferId;
	public String OrderNumber;
	//Stok
	public String ModelYear;
	public String BrandName;
	public String MotorNumber;
	public String ChassisNumber;

	//value
	public String RequestPrice;
	public String RPCurrencyId;
	public String CurrencyName;
	//****STOK*****
	//Contract
	public int	RequestPersonId;
	public String RequestPersonName;
	public String SalesRepresentativeName;
	public int	ResponsePersonId;

	public String ResponsePersonName;
	public String ApprovalStatusCode;
	public String ApproveTypeName;
	/**
	 * This is a String here, while ApprovalGenaralDb holds the same-named field as an int, so
	 * values cannot be assigned between the two classes without conversion.
	 */
	public String ApprovalStatusId;
	public String	ApprovalStatusName;//onay surec durum adı
	public String RequestDate;
	public String ResponseDate;
	public String BranchName;
	public String VersionName;
	public String ExteriorColorName;
	public String InteriorColorName;
	public String Equipments;
	public String CustomerName;
	public String ClassTypeName;
	public String BodyTypeName;
	public String FuelTypeName;
	public String TransmissionTypeName;
	public String VirtualSalesTypeName;
	public String OfferStatusName;
	public String OfferDate;
	public String ModelName;
	public String SubModelName;
	public String RelatedCustomerName;
	public String BrandVersionCode;
	public String TotalDiscountPrice;

}
