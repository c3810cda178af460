// Stand-in for Facebook Audience Network's AdSize (not served here): only the banner size the app names.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
