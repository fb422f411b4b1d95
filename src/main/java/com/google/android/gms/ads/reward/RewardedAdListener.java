/*
 * Callback contract that reports rewarded-ad loading, load failures with an error code, opening,
 * closing, video progress and the granted reward.
 */
package com.google.android.gms.ads.reward;

public interface RewardedAdListener {
    void onRewarded(RewardItem reward);

    void onRewardedAdClosed();

    void onRewardedAdFailedToLoad(int errorCode);

    void onRewardedAdLoaded();

    void onRewardedAdOpened();

    void onRewardedVideoCompleted();

    void onRewardedVideoStarted();

    void onVideoCompleted();
}
