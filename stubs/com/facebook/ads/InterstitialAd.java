package com.facebook.ads;

/** Stand-in for Facebook Audience Network's interstitial ad, which no registry serves; the app only holds a field of this type. */
public class InterstitialAd {
}
