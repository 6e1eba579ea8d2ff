/*
 * Bean for the station that ran a test, with all values kept as text and checked only by the
 * validator.
 */
package com.apple.sas.foxobot.model;

/**
 * The test_station_attributes section, under the keys ip_version, limits_version, software_name,
 * software_version and station_id.
 */
public class TestStationAttributes {
    private String ipVersion;
    /**
     * Required: leaving it unset yields a limits_version error.
     */
    private String limitsVersion;
    private String softwareName;
    private String softwareVersion;
    /**
     * Required and not N/A in any of the tested spellings: null, N/a and n/a are each reported
     * under station_id.
     */
    private String stationId;

    public String getIpVersion() {
        return ipVersion;
    }

    public void setIpVersion(String ipVersion) {
        this.ipVersion = ipVersion;
    }

    public String getLimitsVersion() {
        return limitsVersion;
    }

    public void setLimitsVersion(String limitsVersion) {
        this.limitsVersion = limitsVersion;
    }

    public String getSoftwareName() {
        return softwareName;
    }

    public void setSoftwareName(String softwareName) {
        this.softwareName = softwareName;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

}
