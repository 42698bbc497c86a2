/*
 * Runs one scratch-card session: the card type is built by class name from the launching intent,
 * the scratch button reveals it, any prize is added to a total kept in SharedPreferences, and the
 * redeem button deals the next card of that type while lowering its stored count. When no cards
 * remain, an IronSource rewarded video grants REWARD_VALUE more through showRewardDialog,
 * RewardClickListener and RewardBalanceUpdater. Sharing draws the card into a bitmap that
 * ShareImageTask writes to MediaStore off the main thread. onCreate sets density and tracker
 * before initLayout; onResume and onPause register and release the sensor, ad and rewarded-video
 * listener.
 */
package com.fendefen.guaguahappy;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.auth.FirebaseAuth;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.fendefen.guaguahappy.cardview.GuaGuaCardBase;
import com.fendefen.guaguahappy.cardview.CardBase;
import com.fendefen.guaguahappy.widget.ComboView;

import util.AnimationFactory;
import util.RandomSource;
import util.ResourceManager;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import model.ScratchResult;
import config.DensityScale;
import config.PrizeEntry;
import config.Settings;
import view.PrizeImageView;

public class ScratchRoom extends Activity {

    // ─── Inner Classes ───────────────────────────────────────────────────────

    private class ShareImageTask extends AsyncTask<Void, Void, Void> {
        /**
         * Set only after the JPEG has been fully written to the inserted MediaStore row; staying
         * null is how onSaveFinished learns that saving failed, whatever the cause.
         */
        String shareUri;

        /**
         * Runs on the main thread through onPostExecute. It first dismisses the progress dialog
         * opened by startSaveImage or checkPermissionAndSave, so the spinner goes away whether or
         * not the save worked, then either shows an error toast or starts sharing.
         */
        protected void onSaveFinished(Void v) {
            if (progressDialog != null) progressDialog.dismiss();
            if (shareUri == null) {
                Toast.makeText(context, getResources().getString(R.string.save_image_error), Toast.LENGTH_LONG).show();
                return;
            }
            // The saved image travels as EXTRA_STREAM, and the same share_message string fills
            // both title and text; createChooser lets the user pick the receiving app each time
            // instead of using a default.
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("image/*");
            i.putExtra(Intent.EXTRA_TITLE, getResources().getString(R.string.share_message));
            i.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_message));
            i.putExtra(Intent.EXTRA_STREAM, Uri.parse(shareUri));
            context.startActivity(Intent.createChooser(i, getResources().getString(R.string.send_to)));
        }

        /**
         * Runs on the AsyncTask worker thread through doInBackground, so the bitmap drawing and
         * JPEG encoding stay off the UI thread. A MediaStore row is inserted first and then
         * filled; every failure path deletes that row again, so no empty entry is left behind.
         */
        protected Void saveImageInBackground(Void... v) {
            Bitmap bmp = createShareBitmap();
            ContentResolver res = context.getContentResolver();
            // The current time in milliseconds keeps the display names of successive saves
            // distinct.
            String ts = "card_" + System.currentTimeMillis();
            Uri uri = null;
            try {
                ContentValues vals = new ContentValues();
                vals.put(MediaStore.MediaColumns.DISPLAY_NAME, ts);
                vals.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                // RELATIVE_PATH only exists from Android Q onward; on older versions the provider
                // chooses the location itself.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) vals.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
                // insert returns the content URI of a new, still empty row, which the stream below
                // writes into.
                uri = res.insert(MediaStore.Files.getContentUri("external"), vals);
                if (bmp != null) {
                    OutputStream os = res.openOutputStream(uri);
                    // Quality 100 keeps the full JPEG quality. The finally block closes the stream
                    // even when compress throws, and the exception then reaches the catch below,
                    // which removes the row.
                    try { bmp.compress(Bitmap.CompressFormat.JPEG, 100, os); }
                    finally { os.close(); }
                    // shareUri is assigned only here, after a successful write, which makes it the
                    // success signal for onSaveFinished.
                    shareUri = uri.toString();
                    Log.d("TEST", "ContentUris.parseId(uri):" + Long.toString(ContentUris.parseId(uri)));
                } else {
                    // With no bitmap there is nothing to store, so the placeholder row is removed
                    // and shareUri stays null.
                    res.delete(uri, null, null);
                    uri = null;
                }
            } catch (Exception e) {
                Log.e("TEST", "Failed to insert image:", e);
                // uri is non-null only if insert had already succeeded, so only a row that really
                // exists gets deleted.
                if (uri != null) { res.delete(uri, null, null); uri = null; }
            }
            if (uri != null) Log.d("TEST", "insert image uri:" + uri.toString());
            return null;
        }

        /**
         * The two AsyncTask hooks only delegate, so the background part and the main-thread part
         * can be read as ordinary methods.
         */
        protected Void doInBackground(Void... v) { return saveImageInBackground(v); }
        protected void onPostExecute(Void v) { onSaveFinished(v); }
    }

    // ─── Constants ───────────────────────────────────────────────────────────

    private static final int REWARD_VALUE = 20;

    // ─── Static Fields ───────────────────────────────────────────────────────

    protected static AdView adView;

    // ─── Instance Fields ─────────────────────────────────────────────────────

    private int soundId;
    private Context context;
    /**
     * Shared guard for the info, exit, rewarded-video and confirm-use dialogs: each of them
     * returns early while it is true. It is cleared both by the button handlers and by the dismiss
     * listeners, and onKeyDown and onPause also read it.
     */
    private boolean dialogShowing;
    /**
     * Kept separate from dialogShowing, so the reward dialog can appear right after the
     * rewarded-video dialog has closed and is not blocked by the other dialogs.
     */
    private boolean rewardDialogShowing;
    /**
     * Counts reveals in this activity instance; onKeyDown skips the interstitial when fewer than
     * two cards have been revealed.
     */
    private int scratchCount;
    /**
     * Set just before the rewarded video is shown. It keeps onPause from removing the rewarded
     * listener while the video covers this activity, so the reward callback can still arrive;
     * onResume clears it again.
     */
    private boolean rewardedVideoWatched = false;
    private Tracker tracker;
    private int cardId;
    /**
     * The current card's prize, stored with RandomSource.encodeBalance and read back with
     * parseBalance wherever it is needed. A parsed value of 0 marks a card without a prize.
     */
    private String prizeCode;
    /**
     * Number of cards of this type still left; balanceText shows it. It is package-visible because
     * RewardBalanceUpdater writes it. When it is 0, the redeem button offers a rewarded video
     * instead of another card.
     */
    long remainingValue;
    /**
     * Set in onResume to remainingValue + 1, so onPause can report how many cards were used.
     * Example: resuming with 5 cards gives 6, and pausing with 3 left reports 6 - 3 = 3.
     */
    private long sessionStartValue;
    /**
     * True once the current card has been revealed; it stops a second reveal and marks the card as
     * finished for the exit and back checks. useCard resets it.
     */
    private boolean cardRevealed;
    /**
     * Set together with cardRevealed on reveal. The update methods use it to enable share, exit
     * and redeem and to disable scratch.
     */
    private boolean cardUsed;
    private boolean landscape = false;
    private long resumeTime;
    /**
     * Holds the most recent dialog built by the shared-flag dialogs, so onPause can dismiss it.
     * The reward dialog is never stored here.
     */
    private AlertDialog currentDialog;
    /**
     * elapsedRealtime of the last accepted story-button click, used for the one-second throttle.
     * Starting at 0 lets the first click through.
     */
    private long lastStoryClickTime;
    /**
     * True until the first banner loads; it makes onAdLoaded add the ABOVE layout rule only once.
     */
    private boolean adLayoutPending;
    /**
     * Controls whether the prize button is enabled, through updateRedeemPrizeButton. It becomes
     * true when a revealed card has a prize and false on redeem, cancel or withdraw.
     */
    private boolean canClaim;
    /**
     * Package-visible so that RewardBalanceUpdater can show the new card count.
     */
    TextView balanceText;

    private CardBase cardInfo;
    private FirebaseAuth auth;
    private GuaGuaCardBase cardView;
    private RelativeLayout bottomLayout;
    private Button shareButton;
    private Button redeemButton;
    private Button prizeButton;
    private Button exitButton;
    private Button storyButton;
    private Button infoButton;
    private RelativeLayout adHolder;
    private ComboView comboView;
    private ProgressDialog progressDialog;
    private SensorManager sensorManager;

    /**
     * Raw list of PrizeEntry, each holding a cardId and an amount stored as a string.
     * RandomSource.loadPrizes fills it in initLayout. useCard and addToBalance change it in step
     * with the card count map saved through RandomSource.
     */
    private ArrayList prizeList = new ArrayList();
    /**
     * Created on the activity's thread, so work that RewardClickListener posts here runs on the UI
     * thread and may touch views.
     */
    Handler uiHandler = new Handler();

    private TextView totalText;
    /**
     * Read from preferences in onResume; onPause stops and releases the music only when it is set.
     */
    private boolean soundEnabled;

    /**
     * Used to defer removing an overlay's children until the animation-end callback has returned.
     */
    private Handler animHandler = new Handler();
    private Button scratchButton;
    private ImageView prizeImage;
    private TextView prizeAmountText;
    private Button closePrizeButton;
    private RelativeLayout prizeOverlay;
    private ImageView storyImage;
    private RelativeLayout storyOverlay;

    /**
     * Image resources for prize tiers, chosen by amount in the scratch handler when the card has
     * no prizeImageRes of its own.
     */
    private int largePrizeRes;
    private int mediumPrizeRes;
    private int smallPrizeRes;
    private int prizeImageRes;
    private int storyImageRes;

    // ─── UI Logic ────────────────────────────────────────────────────────────

    private void confirmExit() {
        // A card counts as finished when it has been revealed, or when it was used and its prize
        // parses to 0. Then the activity may close straight away, possibly after an interstitial;
        // otherwise the user is asked to confirm. The same test is repeated in the redeem handler
        // and in onKeyDown.
        if (cardRevealed || (cardUsed && RandomSource.parseBalance(prizeCode) == 0L)) {
            showInterstitialAndFinish();
        } else {
            showExitDialog();
        }
    }

    private void startSaveImage() {
        // There is nothing to share until the card view has a prize background, and the progress
        // dialog needs a context.
        if (cardView.getPrizeBackground() == null || context == null) return;
        try {
            progressDialog = new ProgressDialog(context);
            // The dialog shown here stays up until ShareImageTask.onSaveFinished dismisses it. Any
            // exception is only printed, so a failure leaves the screen as it was.
            progressDialog = ProgressDialog.show(context, null, getResources().getString(R.string.generating_image), true);
            new ShareImageTask().execute((Void) null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics m = new DisplayMetrics();
        display.getMetrics(m);
        // Adaptive banners take their width in dp, so the pixel width is divided by density.
        // Example: 1080 px at density 2.625 gives 411.43, cast to 411 dp.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int)(m.widthPixels / m.density));
    }

    private void initLayout() {
        // The content view must be set before any findViewById call below, and context must be
        // assigned before the helpers that receive it.
        setContentView(R.layout.activity_scratch_room);
        context = this;
        auth = FirebaseAuth.getInstance();
        // Makes the first onAdLoaded place bottomLayout above the ad holder.
        adLayoutPending = true;
        adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adHolder = (RelativeLayout)findViewById(R.id.adHolderLayout);
        adHolder.addView(adView);
        loadBannerAd();

        prizeOverlay = (RelativeLayout)findViewById(R.id.prizeLayer);
        // The overlay consumes every touch, so nothing underneath, such as the card being
        // scratched, reacts while a prize is on screen.
        prizeOverlay.setOnTouchListener(new android.view.View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent e) { return true; }
        });

        storyOverlay = (RelativeLayout)findViewById(R.id.storyLayer);
        storyOverlay.setOnTouchListener(new android.view.View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent e) {
                // Tapping the visible story overlay goes through the story button's own handler,
                // which closes it and is subject to the same one-second throttle.
                if (storyOverlay.getVisibility() == View.VISIBLE) storyButton.performClick();
                return true;
            }
        });

        // prizeList has to be filled before useCard and addToBalance search it for this card's
        // entry.
        RandomSource.loadPrizes(context, prizeList);
        ResourceManager.init();
        cardView = (GuaGuaCardBase)findViewById(R.id.cardView);
        Bundle extras = getIntent().getExtras();
        // The launching intent must supply the card class name, the card id and the count; the
        // count is read with parseBalance, like the stored totals.
        String className = extras.getString("CardClass");
        cardId = extras.getInt(DensityScale.cardIdExtra);
        remainingValue = RandomSource.parseBalance(extras.getString(DensityScale.balanceExtra));
        cardRevealed = false;
        cardUsed = false;
        dialogShowing = false;

        try {
            // Reflection needs a CardBase subclass with a public no-argument constructor. Any
            // exception jumps to the catch at the end of this method, so the views and listeners
            // set up after that point stay unset.
            cardInfo = (CardBase)Class.forName(className).newInstance();
            cardView.setResources(cardInfo.getScratchResId(), cardInfo.getCoverResId(), cardInfo.getFingerResId(), cardInfo.getPathWidth(), false);
            // The first result is created with the fixed argument 3, while useCard asks
            // ResourceManager.nextResourceId() for later ones. Each resource id is passed to
            // ResourceManager.track.
            final ScratchResult result = cardInfo.createResult(context, 3);
            ResourceManager.track(result.resourceId);
            // View.post delays setCardData until this method has returned and the queue reaches
            // it, so the card data is applied after the view has been attached.
            cardView.post(new Runnable() {
                public void run() {
                    cardView.setCardData(result, cardInfo.getCardWidth());
                }
            });
            prizeCode = RandomSource.encodeBalance(cardInfo.getPrizeValue());
            storyImageRes = cardInfo.getStoryImageRes();
            prizeImageRes = cardInfo.getPrizeImageRes();
            smallPrizeRes = cardInfo.getSmallPrizeRes();
            mediumPrizeRes = cardInfo.getMediumPrizeRes();
            largePrizeRes = cardInfo.getLargePrizeRes();

            totalText = (TextView)findViewById(R.id.totalText);
            SharedPreferences prefs = getSharedPreferences(DensityScale.prefsName, MODE_PRIVATE);
            if (prefs != null) {
                // The stored total is parsed with the same parseBalance helper and shown with
                // locale grouping, for example 1234567 as "1,234,567" in an English locale.
                long bal = RandomSource.parseBalance(prefs.getString(DensityScale.balanceKey, "0a;0b;0c;0"));
                totalText.setText(String.format("%,d", bal));
            } else {
                totalText.setText(String.format("%,d", 0));
            }

            balanceText = (TextView)findViewById(R.id.balanceText);
            balanceText.setText(String.valueOf(remainingValue));
            bottomLayout = (RelativeLayout)findViewById(R.id.bottomLayout);

            infoButton = (Button)findViewById(R.id.infoButton);
            infoButton.setOnClickListener(new android.view.View.OnClickListener() {
                public void onClick(View v) {
                    // While comboView is shown, the info, exit, prize, share, redeem and scratch
                    // handlers all return early, so no second action starts over it.
                    if (comboView.getVisibility() == View.VISIBLE) return;
                    Vibrator vib = RandomSource.vibrator;
                    // A 10 ms tap vibration runs only if a vibrator exists and the setting allows
                    // it; any exception it throws is printed and ignored.
                    if (vib != null && Settings.vibrationEnabled) {
                        try { vib.vibrate(10L); } catch (Exception e) { e.printStackTrace(); }
                    }
                    showInfoDialog();
                }
            });

            exitButton = (Button)findViewById(R.id.exitButton);
            exitButton.setOnClickListener(new android.view.View.OnClickListener() {
                public void onClick(View v) {
                    if (comboView.getVisibility() == View.VISIBLE) return;
                    Vibrator vib = RandomSource.vibrator;
                    if (vib != null && Settings.vibrationEnabled) {
                        try { vib.vibrate(10L); } catch (Exception e) { e.printStackTrace(); }
                    }
                    confirmExit();
                }
            });

            // Opens comboView with the current card's prize; the button is enabled only while
            // canClaim holds.
            prizeButton = (Button)findViewById(R.id.prizeButton);
            prizeButton.setOnClickListener(new android.view.View.OnClickListener() {
                public void onClick(View v) {
                    if (context == null) return;
                    if (comboView.getVisibility() == View.VISIBLE) return;
                    try {
                        long prize = RandomSource.parseBalance(prizeCode);
                        comboView.setPrize(prize);
                        comboView.startAnimation(AnimationFactory.create(true, 0.5F, 0.5F));
                        comboView.setVisibility(View.VISIBLE);
                    } catch (Exception e) { e.printStackTrace(); }
                }
            });

            comboView = (ComboView)findViewById(R.id.comboView);
            // Each callback re-reads the stored total, adds or subtracts the amount, writes it
            // back with commit (synchronous) and shows it. Example: a stored 500 and a withdrawal
            // of 200 store and show 300. Cancel and withdraw also disable the prize button.
            comboView.setCallBack(new ComboListener() {
                public void onCancel() { canClaim = false; updateRedeemPrizeButton(); }
                public void onDeposit(long amount) {
                    SharedPreferences p = getSharedPreferences(DensityScale.prefsName, MODE_PRIVATE);
                    if (p != null) {
                        long newBal = RandomSource.parseBalance(p.getString(DensityScale.balanceKey, "0a;0b;0c;0")) + amount;
                        p.edit().putString(DensityScale.balanceKey, RandomSource.encodeBalance(newBal)).commit();
                        totalText.setText(String.format("%,d", newBal));
                    }
                }
                public void onWithdraw(long amount) {
                    canClaim = false; updateRedeemPrizeButton();
                    SharedPreferences p = getSharedPreferences(DensityScale.prefsName, MODE_PRIVATE);
                    if (p != null) {
                        long newBal = RandomSource.parseBalance(p.getString(DensityScale.balanceKey, "0a;0b;0c;0")) - amount;
                        p.edit().putString(DensityScale.balanceKey, RandomSource.encodeBalance(newBal)).commit();
                        totalText.setText(String.format("%,d", newBal));
                    }
                }
            });

            shareButton = (Button)findViewById(R.id.shareButton);
            shareButton.setOnClickListener(new android.view.View.OnClickListener() {
                public void onClick(View v) {
                    if (comboView.getVisibility() == View.VISIBLE) return;
                    Vibrator vib = RandomSource.vibrator;
                    if (vib != null && Settings.vibrationEnabled) {
                        try { vib.vibrate(10L); } catch (Exception e) { e.printStackTrace(); }
                    }
                    checkPermissionAndSave();
                }
            });
            // cardUsed is still false here, so the share button starts disabled.
            updateShareButton();

            redeemButton = (Button)findViewById(R.id.redeemButton);
            redeemButton.setOnClickListener(new android.view.View.OnClickListener() {
                public void onClick(View v) {
                    if (comboView.getVisibility() == View.VISIBLE) return;
                    Vibrator vib = RandomSource.vibrator;
                    if (vib != null && Settings.vibrationEnabled) {
                        try { vib.vibrate(10L); } catch (Exception e) { e.printStackTrace(); }
                    }
                    // Three cases: no cards left offers a rewarded video, a finished card moves to
                    // the next one at once, and an unfinished card first asks for confirmation
                    // before it is thrown away.
                    if (remainingValue == 0L) {
                        showRewardedVideoDialog();
                    } else if (cardRevealed || (cardUsed && RandomSource.parseBalance(prizeCode) == 0L)) {
                        // The prize button is disabled before useCard deals a fresh card, which
                        // has nothing to claim yet.
                        canClaim = false; updateRedeemPrizeButton();
                        useCard();
                    } else {
                        showConfirmUseDialog();
                    }
                }
            });

            scratchButton = (Button)findViewById(R.id.scratchButton);
            scratchButton.setOnClickListener(new android.view.View.OnClickListener() {
                public void onClick(View v) {
                    if (comboView.getVisibility() == View.VISIBLE) return;
                    Vibrator vib = RandomSource.vibrator;
                    if (vib != null && Settings.vibrationEnabled) {
                        try { vib.vibrate(10L); } catch (Exception e) { e.printStackTrace(); }
                    }
                    // Allows only one reveal per card; useCard clears cardRevealed for the next
                    // card.
                    if (cardRevealed) return;
                    // The current touch is released before reveal, so a scratch gesture in
                    // progress does not carry on over the revealed card.
                    cardView.releaseTouch();
                    cardView.reveal();
                    cardUsed = true; canClaim = false;
                    updateShareButton(); updateRedeemPrizeButton();
                    scratchCount++;

                    long prize = RandomSource.parseBalance(prizeCode);

                    // A prize image is shown when the card has its own image or the prize is at
                    // least 100,000. Example: prize 2,500,000 with prizeImageRes 0 picks
                    // mediumPrizeRes; a non-zero prizeImageRes is shown even for a prize of 0.
                    if (prize >= 100000 || prizeImageRes != 0) {
                        prizeImage = new PrizeImageView(context);
                        if (prizeImageRes != 0) {
                            prizeImage.setImageResource(prizeImageRes);
                        } else if (prize >= 10000000) {
                            prizeImage.setImageResource(largePrizeRes);
                        } else if (prize >= 1000000) {
                            prizeImage.setImageResource(mediumPrizeRes);
                        } else if (prize >= 100000) {
                            prizeImage.setImageResource(smallPrizeRes);
                        }
                        android.widget.RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                        prizeOverlay.addView(prizeImage, p);

                        prizeAmountText = new TextView(context);
                        // The amount is shown with a dollar sign and grouping, for example 2500000
                        // as "$2,500,000"; text size is 30 sp on tablets and 15 sp otherwise.
                        prizeAmountText.setText(String.format("$%,d", prize));
                        prizeAmountText.setTextColor(getResources().getColor(R.color.prizeTextColor));
                        prizeAmountText.setTextSize(TypedValue.COMPLEX_UNIT_SP, RandomSource.isTablet(context) ? 30F : 15F);
                        android.widget.RelativeLayout.LayoutParams tvl = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        tvl.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        tvl.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        float pad = RandomSource.isTablet(context) ? 80F : 45F;
                        // The bottom margin is given in dp and converted with the density.
                        // Example: 45 dp at density 3 gives 135 px.
                        tvl.setMargins(0, 0, 0, (int)(DensityScale.density * pad));
                        prizeOverlay.addView(prizeAmountText, tvl);

                        closePrizeButton = new Button(context);
                        closePrizeButton.setBackgroundResource(R.drawable.btn_close_selector);
                        closePrizeButton.setOnClickListener(new android.view.View.OnClickListener() {
                            public void onClick(View v2) {
                                // The close button clears the background and starts the outgoing
                                // animation. Only after the animation ends are the overlay's
                                // children removed, its view fields nulled and the overlay hidden,
                                // so the next win builds new views.
                                prizeOverlay.setBackgroundColor(Color.TRANSPARENT);
                                Animation a = AnimationFactory.create(false, 0.5F, 0.5F);
                                a.setAnimationListener(new Animation.AnimationListener() {
                                    public void onAnimationEnd(Animation anim) {
                                        animHandler.post(new Runnable() {
                                            public void run() {
                                                prizeOverlay.removeAllViews();
                                                prizeImage = null; prizeAmountText = null; closePrizeButton = null;
                                                prizeOverlay.setVisibility(View.GONE);
                                            }
                                        });
                                    }
                                    public void onAnimationRepeat(Animation anim) {}
                                    public void onAnimationStart(Animation anim) {}
                                });
                                prizeOverlay.startAnimation(a);
                            }
                        });
                        android.widget.RelativeLayout.LayoutParams cl = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        cl.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        cl.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                        // A 12 dp margin from the top and right edges, converted to pixels.
                        cl.setMargins(0, (int)(12F * DensityScale.density), (int)(12F * DensityScale.density), 0);
                        prizeOverlay.addView(closePrizeButton, cl);
                        prizeOverlay.setBackgroundColor(-1895825408);
                        prizeOverlay.startAnimation(AnimationFactory.create(true, 0.5F, 0.5F));
                        prizeOverlay.setVisibility(View.VISIBLE);
                    }

                    // A non-zero prize plays the scratch sound, enables the prize button and adds
                    // the prize to the stored total at once, separately from any comboView
                    // deposit.
                    if (prize != 0L) {
                        if (RandomSource.soundPool != null && RandomSource.soundLoaded && Settings.soundEnabled) {
                            RandomSource.soundPool.play(soundId, 1.0F, 1.0F, 1, 0, 1.0F);
                        }
                        canClaim = true; updateRedeemPrizeButton();
                        SharedPreferences sp = getSharedPreferences(DensityScale.prefsName, MODE_PRIVATE);
                        if (sp != null) {
                            long newBal = RandomSource.parseBalance(sp.getString(DensityScale.balanceKey, "0a;0b;0c;0")) + prize;
                            sp.edit().putString(DensityScale.balanceKey, RandomSource.encodeBalance(newBal)).commit();
                            totalText.setText(String.format("%,d", newBal));
                        }
                    }
                    // From here on the card is finished: scratch is disabled, while exit and
                    // redeem are enabled.
                    cardRevealed = true;
                    scratchButton.setEnabled(false);
                    exitButton.setEnabled(true);
                    redeemButton.setEnabled(true);
                }
            });

            // The story button exists only when the card supplies both a story image and a button
            // image.
            if (storyImageRes != 0 && cardInfo.getStoryButtonRes() != 0) {
                storyButton = (Button)findViewById(R.id.storyButton);
                storyButton.setBackgroundResource(cardInfo.getStoryButtonRes());
                storyButton.setVisibility(View.VISIBLE);
                storyButton.setOnClickListener(new android.view.View.OnClickListener() {
                    public void onClick(View v) {
                        // Clicks within 1000 ms of the last accepted one are ignored, so fast taps
                        // cannot start overlapping open and close animations.
                        if (SystemClock.elapsedRealtime() - lastStoryClickTime < 1000L) return;
                        lastStoryClickTime = SystemClock.elapsedRealtime();
                        Vibrator vib = RandomSource.vibrator;
                        if (vib != null && Settings.vibrationEnabled) {
                            try { vib.vibrate(10L); } catch (Exception e) { e.printStackTrace(); }
                        }
                        try {
                            // A GONE overlay means the story is closed, so this click opens it
                            // with a side margin of 40 dp (80 dp on tablets). Otherwise it
                            // animates the image out and removes it once the animation ends.
                            if (storyOverlay.getVisibility() == View.GONE) {
                                int spacing = (int)((RandomSource.isTablet(context) ? 80 : 40) * DensityScale.density);
                                storyImage = new ImageView(context);
                                storyImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                storyImage.setImageResource(storyImageRes);
                                android.widget.RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                                p.setMargins(spacing, 0, spacing, 0);
                                storyOverlay.addView(storyImage, p);
                                storyOverlay.setBackgroundColor(-1895825408);
                                storyOverlay.setVisibility(View.VISIBLE);
                                storyImage.startAnimation(AnimationFactory.create(true, 1.0F, 0.25F));
                            } else {
                                storyOverlay.setBackgroundColor(Color.TRANSPARENT);
                                Animation a = AnimationFactory.create(false, 1.0F, 0.25F);
                                a.setAnimationListener(new Animation.AnimationListener() {
                                    public void onAnimationEnd(Animation anim) {
                                        animHandler.post(new Runnable() {
                                            public void run() {
                                                storyOverlay.removeAllViews();
                                                storyImage = null;
                                                storyOverlay.setVisibility(View.GONE);
                                            }
                                        });
                                    }
                                    public void onAnimationRepeat(Animation anim) {}
                                    public void onAnimationStart(Animation anim) {}
                                });
                                storyImage.startAnimation(a);
                            }
                            // Every open or close sends an analytics event. This relies on
                            // onCreate setting tracker before it calls initLayout, because the
                            // performClick below runs during initLayout.
                            tracker.send(new com.google.android.gms.analytics.HitBuilders.EventBuilder()
                                .setCategory("Story Opener Card ID:" + cardId)
                                .setAction("Story Opener").setLabel("Story Opener").build());
                        } catch (Exception e) { e.printStackTrace(); }
                    }
                });
                // Clicks the story button programmatically, so the story opens as soon as the
                // screen is built.
                storyButton.performClick();
            }
            // The sound id is used later when a revealed card has a prize.
            soundId = RandomSource.loadSound(this, R.raw.sound_scratch);
        } catch (Exception e) { e.printStackTrace(); }
    }

    private void loadBannerAd() {
        AdRequest req = new AdRequest.Builder().build();
        AdSize size = getAdSize();
        // The AdView needs its size set before loadAd is called.
        adView.setAdSize(size);
        adView.loadAd(req);
        adView.setAdListener(new AdListener() {
            public void onAdLoaded() {
                // The first loaded ad adds a rule that places bottomLayout above the ad holder;
                // the flag stops the rule from being added again on later loads.
                if (adLayoutPending) {
                    ((RelativeLayout.LayoutParams)bottomLayout.getLayoutParams()).addRule(RelativeLayout.ABOVE, R.id.adHolderLayout);
                    adLayoutPending = false;
                }
            }
        });
    }

    /**
     * Deals the next card of the same type. It lowers this card's count both in the saved count
     * map and in the prizeList entry, shows the new count and builds a fresh result. Example:
     * amount "3" becomes "2"; amount "1" becomes 0, which also removes the entry from the list and
     * the key from the map. It ends with the button states set for an unrevealed card.
     */
    private void useCard() {
        if (remainingValue == 0L) {
            Toast.makeText(context, getString(R.string.toast_no_card), Toast.LENGTH_LONG).show();
            return;
        }
        if (cardView == null || cardInfo == null) return;

        int idx = -1;
        for (int i = 0, size = prizeList.size(); i < size; i++) {
            // Only the first entry with a matching cardId is used; without one, the user is told
            // there is no card and nothing changes.
            if (((PrizeEntry)prizeList.get(i)).cardId == cardId) { idx = i; break; }
        }
        if (idx == -1) {
            Toast.makeText(context, getString(R.string.toast_no_card), Toast.LENGTH_LONG).show();
            return;
        }

        HashMap countMap = RandomSource.loadCardCounts(context);
        // This expects the loaded map to hold an Integer count for cardId. The new count shown is
        // taken from the prizeList amount string, not from the map, and each is decremented on its
        // own.
        countMap.put(cardId, ((Integer)countMap.get(cardId)).intValue() - 1);
        int newCount = Integer.valueOf(((PrizeEntry)prizeList.get(idx)).amount).intValue() - 1;
        ((PrizeEntry)prizeList.get(idx)).amount = String.valueOf(newCount);
        remainingValue = newCount;
        balanceText.setText(String.valueOf(remainingValue));

        if (newCount == 0) {
            prizeList.remove(idx);
            countMap.remove(Integer.valueOf(cardId));
        }
        // The map is saved after any key removal, so a card type whose count reached 0 is no
        // longer stored.
        RandomSource.saveCardCounts(context, countMap);

        // Later results take their id from ResourceManager.nextResourceId() and are tracked like
        // the first one; resetState prepares the view to be scratched again.
        ScratchResult newResult = cardInfo.createResult(context, ResourceManager.nextResourceId());
        ResourceManager.track(newResult.resourceId);
        cardView.setCardData(newResult, cardInfo.getCardWidth());
        cardView.resetState();

        // Only prizeCode and prizeImageRes are read again for the new card; the tier and story
        // resources keep the values from initLayout.
        prizeCode = RandomSource.encodeBalance(cardInfo.getPrizeValue());
        prizeImageRes = cardInfo.getPrizeImageRes();
        // Clearing both flags before the updaters enables scratch and disables share, redeem and
        // exit until the new card is revealed.
        cardRevealed = false;
        cardUsed = false;
        updateShareButton();
        updateScratchButton();
        updateUseButton();
        updateExitButton();
    }

    // ─── Dialogs ─────────────────────────────────────────────────────────────

    private void showInfoDialog() {
        // dialogShowing is set before show and cleared both by the OK handler and by the dismiss
        // listener, so a back-press or outside-tap cancel also releases the guard.
        if (dialogShowing) return;
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        b.setMessage(cardInfo.getDescription());
        b.setTitle(R.string.info_dialog_title);
        b.setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss(); dialogShowing = false;
            }
        });
        dialogShowing = true;
        AlertDialog d = b.create();
        currentDialog = d;
        d.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog) { dialogShowing = false; }
        });
        currentDialog.show();
    }

    /**
     * Same guard pattern as the info dialog; only the positive button ends the activity, while the
     * negative button and a cancel just close the dialog.
     */
    private void showExitDialog() {
        if (dialogShowing) return;
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        b.setMessage(getString(R.string.exit_dialog_message));
        b.setTitle(getString(R.string.exit_dialog_title));
        b.setPositiveButton(getString(R.string.exit_dialog_yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss(); dialogShowing = false; finish();
            }
        });
        b.setNegativeButton(getString(R.string.exit_dialog_no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss(); dialogShowing = false;
            }
        });
        dialogShowing = true;
        AlertDialog d = b.create();
        currentDialog = d;
        d.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog) { dialogShowing = false; }
        });
        currentDialog.show();
    }

    private void showRewardedVideoDialog() {
        if (dialogShowing) return;
        // Ad availability picks the message. The watch button is added only when an ad is ready,
        // and it checks again when clicked, since the ad may have become unavailable in between.
        boolean adAvailable = IronSource.isRewardedVideoAvailable();
        String msg = adAvailable
                ? getString(R.string.rewarded_video_dialog_message_has_ad, REWARD_VALUE)
                : getString(R.string.toast_no_card);
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        b.setMessage(msg); b.setCancelable(false);
        if (adAvailable) {
            b.setTitle(R.string.toast_no_card);
            b.setPositiveButton(getString(R.string.rewarded_video_watch), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss(); dialogShowing = false;
                    if (IronSource.isRewardedVideoAvailable()) {
                        // The flag is set before the video starts, because showing it pauses this
                        // activity and onPause must then keep the rewarded listener registered.
                        rewardedVideoWatched = true;
                        IronSource.showRewardedVideo("Game_Over");
                    }
                }
            });
        }
        b.setNegativeButton(getString(R.string.dialog_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss(); dialogShowing = false;
            }
        });
        dialogShowing = true;
        AlertDialog d = b.create();
        currentDialog = d;
        d.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog) { dialogShowing = false; }
        });
        currentDialog.show();
        // Together with setCancelable(false) and the key listener, which consumes every key, the
        // dialog can be closed only through its buttons.
        currentDialog.setCanceledOnTouchOutside(false);
        currentDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) { return true; }
        });
    }

    /**
     * The reward is stored at once through addToBalance, before the dialog appears; the OK button
     * then shows the returned count through RewardClickListener. Example: after the last card,
     * useCard removed the type's entry, so addToBalance adds a new entry of 20 and returns 20. The
     * rewardDialogShowing guard blocks a second dialog while one is open.
     */
    private void showRewardDialog() {
        if (rewardDialogShowing) return;
        int newBal = addToBalance(cardId, REWARD_VALUE);
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        b.setTitle(R.string.reward_dialog_title);
        b.setMessage(getString(R.string.reward_dialog_message, REWARD_VALUE));
        b.setCancelable(false);
        b.setNegativeButton(R.string.dialog_ok_reward, new RewardClickListener(this, newBal));
        AlertDialog d = b.show();
        d.setCanceledOnTouchOutside(false);
        d.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog) { rewardDialogShowing = false; }
        });
        d.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) { return true; }
        });
        rewardDialogShowing = true;
    }

    private void showConfirmUseDialog() {
        if (dialogShowing) return;
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        b.setMessage(getString(R.string.scratch_confirm_message));
        b.setTitle(getString(R.string.scratch_confirm_title));
        b.setPositiveButton(getString(R.string.scratch_confirm_yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // useCard runs before the dialog is dismissed, so the new card is dealt while the
                // dialog is still open.
                useCard(); dialog.dismiss(); dialogShowing = false;
            }
        });
        b.setNegativeButton(getString(R.string.exit_dialog_no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss(); dialogShowing = false;
            }
        });
        dialogShowing = true;
        AlertDialog d = b.create();
        currentDialog = d;
        d.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog) { dialogShowing = false; }
        });
        currentDialog.show();
    }

    private void checkPermissionAndSave() {
        if (comboView.getVisibility() == View.VISIBLE) return;
        // From Android 13 (TIRAMISU) this path asks for no storage permission and saves straight
        // away through MediaStore.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            startSaveImage();
            return;
        }
        boolean hasPermission = ContextCompat.checkSelfPermission(
                this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
        if (hasPermission) {
            if (cardView.getPrizeBackground() == null || context == null) return;
            try {
                progressDialog = new ProgressDialog(context);
                progressDialog = ProgressDialog.show(context, null, getResources().getString(R.string.generating_image), true);
                new ShareImageTask().execute((Void) null);
            } catch (Exception e) { e.printStackTrace(); }
        } else {
            // The request code must match the one checked in onRequestPermissionsResult, which
            // starts the save only if the permission is granted.
            ActivityCompat.requestPermissions(
                this,
                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                991314);
        }
    }

    // ─── Bitmap / Balance Helpers ─────────────────────────────────────────────

    public Bitmap createShareBitmap() {
        // The bitmap is the prize background plus a 20 dp margin on each side and 70 dp extra
        // height for the logo and caption. Example: density 2 and a 600×400 background give
        // 680×540 px.
        int bmpW = (int)(40F * DensityScale.density) + cardView.getPrizeBackground().getWidth();
        int bmpH = (int)(70F * DensityScale.density) + cardView.getPrizeBackground().getHeight();
        Bitmap bmp = Bitmap.createBitmap(bmpW, bmpH, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        Paint p = new Paint();
        p.setAntiAlias(true);
        Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.shock_tech_square_logo);
        // The logo is scaled to 35 dp high. Example: at density 2 the target is 70 px, so a 140 px
        // logo gets a scale of 0.5.
        float scale = (35F * DensityScale.density) / icon.getHeight();
        Matrix m = new Matrix();
        m.setScale(scale, scale);
        icon = Bitmap.createBitmap(icon, 0, 0, icon.getWidth(), icon.getHeight(), m, true);
        Bitmap bg = cardView.getPrizeBackground();
        c.drawBitmap(bg, 20F * DensityScale.density, 20F * DensityScale.density, p);
        // The background starts 20 dp from the top, so the logo begins 7.5 dp below it and ends
        // 7.5 dp above the bitmap's bottom. The caption baseline sits at 52 dp below the
        // background's top edge offset, 60 dp from the left, to the right of the logo.
        c.drawBitmap(icon, 20F * DensityScale.density, 27.5F * DensityScale.density + bg.getHeight(), p);
        p.setColor(Color.BLACK);
        p.setTextSize(14F * DensityScale.density);
        String text = getResources().getString(R.string.share_message);
        c.drawText(text, 60F * DensityScale.density, 52F * DensityScale.density + bg.getHeight(), p);
        return bmp;
    }

    /**
     * Adds amount cards for id and returns the resulting count, or 0 when context or prizeList is
     * missing. A known id increases both the map count and the matching list amount. Example: map
     * {7: 2} and amount "2", plus 20, give 22 in both, and 22 is returned. An unknown id adds a
     * new map key and a new list entry holding amount.
     */
    public int addToBalance(int id, int amount) {
        if (context == null || prizeList == null) return 0;
        HashMap map = RandomSource.loadCardCounts(context);
        if (map == null) map = new HashMap();
        if (map.containsKey(id)) {
            map.put(id, ((Integer)map.get(id)).intValue() + amount);
            // Stays 0 when the card has no entry in the prize list
            int total = 0;
            for (int i = 0, size = prizeList.size(); i < size; i++) {
                if (((PrizeEntry)prizeList.get(i)).cardId == id) {
                    total = Integer.valueOf(((PrizeEntry)prizeList.get(i)).amount).intValue() + amount;
                    ((PrizeEntry)prizeList.get(i)).amount = String.valueOf(total);
                    break;
                }
            }
            amount = total;
        } else {
            map.put(id, amount);
            prizeList.add(new PrizeEntry(id, String.valueOf(amount)));
        }
        RandomSource.saveCardCounts(context, map);
        return amount;
    }

    public void setCutoutMode() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // NEVER keeps the window out of the display cutout area. The field exists only from
        // Android P, which is why onCreate checks the version first.
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
        getWindow().setAttributes(lp);
    }

    // ─── Activity Lifecycle ───────────────────────────────────────────────────

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        // Density and tracker must be set before initLayout, because the story button's automatic
        // click there uses both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) setCutoutMode();
        RandomSource.init();
        DensityScale.density = getResources().getDisplayMetrics().density;
        tracker = ((GuaGuaApplication)getApplication()).getTracker(GuaGuaApplication.TrackerType.APP_TRACKER);
        initLayout();
        scratchCount = 0;
        tracker.setScreenName("ScratchRoom");
        tracker.send(new HitBuilders.AppViewBuilder().build());
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
    }

    @Override
    protected void onDestroy() {
        // adView is static and holds the AdView created by this instance, so it is destroyed here
        // together with the activity.
        cardView.setBackgroundDrawable(null);
        cardView = null;
        if (adView != null) { adView.destroy(); }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While a dialog is open, the default handling runs instead.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && !dialogShowing) {
            // Uses the same finished-card test as confirmExit. With fewer than two reveals the
            // back key just closes the activity; otherwise an interstitial may be shown first. An
            // unfinished card consumes the key and asks for confirmation.
            boolean hasClaimed = cardRevealed || (cardUsed && RandomSource.parseBalance(prizeCode) == 0L);
            if (hasClaimed) {
                if (scratchCount < 2) {
                    return super.onKeyDown(keyCode, event);
                }
                showInterstitialAndFinish();
                return super.onKeyDown(keyCode, event);
            } else {
                showExitDialog();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the time since onResume and the number of cards used since then; see
        // sessionStartValue.
        tracker.send(new com.google.android.gms.analytics.HitBuilders.TimingBuilder()
            .setCategory("ScratchRoom Duration")
            .setValue(System.currentTimeMillis() - resumeTime)
            .setVariable("Used Card ID:" + cardId)
            .setLabel("Used Card Number:" + (sessionStartValue - remainingValue))
            .build());
        RandomSource.saveProgress(this);
        if (soundEnabled) { RandomSource.stopMusic(); RandomSource.releaseMusic(); }
        // The dismiss listener clears dialogShowing as a result. The reward dialog is not
        // dismissed here, since it is not held in currentDialog.
        if (currentDialog != null && dialogShowing) currentDialog.dismiss();
        // Unregisters the accelerometer listener that onResume registered.
        sensorManager.unregisterListener(cardView);
        if (adView != null) adView.pause();
        IronSource.onPause(this);
        // The listener stays registered only while a rewarded video this screen started is
        // playing, so the reward callback can still reach showRewardDialog.
        if (!rewardedVideoWatched) IronSource.removeRewardedVideoListener();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the request from checkPermissionAndSave is handled; a denied or empty result does
        // nothing.
        if (requestCode != 991314) return;
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (granted) startSaveImage();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
        // The extra 1 is part of the count of used cards that onPause reports.
        sessionStartValue = remainingValue + 1L;
        // Density is read again here, because it can change while the activity is in the
        // background.
        DensityScale.density = getResources().getDisplayMetrics().density;
        GuaGuaApplication.onActivityResumed(this);
        SharedPreferences prefs = getSharedPreferences(DensityScale.prefsName, MODE_PRIVATE);
        if (prefs != null) {
            // Sound defaults to on when no setting has been saved.
            soundEnabled = prefs.getBoolean(DensityScale.soundKey, true);
            if (soundEnabled) { RandomSource.playMusic(this, R.raw.sound_background); RandomSource.resumeMusic(); }
        }
        if (prefs != null) {
            String startVal = prefs.getString(DensityScale.startKey, "0a;0b;0c;-1");
            String balVal = prefs.getString(DensityScale.balanceKey, "0a;0b;0c;-1");
            long startBal = RandomSource.parseBalance(startVal);
            long currentBal = RandomSource.parseBalance(balVal);
            // The total is refreshed only when neither value parses to -1 and the stored balance
            // exceeds the start value. Example: start 100 and balance 250 show "250"; start 300
            // and balance 250 leave the text as it was.
            if (startBal != -1 && currentBal != -1 && currentBal - startBal > 0L) {
                totalText.setText(String.format("%,d", currentBal));
            }
        }
        // "sensor" is the SENSOR_SERVICE name. The card view receives accelerometer events at UI
        // rate until onPause unregisters it.
        SensorManager sm = (SensorManager)getSystemService("sensor");
        sensorManager = sm;
        sm.registerListener(cardView, sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
        cardView.setIsLandscape(landscape);
        if (adView != null) adView.resume();
        IronSource.onResume(this);
        // Coming back from a rewarded video, the listener is still registered and only the flag is
        // cleared; otherwise the listener is registered again after onPause removed it.
        if (rewardedVideoWatched) {
            rewardedVideoWatched = false;
        } else {
            IronSource.setRewardedVideoListener(rewardedListener);
        }
    }

    void showInterstitialAndFinish() {
        long now = System.currentTimeMillis();
        // An interstitial is shown at most once per 240,000 ms (four minutes), tracked in an
        // app-wide timestamp that only moves forward when an ad is actually shown. The activity
        // finishes either way.
        if (now - GuaGuaApplication.lastInterstitialTime > 240000L) {
            InterstitialAd ad = GuaGuaApplication.getInterstitialAd(this);
            if (ad != null) { ad.show(this); GuaGuaApplication.lastInterstitialTime = now; }
        }
        finish();
    }

    /**
     * Of all the callbacks, only onRewardedVideoAdRewarded does something: it grants cards through
     * showRewardDialog.
     */
    RewardedVideoListener rewardedListener = new RewardedVideoListener() {
        public void onRewardedVideoAvailabilityChanged(boolean available) {}
        public void onRewardedVideoAdOpened() {}
        public void onRewardedVideoAdClosed() {}
        public void onRewardedVideoAdStarted() {}
        public void onRewardedVideoAdEnded() {}
        public void onRewardedVideoAdRewarded(Placement p) { showRewardDialog(); }
        public void onRewardedVideoAdShowFailed(IronSourceError e) {}
        public void onRewardedVideoAdClicked(Placement p) {}
    };

    // ─── UI State Updaters ────────────────────────────────────────────────────

    public void updateRedeemPrizeButton() {
        // Mirrors canClaim onto the prize button.
        prizeButton.setEnabled(canClaim);
    }

    public void updateExitButton() {
        // The exit, redeem and share buttons are enabled only once the current card has been used,
        // while scratch is enabled only before that.
        exitButton.setEnabled(cardUsed);
    }

    public void updateScratchButton() {
        scratchButton.setEnabled(!cardUsed);
    }

    public void updateUseButton() {
        redeemButton.setEnabled(cardUsed);
    }

    public void updateShareButton() {
        shareButton.setEnabled(cardUsed);
    }

    // ─── Callback Interface ───────────────────────────────────────────────────

    public interface ComboListener {
        /**
         * Implemented once in initLayout and handed to comboView.setCallBack; deposit and withdraw
         * change the stored total, while cancel and withdraw also disable the prize button.
         */
        void onWithdraw(long amount);
        void onCancel();
        void onDeposit(long amount);
    }
}
