/*
 * Drives the controller over real HTTP with JSON and multipart posts, and each test checks the
 * HTTP status, the reply's status code and the ordered list of error fields. RECORD and
 * RESULT_DETAILS are complete payloads; record() and JsonObject edits spoil one value at a time,
 * so each test shows which rule produced which error.
 */
package com.apple.sas.foxobot.api;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.apple.sas.foxobot.errorHandlingBeans.ErrorCore;
import com.apple.sas.foxobot.errorHandlingBeans.ResponseMessage;
import com.apple.sas.foxobot.model.TestFox;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * Starts the whole application on a free port, and the injected TestRestTemplate is aimed at it,
 * so requests pass through real JSON and multipart handling.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class FoxAPIControllerTest {

    /**
     * A record that passes validation; the %d takes the record ID, which stays an unquoted number
     * and so can't be removed by record().
     */
    static final String RECORD = "{\"recordID\": %d, \"timeStamp\": \"2026-12-17 10:00:00\", \"nonAppleModuleID\": \"NA-1\","
            + " \"nonAppleModuleDescription\": \"panel\", \"unitSerialNumber\": \"SN1\", \"moduleDescription\": \"panel\","
            + " \"site\": \"FXZZ\", \"applePartNumber\": \"661-0001\", \"lotCode\": \"L1\", \"dateCode\": \"D1\","
            + " \"vendorName\": \"V\", \"lineName\": \"L-01\", \"actionFlag\": \"A\"}";

    /**
     * A result-details payload that keeps every rule, with one entry in each array; the failing
     * tests parse it and change single values.
     */
    static final String RESULT_DETAILS = """
            {"sendResultDetails": {"site": "FXZZ", "station_type": "FCT", "product": "P1"},
             "results": [{"test": "voltage", "sub_test": "", "value": "3.3", "units": "V", "upper_limit": "3.6",
                          "lower_limit": "3.0", "priority": "2", "result": "PASS"}],
             "test_attributes": {"signature_version": "1", "test_result": "PASS", "unit_serial_number": "C02ABC123",
                                 "uut_start": "2026-12-17 10:00:00", "uut_stop": "2026-12-17 10:05:00"},
             "test_station_attributes": {"ip_version": "4", "limits_version": "1.0", "software_name": "fct",
                                         "software_version": "2.1", "station_id": "ST-01"},
             "uut_attributes": {"Color": "black", "Region_Code": "LL", "STATION_SUB_IDENTIFIER": "A"},
             "modules": [{"module_timestamp": "2026-12-17 10:01:00", "module_part_number": "661-0001",
                          "module_description": "panel", "module_serial_number": "MS1", "vendor_name": "V",
                          "action_code": "A"}]}
            """;

    @Autowired
    TestRestTemplate rest;

    /**
     * Drops one quoted string field with its trailing comma: record(7, "site") cuts "site":
     * "FXZZ", from the text. actionFlag comes last with no comma after it, so it can't be removed
     * this way.
     */
    static String record(int recordID, String without) {
        return String.format(RECORD, recordID).replaceFirst("\"" + without + "\": \"[^\"]*\", ", "");
    }

    ResponseEntity<ResponseMessage> postJson(String body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        return rest.postForEntity("/foxapi/sendNonAppleModuleData", new HttpEntity<>(body, headers),
                ResponseMessage.class);
    }

    /**
     * Posts a multipart form with data_src, cmd and the payload as a file part named cmd_data, to
     * /foxapi/multipart followed by the given path.
     */
    ResponseEntity<ResponseMessage> upload(String path, String dataSrc, String cmd, String payload) {
        MultiValueMap<String, Object> body = new LinkedMultiValueMap<>();
        body.add("data_src", dataSrc);
        body.add("cmd", cmd);
        // The file name makes the part go out as a file upload; a plain ByteArrayResource has none
        // and would be sent as an ordinary form field.
        body.add("cmd_data", new ByteArrayResource(payload.getBytes(StandardCharsets.UTF_8)) {
            @Override
            public String getFilename() {
                return "payload.json";
            }
        });
        return rest.postForEntity("/foxapi/multipart" + path, body, ResponseMessage.class);
    }

    /**
     * Fields are compared in order, and a null error list counts as empty, so naming no fields
     * asserts the reply has no errors.
     */
    static void assertErrors(ResponseEntity<ResponseMessage> reply, HttpStatus status, int statusCode,
            String... fields) {
        assertEquals(status, reply.getStatusCode());
        assertEquals(statusCode, reply.getBody().getStatusCode());
        List<ErrorCore> errors = reply.getBody().getValidationErrors();
        assertEquals(List.of(fields), errors == null ? List.of() : errors.stream().map(ErrorCore::getField).toList());
    }

    @Test
    void testFoxListsTheTwoSeededEntries() {
        TestFox[] entries = rest.getForObject("/foxapi/testFox", TestFox[].class);
        // The controller's storage starts with exactly two entries, the first under key 1.
        assertEquals(2, entries.length);
        assertEquals(BigInteger.ONE, entries[0].getKey());
        assertEquals("Welcome to Fox", entries[0].getStrValue());
        assertEquals("Hello there !!", entries[1].getStrValue());
    }

    @Test
    void jsonRecordIsValidated() {
        // A complete record gives HTTP 200 with status 0; one lacking site still gives 200, with
        // status 3 and one error carrying the record's ID.
        assertErrors(postJson(String.format(RECORD, 7)), HttpStatus.OK, 0);
        ResponseEntity<ResponseMessage> reply = postJson(record(7, "site"));
        assertErrors(reply, HttpStatus.OK, 3, "site");
        assertEquals(BigInteger.valueOf(7), reply.getBody().getValidationErrors().get(0).getRecordID());
    }

    @Test
    void jsonThatDoesNotParseIsNotAcceptable() {
        // Text that is not JSON and a timestamp written with slashes get the same answer: HTTP 406
        // with status 3 and one error on Unknown field.
        assertErrors(postJson("not json at all"), HttpStatus.NOT_ACCEPTABLE, 3, "Unknown field");
        assertErrors(postJson(String.format(RECORD, 7).replace("2026-12-17 10:00:00", "2026/12/17 10:00:00")),
                HttpStatus.NOT_ACCEPTABLE, 3, "Unknown field");
    }

    @Test
    void multipartRecordIsValidated() {
        // A file upload is validated like a JSON body, but a file that is not JSON gives status 2
        // and error code 5 instead of the JSON endpoint's status 3.
        assertErrors(upload("/sendNonAppleModuleData", "FOX", "x", record(7, "site")), HttpStatus.OK, 3, "site");
        ResponseEntity<ResponseMessage> reply = upload("/sendNonAppleModuleData", "FOX", "x", "this is not json");
        assertErrors(reply, HttpStatus.NOT_ACCEPTABLE, 2, "Unknown field");
        assertEquals(5, reply.getBody().getValidationErrors().get(0).getErrorCode());
    }

    @Test
    void nonAppleModuleDataArrayGathersEveryRecordsErrors() {
        // Record 1 is complete and records 2 and 3 each lack one field; the errors come back in
        // array order, each tagged with its own record's ID.
        String payload = "{\"nonAppleModuleData\": [" + String.format(RECORD, 1) + ", " + record(2, "lotCode") + ", "
                + record(3, "vendorName") + "]}";
        ResponseEntity<ResponseMessage> reply = upload("/test/sendNonAppleModuleData", "FOX", "x", payload);
        assertErrors(reply, HttpStatus.OK, 3, "lotCode", "vendorName");
        assertEquals(BigInteger.valueOf(2), reply.getBody().getValidationErrors().get(0).getRecordID());
        assertEquals(BigInteger.valueOf(3), reply.getBody().getValidationErrors().get(1).getRecordID());

        // A payload whose array sits under moduleData instead is refused with 406 and status 2.
        assertErrors(upload("/test/sendNonAppleModuleData", "FOX", "x", "{\"moduleData\": []}"),
                HttpStatus.NOT_ACCEPTABLE, 2, "Unknown field");
    }

    @Test
    void moduleDataArrayIsValidated() {
        // The moduleData array is checked per record too; only record 2's missing unitSerialNumber
        // is reported.
        String payload = "{\"moduleData\": [" + String.format(RECORD, 1) + ", " + record(2, "unitSerialNumber") + "]}";
        assertErrors(upload("/test/sendModuleData", "FOX", "x", payload), HttpStatus.OK, 3, "unitSerialNumber");
    }

    @Test
    void resultDetailsPassWhenEveryRuleIsKept() {
        // The baseline payload passes with status 0 when data_src is FOX and cmd is
        // SendResultDetails.
        assertErrors(upload("/test/sendResultDetails", "FOX", "SendResultDetails", RESULT_DETAILS), HttpStatus.OK, 0);
    }

    @Test
    void resultDetailsReportEachBrokenRuleInSectionOrder() {
        // One rule is broken in each section, and two in the single result, so the expected fields
        // also fix the order: header, results, test attributes, station attributes, then modules,
        // named by their JSON keys.
        JsonObject payload = JsonParser.parseString(RESULT_DETAILS).getAsJsonObject();
        payload.getAsJsonObject("sendResultDetails").remove("product");
        JsonObject result = payload.getAsJsonArray("results").get(0).getAsJsonObject();
        result.addProperty("value", "abc");
        result.addProperty("priority", "1");
        payload.getAsJsonObject("test_attributes").addProperty("unit_serial_number", "N/A");
        payload.getAsJsonObject("test_station_attributes").addProperty("station_id", "n/a");
        payload.getAsJsonArray("modules").get(0).getAsJsonObject().addProperty("action_code", "X");

        assertErrors(upload("/test/sendResultDetails", "FOX", "SendResultDetails", payload.toString()), HttpStatus.OK,
                3, "product", "value", "priority", "unit_serial_number", "station_id", "action_code");
    }

    @Test
    void resultDetailsRefuseAMissingSectionOrAWrongPart() {
        JsonObject payload = JsonParser.parseString(RESULT_DETAILS).getAsJsonObject();
        // A missing section is refused with 406 and status 2, and the error's field holds a full
        // sentence rather than a key.
        payload.remove("test_attributes");
        assertErrors(upload("/test/sendResultDetails", "FOX", "SendResultDetails", payload.toString()),
                HttpStatus.NOT_ACCEPTABLE, 2, "test_attributes section is a mandatory field, it is missing");

        // data_src ABC, or cmd SendModuleData on this path, each get 406 with status 3 and no
        // error entries.
        assertErrors(upload("/test/sendResultDetails", "ABC", "SendResultDetails", RESULT_DETAILS),
                HttpStatus.NOT_ACCEPTABLE, 3);
        assertErrors(upload("/test/sendResultDetails", "FOX", "SendModuleData", RESULT_DETAILS),
                HttpStatus.NOT_ACCEPTABLE, 3);
    }
}
