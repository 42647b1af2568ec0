/*
 * Shows a bare dialog that loads an interstitial ad as soon as it is created and shows it over the
 * host activity once loaded. Every way out (ad dismissed, failed to load or show, ad clicked, or a
 * back-dispatcher request) dismisses the dialog and calls finishAffinity on the context. The
 * context passed to the constructor must therefore be a TransparentActivity. The load callback and
 * the full-screen callbacks share the stored ad and the click flag through the dialog's fields.
 */
package com.evvalor.phototouchpass.custom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.window.OnBackInvokedDispatcher;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.evvalor.phototouchpass.R;
import com.evvalor.phototouchpass.activity.TransparentActivity;

public class AdDialog extends Dialog {
    /**
     * Set to true when the ad is clicked and back to false each time the ad reports that it is
     * showing.
     */
    boolean isAdClicked = false;
    /**
     * Kept so that the ad load, the show call and the back handling can all reach the host
     * activity after construction.
     */
    private Context mContext;
    private InterstitialAd mInterstitialAd;

    public AdDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView, because Android rejects window feature requests
        // once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_ad);

        // Loading starts when the dialog is created, so each newly created dialog makes its own ad
        // request.
        loadAd(mContext);
    }

    private void loadAd(Context context) {
        // A default request, with no extras or targeting added.
        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad unit id comes from a string resource. The load is asynchronous, and exactly one
        // of the two callback methods below reports the result.
        InterstitialAd.load(context,
                context.getString(R.string.ad_inter_id),
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        Log.d("AdDialog", "Ad loaded successfully.");
                        mInterstitialAd = interstitialAd;

                        // This is registered before show() so that a failure to show, or the
                        // dismissal, reaches these handlers.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d("AdDialog", "Ad was dismissed.");
                                dismiss();
                                ((TransparentActivity) context).finishAffinity();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                Log.d("AdDialog", "Ad failed to show: " + adError.getMessage());
                                dismiss();
                                ((TransparentActivity) context).finishAffinity();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d("AdDialog", "Ad showed fullscreen content.");
                                mInterstitialAd = null;
                            }
                        });

                        if (mInterstitialAd != null) {
                            // show() needs an Activity, so the host context is cast. The ad then
                            // covers that activity while the dialog stays beneath it.
                            mInterstitialAd.show((Activity) context);
                            // This replaces the callback set above after show(), so the earlier
                            // null reset no longer applies; clicks now also close the dialog and
                            // finish the task, as a failure to show does.
                            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdClicked() {
                                    // A click ends the whole flow here, just as a dismissal does:
                                    // the dialog closes and the task's activities finish.
                                    isAdClicked = true;
                                    Log.d("AdEvent", "Ad was clicked.");
                                    dismiss();
                                    ((TransparentActivity) context).finishAffinity();
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    dismiss();
                                    ((TransparentActivity) context).finishAffinity();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                    dismiss();
                                    ((TransparentActivity) context).finishAffinity();
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    isAdClicked = false;
                                    Log.d("AdEvent", "Ad is showing.");
                                }
                            });
                        } else {
                            ((TransparentActivity) context).finishAffinity();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                        Log.e("AdDialog", "Failed to load ad: " + adError.getMessage());
                        // With no ad to show, the dialog closes and the task finishes at once, so
                        // the empty dialog is not left on screen.
                        dismiss();
                        ((TransparentActivity) context).finishAffinity();
                    }
                });
    }

    @Override
    public OnBackInvokedDispatcher getOnBackInvokedDispatcher() {
        // Every call to this getter closes the dialog and finishes the task before the dispatcher
        // is returned.
        dismiss();
        ((TransparentActivity) mContext).finishAffinity();
        return super.getOnBackInvokedDispatcher();
    }

}
