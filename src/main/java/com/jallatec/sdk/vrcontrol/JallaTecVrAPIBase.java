/*
 * Holds a version string and its integer form, 325 for 3.2.5.
 */
package com.jallatec.sdk.vrcontrol;

/**
 * Android SDK版本
 *
 */
public class JallaTecVrAPIBase {
    public static final String VERSION = "3.2.5";
    public static final int VERSION_INT = 325;
}
