/*
 * Maps symbolic tag constants to the exact key strings they stand for, each with a description,
 * read through getTagField and getDescription. Two spellings coexist: camelCase keys, each
 * matching a field name of ModuleData or NonAppleModuleData, and keys identical to their constant
 * names.
 */
package com.apple.sas.foxobot.enums;

public enum Tags {

    NON_APPLE_MODULE_ID("nonAppleModuleID","This is the 1D barcode or a non Apple code"),
    NON_APPLE_MODULE_DESCRIPTION("nonAppleModuleDescription","Description of the non-serialized module"),
    RECORD_ID("recordID","A unique string that uniquely identifies a single module record in a message"),
    TIMESTAMP("timeStamp","The timestamp when the 1D barcode was scanned"),
    APPLE_PART_NUMBER("applePartNumber","The Apple part number of the module, for example - the panel"),
    LOTCODE("lotCode","The lot code the module was in"),
    DATECODE("dateCode","The date code for the module part"),
    INFO_CODE("infoCode","Additional info about the module"),
    VENDOR_NAME("vendorName","Name of the vendor who built the module"),
    ACTION_FLAG("actionFlag","Add/Delete Flag"),
    LINE_NAME("lineName","Line name"),
    SITE("site","Apple site code of the manufacturing site"),
    UNIT_SERIALNUMBER("unitSerialNumber","SerialNumber of the MLB"),
    MODELKEY("modelKey","The marketting part number"),
    MODULE_DESCIPTION("moduleDescription","A descriptive name for the module"),
    MODULE_EEEE("moduleEEEECode","Apple's Engineering config code"),
    /**
     * From here on each key string equals the constant name, and descriptions are mostly empty
     * strings rather than null.
     */
    station_type("station_type",""),
    lower_limit("lower_limit",""),

    parametric_key("parametric_key",""),
    priority("priority",""),
    result("result",""),
    sub_sub_test("sub_sub_test",""),
    sub_test("sub_test",""),
    test("test",""),
    units("units",""),
    upper_limit("upper_limit",""),
    value("value",""),
    /**
     * signature_version through uut_stop are snake_case forms of the five TestAttributes fields.
     */
    signature_version("signature_version",""),
    test_result("test_result",""),
    unit_serial_number("unit_serial_number",""),
    uut_start("uut_start",""),
    uut_stop("uut_stop",""),
    ip_version("ip_version",""),
    limits_version("limits_version",""),
    software_name("software_name",""),
    software_version("software_version",""),
    station_id("station_id",""),
    /**
     * These three keys repeat the exact capitalisation of the UutAttributes fields Color,
     * Region_Code and STATION_SUB_IDENTIFIER.
     */
    Color("Color", ""),
    Region_Code("Region_Code", ""),
    STATION_SUB_IDENTIFIER("STATION_SUB_IDENTIFIER", ""),
    /**
     * The keys from model_key through info_code are snake_case forms of all eleven Modules fields,
     * for example module_eeee_code for moduleEeeeCode.
     */
    model_key("model_key",""),
    module_timestamp("module_timestamp",""),
    module_part_number("module_part_number",""),
    module_description("module_description",""),
    module_serial_number("module_serial_number",""),
    module_eeee_code("module_eeee_code",""),
    lot_code("lot_code",""),
    date_code("date_code",""),
    vendor_name("vendor_name",""),
    action_code("action_code",""),
    info_code("info_code",""),
    /**
     * Among the constants from station_type onward, only product has a non-empty description.
     */
    product("product", "product code");

    private final String tagField;
    private final String description;

    Tags(String tagField, String description) {
        this.tagField = tagField;
        this.description = description;
    }

    public String getTagField() {
        return tagField;
    }

    public String getDescription() {
        return description;
    }
}
