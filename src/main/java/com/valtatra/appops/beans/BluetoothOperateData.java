/*
 * A plain holder, with no change notification, that pairs a data string with a map of named
 * values.
 */
package com.valtatra.appops.beans;

import java.util.Map;

public class BluetoothOperateData {
    public String data;
    public Map<String, Object> map;
}
