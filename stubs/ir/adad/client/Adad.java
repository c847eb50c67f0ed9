/*
 * Stand-in for the ad network SDK's entry point: no ad server is here, so there is nothing to set
 * up.
 */
package ir.adad.client;

import android.content.Context;

public class Adad {

	public static void initialize(final Context context) {
	}
}
