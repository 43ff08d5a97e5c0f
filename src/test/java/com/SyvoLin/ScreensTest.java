/*
 * Checks the app's screens through Robolectric: the launch path through both splashes, the menu's
 * buttons and back key, the Options choices, and when the shared music player plays or pauses.
 * Preferences are written and read in the same file the app uses. Screens are reached by clicking
 * the menu's buttons and following the intent the menu started. sounds counts every media source
 * the app loads.
 */
package com.SyvoLin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/** How many sounds the app has created. */
	static int sounds;

	@Before
	public void countSounds() {
		// sounds is static, so each test resets it here; GameTest calls this method too.
		sounds = 0;
		// The provider runs once for each data source a MediaPlayer is given, so each
		// MediaPlayer.create counts as one sound.
		ShadowMediaPlayer.setMediaInfoProvider(source -> {
			sounds++;
			return new ShadowMediaPlayer.MediaInfo();
		});
	}

	static void store(String key, boolean on) {
		// commit writes at once, so the next screen created sees the value.
		RuntimeEnvironment.getApplication().getSharedPreferences("com.SyvoLin", Context.MODE_PRIVATE).edit()
				.putBoolean(key, on).commit();
	}

	static boolean stored(String key) {
		// Gives true by default, as the app's own reads do.
		return RuntimeEnvironment.getApplication().getSharedPreferences("com.SyvoLin", Context.MODE_PRIVATE).getBoolean(key, true);
	}

	static Intent next(Activity activity) {
		// Takes the oldest start request off the shadow's queue, so each call returns a new one.
		return shadowOf(activity).getNextStartedActivity();
	}

	static boolean music() {
		// mp is static, so this reflects whichever screen last used it.
		return TicTacTouletteActivity.mp.isPlaying();
	}

	/** The menu, then the screen that its buttons open, as the app reaches it. */
	static <T extends Activity> T open(Class<T> screen, int... buttons) {
		Activity menu = Robolectric.setupActivity(TicTacTouletteMenu.class);
		for (int button : buttons)
			menu.findViewById(button).performClick();
		// Fails unless the menu started this screen. The screen is then built from that intent
		// through create, start and resume.
		Intent intent = next(menu);
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** The start: the launcher's activity plays the intro, then both splashes lead to the menu. */
	@Test
	public void launcherGoesThroughSplashesToMenu() {
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(TicTacTouletteSplash.class.getName(), intent.getComponent().getClassName());
		Activity screen = Robolectric.buildActivity(TicTacTouletteSplash.class, intent).setup().get();
		// At launch, the intro is the only sound created.
		assertEquals(1, sounds);
		for (Class<? extends Activity> nextScreen : List.of(TicTacTouletteGameSplash.class, TicTacTouletteMenu.class)) {
			// Advances the main looper's clock three seconds so that each splash's delayed step
			// runs.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
			intent = next(screen);
			assertEquals(nextScreen.getName(), intent.getComponent().getClassName());
			assertTrue(screen.isFinishing());
			screen = Robolectric.buildActivity(nextScreen, intent).setup().get();
		}
		System.out.println("Started, now showing " + screen.getLocalClassName());
	}

	@Test
	public void musicOffSilencesIntroAndMenu() {
		Robolectric.setupActivity(TicTacTouletteMenu.class);
		assertTrue(music());
		store("Music", false);
		// From here, only what the splash creates with Music off is counted.
		sounds = 0;
		Robolectric.setupActivity(TicTacTouletteSplash.class);
		assertEquals(0, sounds);
		Robolectric.setupActivity(TicTacTouletteMenu.class);
		// The new menu leaves the shared player silent, though the first menu had started it.
		assertFalse(music());
	}

	@Test
	public void menuButtonsOpenTheirScreens() {
		open(TicTacTouletteHelp.class, R.id.btnHelp);
		open(TicTacTouletteCredits.class, R.id.btnCredits);
		open(TicTacTouletteOptions.class, R.id.btnOptions);
		// Finished at once so that its join thread's loop stops.
		open(TicTacTouletteOnline.class, R.id.btnNewGame, R.id.btnOnline).finish();
		open(TicTacTouletteOfflineJogo.class, R.id.btnNewGame, R.id.btnOffline);
	}

	@Test
	public void newGameSwapsMenusAndBackSwapsThemBack() {
		Activity menu = Robolectric.setupActivity(TicTacTouletteMenu.class);
		View main = menu.findViewById(R.id.RelativeLayout02), games = menu.findViewById(R.id.RelativeLayout03);
		assertEquals(View.INVISIBLE, games.getVisibility());
		menu.findViewById(R.id.btnNewGame).performClick();
		assertEquals(View.INVISIBLE, main.getVisibility());
		assertEquals(View.VISIBLE, games.getVisibility());
		// Back returns from the game choices to the main buttons; other keys are not handled, so
		// onKeyDown returns false.
		menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(View.VISIBLE, main.getVisibility());
		assertEquals(View.INVISIBLE, games.getVisibility());
		assertFalse(menu.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
	}

	@Test
	public void musicGoesOnIntoScreensAndPausesWhenMenuIsLeft() {
		ActivityController<TicTacTouletteMenu> menu = Robolectric.buildActivity(TicTacTouletteMenu.class).setup();
		menu.get().findViewById(R.id.btnHelp).performClick();
		// Leaving the menu for a screen it opened keeps the music on.
		menu.pause();
		assertTrue(music());
		// Leaving the menu without opening a screen pauses the music.
		menu.resume().start().pause();
		assertFalse(music());
	}

	@Test
	public void optionsShowAndStoreChoices() {
		// Music is stored off before the screen opens, while Sounds keeps its default of on.
		store("Music", false);
		Activity options = open(TicTacTouletteOptions.class, R.id.btnOptions);
		assertTrue(options.findViewById(R.id.MOff).isSelected());
		assertFalse(options.findViewById(R.id.MOn).isSelected());
		assertTrue(options.findViewById(R.id.SOn).isSelected());
		// Each choice is stored at once, and the Music choices also start or stop the player.
		options.findViewById(R.id.MOn).performClick();
		assertTrue(music() && stored("Music"));
		options.findViewById(R.id.MOff).performClick();
		assertFalse(music() || stored("Music"));
		options.findViewById(R.id.SOff).performClick();
		assertTrue(options.findViewById(R.id.SOff).isSelected());
		assertFalse(options.findViewById(R.id.SOn).isSelected() || stored("Sounds"));
		options.findViewById(R.id.SOn).performClick();
		assertTrue(stored("Sounds"));
	}

	@Test
	public void helpAndCreditsShowTheirLayoutsAndPauseMusic() {
		ActivityController<TicTacTouletteHelp> help = Robolectric.buildActivity(TicTacTouletteHelp.class);
		// Set up before the help screen so that music is playing when help pauses.
		Robolectric.setupActivity(TicTacTouletteMenu.class);
		assertNotNull(help.setup().get().findViewById(R.id.ScrollView01));
		help.pause();
		assertFalse(music());
		assertNotNull(open(TicTacTouletteCredits.class, R.id.btnCredits).findViewById(R.id.RelativeLayoutCredits));
	}
}
