/*
 * Stand-in for the ad network SDK's banner view: no ad server is here, so once the banner is
 * attached to a window it tells its listener that the ad failed to load.
 */
package ir.adad.client;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	private AdListener listener;

	public AdView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(final AdListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (listener != null) {
			listener.onAdFailedToLoad();
		}
	}
}
