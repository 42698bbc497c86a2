/*
 * Loads interstitial and rewarded ads and records each loaded ad under its placement id. Both load
 * methods read a query info from one shared decoder, build an ad from it with the context,
 * request, inherited field d and the caller's listener, then load that ad inside a Runnable handed
 * to k_2.a.
 */
package scar.ads.adapter;

import ads.ScarInterstitialAd;

import ads.ScarRewardedAd;

import signals.ScarAdapterProvider;

import android.content.Context;

import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.d_2;
import com.unity3d.scar.adapter.common.f_2;
import com.unity3d.scar.adapter.common.g_2;
import com.unity3d.scar.adapter.common.h_2;
import com.unity3d.scar.adapter.common.j_2;
import com.unity3d.scar.adapter.common.k_2;

import model.AdLoadRequest;

import model.AdLoadListener;

import storage.QueryInfoDecoder;

public class ScarAdapter extends j_2 implements f_2 {
    /**
     * One instance is shared by the provider built in the constructor and both load methods.
     */
    private QueryInfoDecoder queryInfoDecoder = new QueryInfoDecoder();

    public ScarAdapter(d_2 config) {
        super(config);
        // Field initializers run after super returns, so the decoder already exists here.
        a = new ScarAdapterProvider(queryInfoDecoder);
    }


    /*
    f_2
     */
    @Override
    public void c(Context context, AdLoadRequest request, final g_2 listener) {
        // The query info is looked up by the request's placement id.
        QueryInfo queryInfo = (QueryInfo) queryInfoDecoder.get(request.getPlacementId());
        final ScarInterstitialAd interstitialAd = new ScarInterstitialAd(context, queryInfo, request, d, listener);
        k_2.a(new Runnable() {
            @Override
            public void run() {
                interstitialAd.loadAd(new AdLoadListener() {
                    @Override
                    public void onAdLoaded() {
                        // The ad enters b only from this callback, keyed by placement id.
                        ScarAdapter.this.b.put(request.getPlacementId(), interstitialAd);
                    }
                });
            }
        });
    }

    @Override
    public void e(Context context, AdLoadRequest request, h_2 listener) {
        QueryInfo queryInfo = (QueryInfo) queryInfoDecoder.get(request.getPlacementId());
        // Mirrors c, but builds a rewarded ad with an h_2 listener.
        final ScarRewardedAd rewardedAd = new ScarRewardedAd(context, queryInfo, request, d, listener);
        k_2.a(new Runnable() {
            @Override
            public void run() {
                rewardedAd.loadAd(new AdLoadListener() {
                    @Override
                    public void onAdLoaded() {
                        ScarAdapter.this.b.put(request.getPlacementId(), rewardedAd);
                    }
                });
            }
        });
    }
}
