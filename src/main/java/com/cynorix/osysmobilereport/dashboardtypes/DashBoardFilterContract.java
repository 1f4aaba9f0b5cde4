/*
 * Filter values held as public fields: int ids, a status list as text, numeric ranges and byte
 * type selectors.
 */
package com.cynorix.osysmobilereport.dashboardtypes;

public class DashBoardFilterContract {

    public int VersionId;
    public int SubModelId;
    public int ModelId;
    public short BrandId;
    public int FuelTypeId;
    public int ClassId;
    public int BodyTypeId;
    public int TransmissionTypeId;
    public int InteriorColorId;
    public int ExteriorColorId;
    public String StatusList;

    /**
     * short holds values up to 32767 and byte up to 127; every primitive field here defaults to 0
     * when not set.
     */
    public short ModelYearStart;
    public short ModelYearEnd;


    public int KilometerStart;
    public int KilometerEnd;
    public  byte  KilometerTypeId;


    public String ChassisNumber;
    public String PlateNumber;

    public  byte  PurchaseDateTypeId;
    public  byte  SalesDateTypeId;
    public  byte  ProfitAndGrossTypeId;



}
