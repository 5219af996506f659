/*
 * Entry menu. Play opens the vehicle picker and exit closes the menu, and each tries an
 * interstitial first and then requests a fresh one. A banner ad is added to the admob layout in
 * code. onClick handles only the play and exit ids.
 */
package com.galterio.Jet.Ski.Kids.Game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * loadInter() runs in onCreate before any tap, so interstitial is never null by the time
 * displayInterstitial() reads it.
 */
public class MainMenu extends Activity implements View.OnClickListener {
	ImageView exitButton, playButton, moreappsButton;
	InterstitialAd interstitial;
	private static final String AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";
	private AdView adView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainmenu);
		loadInter();
		intialize();
		admobFunction();
	}

	public void intialize() {
		playButton = findViewById(R.id.playid);
		exitButton = findViewById(R.id.exitid);
		moreappsButton = findViewById(R.id.moreappsid);
		playButton.setOnClickListener(this);
		exitButton.setOnClickListener(this);
		moreappsButton.setOnClickListener(this);
	}

	public void admobFunction() {
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(AD_UNIT_ID);
		RelativeLayout layout1 = findViewById(R.id.admob);
		layout1.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.playid:
			Intent i = new Intent(MainMenu.this, selection.class);
			startActivity(i);
			// The show attempt runs after startActivity, and any exception from it is swallowed so
			// the navigation still happens.
			try {
				displayInterstitial();
				loadInter();
			} catch (Exception e) {
			}
			break;
		case R.id.exitid:
			MainMenu.this.finish();
			try {
				displayInterstitial();
				loadInter();
			} catch (Exception e) {
			}
			break;
		}
	}

	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	/**
	 * Each call discards the previous ad object and starts a new asynchronous load.
	 */
	public void loadInter() {
		interstitial = new InterstitialAd(this);

		interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

		AdRequest interstitialRequest = new AdRequest.Builder().build();
		interstitial.loadAd(interstitialRequest);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed and only tries an interstitial; it does not leave the menu.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			displayInterstitial();
			loadInter();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
