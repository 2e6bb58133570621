package com.unity3d.services.banners;

import android.app.Activity;

/** Stand-in for Unity's banner ads, which no registry serves: there is no ad network here, so no banner loads. */
public final class UnityBanners {

    public static void loadBanner(Activity activity, String placementId) {
    }
}
