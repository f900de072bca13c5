// Stand-in for the AdMob interstitial ad service, which is not rebuilt here: an ad loads at once
// and showing it only logs "interstitial shown" with tag AdMob.
package com.google.appinventor.components.runtime;

import android.util.Log;

public class AdMobInterstitial extends AndroidNonvisibleComponent {
  public AdMobInterstitial(ComponentContainer container) {
    super(container);
  }

  public void TestMode(boolean testMode) {}

  public void LoadAd() {
    EventDispatcher.dispatchEvent(this, "AdLoaded");
  }

  public void ShowAd() {
    Log.i("AdMob", "interstitial shown");
  }
}
