package com.kg.love.dots.connect;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import ads.AdBanner;

/**
 * Holds the GameCanvas and the ad banner, and keeps the player's progress in SharedPreferences.
 */
public class MainActivity extends Activity {

	public static MainActivity mainobj;
	/** The highest level the player may open, 1 on a first start. */
	public static int openlevel = 1;
	public static int bestlvl4 = 1;
	private AdBanner banner;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainobj = this;
		SharedPreferences prefs = getSharedPreferences("dots", MODE_PRIVATE);
		openlevel = prefs.getInt("openlevel", 1);
		bestlvl4 = prefs.getInt("bestlvl4", 1);
		setContentView(R.layout.main);
		banner = (AdBanner) findViewById(R.id.banner);
	}

	/** Stores openlevel and bestlvl4, so that the next start restores them. */
	public void saveState() {
		getSharedPreferences("dots", MODE_PRIVATE).edit()
				.putInt("openlevel", openlevel)
				.putInt("bestlvl4", bestlvl4)
				.apply();
	}

	public void showhidebanner(boolean show) {
		banner.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	public void showInterstitial() {
		new AdBanner.Interstitial().show();
	}
}
