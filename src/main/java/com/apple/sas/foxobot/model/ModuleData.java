/*
 * Mutable bean for one module record: a BigInteger record id, a Date scan time, and string fields
 * for site, part numbers, codes, vendor, line, action flag, command name, unit serial, model key
 * and descriptions. It has no constructor logic, validation or toString. Any field may be null
 * until set, and printing an instance shows only the default identity form.
 */
package com.apple.sas.foxobot.model;

import java.math.BigInteger;
import java.util.Date;

public class ModuleData {

	/**
	 * recordID is a BigInteger, so ids of any length are held without overflow; compare values
	 * with equals, not ==.
	 */
	private BigInteger recordID;
	private String site;
	/**
	 * The setter stores the given Date reference as is, so later changes to that Date object show
	 * through this record.
	 */
	private Date timeStamp;
	private String applePartNumber;
	private String nonAppleModuleID;
	private String lotCode;
	private String dateCode;
	private String vendorName;
	private String infoCode;
	private String lineName;
	private String actionFlag;
	/**
	 * cmdName has no matching key in Tags, unlike every other field here, whose name equals a
	 * camelCase tag key.
	 */
	private String cmdName;
	private String unitSerialNumber;
	private String moduleDescription;
	private String modelKey;
	private String moduleEEEECode;


	public String getCmdName() {
		return cmdName;
	}

	public void setCmdName(String cmdName) {
		this.cmdName = cmdName;
	}

	public BigInteger getRecordID() {
		return recordID;
	}

	public void setRecordID(BigInteger recordID) {
		this.recordID = recordID;
	}

	public String getSite() {
		return site;
	}

	public void setSite(String site) {
		this.site = site;
	}

	public String getUnitSerialNumber() {
		return unitSerialNumber;
	}

	public void setUnitSerialNumber(String unitSerialNumber) {
		this.unitSerialNumber = unitSerialNumber;
	}

	public Date getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(Date timeStamp) {
		this.timeStamp = timeStamp;
	}

	public String getApplePartNumber() {
		return applePartNumber;
	}

	public void setApplePartNumber(String applePartNumber) {
		this.applePartNumber = applePartNumber;
	}

	public String getModuleDescription() {
		return moduleDescription;
	}

	public void setModuleDescription(String moduleDescription) {
		this.moduleDescription = moduleDescription;
	}

	public String getModelKey() {
		return modelKey;
	}

	public void setModelKey(String modelKey) {
		this.modelKey = modelKey;
	}

	public String getModuleEEEECode() {
		return moduleEEEECode;
	}

	public void setModuleEEEECode(String moduleEEEECode) {
		this.moduleEEEECode = moduleEEEECode;
	}

	public String getNonAppleModuleID() {
		return nonAppleModuleID;
	}

	public void setNonAppleModuleID(String nonAppleModuleID) {
		this.nonAppleModuleID = nonAppleModuleID;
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

	public String getVendorName() {
		return vendorName;
	}

	public void setVendorName(String vendorName) {
		this.vendorName = vendorName;
	}

	public String getInfoCode() {
		return infoCode;
	}

	public void setInfoCode(String infoCode) {
		this.infoCode = infoCode;
	}

	public String getLineName() {
		return lineName;
	}

	public void setLineName(String lineName) {
		this.lineName = lineName;
	}

	public String getActionFlag() {
		return actionFlag;
	}

	public void setActionFlag(String actionFlag) {
		this.actionFlag = actionFlag;
	}

}
