package com.selrinia.aprilIdiom.util.device;

/**
 * Key names of the device info JSON.
 */
public class DeviceKeys {
    public static final String ID = "deviceId";
    public static final String BRAND = "brand";
    public static final String MODEL = "model";
    public static final String OS_VERSION = "osVersion";
}
