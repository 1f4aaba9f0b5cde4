package com.cynorix.osysmobilereport.types;

import com.cynorix.osysmobilereport.bases.ResponseBase;

/**
 * Generic id, name and code response value. The two-argument constructor leaves ValueCode null,
 * and the empty constructor leaves every field at its default.
 */
public class GeneralTypeContract extends ResponseBase {
    public int ValueId;
    public String ValueName;
    public String ValueCode;

    public GeneralTypeContract() {
    }

    public GeneralTypeContract(int valueId, String valueName) {
        this.ValueId = valueId;
        this.ValueName = valueName;
    }
}
