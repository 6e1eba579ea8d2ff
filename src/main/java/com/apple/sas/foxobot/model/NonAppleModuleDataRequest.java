/*
 * Wraps a list of NonAppleModuleData records; the field is package-visible and the getter returns
 * the stored list itself, or null if unset.
 */
package com.apple.sas.foxobot.model;

import java.util.List;

public class NonAppleModuleDataRequest {

	List<NonAppleModuleData> nonAppleModuleData;

	public List<NonAppleModuleData> getNonAppleModuleData() {
		return nonAppleModuleData;
	}

	public void setNonAppleModuleData(List<NonAppleModuleData> nonAppleModuleData) {
		this.nonAppleModuleData = nonAppleModuleData;
	}
	
}
