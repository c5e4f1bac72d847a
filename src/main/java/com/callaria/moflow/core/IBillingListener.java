package com.callaria.moflow.core;

/**
 * Receives the outcome of a billing request: the request, the product, the purchase state, and
 * the signed data with its signature.
 */
public interface IBillingListener {
	void TransactionResponse(int requestID, String productID, int requestType, String sInApp, String sSig);
}
