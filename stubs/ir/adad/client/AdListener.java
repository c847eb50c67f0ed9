/*
 * Stand-in for the ad network SDK's banner event listener.
 */
package ir.adad.client;

import org.json.JSONObject;

public interface AdListener {

	void onAdLoaded();

	void onAdFailedToLoad();

	void onRemoveAdsRequested();

	void onMessageReceive(JSONObject message);
}
