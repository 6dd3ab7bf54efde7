/*
 * Robolectric tests that start the mainmenu tab host and check its three tabs, the day-by-day
 * schedule screens, the exit dialog on the schedule tab, the radio buttons and the picture strip.
 * Child activities run inside the host through the shadows in TabShadows, so
 * menu.getCurrentActivity returns the live tab activity. Helpers keep shared steps short: jadwal
 * switches to the schedule tab, row builds one list row through its adapter, back opens the exit
 * dialog, choose presses a dialog button, and press taps a radio button and returns the status
 * text.
 */
package com.AlvoNix.RadioSilaturrahim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.util.DataSource;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabWidget;
import android.widget.TextView;

@RunWith(RobolectricTestRunner.class)
public class MainmenuTest {

	ActivityController<mainmenu> controller;
	mainmenu menu;

	@Before
	public void setUp() {
		// Every data source gets default media info, so the shadow player can prepare whatever
		// address the radio or schedule code sets.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
		// setup runs the host through create, start, postCreate and resume, which builds the tabs
		// and starts the first tab's activity.
		controller = Robolectric.buildActivity(mainmenu.class).setup();
		menu = controller.get();
	}

	static int background(View v) {
		// Returns the resource id that the view's background drawable was loaded from, which
		// identifies the tab image without comparing bitmaps.
		return shadowOf(v.getBackground()).getCreatedFromResId();
	}

	/**
	 * Expected ids are given in tab order; the selected tab carries the _select variant of its
	 * image.
	 */
	void assertTabs(int radio, int jadwal, int gallery) {
		TabWidget tabs = menu.getTabWidget();
		assertEquals(3, tabs.getTabCount());
		assertEquals(radio, background(tabs.getChildTabViewAt(0)));
		assertEquals(jadwal, background(tabs.getChildTabViewAt(1)));
		assertEquals(gallery, background(tabs.getChildTabViewAt(2)));
	}

	ListItemActivity jadwal() {
		menu.getTabHost().setCurrentTabByTag("Jadwal");
		return (ListItemActivity) menu.getCurrentActivity();
	}

	static View row(Activity activity, int pos) {
		ListView list = (ListView) activity.findViewById(R.id.ListView);
		// Builds the row straight from the adapter with no recycled view, so any position can be
		// checked without a layout pass.
		return list.getAdapter().getView(pos, null, list);
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void startShowsThreeTabsWithRadioCurrent() {
		assertEquals("Radio", menu.getTabHost().getCurrentTabTag());
		assertTrue(menu.getCurrentActivity() instanceof RadioSilaturrahimActivity);
		assertTabs(R.drawable.tab_radio_select, R.drawable.tab_jadwal, R.drawable.tab_gallery);
		String[] kata = { "Radio", "Jadwal", "Gallery" };
		for (int i = 0; i < kata.length; i++)
			assertEquals(kata[i], ((TextView) menu.getTabWidget().getChildTabViewAt(i)).getText().toString());
	}

	@Test
	public void switchingTabsRunsTheTabsActivityAndMovesTheSelection() {
		jadwal();
		assertTabs(R.drawable.tab_radio, R.drawable.tab_jadwal_select, R.drawable.tab_gallery);
		menu.getTabHost().setCurrentTabByTag("Gallery");
		assertTrue(menu.getCurrentActivity() instanceof gallery);
		assertTabs(R.drawable.tab_radio, R.drawable.tab_jadwal, R.drawable.tab_gallery_select);
	}

	@Test
	public void jadwalListsTheSevenDays() {
		ListItemActivity jadwal = jadwal();
		String[] hari = { "Senin", "Selasa", "Rabu", "Kamis", "Jumat", "Sabtu", "Ahad" };
		assertEquals(7, ((ListView) jadwal.findViewById(R.id.ListView)).getCount());
		for (int i = 0; i < hari.length; i++) {
			View row = row(jadwal, i);
			assertEquals(hari[i], text(row, R.id.text));
			assertEquals("Details >>", text(row, R.id.text3));
		}
	}

	@Test
	public void tappingADayShowsThatDaysSchedule() {
		ListItemActivity jadwal = jadwal();
		ListView list = (ListView) jadwal.findViewById(R.id.ListView);
		Class<?>[] hari = { jadwal_senin.class, jadwal_selasa.class, jadwal_rabu.class, jadwal_kamis.class,
				jadwal_jumat.class, jadwal_sabtu.class, jadwal_ahad.class };
		for (int i = 0; i < hari.length; i++) {
			// Each click should record a start intent on the schedule activity; the named day
			// activity is then built by hand from that intent, because under Robolectric starting
			// an activity is only recorded.
			shadowOf(list).performItemClick(i);
			Intent intent = shadowOf(jadwal).getNextStartedActivity();
			assertEquals(hari[i].getName(), intent.getComponent().getClassName());
			Activity day = Robolectric.buildActivity(hari[i].asSubclass(Activity.class), intent).setup().get();
			assertEquals(14, ((ListView) day.findViewById(R.id.ListView)).getCount());
			// Only Wednesday's first row is checked for content; the other days are checked only
			// for their 14 rows.
			if (day instanceof jadwal_rabu) {
				View first = row(day, 0);
				assertEquals("Rabu", text(first, R.id.text));
				assertEquals("04.00 - 06.00 WIB", text(first, R.id.text2));
				assertEquals("Tahsinul Qur'an :  Ust. Anwar", text(first, R.id.text3));
			}
		}
	}

	AlertDialog back(ListItemActivity jadwal) {
		// A full press, down then up, is dispatched so the activity sees the same key sequence as
		// a real back press.
		jadwal.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		jadwal.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Exit Application", shadowOf(dialog).getTitle().toString());
		return dialog;
	}

	void choose(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// The dialog delivers the button's listener through a posted message, so idling the main
		// looper runs it before the test asserts.
		ShadowLooper.idleMainLooper();
	}

	static void assertHome(Intent intent) {
		assertEquals(Intent.ACTION_MAIN, intent.getAction());
		assertTrue(intent.hasCategory(Intent.CATEGORY_HOME));
	}

	@Test
	public void backOnJadwalAsksWhetherToPlayInBackground() {
		ListItemActivity jadwal = jadwal();
		// Captured up front because ShadowProcess records kills by pid.
		int pid = android.os.Process.myPid();

		// Neutral keeps klik playing and leaves both activities open; positive sends the user home
		// without killing the process; negative goes home, kills the process and finishes the
		// schedule activity.
		choose(back(jadwal), AlertDialog.BUTTON_NEUTRAL);
		assertTrue(jadwal.klik.isPlaying());
		assertNull(shadowOf(jadwal).getNextStartedActivity());
		assertFalse(jadwal.isFinishing());
		assertFalse(menu.isFinishing());

		choose(back(jadwal), AlertDialog.BUTTON_POSITIVE);
		assertHome(shadowOf(jadwal).getNextStartedActivity());
		assertFalse(ShadowProcess.wasKilled(pid));
		assertFalse(jadwal.isFinishing());

		choose(back(jadwal), AlertDialog.BUTTON_NEGATIVE);
		assertHome(shadowOf(jadwal).getNextStartedActivity());
		assertTrue(ShadowProcess.wasKilled(pid));
		assertTrue(jadwal.isFinishing());

		// Destroying the host must reach the embedded schedule activity and release klik, which
		// the shadow player shows as the END state.
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(jadwal.klik).getState());
	}

	/**
	 * Shared with press; each radio test sets it to the tab's activity before pressing anything.
	 */
	RadioSilaturrahimActivity radio;

	String press(int button) {
		radio.findViewById(button).performClick();
		// Idling lets the shadow player's queued preparation finish, so onPrepared has set the
		// status before it is read.
		ShadowLooper.idleMainLooper();
		return ((TextView) radio.findViewById(R.id.text_kb_streamed)).getText().toString();
	}

	@Test
	public void radioPlaysPausesResumesAndStopsTheStream() {
		radio = (RadioSilaturrahimActivity) menu.getCurrentActivity();
		// Before any play, pause and stop do nothing, so the status text stays empty.
		assertEquals("", press(R.id.pause));
		assertEquals("", press(R.id.stop));

		assertEquals("Playing", press(R.id.play));
		MediaPlayer player = radio.player;
		assertTrue(player.isPlaying());
		assertEquals("Paused", press(R.id.pause));
		assertFalse(player.isPlaying());
		assertEquals("Playing", press(R.id.play));
		// Resuming after a pause reuses the same prepared player rather than building a new one.
		assertSame(player, radio.player);
		assertTrue(player.isPlaying());

		assertEquals("Stopped", press(R.id.stop));
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		assertNull(radio.player);

		// A second play after stop builds a new player, and destroying the activities must release
		// that one too.
		press(R.id.play);
		player = radio.player;
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
	}

	@Test
	public void radioShowsAFailedStreamAndCanPlayAgain() {
		radio = (RadioSilaturrahimActivity) menu.getCurrentActivity();
		radio.findViewById(R.id.play).performClick();
		MediaPlayer player = radio.player;
		// Simulates a playback error; the pause press that follows only idles and reads the
		// status, since the error handler has already released the player.
		shadowOf(player).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
		assertEquals("Stream failed", press(R.id.pause));
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		assertEquals("Playing", press(R.id.play));

		press(R.id.stop);
		// Makes setDataSource throw for the radio's address, so play takes the IOException branch
		// and leaves no player behind.
		ShadowMediaPlayer.addException(DataSource.toDataSource(radio.alamat), new IOException("unreachable"));
		assertEquals("Stream failed", press(R.id.play));
		assertNull(radio.player);
	}

	@Test
	public void galleryShowsTheTappedPictureLarge() {
		menu.getTabHost().setCurrentTabByTag("Gallery");
		gallery foto = (gallery) menu.getCurrentActivity();
		Gallery strip = (Gallery) foto.findViewById(R.id.gallery1);
		int[] gambar = { R.drawable.rasil1, R.drawable.rasil2, R.drawable.rasil3, R.drawable.rasil4,
				R.drawable.rasil5, R.drawable.rasil6, R.drawable.rasil8, R.drawable.rasil13 };
		assertEquals(gambar.length, strip.getCount());
		for (int i = 0; i < gambar.length; i++) {
			ImageView view = (ImageView) strip.getAdapter().getView(i, null, strip);
			assertEquals(gambar[i], shadowOf(view.getDrawable()).getCreatedFromResId());
			assertNotNull(view.getBackground());
		}
		// Position 3 maps to the fourth entry, rasil4, which must then appear in image1.
		strip.performItemClick(null, 3, 3);
		ImageView image1 = (ImageView) foto.findViewById(R.id.image1);
		assertEquals(R.drawable.rasil4, shadowOf(image1.getDrawable()).getCreatedFromResId());
	}
}
