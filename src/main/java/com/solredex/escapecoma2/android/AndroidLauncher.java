/*
 * Starts the game inside an Android activity, placing the libGDX game view at the top of a
 * relative layout with an AdMob banner at the bottom, and supplies the platform side of the game's
 * hooks through an anonymous MyGame subclass. Hooks that show dialogs or ads wrap their work in a
 * Runnable for runOnUiThread, and game-state changes go back with postRunnable. Link hooks build a
 * URL from a string resource and open it with a VIEW intent. Back presses ask before finishing the
 * activity.
 */
package com.solredex.escapecoma2.android;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.solredex.escapecoma2.R;
import com.facebook.FacebookException;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.widget.WebDialog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import game.MyGame;

public class AndroidLauncher extends AndroidApplication {
	MyGame game;

	View gameView;

	RelativeLayout layout;

	protected AdView adView;

	InterstitialAd interstitial;

	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because Android only accepts window features before
		// content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		layout = new RelativeLayout(this);
		layout.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		 // Each override except resetGame also calls the MyGame version after scheduling or
		 // starting its own work.
		 game = new MyGame() {





			@Override
			public void resetGame() {
				// Builds the confirmation dialog on the UI thread; resetGame itself returns
				// without waiting for an answer.
				Runnable action= new Runnable() {
					
					@Override
					public void run() {
						AlertDialog.Builder alert = new AlertDialog.Builder(AndroidLauncher.this);
						alert.setTitle("Game reset");
						alert.setMessage("Are you sure to reset the game?");
						alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {

								// Reinitialises the level and then returns to the ms screen, on the
								// render thread. "No" only closes the dialog.
								AndroidLauncher.this.postRunnable(new Runnable() {
									public void run() {
										game.player.initlevel();
										game.setScreen(game.ms);
									}
								});
								
							}
						});

						alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {

							}
						});

						alert.show();
					}
				};
				// Android dialogs must be created on the UI thread, while these hooks are called
				// from the game side.
				AndroidLauncher.this.runOnUiThread(action);
			}

			@Override
			public void infoGame() {
				Runnable action= new Runnable() {
					
					@Override
					public void run() {

						AlertDialog.Builder alertInfo = new AlertDialog.Builder(AndroidLauncher.this);
						alertInfo.setTitle("Information Game");
						alertInfo.setMessage("The goal is to open each door solving different puzzles yo'll find objects which will help you open new puzzles until you open the door.");
						alertInfo.setNeutralButton("Ok", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {

							}
						});
						alertInfo.show();

					}
				};
				AndroidLauncher.this.runOnUiThread(action);
				super.infoGame();
			}


			@Override
			public void mostrarInterstitial() {
				Runnable action = new Runnable() {
					@Override
					public void run() {

						// Shows a ready ad at once; otherwise requests one and shows it from the
						// listener when loading finishes, so the ad may appear some time after
						// this call.
						if (interstitial.isLoaded()) {
							interstitial.show();
						}							
						else {
							AdRequest interRequest = new AdRequest.Builder().build();
							interstitial.loadAd(interRequest);

							interstitial.setAdListener(new AdListener() {
								public void onAdLoaded() {

									interstitial.show();

								}
							});
						}

					}
				};
				AndroidLauncher.this.runOnUiThread(action);
				super.mostrarInterstitial();
			}

			@Override
			public void shareus() {					
				Runnable action = new Runnable() {
					@Override
					public void run() {	
						Bundle parameters = new Bundle();
						parameters.putString("name", "Can you Escape Coma");
						parameters.putString("caption", "Wow! I reached level "+game.player.getLevel()+"!, try this awesome game!");				

						parameters.putString("link", "https://play.google.com/store/apps/details?id=com.example.escapecoma");
						// Opens or reuses the active Facebook session, allowing the login UI; the
						// feed dialog is shown only once the callback reports an open session.
						Session.openActiveSession(AndroidLauncher.this, true, new Session.StatusCallback() {
							// callback when session changes state
							@Override
							public void call(Session session, SessionState state, Exception exception) {
								if (session.isOpened()) {

									WebDialog feedDialog = (new WebDialog.FeedDialogBuilder(AndroidLauncher.this, Session.getActiveSession(),
											parameters)).setOnCompleteListener(new WebDialog.OnCompleteListener() {

												@Override
												public void onComplete(Bundle values, FacebookException error) {
													// A post toasts success only when a post id comes
													// back; an error toasts a failure, and a missing id
													// without an error shows nothing.
													if (error == null) {
														// When the story is posted, echo the success
														final String postId = values.getString("post_id");
														if (postId != null) {
															Toast.makeText(AndroidLauncher.this, "Shared!", Toast.LENGTH_SHORT).show();
														} 
													} else {
														Toast.makeText(AndroidLauncher.this, "Error posting story", Toast.LENGTH_SHORT).show();
													} 		
												}
											})
											.build();
									feedDialog.show();

								}
							}
						});

					}

				};
				AndroidLauncher.this.runOnUiThread(action);
				super.shareus();
			}

			@Override
			public void rateus() {
				// The app_url resource is a format string filled with this package name to form
				// the store link.
				String link = getString(R.string.app_url, getPackageName());
				Intent intent= new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(link));
				startActivity(intent);
				super.rateus();
			}

			@Override
			public void newGame() {
				// Same link pattern as rateus, using a different format resource.
				String link = getString(R.string.ClintonVsTrump_app_name, getPackageName());
				Intent intent= new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(link));
				startActivity(intent);
				super.newGame();
			}

			@Override
			public void tren() {
				String link = getString(R.string.Tren_app_name, getPackageName());
				Intent intent= new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(link));
				startActivity(intent);
				super.tren();
			}

			@Override
			public void watchVideo(final int level) {
				
				Runnable action= new Runnable() {
					
					@Override
					public void run() {
						AlertDialog.Builder alert = new AlertDialog.Builder(AndroidLauncher.this);
						alert.setTitle("Help");
						alert.setMessage("Watch a walkthrough video of this level?");

						alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {
								
								// Triggers the interstitial, then queues opening the video as a
								// separate UI-thread task.
								game.mostrarInterstitial();
								Runnable action= new Runnable() {
									
									@Override
									public void run() {
										
										String linkVideo="";
										
										// Only levels 1 to 5 have a walkthrough link; other levels open nothing.
										switch(level)
										{
										case 1:
											linkVideo="http://www.dailymotion.com/video/k1mCr7p92KGxye9KbCJ";
											break;
										case 2:
											linkVideo="http://www.dailymotion.com/video/kLDuirvJ22jw039JPbw";
											break;
										case 3:
											linkVideo="http://www.dailymotion.com/video/k7BjJpGcSczss29JPzj";
											break;
										case 4:
											linkVideo="http://www.dailymotion.com/video/k6fSW16Iw41rbH9JQaQ";
											break;
										case 5:
											linkVideo="http://www.dailymotion.com/video/k4eI8vF6ZqI3ve9JQHK";
											break;
										}
										// An empty link means the level matched no case above, so
										// no intent is started.
										if (!linkVideo.isEmpty())
											startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(linkVideo)));
									}
								};
								AndroidLauncher.this.runOnUiThread(action);
							}
						});

						alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {

							}
						});

						alert.show();
					}
				};
				AndroidLauncher.this.runOnUiThread(action);
				super.watchVideo(level);
			}

			@Override
			public void moreGames() {
				 String linkMoreGames = getString(R.string.games_url, getPackageName());
				 startActivity(new Intent(android.content.Intent.ACTION_VIEW, 
						 Uri.parse(linkMoreGames)));
				super.moreGames();
			}

			@Override
			public void crossPromotion() {
				// Unlike the other link hooks, this resource is used as the whole URL with no
				// format argument.
				String linkMoreGames = getString(R.string.appNewGame_url);
				startActivity(new Intent(android.content.Intent.ACTION_VIEW, 
						Uri.parse(linkMoreGames)));
				super.crossPromotion();
			}
				

			};

		
		// Creates the libGDX view that renders MyGame; it fills the width and is pinned to the
		// top.
		gameView = initializeForView(game);

		RelativeLayout.LayoutParams layoutParamsGame = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		layoutParamsGame.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		layout.addView(gameView, layoutParamsGame);

		// Both ad objects must exist before use: the interstitial hooks read interstitial, and the
		// loadAd below reads the adView created by agregarAdmob.
		inicializarIntertitial();

		agregarAdmob();

		setContentView(layout);

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

	}

	/**
	 * Creates the bottom-centred banner, sets its size and unit id from resources, requests a
	 * first ad and adds it after the game view, so it is drawn above any overlap.
	 */
	public void agregarAdmob() {

		adView = new AdView(this);
		adView.setVisibility(View.VISIBLE);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(getString(R.string.admob_banner_id));

		AdRequest request = new AdRequest.Builder().build();

		adView.loadAd(request);		

		RelativeLayout.LayoutParams layoutParamsBanner = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		layoutParamsBanner.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		layoutParamsBanner.addRule(RelativeLayout.CENTER_HORIZONTAL);

		layout.addView(adView, layoutParamsBanner);
	}

	/**
	 * Only creates the interstitial and sets its unit id; loading happens on demand in
	 * mostrarInterstitial.
	 */
	public void inicializarIntertitial() {
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getString(R.string.admob_interstitial_id, getPackageName()));
	}

	/**
	 * Replaces the default back behaviour with a confirmation; only Yes finishes the activity,
	 * while No just closes the dialog.
	 */
	public void onBackPressed() {
		AlertDialog.Builder alert = new AlertDialog.Builder(AndroidLauncher.this);
		alert.setTitle("Exit game");
		alert.setMessage("Are you sure to quit the game?");
		alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				finish();
			}
		});
		alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {

			}
		});
		alert.show();
	}	



}
