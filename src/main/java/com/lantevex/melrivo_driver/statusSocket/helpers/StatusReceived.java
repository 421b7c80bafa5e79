/*
 * Callback that receives a status string together with the full JSON object it came from.
 */
package com.lantevex.melrivo_driver.statusSocket.helpers;

import org.json.JSONObject;

public interface StatusReceived {
    public void statusUpdateReceived(String status, JSONObject orderInfo);
}
