/*
 * Process-wide holder of device type, screen height and width, and an Adobe Target flag, all set
 * and read through one lazily created instance. Until their setters run, the fields read as null,
 * 0, 0 and false.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model;

public class DeviceSettings {

    static DeviceSettings instance;

    private String deviceType;
    private int height;
    private int width;
    /**
     * Boxed Boolean, so setAdobeTargetEnabled(null) makes isAdobeTargetEnabled return null rather
     * than false.
     */
    private Boolean isAdobeTargetEnabled = false;

    private DeviceSettings() {
    }

    /**
     * Builds the instance on the first call; every later call returns that same object, so all
     * callers share one set of values.
     */
    public static DeviceSettings getInstance() {
        if (instance == null) {
            instance = new DeviceSettings();
        }
        return instance;
    }

    public Boolean isAdobeTargetEnabled() {
        return isAdobeTargetEnabled;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public void setAdobeTargetEnabled(Boolean adobeTargetEnabled) {
        isAdobeTargetEnabled = adobeTargetEnabled;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
