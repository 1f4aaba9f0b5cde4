/*
 * Holds one approval record as plain public fields with no methods. It covers the request, the
 * stock and order it points to, the people involved, status codes and names, prices and profit
 * figures. Callers read and write the fields directly, and nothing here checks or links them.
 * Money, dates and model year are kept as strings, so any arithmetic or date handling needs
 * parsing elsewhere.
 */
package com.cynorix.osysmobilereport.dashboardtypes;

public class ApprovalGenaralDb {

	/**
	 * Primitive int ids default to 0 when never set, so 0 cannot be told apart from a missing id.
	 */
	public int	ApprovalRequestId;
	public String ApprovalProcessTypeId;
	public String ProcessNumber;
	public int	StockId;
	public int OfferId;
	public int	OrderId;
	public String OrderNumber;
	//Stok
	public String ModelYear;
	public String BrandName;
	public String BrandVersionCode;
	public String MotorNumber;
	public String ChassisNumber;
	public String RoleCode;
	public String Description;
	public String InsertDate;
	public int InsertUserId;
	public String InsertUserName;
	public String UpdateDate;
	public int UpdateUserId;
	public String UpdateUserName;
	//SalesDetailApproval
	public int	RequestPersonId;
	public String RequestPersonName;
	public int	SalesRepresentativeId;
	public String SalesRepresentativeName;
	public int	ApprovingPersonId;
	public String ApprovingPersonName;

	public int	ResponsePersonId;
	public String ResponsePersonName;
	public String ApprovalStatusCode;
	public String ApproveTypeName;
	//Diger
	public int ApprovalStatusId;
	public String	ApprovalStatusName;//onay surec durum adı
	//Request
	public String RequestDate;
	public String ResponseDate;
	public int RegistryStatusId;
	//****STOK*****
	public int ChangedRequestId;
	/**
	 * Boxed Byte ids stay null when unset, and unboxing a null one into a byte throws
	 * NullPointerException.
	 */
	public Byte ChangedRequestStatusId;
	public String ChangeRequestTypeName;
	public Byte ChangeRequestReasonId;
	/**
	 * Kept as a String, so no numeric validation or rounding happens here.
	 */
	public String TotalDiscountPrice;
	//value
	public String RequestPrice;
	public String RPCurrencyId;
	public String CurrencyName;
	//****STOK*****
	//Contract
	public String OrderChangeStatusName;
	public String OrderStatusName;
	public int BranchId;
	public int RoleIId;
	/**
	 * A boxed Boolean has three states: true, false, and null when unset.
	 */
	public Boolean IsActive;
	public String ModelName;
	public String SubModelName;
	//end Rapor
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
	public Byte VirtualSalesTypeId;
	public String CancelReason;
	public String OfferStatusName;
	public String OfferDate;
	public String SalesDetailApprovalName;
	public Byte   ChangedRequestTypeId;
	public int SalesApprovalId;
	public int SalesDetailApprovalId;
	public String OrderDate;
	public String ApprovalRequestStatus;
	public String OrderChangeReasonText;
	public String OrderChangeReasonCode;

	/**
	 * The profit amounts and rates are strings as well, with no numeric type to validate them.
	 */
	public String ProfitOnListPirce;
	public String ProfitOnInvoicePirce;
	public String ProfitRateOnListPirce;
	public String ProfitRateOnInvoicePirce;
	public String RelatedCustomerName;
}
