/*
 * Shows a list of activity templates, laid out as a two-column staggered grid when the isLandscape
 * resource is true and as a single-column list otherwise. onCreate reads that flag once, binds an
 * ActivityTemplateAdapter, and attaches item-touch and toolbar navigation listeners that receive
 * this activity. The static isLandscape helper hands the stored flag to other code.
 */
package com.drabevia.aidemate;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;

import unnamed.ActivityTemplateAdapter;
import unnamed.AideCompat;
import unnamed.ChooseItemClickListener;
import unnamed.ChooseNavigationClickListener;
import unnamed.RecyclerItemTouchListener;

public class ChooseActivity
    extends AppCompatActivity
{
    
    private Toolbar toolbar;
    private RecyclerView recyclerView;
    /**
     * Holds the value read in onCreate; onConfigurationChanged reuses it without reading the
     * resource again.
     */
    private boolean landscape = false;
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        AideCompat.install(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose);
        
        toolbar = (Toolbar) findViewById(R.id.mainToolbar);
        recyclerView = (RecyclerView) findViewById(R.id.activitychooseRecyclerView1);
        
        landscape = getResources().getBoolean(R.bool.isLandscape);
        // Two vertical columns in landscape, otherwise one linear column.
        recyclerView.setLayoutManager(landscape ? new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) : new LinearLayoutManager(this));
        recyclerView.setAdapter(new ActivityTemplateAdapter(this));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        
        
        toolbar.setNavigationOnClickListener(new ChooseNavigationClickListener(this));
        
        recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(this, recyclerView, new ChooseItemClickListener(this)));
    }
    
    public static boolean isLandscape(ChooseActivity act)
    {
        return act.landscape;
    }
    
    @Override
    public void onConfigurationChanged(Configuration config)
    {
        super.onConfigurationChanged(config);
        
        // A new layout manager and adapter are built so the list is laid out again after the
        // configuration change.
        recyclerView.setLayoutManager(landscape ? new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) : new LinearLayoutManager(this));
        
        recyclerView.setAdapter(new ActivityTemplateAdapter(this));
    }
}
