package com.unity3d.services.banners;

/** Stand-in for Unity's banner view, which no registry serves; the app only holds a field of this type. */
public class BannerView {
}
