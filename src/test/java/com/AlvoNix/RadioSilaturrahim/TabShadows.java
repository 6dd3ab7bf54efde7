/*
 * Keeps one built activity per tab id in a map, records which id is current, and answers the
 * host's queries from that map. The host's lifecycle dispatch is ignored except for destroy, which
 * tears down every child built.
 */
package com.AlvoNix.RadioSilaturrahim;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.TabHost;

/**
 * Host setup for Robolectric (named in robolectric.properties): Android's own TabHost,
 * TabSpec, TabActivity and ActivityGroup code runs in place of Robolectric's fakes, and
 * LocalActivityManager stands in for the device's activity launching, so that each tab's
 * activity is really built and runs inside mainmenu.
 */
public class TabShadows {

	@Implements(TabHost.class)
	public static class RealTabHost extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class RealTabSpec {
	}

	@Implements(TabActivity.class)
	public static class RealTabActivity extends ShadowActivity {
	}

	@Implements(ActivityGroup.class)
	public static class RealActivityGroup extends ShadowActivity {
	}

	@Implements(LocalActivityManager.class)
	public static class ActivityManagerStandIn {
		/**
		 * Keyed by the tab id the TabHost passes in; entries are never removed, so revisiting a
		 * tab returns the same instance with its state.
		 */
		final Map<String, ActivityController<? extends Activity>> activities = new HashMap<>();
		String currentId;

		@Implementation
		protected Window startActivity(String id, Intent intent) throws ClassNotFoundException {
			// Only the first start for an id builds an activity; later starts with the same id
			// ignore the intent and just make that activity current.
			if (!activities.containsKey(id)) {
				Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName())
						.asSubclass(Activity.class);
				// The controller is stored, not just the activity, so dispatchDestroy can later
				// drive it through pause, stop and destroy.
				activities.put(id, Robolectric.buildActivity(cls, intent).create().start().postCreate(null).resume());
			}
			currentId = id;
			// The TabHost embeds this window's decor view as the tab's content.
			return getActivity(id).getWindow();
		}

		@Implementation
		protected Activity getCurrentActivity() {
			return getActivity(currentId);
		}

		@Implementation
		protected String getCurrentId() {
			return currentId;
		}

		@Implementation
		protected Activity getActivity(String id) {
			// Unknown ids, including a null currentId before any tab has started, give null.
			return activities.containsKey(id) ? activities.get(id).get() : null;
		}

		/**
		 * Each child is already resumed when built and then keeps that state whatever lifecycle
		 * step the host goes through.
		 */
		@Implementation
		protected void dispatchCreate(Bundle state) {
		}

		@Implementation
		protected void dispatchResume() {
		}

		@Implementation
		protected void dispatchPause(boolean finishing) {
		}

		@Implementation
		protected void dispatchStop() {
		}

		@Implementation
		protected void dispatchDestroy(boolean finishing) {
			// Runs the full teardown on every built child, so media players they own are released
			// when the host is destroyed; HashMap iteration means the children end in no fixed
			// order.
			for (ActivityController<? extends Activity> controller : activities.values()) {
				controller.pause().stop().destroy();
			}
		}

		@Implementation
		protected Bundle saveInstanceState() {
			// Null, so no child state is saved along with the host.
			return null;
		}
	}
}
