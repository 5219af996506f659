/*
 * Vehicle picker. Tapping one of five images stores its number in the static counter and starts
 * MainActivity, which reads counter once in its onCreate. Exit closes the picker. A banner ad is
 * added to the admob layout in code, and interstitials are tried on opening, on images 2 and 4,
 * and on exit.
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

public class selection extends Activity implements View.OnClickListener {
	ImageView img1,img2,img3,img4,img5,exit;
	private AdView adView;
	private static final String AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";
	/**
	 * Static, so it is shared with MainActivity and keeps the last pick while the process lives.
	 * It is 0 until an image is tapped.
	 */
	public static int counter;
	InterstitialAd interstitial;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select);
		admobFunction();
		loadInter();
		// Called right after the load request, so the ad shows only if that load has already
		// finished.
		displayInterstitial();
		img1=findViewById(R.id.img1id);
		img2=findViewById(R.id.img2id);
		img3=findViewById(R.id.img3id);
		img4=findViewById(R.id.img4id);
		img5=findViewById(R.id.img5id);
		exit=findViewById(R.id.exitid);
		img1.setOnClickListener(this);
		img2.setOnClickListener(this);
		img3.setOnClickListener(this);
		img4.setOnClickListener(this);
		img5.setOnClickListener(this);
		exit.setOnClickListener(this);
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

	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	public void loadInter() {
		interstitial = new InterstitialAd(this);

		interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

		AdRequest interstitialRequest = new AdRequest.Builder().build();
		interstitial.loadAd(interstitialRequest);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img1id:
			counter=1;
			Intent intent=new Intent(selection.this,MainActivity.class);
			startActivity(intent);
			break;
		case R.id.img2id:
			 // Here counter is set after startActivity. That still works because the new
			 // activity's onCreate runs only after this click handler returns on the main thread,
			 // by which point counter is already 2.
			 intent=new Intent(selection.this,MainActivity.class);
			startActivity(intent);
			counter=2;
			displayInterstitial();
			loadInter();
			break;
		case R.id.img3id:
			counter=3;
			intent=new Intent(selection.this,MainActivity.class);
			startActivity(intent);
			break;
		case R.id.img4id:
			counter=4;
			intent=new Intent(selection.this,MainActivity.class);
			startActivity(intent);
			displayInterstitial();
			loadInter();
			break;

			case R.id.img5id:
			counter=5;
			intent=new Intent(selection.this,MainActivity.class);
			startActivity(intent);
			
			
			break;

		case R.id.exitid:
			// As in the menu, finish() does not stop this method, so the ad attempt still runs.
			selection.this.finish();
			displayInterstitial();
			loadInter();
			break;
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed, so it does not return to the menu; only the exit image closes this
		// screen.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			displayInterstitial();
			loadInter();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
