/*
 * Mutable bean for one record of a non-serialized module. It shares most fields with ModuleData,
 * adds cmId and nonAppleModuleDescription, and lacks the unit serial, model key, module
 * description and EEEE code fields. NonAppleModuleDataRequest carries a list of these, and with no
 * validation every field starts null.
 */
package com.apple.sas.foxobot.model;

import java.math.BigInteger;
import java.util.Date;

public class NonAppleModuleData {

	/**
	 * recordID uses BigInteger, so id size is unbounded.
	 */
	private BigInteger recordID;
	private String site;
	private Date timeStamp;
	private String applePartNumber;
	private String nonAppleModuleID;
	private String lotCode;
	private String dateCode;
	private String vendorName;
	private String infoCode;
	private String lineName;
	private String actionFlag;
	private String cmdName;
	/**
	 * cmId is a second BigInteger identifier beside recordID, and like cmdName it has no key in
	 * Tags.
	 */
	private BigInteger cmId;
	/**
	 * This field matches the nonAppleModuleDescription tag key, which ModuleData has no field for.
	 */
	private String nonAppleModuleDescription;


	public String getCmdName() {
		return cmdName;
	}

	public void setCmdName(String cmdName) {
		this.cmdName = cmdName;
	}

	public BigInteger getCmId() {
		return cmId;
	}

	public void setCmId(BigInteger cmId) {
		this.cmId = cmId;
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

	public Date getTimeStamp() {
		return timeStamp;
	}

	/**
	 * Stores the caller's Date reference; no copy is made.
	 */
	public void setTimeStamp(Date timeStamp) {
		this.timeStamp = timeStamp;
	}

	public String getApplePartNumber() {
		return applePartNumber;
	}

	public void setApplePartNumber(String applePartNumber) {
		this.applePartNumber = applePartNumber;
	}

	public String getNonAppleModuleDescription() {
		return nonAppleModuleDescription;
	}

	public void setNonAppleModuleDescription(String nonAppleModuleDescription) {
		this.nonAppleModuleDescription = nonAppleModuleDescription;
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
