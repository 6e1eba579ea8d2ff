/*
 * Bean for one measured result, with every value kept as text so that the validator, not the JSON
 * mapping, decides which strings count as numbers or allowed codes.
 */
package com.apple.sas.foxobot.model;

/**
 * One entry of the results array of SendResultDetails, under the keys test, sub_test,
 * sub_sub_test, value, units, upper_limit, lower_limit, priority and result.
 */
public class Results {
    /**
     * Required, and both n/a and N/A are refused here and in units, with the message asking for a
     * blank instead.
     */
    private String test;
    private String subTest;
    private String subSubTest;
    /**
     * Must read as a number: 3.3 passes, while abc and 1,5 are reported as Value should be a
     * number.
     */
    private String value;
    private String units;
    private String upperLimit;
    /**
     * Limits may be negative or in exponent form, as -1 and 1e3 pass, but a null lower limit is
     * reported as missing.
     */
    private String lowerLimit;
    /**
     * Only the text 2 passes; 1 and 02 are refused with Priority should be 2.
     */
    private String priority;
    /**
     * PASS or FAIL, with lowercase pass also accepted; DONE is refused.
     */
    private String result;

    public String getTest() {
        return test;
    }

    public void setTest(String test) {
        this.test = test;
    }

    public String getSubTest() {
        return subTest;
    }

    public void setSubTest(String subTest) {
        this.subTest = subTest;
    }

    public String getSubSubTest() {
        return subSubTest;
    }

    public void setSubSubTest(String subSubTest) {
        this.subSubTest = subSubTest;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public String getUpperLimit() {
        return upperLimit;
    }

    public void setUpperLimit(String upperLimit) {
        this.upperLimit = upperLimit;
    }

    public String getLowerLimit() {
        return lowerLimit;
    }

    public void setLowerLimit(String lowerLimit) {
        this.lowerLimit = lowerLimit;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

}
