/*
 * Shows the files of one project directory in a list and lets the user move down and back up the
 * folder tree. onCreate reads the project name and starting path from the launching intent, then
 * loadFiles lists, sorts and binds that directory. The path field is the shared state: the static
 * setPath and reload helpers change it from outside, and onBackPressed trims it one level at a
 * time until the project root is reached, where the activity finishes. A banner ad is added below
 * the list.
 */
package com.drabevia.aidemate;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import unnamed.AideCompat;
import unnamed.BrowseItemClickListener;
import unnamed.BrowseNavigationClickListener;
import unnamed.FileComparator;
import unnamed.FileGroupingComparator;
import unnamed.FileListAdapter;
import unnamed.FileStore;
import unnamed.RecyclerItemTouchListener;

public class BrowseActivity
    extends AppCompatActivity
{
    
    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private LinearLayout adContainer;
    private LinearLayoutManager layoutManager;
    private FileListAdapter adapter;
    private String projectName;
    /**
     * Current directory; set from the intent, then changed by setPath or onBackPressed.
     */
    private String path = null;
    private ArrayList<File> files = new ArrayList<>();
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        AideCompat.install(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browse);
        
        toolbar = (Toolbar) findViewById(R.id.mainToolbar);
        recyclerView = (RecyclerView) findViewById(R.id.browseRecycler);
        adContainer = (LinearLayout) findViewById(R.id.browseAdContainer);
        
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        
        
        // projectName picks the folder under AppProjects that onBackPressed treats as the root.
        projectName = getIntent().getStringExtra("project");
        path = getIntent().getStringExtra("path");
 
        
        getSupportActionBar().setTitle("Files in " + projectName);
        
        loadFiles();
        
        setupListeners();
        
        AdView adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        adView.loadAd();
        adContainer.addView(adView);
    }

    @Override
    public void onBackPressed()
    {
        // The root is the project folder under the base path, matched with or without a trailing
        // slash; for example base/AppProjects/Demo/ finishes the activity.
        if ((path.equals(FileStore.getBasePath() + "/AppProjects/" + projectName)) || (path.equals(FileStore.getBasePath() + "/AppProjects/" + projectName + "/")))
            finish();
        else
        {
            // Drops the last path segment, so base/AppProjects/Demo/src becomes
            // base/AppProjects/Demo, then the list is rebuilt for that folder.
            path = path.substring(0, path.lastIndexOf("/"));
            loadFiles();
        }
    }
    
    
    

    private void loadFiles()
    {
        files = FileStore.listFiles(path);
        Collections.sort(files, new FileComparator(this));
        // Collections.sort is stable, so this second sort groups the entries while keeping the
        // FileComparator order inside each group.
        Collections.sort(files, new FileGroupingComparator(this));
        // A fresh layout manager and adapter are made on every load, replacing the previous list
        // as a whole.
        layoutManager = new LinearLayoutManager(this);
        adapter = new FileListAdapter(this, files);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }
    
    private void setupListeners()
    {
        recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(this, recyclerView, new BrowseItemClickListener(this)));
        toolbar.setNavigationOnClickListener(new BrowseNavigationClickListener(this));
    }
    
    /**
     * Returns the list currently shown; after a reload this is a new list object, not the one
     * handed out earlier.
     */
    public static ArrayList getFiles(BrowseActivity act)
    {
        return act.files;
    }

    /**
     * Changes only the stored directory; nothing on screen changes until reload is called.
     */
    public static void setPath(BrowseActivity act, String path) {
        act.path = path;
    }

    public static void reload(BrowseActivity act) {
        act.loadFiles();
    }
}
