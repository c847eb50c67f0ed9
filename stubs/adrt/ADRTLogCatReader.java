/*
 * Stand-in for the IDE's on-device log bridge: the IDE that would read the log isn't here, so it
 * does nothing.
 */
package adrt;

import android.content.Context;

public class ADRTLogCatReader {

	public static void onContext(final Context context, final String idePackage) {
	}
}
