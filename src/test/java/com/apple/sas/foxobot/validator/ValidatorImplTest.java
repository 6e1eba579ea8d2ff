/*
 * Checks ValidatorImpl directly, without Spring: each test builds a bean that keeps every rule,
 * breaks chosen fields, and compares the error fields, their order and sometimes their messages.
 * Every validate call gets a new ArrayList for the errors, and the expected lists follow the order
 * of the fields in each bean.
 */
package com.apple.sas.foxobot.validator;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.apple.sas.foxobot.errorHandlingBeans.ErrorCore;
import com.apple.sas.foxobot.errorHandlingBeans.ResponseMessage;
import com.apple.sas.foxobot.model.Modules;
import com.apple.sas.foxobot.model.NonAppleModuleData;
import com.apple.sas.foxobot.model.Results;
import com.apple.sas.foxobot.model.TestAttributes;
import com.apple.sas.foxobot.model.TestStationAttributes;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

class ValidatorImplTest {

    /**
     * JUnit makes a new test instance per test method, so each test gets its own validator.
     */
    ValidatorImpl validator = new ValidatorImpl();

    static List<String> fields(List<ErrorCore> errors) {
        return errors.stream().map(ErrorCore::getField).toList();
    }

    /**
     * Leaves timeStamp unset, so a test that needs a passing record must add one.
     */
    static NonAppleModuleData record(BigInteger recordID) {
        NonAppleModuleData record = new NonAppleModuleData();
        record.setRecordID(recordID);
        record.setNonAppleModuleID("NA-1");
        record.setNonAppleModuleDescription("panel");
        record.setSite("FXZZ");
        record.setApplePartNumber("661-0001");
        record.setLotCode("L1");
        record.setDateCode("D1");
        record.setVendorName("V");
        record.setLineName("L-01");
        record.setActionFlag("A");
        return record;
    }

    /**
     * An empty lotCode is reported just like a null actionFlag, and every error carries the
     * record's ID, here 9.
     */
    @Test
    void recordErrorsNameTheMissingFieldsAndTheRecord() {
        NonAppleModuleData record = record(BigInteger.valueOf(9));
        record.setTimeStamp(new Date());
        record.setLotCode("");
        record.setActionFlag(null);
        List<ErrorCore> errors = validator.validateNonAppleModuleData(record, new ArrayList<>());
        assertEquals(List.of("lotCode", "actionFlag"), fields(errors));
        assertEquals(BigInteger.valueOf(9), errors.get(1).getRecordID());
    }

    @Test
    void zeroRecordIdAndNullDateCountAsMissing() {
        // BigInteger.ZERO counts as a missing recordID, and the unset timeStamp follows it in the
        // list.
        List<ErrorCore> errors = validator.getResponse(record(BigInteger.ZERO)).getValidationErrors();
        assertEquals(List.of("recordID", "timeStamp"), fields(errors));
        NonAppleModuleData valid = record(BigInteger.ONE);
        valid.setTimeStamp(new Date());
        // The same validator then answers a valid record with status 0 and a null error list, so
        // nothing is left over from the failing call.
        ResponseMessage next = validator.getResponse(valid);
        assertEquals(0, next.getStatusCode());
        assertEquals(null, next.getValidationErrors());
    }

    /**
     * A valid result: units and both sub tests stay unset, since blank optional fields pass, and
     * the limits 1e3 and -1 show exponent and negative forms are accepted.
     */
    static Results result() {
        Results result = new Results();
        result.setTest("voltage");
        result.setValue("3.3");
        result.setUpperLimit("1e3");
        result.setLowerLimit("-1");
        result.setPriority("2");
        result.setResult("pass");
        return result;
    }

    @Test
    void resultsAcceptBlankOptionalFieldsAndAnyCaseOfPass() {
        assertEquals(List.of(), validator.validateResults(result(), new ArrayList<>()));
    }

    /**
     * Each broken field gives one error in field order; a null lower_limit is reported as
     * REQUIRED_FIELD_IS_MISSING rather than as a number error.
     */
    @Test
    void resultsRejectNaNumbersPriorityAndResult() {
        Results result = result();
        result.setTest("n/a");
        result.setUnits("N/A");
        result.setValue("1,5");
        result.setLowerLimit(null);
        result.setPriority("02");
        result.setResult("DONE");
        List<ErrorCore> errors = validator.validateResults(result, new ArrayList<>());
        assertEquals(List.of("test", "value", "units", "lower_limit", "priority", "result"), fields(errors));
        assertEquals(List.of("Do not use N/A, just keep it blank(\"\")", "Value should be a number",
                "Do not use N/A, just keep it blank(\"\")", "REQUIRED_FIELD_IS_MISSING", "Priority should be 2",
                "Result should be PASS or FAIL"), errors.stream().map(ErrorCore::getErrorMessage).toList());
    }

    /**
     * Fills every field of TestAttributes, with both times set to now.
     */
    static TestAttributes testAttributes(String serial, String testResult) {
        TestAttributes attributes = new TestAttributes();
        attributes.setSignatureVersion("1");
        attributes.setTestResult(testResult);
        attributes.setUnitSerialNumber(serial);
        attributes.setUutStart(new Date());
        attributes.setUutStop(new Date());
        return attributes;
    }

    @Test
    void unitSerialNumberMayHaveTwentyCharacters() {
        // Twenty characters pass with FAIL as the result; twenty-one fail, and so does an empty
        // serial, while OK and null are refused as test results and listed before the serial
        // error.
        assertEquals(List.of(), validator.validateTestAttributes(testAttributes("A".repeat(20), "FAIL"),
                new ArrayList<>()));
        assertEquals(List.of("test_result", "unit_serial_number"),
                fields(validator.validateTestAttributes(testAttributes("A".repeat(21), "OK"), new ArrayList<>())));
        assertEquals(List.of("test_result", "unit_serial_number"),
                fields(validator.validateTestAttributes(testAttributes("", null), new ArrayList<>())));
    }

    @Test
    void stationIdIsRequiredAndNotNa() {
        TestStationAttributes attributes = new TestStationAttributes();
        attributes.setIpVersion("4");
        attributes.setSoftwareName("fct");
        attributes.setSoftwareVersion("2.1");
        attributes.setStationId("N/a");
        // With limitsVersion unset and station ID N/a, both are reported; once limitsVersion is
        // set, a null station ID alone is.
        assertEquals(List.of("limits_version", "station_id"),
                fields(validator.validateTestStationAttributes(attributes, new ArrayList<>())));
        attributes.setLimitsVersion("1.0");
        attributes.setStationId(null);
        assertEquals(List.of("station_id"),
                fields(validator.validateTestStationAttributes(attributes, new ArrayList<>())));
    }

    /**
     * A module with no serial number, lot code or date code, and with lowercase action code d,
     * which passes.
     */
    static Modules module() {
        Modules module = new Modules();
        module.setModuleTimestamp(new Date());
        module.setModulePartNumber("661-0001");
        module.setModuleDescription("panel");
        module.setVendorName("V");
        module.setActionCode("d");
        return module;
    }

    @Test
    void moduleNeedsSerialOrLotOrDateCode() {
        // Lacking all three codes gives one error under module_serial_number; a date code alone is
        // enough to clear it.
        assertEquals(List.of("module_serial_number"), fields(validator.validateModules(module(), new ArrayList<>())));
        Modules module = module();
        module.setDateCode("D1");
        assertEquals(List.of(), validator.validateModules(module, new ArrayList<>()));
    }

    @Test
    void moduleRejectsNaAndActionCodesOtherThanAOrD() {
        // N/A or n/a in serial number, lot code and vendor name each give an error, and action
        // code X is refused while d passes above.
        Modules module = module();
        module.setModuleSerialNumber("N/A");
        module.setLotCode("n/a");
        module.setVendorName("N/A");
        module.setActionCode("X");
        assertEquals(List.of("module_serial_number", "lot_code", "vendor_name", "action_code"),
                fields(validator.validateModules(module, new ArrayList<>())));
    }
}
