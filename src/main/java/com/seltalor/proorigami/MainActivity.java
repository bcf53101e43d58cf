/*
 * Starts the app from a single activity: onCreate records itself in a static context, starts the
 * ad library, begins loading one interstitial and puts the category list into the container
 * layout. The options menu swaps that container to one of four text screens and adds each swap to
 * the back stack. The three static fields live for the whole process, so other classes can read
 * and change the counter and the interstitial without holding the activity.
 */
package com.seltalor.proorigami;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * The start: holds the fragment container, the shared context the parsers read, the click
 * counter and the interstitial that the adapters and FragmentContent show.
 */
public class MainActivity extends FragmentActivity {
    public static Context mContext;
    /**
     * Static, so it keeps its value across activity instances; the tests set it back to 0 before
     * each run.
     */
    public static int clickCount;
    public static InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Set first so it is in place before any fragment below is created.
        mContext = this;

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // There is no back stack entry here, so Back from the category list does not undo this
        // step; replace also drops any fragment already in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.container_framelayout, new FragmentListCategories()).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        super.onCreateOptionsMenu(menu);
        return true;
    }

    /**
     * Each item replaces the container with its screen; the back stack entry lets Back return.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Fragment fragment;
        switch (item.getItemId()) {
            case R.id.menuHowTo:
                fragment = new FragmentHowTo();
                break;
            case R.id.menuAboutUs:
                fragment = new FragmentAboutUs();
                break;
            case R.id.menuContactUs:
                fragment = new FragmentContactUs();
                break;
            case R.id.menuPrivacyPolicy:
                fragment = new FragmentPrivacyPolicy();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.container_framelayout, fragment).addToBackStack(null).commit();
        return true;
    }
}
