package com.zendaren.common_lib_androidx.util;

public enum MessageBoxTypes {

    ALERT,
    ALERT_AND_CLOSE_ACTIVITY,
    YES_NO,
    GPS_ACTION
}
