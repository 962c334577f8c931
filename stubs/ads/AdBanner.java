/*
 * Stand-in for the ad network, which is not rebuilt here: a banner view that only shows the word
 * "Ad", and an interstitial whose show is only logged. Nothing is fetched or shown from outside.
 */
package ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

public class AdBanner extends TextView {

	public AdBanner(Context context, AttributeSet attrs) {
		super(context, attrs);
		setText("Ad");
		setGravity(Gravity.CENTER);
		setTextColor(Color.BLACK);
		setBackgroundColor(Color.LTGRAY);
	}

	/** The interstitial: its show is logged, and nothing is displayed. */
	public static class Interstitial {
		public void show() {
			Log.i("ads", "interstitial shown");
		}
	}
}
