/*
 * Shows the grammar entries of one topic in a list, with a banner ad below it; the topic is named
 * by the "txt" intent extra. onCreate titles the action bar with that extra. getControl then binds
 * the list to an adapter over the shared grammarInformations list and requests both ads, and
 * getData fills that list from the local database. Each tap arrives through startDetail, which
 * steps a stored "Ads" counter and, once the cycle runs, tries the preloaded interstitial on one
 * call in three before opening the detail screen.
 */
package com.dallalor.learningkoreangrammar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.dallalor.learningkoreangrammar.Adapter.DetailToppicAdapter;
import com.dallalor.learningkoreangrammar.DataLocal.Data_Adapter;
import com.dallalor.learningkoreangrammar.Model.GrammarInformation;
import com.dallalor.learningkoreangrammar.Util.Funtions;

import java.util.ArrayList;

public class DetailToppicActivity extends AppCompatActivity {

    DetailToppicAdapter detailToppicAdapter;
    /**
     * Created empty here and handed to the adapter in getControl. getData adds to this same
     * instance, which is why notifying the adapter is enough to show the rows.
     */
    ArrayList<GrammarInformation> grammarInformations = new ArrayList<GrammarInformation>();

    ListView lvGrammar;

    private AdView avBanner;
    private AdRequest adRequest;
    InterstitialAd interstitialAd = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_toppic);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        restoreActionBar();

        // getControl must run before getData, because getData calls notifyDataSetChanged on the
        // adapter that getControl creates.
        getControl();
        getData();
    }

    private void getControl() {

        lvGrammar = findViewById(R.id.lvGrammar);
        detailToppicAdapter = new DetailToppicAdapter(DetailToppicActivity.this, grammarInformations);
        lvGrammar.setAdapter(detailToppicAdapter);

        avBanner = findViewById(R.id.av_banner);
        adRequest = new AdRequest.Builder().build();
        avBanner.loadAd(adRequest);

        interstitialAd = new InterstitialAd(DetailToppicActivity.this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_full));

        // Requested up front so it can be ready by the time startDetail wants to show it.
        interstitialAd.loadAd(new AdRequest.Builder().build());

        avBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Keep the list clear of the banner once it is shown.
                int height = avBanner.getHeight();
                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) lvGrammar
                        .getLayoutParams();
                p.bottomMargin = height;
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when the ad is displayed.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
            }
        });

    }


    private void getData() {

        Data_Adapter mDbHelper = new Data_Adapter(this);
        // The database is prepared and opened before the query and closed once the rows are copied
        // out. The topic name from the "txt" extra is the query key.
        mDbHelper.createDatabase();
        mDbHelper.open();
        ArrayList<GrammarInformation> arr = mDbHelper.getdetailtoppic(getIntent().getStringExtra("txt"));
        if (arr.size() > 0) {
            for (int i = 0; i < arr.size(); i++) {
                grammarInformations.add(arr.get(i));
            }
        }
        mDbHelper.close();
        detailToppicAdapter.notifyDataSetChanged();
    }

    public void restoreActionBar() {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setTitle(getIntent().getStringExtra("txt"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The action bar's up arrow acts like the back button and returns to the previous screen.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens DetailActivity with the entry's English text as "txt" and its title as "titel",
     * stepping the "Ads" note on each call. "1" becomes "2"; "2" becomes "0" and an interstitial
     * is tried; any other value becomes "1". Starting from "0", three taps store "1", "2", then
     * "0", and only the third tries the ad.
     */
    public void startDetail(final String title, final String information_en) {

        if (Funtions.getDataNote(DetailToppicActivity.this,"Ads").equals("2")) {

            Funtions.setDataNote(DetailToppicActivity.this,"Ads", "0");


            // If the interstitial has not finished loading, the detail screen opens at once and
            // this cycle passes without an ad, since the counter is already back to "0".
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();

                // The listener is attached after show() and holds back navigation until the ad
                // closes. It also requests a fresh interstitial so a later cycle has one ready.
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        interstitialAd.loadAd(new AdRequest.Builder().build());

                        Intent intent = new Intent(DetailToppicActivity.this, DetailActivity.class);
                        intent.putExtra("txt", information_en);
                        intent.putExtra("titel", title);
                        startActivity(intent);

                    }
                });

            } else {
                Intent intent = new Intent(DetailToppicActivity.this, DetailActivity.class);
                intent.putExtra("txt", information_en);
                intent.putExtra("titel", title);
                startActivity(intent);
            }

        } else if (Funtions.getDataNote(DetailToppicActivity.this,"Ads").equals("1")) {

            Funtions.setDataNote(DetailToppicActivity.this,"Ads", "2");

            Intent intent = new Intent(DetailToppicActivity.this, DetailActivity.class);
            intent.putExtra("txt", information_en);
            intent.putExtra("titel", title);
            startActivity(intent);

        } else {

            Funtions.setDataNote(DetailToppicActivity.this,"Ads", "1");
            Intent intent = new Intent(DetailToppicActivity.this, DetailActivity.class);
            intent.putExtra("txt", information_en);
            intent.putExtra("titel", title);
            startActivity(intent);

        }

    }
}
