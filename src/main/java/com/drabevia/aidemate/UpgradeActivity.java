/*
 * Shows a list of upgrade benefits under a toolbar and opens the store page of the paid version on
 * request. onCreate sets up the RecyclerView with a vertical linear layout, UpgradeItemsAdapter
 * and divider lines. It then installs the toolbar as the action bar with an up arrow, whose clicks
 * go to UpgradeBackClickListener.
 */
package com.drabevia.aidemate;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import unnamed.AideCompat;
import unnamed.UpgradeBackClickListener;
import unnamed.UpgradeItemsAdapter;

/**
 * Shows all upgrade related details
 **/

public class UpgradeActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private RecyclerView benefitList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AideCompat.install(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade);

        toolbar = (Toolbar) findViewById(R.id.mainToolbar);
        benefitList = (RecyclerView) findViewById(R.id.benefit_list);

        // Benefits list
        benefitList.setLayoutManager(new LinearLayoutManager(UpgradeActivity.this));
        benefitList.setAdapter(new UpgradeItemsAdapter(UpgradeActivity.this));
        benefitList.addItemDecoration(new DividerItemDecoration(UpgradeActivity.this, DividerItemDecoration.VERTICAL));

        // Setup toolbar
        setSupportActionBar(toolbar);
        // setSupportActionBar must come first, or getSupportActionBar would return null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new UpgradeBackClickListener(this));
    }

    /**
     * The View parameter matches the signature that a layout onClick attribute needs; v itself is
     * unused.
     */
    public void buyPro(View v)
    {
        Intent goStore = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.aidemate.pro"));

        startActivity(goStore);
    }
}
