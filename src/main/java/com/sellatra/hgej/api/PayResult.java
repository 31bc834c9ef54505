/*
 * Pulls the status code out of a raw payment result string.
 */
package com.sellatra.hgej.api;

public class PayResult {

	private String resultStatus;

	public PayResult(String rawResult) {
		// The 14 skips the "resultStatus={" marker; for "resultStatus={6001};memo={}" the code
		// takes "6001".
		int start = rawResult.indexOf("resultStatus={") + 14;
		resultStatus = rawResult.substring(start, rawResult.indexOf("}", start));
	}

	public String getResultStatus() {
		return resultStatus;
	}

}
