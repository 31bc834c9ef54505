/*
 * Holds the app id as a shared APP_ID constant.
 */
package com.sellatra.hgej.constant;

public interface Constant {

	String APP_ID = "YOUR_WX_APP_ID";

}
