package com.tapjoy;

/** Stand-in for the offers SDK's offers listener: told when the offer wall could not be shown. */
public interface OffersListener {
	void onOffersFailed(String error);
}
