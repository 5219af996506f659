// Stand-in for the ads SDK's AdSize, which no registry here serves: only the banner size.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
