/*
 * Mutable bean for one test run's header: signature version, result string and unit serial number,
 * plus start and stop times as Dates. toString prints all five fields.
 */
package com.apple.sas.foxobot.model;

import java.util.Date;

public class TestAttributes {
    private String signatureVersion;
    private String testResult;
    private String unitSerialNumber;
    /**
     * Nothing enforces uutStart before uutStop; a duration of uutStop.getTime() minus
     * uutStart.getTime(), for example 5000 minus 2000, gives 3000 milliseconds and turns negative
     * if the two are swapped.
     */
    private Date uutStart;
    private Date uutStop;

    public String getSignatureVersion() {
        return signatureVersion;
    }

    public void setSignatureVersion(String signatureVersion) {
        this.signatureVersion = signatureVersion;
    }

    public String getTestResult() {
        return testResult;
    }

    public void setTestResult(String testResult) {
        this.testResult = testResult;
    }

    public String getUnitSerialNumber() {
        return unitSerialNumber;
    }

    public void setUnitSerialNumber(String unitSerialNumber) {
        this.unitSerialNumber = unitSerialNumber;
    }

    public Date getUutStart() {
        return uutStart;
    }

    public void setUutStart(Date uutStart) {
        this.uutStart = uutStart;
    }

    public Date getUutStop() {
        return uutStop;
    }

    public void setUutStop(Date uutStop) {
        this.uutStop = uutStop;
    }

    @Override
    public String toString() {
        return "TestAttributes [signatureVersion=" + signatureVersion + ", testResult=" + testResult
                + ", unitSerialNumber=" + unitSerialNumber + ", uutStart=" + uutStart + ", uutStop=" + uutStop + "]";
    }

}
