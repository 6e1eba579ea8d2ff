/*
 * Mutable bean for one module entry inside SendResultDetails, holding a model key, a Date
 * timestamp and string part, serial, code, action and vendor fields. Accessors only store and
 * return references, and toString renders every field for logging, printing null for unset ones.
 */
package com.apple.sas.foxobot.model;

import java.util.Date;

public class Modules {
    private String modelKey;
    /**
     * Only moduleTimestamp is typed; the other ten fields are plain strings, so nothing here
     * checks their format.
     */
    private Date moduleTimestamp;
    private String modulePartNumber;
    private String moduleDescription;
    /**
     * The serial number is a string, so leading zeros and letters are kept exactly as given.
     */
    private String moduleSerialNumber;
    private String moduleEeeeCode;
    private String lotCode;
    private String dateCode;
    private String infoCode;
    private String actionCode;
    private String vendorName;

    public String getModelKey() {
        return modelKey;
    }

    public void setModelKey(String modelKey) {
        this.modelKey = modelKey;
    }

    public Date getModuleTimestamp() {
        return moduleTimestamp;
    }

    /**
     * The Date is stored by reference, not copied.
     */
    public void setModuleTimestamp(Date moduleTimestamp) {
        this.moduleTimestamp = moduleTimestamp;
    }

    public String getModulePartNumber() {
        return modulePartNumber;
    }

    public void setModulePartNumber(String modulePartNumber) {
        this.modulePartNumber = modulePartNumber;
    }

    public String getModuleDescription() {
        return moduleDescription;
    }

    public void setModuleDescription(String moduleDescription) {
        this.moduleDescription = moduleDescription;
    }

    public String getModuleSerialNumber() {
        return moduleSerialNumber;
    }

    public void setModuleSerialNumber(String moduleSerialNumber) {
        this.moduleSerialNumber = moduleSerialNumber;
    }

    public String getModuleEeeeCode() {
        return moduleEeeeCode;
    }

    public void setModuleEeeeCode(String moduleEeeeCode) {
        this.moduleEeeeCode = moduleEeeeCode;
    }

    public String getLotCode() {
        return lotCode;
    }

    public void setLotCode(String lotCode) {
        this.lotCode = lotCode;
    }

    public String getDateCode() {
        return dateCode;
    }

    public void setDateCode(String dateCode) {
        this.dateCode = dateCode;
    }

    public String getInfoCode() {
        return infoCode;
    }

    public void setInfoCode(String infoCode) {
        this.infoCode = infoCode;
    }

    public String getActionCode() {
        return actionCode;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    @Override
    public String toString() {
        // Output lists fields in declaration order and formats the timestamp with Date.toString;
        // the moduleEeeeCode value is labelled moduleEEECode, so searches of logged text must use
        // that label.
        return "Modules [modelKey=" + modelKey + ", moduleTimestamp=" + moduleTimestamp + ", modulePartNumber="
                + modulePartNumber + ", moduleDescription=" + moduleDescription + ", moduleSerialNumber="
                + moduleSerialNumber + ", moduleEEECode=" + moduleEeeeCode + ", lotCode=" + lotCode + ", dateCode="
                + dateCode + ", infoCode=" + infoCode + ", actionCode=" + actionCode + ", vendorName=" + vendorName
                + "]";
    }

}
