/*
 * Checks incoming record beans field by field and turns the problems it finds into a
 * ResponseMessage status. Each validate method takes a list of ErrorCore, appends one entry per
 * failed field through addError or the string, BigInteger and timestamp helpers, and returns that
 * same list, so one list can gather errors from several nested sections of a request. The response
 * builders then set DATA_FORMAT_ERROR and attach the list when it holds any entry, and set OK when
 * it is empty. getResponse and the one-argument record validator instead share the errorList
 * field, which getResponse resets before validating.
 */
package com.apple.sas.foxobot.validator;

import com.apple.sas.foxobot.enums.ErrorCodes;
import com.apple.sas.foxobot.enums.Tags;
import com.apple.sas.foxobot.errorHandlingBeans.ErrorCore;
import com.apple.sas.foxobot.errorHandlingBeans.ResponseMessage;
import com.apple.sas.foxobot.model.FoxInfo;
import com.apple.sas.foxobot.model.ModuleData;
import com.apple.sas.foxobot.model.Modules;
import com.apple.sas.foxobot.model.NonAppleModuleData;
import com.apple.sas.foxobot.model.Results;
import com.apple.sas.foxobot.model.TestAttributes;
import com.apple.sas.foxobot.model.TestStationAttributes;
import com.apple.sas.foxobot.model.UutAttributes;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.util.StringUtils;

public class ValidatorImpl {

	/**
	 * Shared accumulator for getResponse and the one-argument record validator only; the other
	 * validators write into the list the caller passes and leave this field alone.
	 */
	private List<ErrorCore> errorList = new ArrayList<>();

	public ResponseMessage getResponse(NonAppleModuleData nonAppleModuleData) {
		// The one-argument validator appends to this field instead of taking a list, so it is
		// replaced with a fresh list here; otherwise errors from an earlier call on the same
		// instance would show up in this response.
		errorList = new ArrayList<>();
		errorList = validateNonAppleModuleData(nonAppleModuleData);
		ResponseMessage responseJson = new ResponseMessage();

		// Any single entry, even one for an optional field, turns the whole response into
		// DATA_FORMAT_ERROR; the list is attached only in that branch.
		if (errorList.size() > 0) {
			responseJson.setStatusMessage(ErrorCodes.DATA_FORMAT_ERROR.getErrMsg());
			responseJson.setStatusCode(ErrorCodes.DATA_FORMAT_ERROR.getValue());
			responseJson.setValidationErrors(errorList);
		} else {
			responseJson.setStatusMessage(ErrorCodes.OK.getErrMsg());
			responseJson.setStatusCode(ErrorCodes.OK.getValue());
		}
		return responseJson;
	}

	/**
	 * Applies an already collected error list to a response that may have been set by an earlier
	 * section, without validating anything itself. The list must not be null, since its size is
	 * read first.
	 */
	public ResponseMessage getGenericNestedResponse(ResponseMessage responseJson, List<ErrorCore> errorList) {

		// When the list is empty, only the status changes; validation errors already on the
		// response from an earlier call are left in place.
		if (errorList.size() > 0) {
			// Status fields are written only when the code differs; the outcome is the same as
			// writing them every time.
			if (responseJson.getStatusCode() != ErrorCodes.DATA_FORMAT_ERROR.getValue()) {
				responseJson.setStatusMessage(ErrorCodes.DATA_FORMAT_ERROR.getErrMsg());
				responseJson.setStatusCode(ErrorCodes.DATA_FORMAT_ERROR.getValue());
			}
			responseJson.setValidationErrors(errorList);

		} else {
			if (responseJson.getStatusCode() != ErrorCodes.OK.getValue()) {
				responseJson.setStatusMessage(ErrorCodes.OK.getErrMsg());
				responseJson.setStatusCode(ErrorCodes.OK.getValue());
			}
		}
		return responseJson;
	}

	/**
	 * Validates one record into the caller's list and then sets the status from everything that
	 * list now holds, including entries added by earlier sections. A record with no errors can
	 * therefore still leave the status at DATA_FORMAT_ERROR.
	 */
	public ResponseMessage getNestedResponse(NonAppleModuleData nonAppleModuleData, ResponseMessage responseJson,
			List<ErrorCore> errorList) {

		// The returned list is the same object that was passed in, so the caller's list has also
		// grown by the new entries.
		errorList = validateNonAppleModuleData(nonAppleModuleData, errorList);

		if (errorList.size() > 0) {
			if (responseJson.getStatusCode() != ErrorCodes.DATA_FORMAT_ERROR.getValue()) {
				responseJson.setStatusMessage(ErrorCodes.DATA_FORMAT_ERROR.getErrMsg());
				responseJson.setStatusCode(ErrorCodes.DATA_FORMAT_ERROR.getValue());
			}
			responseJson.setValidationErrors(errorList);

		} else {
			if (responseJson.getStatusCode() != ErrorCodes.OK.getValue()) {
				responseJson.setStatusMessage(ErrorCodes.OK.getErrMsg());
				responseJson.setStatusCode(ErrorCodes.OK.getValue());
			}
		}

		return responseJson;
	}

	/**
	 * Same flow as getNestedResponse, but runs the module record checks.
	 */
	public ResponseMessage getNestedResponseForModule(ModuleData moduleData, ResponseMessage responseJson,
			List<ErrorCore> errorList) {
		errorList = validateModuleData(moduleData, errorList);

		if (errorList.size() > 0) {
			if (responseJson.getStatusCode() != ErrorCodes.DATA_FORMAT_ERROR.getValue()) {
				responseJson.setStatusMessage(ErrorCodes.DATA_FORMAT_ERROR.getErrMsg());
				responseJson.setStatusCode(ErrorCodes.DATA_FORMAT_ERROR.getValue());
			}
			responseJson.setValidationErrors(errorList);

		} else {
			if (responseJson.getStatusCode() != ErrorCodes.OK.getValue()) {
				responseJson.setStatusMessage(ErrorCodes.OK.getErrMsg());
				responseJson.setStatusCode(ErrorCodes.OK.getValue());
			}
		}
		return responseJson;

	}

	/**
	 * A null record adds nothing and returns the list unchanged, so a missing section counts as
	 * valid here. Otherwise the record ID is read once and stamped on every error, so each entry
	 * points back to its record.
	 */
	public List<ErrorCore> validateNonAppleModuleData(NonAppleModuleData nonAppleModuleData, List<ErrorCore> errorList) {
		boolean isError = false;
		if (nonAppleModuleData != null) {
			BigInteger recordID = nonAppleModuleData.getRecordID();
			// The record ID is checked against itself: a null or zero ID adds a missing-field
			// entry whose record ID is that same null or zero.
			validateBigIntParams(recordID, Tags.RECORD_ID.getTagField(), recordID, errorList);
			validateTimeStamps(nonAppleModuleData.getTimeStamp(), Tags.TIMESTAMP.getTagField(), recordID, errorList);
			validateStringParams(nonAppleModuleData.getNonAppleModuleID(), Tags.NON_APPLE_MODULE_ID.getTagField(),
					recordID, errorList);
			validateStringParams(nonAppleModuleData.getNonAppleModuleDescription(),
					Tags.NON_APPLE_MODULE_DESCRIPTION.getTagField(), recordID, errorList);
			validateStringParams(nonAppleModuleData.getSite(), Tags.SITE.getTagField(), recordID, errorList);
			validateStringParams(nonAppleModuleData.getApplePartNumber(), Tags.APPLE_PART_NUMBER.getTagField(), recordID,
					errorList);
			validateStringParams(nonAppleModuleData.getLotCode(), Tags.LOTCODE.getTagField(), recordID, errorList);
			validateStringParams(nonAppleModuleData.getDateCode(), Tags.DATECODE.getTagField(), recordID, errorList);
			validateStringParams(nonAppleModuleData.getVendorName(), Tags.VENDOR_NAME.getTagField(), recordID, errorList);
			validateStringParams(nonAppleModuleData.getLineName(), Tags.LINE_NAME.getTagField(), recordID, errorList);
			validateStringParams(nonAppleModuleData.getActionFlag(), Tags.ACTION_FLAG.getTagField(), recordID,
					errorList);

		}

		return errorList;
	}

	/**
	 * Same pattern as the record check above, but requires the unit serial number and module
	 * description in place of the site and description fields.
	 */
	public List<ErrorCore> validateModuleData(ModuleData moduleData, List<ErrorCore> errorList) {

		if (moduleData != null) {
			BigInteger recordID = moduleData.getRecordID();
			validateBigIntParams(recordID, Tags.RECORD_ID.getTagField(), recordID, errorList);
			validateTimeStamps(moduleData.getTimeStamp(), Tags.TIMESTAMP.getTagField(), recordID, errorList);
			validateStringParams(moduleData.getUnitSerialNumber(), Tags.UNIT_SERIALNUMBER.getTagField(), recordID,
					errorList);

			validateStringParams(moduleData.getApplePartNumber(), Tags.APPLE_PART_NUMBER.getTagField(), recordID, errorList);
			validateStringParams(moduleData.getModuleDescription(), Tags.MODULE_DESCIPTION.getTagField(), recordID,
					errorList);

			validateStringParams(moduleData.getNonAppleModuleID(), Tags.NON_APPLE_MODULE_ID.getTagField(), recordID,
					errorList);
			validateStringParams(moduleData.getLotCode(), Tags.LOTCODE.getTagField(), recordID, errorList);
			validateStringParams(moduleData.getDateCode(), Tags.DATECODE.getTagField(), recordID, errorList);
			validateStringParams(moduleData.getVendorName(), Tags.VENDOR_NAME.getTagField(), recordID, errorList);

			validateStringParams(moduleData.getLineName(), Tags.LINE_NAME.getTagField(), recordID, errorList);
			validateStringParams(moduleData.getActionFlag(), Tags.ACTION_FLAG.getTagField(), recordID, errorList);

		}

		return errorList;
	}

	/**
	 * Performs the same checks as the two-argument overload, but appends to the errorList field,
	 * so it depends on getResponse having reset that field first.
	 */
	public List<ErrorCore> validateNonAppleModuleData(NonAppleModuleData nonAppleModuleData) {
		boolean isError = false;
		if (nonAppleModuleData != null) {
			BigInteger recordID = nonAppleModuleData.getRecordID();
			validateBigIntParams(recordID, Tags.RECORD_ID.getTagField(), recordID, errorList);
			validateTimeStamps(nonAppleModuleData.getTimeStamp(), Tags.TIMESTAMP.getTagField(), recordID, errorList);
			validateStringParams(nonAppleModuleData.getNonAppleModuleID(), Tags.NON_APPLE_MODULE_ID.getTagField(),
					recordID, errorList);
			validateStringParams(nonAppleModuleData.getNonAppleModuleDescription(),
					Tags.NON_APPLE_MODULE_DESCRIPTION.getTagField(), recordID, errorList);
			validateStringParams(nonAppleModuleData.getSite(), Tags.SITE.getTagField(), recordID, errorList);
			validateStringParams(nonAppleModuleData.getApplePartNumber(), Tags.APPLE_PART_NUMBER.getTagField(), recordID,
					errorList);
			validateStringParams(nonAppleModuleData.getLotCode(), Tags.LOTCODE.getTagField(), recordID, errorList);
			validateStringParams(nonAppleModuleData.getDateCode(), Tags.DATECODE.getTagField(), recordID, errorList);
			validateStringParams(nonAppleModuleData.getVendorName(), Tags.VENDOR_NAME.getTagField(), recordID, errorList);
			validateStringParams(nonAppleModuleData.getLineName(), Tags.LINE_NAME.getTagField(), recordID, errorList);
			validateStringParams(nonAppleModuleData.getActionFlag(), Tags.ACTION_FLAG.getTagField(), recordID,
					errorList);

		}

		return errorList;
	}

	/**
	 * Record ID placed on errors from sections that carry none of their own, so those entries show
	 * zero rather than a real record.
	 */
	BigInteger defaultVal = BigInteger.ZERO;

	/**
	 * Requires site, station type and product to be non-empty; a null bean adds nothing.
	 */
	public List<ErrorCore> validateFoxInfo(FoxInfo foxInfo, List<ErrorCore> errorList) {
		boolean isError = false;
		if (foxInfo != null) {

			validateStringParams(foxInfo.getSite(), Tags.SITE.getTagField(), defaultVal, errorList);
			validateStringParams(foxInfo.getStationType(), Tags.station_type.getTagField(), defaultVal, errorList);
			validateStringParams(foxInfo.getProduct(), Tags.product.getTagField(), defaultVal, errorList);

		}
		return errorList;
	}

	/**
	 * Returns true for anything Double.parseDouble accepts, so "1e3", "-0.5", " 12 " and "NaN" all
	 * count as numbers. Only NumberFormatException is caught, so callers must pass a non-null
	 * value; each caller here checks for empty first.
	 */
	public boolean isNumeric(String value) {
		boolean result = false;
		try {
			Double.parseDouble(value);
			return true;
		} catch (NumberFormatException e) {
			// not a number
		}
		return result;
	}

	/**
	 * Some fields are required and typed (test, value, limits, priority, result), while sub test,
	 * sub sub test and units are optional but may not hold N/A. Each required field produces at
	 * most one entry: either a format error or a missing error, never both.
	 */
	public List<ErrorCore> validateResults(Results resultsBean, List<ErrorCore> errorList) {
		boolean isError = false;
		if (resultsBean != null) {
			// The N/A check ignores case, so "n/a" is rejected too; an empty test falls to the
			// else branch and counts as missing.
			if (!StringUtils.isEmpty(resultsBean.getTest()) && resultsBean.getTest().equalsIgnoreCase("N/A")) {
				errorList.add(addError(ErrorCodes.ERROR.getValue(), "Do not use N/A, just keep it blank(\"\")",
						Tags.test.getTagField(), defaultVal));
			}

			else if (StringUtils.isEmpty(resultsBean.getTest())) {

				errorList.add(addError(ErrorCodes.REQUIRED_FIELD_IS_MISSING.getValue(),
						ErrorCodes.REQUIRED_FIELD_IS_MISSING.getErrMsg(), Tags.test.getTagField(), defaultVal));

			}

			// Optional fields: an empty value adds nothing, and only N/A is rejected.
			if (!StringUtils.isEmpty(resultsBean.getSubTest()) && resultsBean.getSubTest().equalsIgnoreCase("N/A")) {
				errorList.add(addError(ErrorCodes.ERROR.getValue(), "Do not use N/A, just keep it blank(\"\")",
						Tags.sub_test.getTagField(), defaultVal));
			}

			if (!StringUtils.isEmpty(resultsBean.getSubSubTest()) && resultsBean.getSubSubTest().equalsIgnoreCase("N/A")) {
				errorList.add(addError(ErrorCodes.ERROR.getValue(), "Do not use N/A, just keep it blank(\"\")",
						Tags.sub_sub_test.getTagField(), defaultVal));
			}

			// Example: value "abc" gives "Value should be a number", value "" gives
			// REQUIRED_FIELD_IS_MISSING, and value "3.2" adds nothing.
			if (!StringUtils.isEmpty(resultsBean.getValue()) && !isNumeric(resultsBean.getValue())) {
				errorList.add(addError(ErrorCodes.ERROR.getValue(), "Value should be a number", Tags.value.getTagField(),
						defaultVal));
			}

			else if (StringUtils.isEmpty(resultsBean.getValue())) {

				errorList.add(addError(ErrorCodes.REQUIRED_FIELD_IS_MISSING.getValue(),
						ErrorCodes.REQUIRED_FIELD_IS_MISSING.getErrMsg(), Tags.value.getTagField(), defaultVal));

			}

			if (!StringUtils.isEmpty(resultsBean.getUnits()) && resultsBean.getUnits().equalsIgnoreCase("N/A")) {
				errorList.add(addError(ErrorCodes.ERROR.getValue(), "Do not use N/A, just keep it blank(\"\")",
						Tags.units.getTagField(), defaultVal));
			}

			if (!StringUtils.isEmpty(resultsBean.getUpperLimit()) && !isNumeric(resultsBean.getUpperLimit())) {
				errorList.add(addError(ErrorCodes.ERROR.getValue(), "UpperLimit should be a number",
						Tags.upper_limit.getTagField(), defaultVal));
			}

			else if (StringUtils.isEmpty(resultsBean.getUpperLimit())) {

				errorList.add(addError(ErrorCodes.REQUIRED_FIELD_IS_MISSING.getValue(),
						ErrorCodes.REQUIRED_FIELD_IS_MISSING.getErrMsg(), Tags.upper_limit.getTagField(), defaultVal));

			}

			if (!StringUtils.isEmpty(resultsBean.getLowerLimit()) && !isNumeric(resultsBean.getLowerLimit())) {
				errorList.add(addError(ErrorCodes.ERROR.getValue(), "LowerLimit should be a number",
						Tags.lower_limit.getTagField(), defaultVal));
			}

			else if (StringUtils.isEmpty(resultsBean.getLowerLimit())) {

				errorList.add(addError(ErrorCodes.REQUIRED_FIELD_IS_MISSING.getValue(),
						ErrorCodes.REQUIRED_FIELD_IS_MISSING.getErrMsg(), Tags.lower_limit.getTagField(), defaultVal));

			}

			// Priority is compared as a string, so only exactly "2" passes; "02" or "2.0" are
			// rejected although they are numeric.
			if (!StringUtils.isEmpty(resultsBean.getPriority())
					&& !(resultsBean.getPriority().equalsIgnoreCase("2"))) {

				errorList.add(addError(ErrorCodes.ERROR.getValue(), "Priority should be 2", Tags.priority.getTagField(),
						defaultVal));
			}

			else if (StringUtils.isEmpty(resultsBean.getPriority())) {

				errorList.add(addError(ErrorCodes.REQUIRED_FIELD_IS_MISSING.getValue(),
						ErrorCodes.REQUIRED_FIELD_IS_MISSING.getErrMsg(), Tags.priority.getTagField(), defaultVal));

			}

			// PASS and FAIL are matched without regard to case, so "pass" is accepted.
			if (!StringUtils.isEmpty(resultsBean.getResult()) &&

					!((resultsBean.getResult().equalsIgnoreCase("PASS")
							|| resultsBean.getResult().equalsIgnoreCase("FAIL")))) {

				errorList.add(addError(ErrorCodes.ERROR.getValue(), "Result should be PASS or FAIL",
						Tags.result.getTagField(), defaultVal));
			}

			else if (StringUtils.isEmpty(resultsBean.getResult())) {

				errorList.add(addError(ErrorCodes.REQUIRED_FIELD_IS_MISSING.getValue(),
						ErrorCodes.REQUIRED_FIELD_IS_MISSING.getErrMsg(), Tags.result.getTagField(), defaultVal));

			}

		}

		return errorList;
	}

	/**
	 * A bad test result or serial number gets a specific message, and the else branches only add a
	 * missing entry when the field is empty, so each field produces at most one error.
	 */
	public List<ErrorCore> validateTestAttributes(TestAttributes testAttrBean, List<ErrorCore> errorList) {
		boolean isError = false;
		if (testAttrBean != null) {

			validateStringParams(testAttrBean.getSignatureVersion(), Tags.signature_version.getTagField(), defaultVal,
					errorList);

			// When the result is PASS or FAIL, the else branch runs but adds nothing, because the
			// value is not empty.
			if (!StringUtils.isEmpty(testAttrBean.getTestResult()) &&

					(!(testAttrBean.getTestResult().equalsIgnoreCase("PASS")
							|| testAttrBean.getTestResult().equalsIgnoreCase("FAIL")))) {

				errorList.add(addError(ErrorCodes.ERROR.getValue(), "TestResult should be PASS or FAIL",
						Tags.test_result.getTagField(), defaultVal));
			}

			else {

				validateStringParams(testAttrBean.getTestResult(), Tags.test_result.getTagField(), defaultVal, errorList);

			}

			// Example: a 21-character serial fails the length limit of 20 and gets one combined
			// error; a 20-character serial passes to the else branch and is accepted.
			if (!StringUtils.isEmpty(testAttrBean.getUnitSerialNumber())
					&& (testAttrBean.getUnitSerialNumber().length() > 20
					|| testAttrBean.getUnitSerialNumber().equalsIgnoreCase("N/A"))) {

				errorList.add(addError(ErrorCodes.ERROR.getValue(), "UnitSerialNumber is too long or it has N/A",
						Tags.unit_serial_number.getTagField(), defaultVal));
			}

			else {

				validateStringParams(testAttrBean.getUnitSerialNumber(), Tags.unit_serial_number.getTagField(),
						defaultVal, errorList);

			}
			// Start and stop are checked separately, and their order is not compared.
			validateTimeStamps(testAttrBean.getUutStart(), Tags.uut_start.getTagField(), defaultVal, errorList);
			validateTimeStamps(testAttrBean.getUutStop(), Tags.uut_stop.getTagField(), defaultVal, errorList);

		}
		return errorList;

	}

	/**
	 * All five station fields are required; station ID also may not be N/A, in any letter case.
	 */
	public List<ErrorCore> validateTestStationAttributes(TestStationAttributes testStationAttrBean,
			List<ErrorCore> errorList) {

		boolean isError = false;
		if (testStationAttrBean != null) {

			validateStringParams(testStationAttrBean.getIpVersion(), Tags.ip_version.getTagField(), defaultVal,
					errorList);

			validateStringParams(testStationAttrBean.getLimitsVersion(), Tags.limits_version.getTagField(), defaultVal,
					errorList);

			validateStringParams(testStationAttrBean.getSoftwareName(), Tags.software_name.getTagField(), defaultVal,
					errorList);

			validateStringParams(testStationAttrBean.getSoftwareVersion(), Tags.software_version.getTagField(),
					defaultVal, errorList);

			// An N/A station ID adds only the specific message, not a missing-field entry as well,
			// because the required check sits in the else branch.
			if (!StringUtils.isEmpty((testStationAttrBean.getStationId()))
					&& testStationAttrBean.getStationId().equalsIgnoreCase("N/A")) {

				errorList.add(addError(ErrorCodes.ERROR.getValue(), "StationID cannot be N/A",
						Tags.station_id.getTagField(), defaultVal));
			}

			else {
				validateStringParams(testStationAttrBean.getStationId(), Tags.station_id.getTagField(), defaultVal,
						errorList);

			}

		}
		return errorList;

	}

	/**
	 * Color, region code and station sub identifier are all required; the bean's getter names are
	 * used as they stand.
	 */
	public List<ErrorCore> validateUUTAttributes(UutAttributes uutAttrBean, List<ErrorCore> errorList) {

		boolean isError = false;
		if (uutAttrBean != null) {

			validateStringParams(uutAttrBean.getColor(), Tags.Color.getTagField(), defaultVal, errorList);

			validateStringParams(uutAttrBean.getRegion_Code(), Tags.Region_Code.getTagField(), defaultVal, errorList);

			validateStringParams(uutAttrBean.getSTATION_SUB_IDENTIFIER(), Tags.STATION_SUB_IDENTIFIER.getTagField(),
					defaultVal, errorList);

		}
		return errorList;

	}

	/**
	 * Mixes optional fields (model key, EEEE code, lot code, date code) that only reject N/A with
	 * required ones (timestamp, part number, description, vendor name, action code). The serial
	 * number is required only when lot code and date code are both empty.
	 */
	public List<ErrorCore> validateModules(Modules moduleBean, List<ErrorCore> errorList) {

		boolean isError = false;
		if (moduleBean != null) {

			// An empty model key is allowed; only N/A is flagged.
			if (!StringUtils.isEmpty(moduleBean.getModelKey()) && moduleBean.getModelKey().equalsIgnoreCase("N/A")) {
				errorList.add(addError(ErrorCodes.ERROR.getValue(), "Do not use N/A, just keep it blank(\"\")",
						Tags.model_key.getTagField(), defaultVal));
			}

			// Module timestamp is required; a null adds a missing entry on module_timestamp.
			validateTimeStamps(moduleBean.getModuleTimestamp(), Tags.module_timestamp.getTagField(), defaultVal,
					errorList);

			if (!StringUtils.isEmpty(moduleBean.getModulePartNumber())
					&& moduleBean.getModulePartNumber().equalsIgnoreCase("N/A")) {
				errorList.add(addError(ErrorCodes.ERROR.getValue(), "Do not use N/A, just keep it blank(\"\")",
						Tags.module_part_number.getTagField(), defaultVal));
			}

			else {

				validateStringParams(moduleBean.getModulePartNumber(), Tags.module_part_number.getTagField(), defaultVal,
						errorList);

			}

			validateStringParams(moduleBean.getModuleDescription(), Tags.module_description.getTagField(), defaultVal,
					errorList);

			// An N/A serial adds its own error and skips the identification check below, even if
			// lot and date code are also empty.
			if (!StringUtils.isEmpty(moduleBean.getModuleSerialNumber())
					&& moduleBean.getModuleSerialNumber().equalsIgnoreCase("N/A")) {

				errorList.add(addError(ErrorCodes.ERROR.getValue(), "Do not use N/A, just keep it blank(\"\")",
						Tags.module_serial_number.getTagField(), defaultVal));
			}

			// a module needs a serial number unless it is identified by lot code or date code
			else if (StringUtils.isEmpty(moduleBean.getModuleSerialNumber()) && StringUtils.isEmpty(moduleBean.getLotCode())
					&& StringUtils.isEmpty(moduleBean.getDateCode())) {

				// Example: serial "", lot code "", date code "2019" gives no entry here; serial,
				// lot code and date code all empty gives one missing entry, filed under
				// module_serial_number.
				errorList.add(addError(ErrorCodes.REQUIRED_FIELD_IS_MISSING.getValue(),
						ErrorCodes.REQUIRED_FIELD_IS_MISSING.getErrMsg(), Tags.module_serial_number.getTagField(),
						defaultVal));

			}

			if (!StringUtils.isEmpty(moduleBean.getModuleEeeeCode())
					&& moduleBean.getModuleEeeeCode().equalsIgnoreCase("N/A")) {
				errorList.add(addError(ErrorCodes.ERROR.getValue(), "Do not use N/A, just keep it blank(\"\")",
						Tags.module_eeee_code.getTagField(), defaultVal));
			}

			if (!StringUtils.isEmpty(moduleBean.getLotCode()) && moduleBean.getLotCode().equalsIgnoreCase("N/A")) {
				errorList.add(addError(ErrorCodes.ERROR.getValue(), "Do not use N/A, just keep it blank(\"\")",
						Tags.lot_code.getTagField(), defaultVal));
			}

			if (!StringUtils.isEmpty(moduleBean.getDateCode()) && moduleBean.getDateCode().equalsIgnoreCase("N/A")) {
				errorList.add(addError(ErrorCodes.ERROR.getValue(), "Do not use N/A, just keep it blank(\"\")",
						Tags.date_code.getTagField(), defaultVal));
			}

			if (!StringUtils.isEmpty(moduleBean.getVendorName()) && moduleBean.getVendorName().equalsIgnoreCase("N/A")) {

				errorList.add(addError(ErrorCodes.ERROR.getValue(), "Do not use N/A, just keep it blank(\"\")",
						Tags.vendor_name.getTagField(), defaultVal));
			}

			else {

				validateStringParams(moduleBean.getVendorName(), Tags.vendor_name.getTagField(), defaultVal, errorList);

			}

			// Only A or D pass, in either case, so "a" is accepted; any other non-empty value gets
			// the action flag message.
			if (!StringUtils.isEmpty(moduleBean.getActionCode()) &&

					!((moduleBean.getActionCode().equalsIgnoreCase("A")
							|| moduleBean.getActionCode().equalsIgnoreCase("D")))) {

				errorList.add(addError(ErrorCodes.ERROR.getValue(),
						"Action Flag can only be A (add module) or D (delete/remove module)",
						Tags.action_code.getTagField(), defaultVal));
			}

			else {

				// Reached for a valid A or D, which adds nothing, or for an empty code, which adds
				// a missing entry.
				validateStringParams(moduleBean.getActionCode(), Tags.action_code.getTagField(), defaultVal, errorList);

			}

		}


		return errorList;

	}

	/**
	 * Required-field check: null and "" both count as missing, but a string of spaces is not empty
	 * and passes. Returns the same list it was given.
	 */
	public List<ErrorCore> validateStringParams(String stringParam, String tagField, BigInteger recordID,
			List<ErrorCore> errorList) {
		if (StringUtils.isEmpty(stringParam)) {
			errorList.add(addError(ErrorCodes.REQUIRED_FIELD_IS_MISSING.getValue(),
					ErrorCodes.REQUIRED_FIELD_IS_MISSING.getErrMsg(), tagField, recordID));
		}

		return errorList;
	}

	/**
	 * Zero is treated the same as null, so a record ID of 0 is reported as missing.
	 */
	public List<ErrorCore> validateBigIntParams(BigInteger bigIntParam, String tagField, BigInteger recordID,
			List<ErrorCore> errorList) {
		if (null == bigIntParam || BigInteger.ZERO.equals(bigIntParam)) {
			errorList.add(addError(ErrorCodes.REQUIRED_FIELD_IS_MISSING.getValue(),
					ErrorCodes.REQUIRED_FIELD_IS_MISSING.getErrMsg(), tagField, recordID));
		}

		return errorList;
	}

	/**
	 * A null date is reported as REQUIRED_FIELD_IS_MISSING; a non-null date is formatted with the
	 * pattern, and any exception raised while formatting is reported under the same code.
	 */
	public List<ErrorCore> validateTimeStamps(Date dateParam, String tagField, BigInteger recordID,
			List<ErrorCore> errorList) {
		boolean isError = false;
		if (null == dateParam) {
			isError = true;
		} else {
			// A new formatter is built on each call, so no formatter instance is shared between
			// calls.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			try {
				sdf.format(dateParam);
			} catch (Exception e) {
				isError = true;
			}
		}
		if (isError) {
			errorList.add(addError(ErrorCodes.REQUIRED_FIELD_IS_MISSING.getValue(),
					ErrorCodes.REQUIRED_FIELD_IS_MISSING.getErrMsg(), tagField, recordID));
		}
		return errorList;
	}

	/**
	 * Only builds the entry; callers must add it to their list themselves, which every call site
	 * here does.
	 */
	public ErrorCore addError(int errCode, String errMsg, String tagField, BigInteger recordID) {
		ErrorCore error = new ErrorCore();
		error.setErrorCode(errCode);
		error.setErrorMessage(errMsg);
		error.setField(tagField);
		error.setRecordID(recordID);
		return error;

	}
}
