/*
 * Shows one of five vehicle screens, starting on the one picked in selection (read from the static
 * selection.counter). Next and back cycle the background, start and horn taps play the picked
 * vehicle's sounds with a short vibration, and exit closes the screen. sounds() creates ten
 * MediaPlayer objects up front, onClick replaces them one at a time and onDestroy releases
 * whatever the fields hold at the end. A banner ad sits in the admob layout, and an interstitial
 * is shown only at some transitions; each show attempt is followed by loadInter() to request the
 * next ad.
 */
package com.galterio.Jet.Ski.Kids.Game;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity implements View.OnClickListener {
	/**
	 * Bound in intial(); hornButton is wired to the view with id exitButton, which onClick handles
	 * as the horn, while exit is the separate exitid view bound in onCreate.
	 */
	ImageView backScreen, nextScreen, startButton, hornButton, backgroundImage;
	ImageView exit;
	/**
	 * Replaced by a new instance on every loadInter() call, so displayInterstitial() only checks
	 * the most recently requested ad.
	 */
	InterstitialAd interstitial;
	private static final String AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";
	/**
	 * One start player per vehicle. Each field always holds the latest player, because a start tap
	 * releases the old one before creating its replacement.
	 */
	MediaPlayer soundone, soundtwo, soundthree, soundfour,soundfive;
	MediaPlayer hornone, horntwo, hornthree, hornfour,hornfive;
	/**
	 * Copied once from selection.counter in onCreate. Start and horn taps key off this value, so
	 * moving between screens with next or back never changes which sounds play.
	 */
	public int count;
	private AdView adView;
	/**
	 * Starts on the picked vehicle's screen, or at 1 when none is picked. The next and back cycles
	 * keep it within 1 to 5.
	 */
	int screanNumber = 1;
	boolean check=true;
	int number=0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		loadInter();
		intial();
		sounds();
		admobAdsFunction();
		// Runs after intial() because the branches below need backgroundImage bound. If counter
		// was never set it is 0, so no branch matches and the layout's own background stays.
		count=selection.counter;
		if (count==1)
		{
			backgroundImage.setBackgroundResource(R.drawable.one);
		}
		else if (count==2)
		{
			backgroundImage.setBackgroundResource(R.drawable.two);
		}
		else if (count==3)
		{
			backgroundImage.setBackgroundResource(R.drawable.three);
		}
		else if (count==4)
		{
			backgroundImage.setBackgroundResource(R.drawable.four);
		}
		else if (count==5)
		{
			backgroundImage.setBackgroundResource(R.drawable.five);
		}
		// For example, counter 3 gives screanNumber 3, so the first next tap goes to drawable four
		// and the first back tap to two.
		if (count>=1 && count<=5) screanNumber=count;
		
		exit = findViewById(R.id.exitid);
		exit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// finish() does not end this method, so the show attempt and the reload still run
				// after it.
				MainActivity.this.finish();
				displayInterstitial();
				loadInter();
				
			}
		});

	}

	/**
	 * Builds the banner in code and adds it to the RelativeLayout with id admob, which the layout
	 * must contain or addView fails on null.
	 */
	public void admobAdsFunction() {
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(AD_UNIT_ID);
		RelativeLayout layout1 = findViewById(R.id.admob);
		layout1.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}

	/**
	 * MediaPlayer.create returns null when creation fails, which the null checks in onClick and
	 * onDestroy tolerate.
	 */
	public void sounds() {
		soundone = MediaPlayer.create(MainActivity.this, R.raw.start1);
		soundtwo = MediaPlayer.create(MainActivity.this, R.raw.start2);
		soundthree = MediaPlayer.create(MainActivity.this, R.raw.start3);
		soundfour = MediaPlayer.create(MainActivity.this, R.raw.start4);
		soundfive = MediaPlayer.create(MainActivity.this, R.raw.start5);
		hornone = MediaPlayer.create(MainActivity.this, R.raw.hornbikeone);
		horntwo = MediaPlayer.create(MainActivity.this, R.raw.hornbiketwo);
		hornthree = MediaPlayer.create(MainActivity.this, R.raw.hornbikethree);
		hornfour = MediaPlayer.create(MainActivity.this, R.raw.hornbikefour);
		hornfive = MediaPlayer.create(MainActivity.this, R.raw.hornbikefive);
	}

	public void intial() {
		nextScreen = findViewById(R.id.nextButton);
		backScreen = findViewById(R.id.backButton);
		startButton = findViewById(R.id.staringId);
		hornButton = findViewById(R.id.exitButton);
		backgroundImage = findViewById(R.id.bgId);
		nextScreen.setOnClickListener(this);
		backScreen.setOnClickListener(this);
		startButton.setOnClickListener(this);
		hornButton.setOnClickListener(this);

	}
	
	/**
	 * Shows the ad only if its load has already finished; it does not wait for the load.
	 */
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}
	/**
	 * Any ad that loaded but was never shown is dropped when the new instance takes its place.
	 */
	public void loadInter() {
		interstitial = new InterstitialAd(this);

		interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

		AdRequest interstitialRequest = new AdRequest.Builder().build();
		interstitial.loadAd(interstitialRequest);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		
		case R.id.nextButton:

			// Next moves up one and wraps from 5 to 1. Each case sets the background and
			// screanNumber before calling stop(), so if stop() throws on a null or released
			// player, the empty catch still leaves the screen change in place.
			switch (screanNumber) {

			case 1:
				try {
					backgroundImage.setBackgroundResource(R.drawable.two);
					screanNumber = 2;
					// Stops the start player whose number matches the screen being left. Start
					// taps play by count, so this only silences a sound when the two numbers
					// match.
					soundone.stop();
				} catch (Exception e) {
				}
				break;
			case 2:
				try {
					backgroundImage.setBackgroundResource(R.drawable.three);
					screanNumber = 3;
					soundtwo.stop();
					// Going from 2 to 3 is the only next step that tries an interstitial.
					displayInterstitial();
    				loadInter();
				} catch (Exception e) {
				}
				break;
			case 3:
				try {
					backgroundImage.setBackgroundResource(R.drawable.four);
					screanNumber = 4;
					soundthree.stop();
				} catch (Exception e) {
				}
				break;
			case 4:
				try {
					backgroundImage.setBackgroundResource(R.drawable.five);
					screanNumber = 5;
					soundfour.stop();
				} catch (Exception e) {
				}
				break;
			case 5:
				try {
					backgroundImage.setBackgroundResource(R.drawable.one);
					screanNumber = 1;
					soundfive.stop();
				} catch (Exception e) {
				}
				break;

			}
			break;
		case R.id.backButton:

			// Back moves down one and wraps from 1 to 5. Only the step from 4 to 3 tries an
			// interstitial.
			switch (screanNumber) {

			case 1:
				try {
					backgroundImage.setBackgroundResource(R.drawable.five);
					screanNumber = 5;
					soundone.stop();
				} catch (Exception e) {
				}
				break;
			case 2:
				try {
					backgroundImage.setBackgroundResource(R.drawable.one);
					screanNumber = 1;
					soundtwo.stop();
				} catch (Exception e) {
				}
				break;
			case 3:
				try {
					backgroundImage.setBackgroundResource(R.drawable.two);
					screanNumber = 2;
					soundthree.stop();
				} catch (Exception e) {
				}
				break;
			case 4:
				try {
					backgroundImage.setBackgroundResource(R.drawable.three);
					screanNumber = 3;
					soundfour.stop();
					displayInterstitial();
    				loadInter();
				} catch (Exception e) {
				}
				break;
			case 5:
				try {
					backgroundImage.setBackgroundResource(R.drawable.four);
					screanNumber = 4;
					soundfive.stop();
				} catch (Exception e) {
				}
				break;

			}
			break;
		case R.id.exitButton:
			// The horn follows count, not screanNumber. Each tap releases the previous player and
			// creates a fresh one.
			if (count==1)
			{
				try {
					// If create() returns null, start() throws, the empty catch swallows it and
					// the field stays null. The null check handles that on the next tap.
					if (hornone != null) hornone.release();
					hornone = MediaPlayer.create(MainActivity.this,R.raw.hornbikeone);
					hornone.start();
					vibrate();
				} catch (Exception e) {
				}
				
			} 
			else if( count==2)
			{
				try {
					if (horntwo != null) horntwo.release();
					horntwo = MediaPlayer.create(MainActivity.this,R.raw.hornbiketwo);
					horntwo.start();
					vibrate();
				} catch (Exception e) {
				}
			}
			
			else if( count==3)
			{
				try {
					if (hornthree != null) hornthree.release();
					hornthree = MediaPlayer.create(MainActivity.this,R.raw.hornbikethree);
					hornthree.start();
					vibrate();
				} catch (Exception e) {
				}
			}
			
			else if( count==4)
			{
				try {
					if (hornfour != null) hornfour.release();
					hornfour = MediaPlayer.create(MainActivity.this,R.raw.hornbikefour);
					hornfour.start();
					vibrate();
				} catch (Exception e) {
				}
			}
			else if( count==5)
			{
				try {
					if (hornfive != null) hornfive.release();
					hornfive = MediaPlayer.create(MainActivity.this,R.raw.hornbikefive);
					hornfive.start();
					vibrate();
				} catch (Exception e) {
				}
			}
			break;
			
			
		// The start sound also follows count. Each tap releases the player made in sounds() or by
		// an earlier tap and creates a new one.
		case R.id.staringId:
			// A count outside 1 to 5 matches no branch, so the tap plays nothing and does not
			// vibrate.
			if (count==1)
			{
				try {
					if (soundone != null) soundone.release();
					soundone = MediaPlayer.create(MainActivity.this, R.raw.start1);
					soundone.start();
					vibrate();
				} catch (Exception e) {
				}
				
			}
			else if (count==2)
			{
				try {
					if (soundtwo != null) soundtwo.release();
					soundtwo = MediaPlayer.create(MainActivity.this, R.raw.start2);
					soundtwo.start();
					vibrate();
				} catch (Exception e) {
				}
				
			}
			
			else if (count==3)
			{
				try {
					if (soundthree != null) soundthree.release();
					soundthree = MediaPlayer.create(MainActivity.this, R.raw.start3);
					soundthree.start();
					vibrate();
				} catch (Exception e) {
				}
				
			}
			
			else if (count==4)
			{
				try {
					if (soundfour != null) soundfour.release();
					soundfour = MediaPlayer.create(MainActivity.this, R.raw.start4);
					soundfour.start();
					vibrate();
				} catch (Exception e) {
				}
				
			}
			
			else if (count==5)
			{
				try {
					if (soundfive != null) soundfive.release();
					soundfive = MediaPlayer.create(MainActivity.this, R.raw.start5);
					soundfive.start();
					vibrate();
				} catch (Exception e) {
				}
				
			}
			break;

		}

	}
	public void vibrate()
	{
		// Pulses the vibrator for 100 ms after a start or horn sound; the app needs the VIBRATE
		// permission for this.
		Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		v.vibrate(100);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Earlier players were already released when onClick replaced them, so only the current
		// ten fields need releasing here.
		for (MediaPlayer player : new MediaPlayer[] {soundone, soundtwo, soundthree, soundfour,
				soundfive, hornone, horntwo, hornthree, hornfour, hornfive}) {
			if (player != null) player.release();
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed by returning true, so it never closes this screen; it only tries an
		// interstitial and reloads. Other keys get the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			displayInterstitial();
			loadInter();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
