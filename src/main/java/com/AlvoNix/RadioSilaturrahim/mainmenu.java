/*
 * Builds the app's top-level tabbed screen with a custom title bar and three tabs, each hosting
 * its own activity through an Intent. Each tab indicator is a plain TextView with a background
 * drawable. Whenever the selected tab changes, changeBG swaps that tab's background to its
 * selected drawable and resets the other two. The indicators therefore rely on the tab order
 * Radio, Jadwal, Gallery at indexes 0, 1 and 2.
 */
package com.AlvoNix.RadioSilaturrahim;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.TabHost;
import android.widget.TextView;

public class mainmenu extends TabActivity implements TabHost.OnTabChangeListener{
	 
	TabHost tabHost;
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The custom title feature has to be requested before setContentView, and the title layout
        // can only be set after the content view is in place.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.mainmenu);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,R.layout.header);
        
        tabHost = (TabHost) findViewById(android.R.id.tabhost);
                
        TextView txtTab = new TextView(this);
        txtTab.setText("Radio");
        txtTab.setBackgroundResource(R.drawable.tab_radio);
        
        TextView txtTab2 = new TextView(this);
        txtTab2.setText("Jadwal");
        txtTab2.setBackgroundResource(R.drawable.tab_jadwal);
        
        TextView txtTab3 = new TextView(this);
        txtTab3.setText("Gallery");
        txtTab3.setBackgroundResource(R.drawable.tab_gallery);
        
        Intent intent = new Intent().setClass(this, RadioSilaturrahimActivity.class);
        TabHost.TabSpec spec = tabHost.newTabSpec("Radio")
        .setIndicator(txtTab).setContent(intent);
        tabHost.addTab(spec);
        
        intent = new Intent().setClass(this, ListItemActivity.class);
        spec = tabHost.newTabSpec("Jadwal").setIndicator(txtTab2)
                          .setContent(intent);
        tabHost.addTab(spec);
        
        intent = new Intent().setClass(this, gallery.class);
        spec = tabHost.newTabSpec("Gallery").setIndicator(txtTab3)
                          .setContent(intent);
        tabHost.addTab(spec);
        
        // The listener is registered only after all three tabs exist, and changeBG is also called
        // once directly, so the tab current at that point gets its selected background before any
        // change event fires.
        tabHost.setOnTabChangedListener(this); 
        changeBG();
        tabHost.setCurrentTab(3);
        }
    
    @Override
    public void onTabChanged(String tabId) {
    	changeBG();
    }
    
    public void changeBG() {
    	if(tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab())==tabHost.getTabWidget().getChildAt(0)) {
    		tabHost.getTabWidget().
			getChildAt(0).
			setBackgroundResource(R.drawable.tab_radio_select); 
    		
    		tabHost.getTabWidget().
			getChildAt(1).
			setBackgroundResource(R.drawable.tab_jadwal);
    		
    		tabHost.getTabWidget().
			getChildAt(2).
			setBackgroundResource(R.drawable.tab_gallery);
    	}
    	
    	// Compares views rather than indexes; for example, selecting Jadwal makes getCurrentTab
    	// return 1, so only this block matches, giving child 1 tab_jadwal_select and the other two
    	// children their plain drawables.
    	if(tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab())==tabHost.getTabWidget().getChildAt(1)) {
    		tabHost.getTabWidget().
			getChildAt(0).
			setBackgroundResource(R.drawable.tab_radio);
    		
    		tabHost.getTabWidget().
			getChildAt(1).
			setBackgroundResource(R.drawable.tab_jadwal_select);
    		
    		tabHost.getTabWidget().
			getChildAt(2).
			setBackgroundResource(R.drawable.tab_gallery);
    	}
    	
    	if(tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab())==tabHost.getTabWidget().getChildAt(2)) {
    		tabHost.getTabWidget().
			getChildAt(0).
			setBackgroundResource(R.drawable.tab_radio);
    		
    		tabHost.getTabWidget().
			getChildAt(1).
			setBackgroundResource(R.drawable.tab_jadwal);
    		
    		tabHost.getTabWidget().
			getChildAt(2).
			setBackgroundResource(R.drawable.tab_gallery_select);
    	}
    }
}
