/*
 * Drives the board screens through Robolectric as a player would. Each test opens a game from the
 * menu, taps cells by name and checks the status text, the win lines, the cell pictures and the
 * sound count. The online tests start GameServer on a free port, or point at a port where nothing
 * listens. They act as the second device by calling the server directly, while await runs the
 * app's posted UI work.
 */
package com.SyvoLin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import gameserver.GameServer;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	HttpServer server;

	@Before
	public void countSounds() {
		// Reuses ScreensTest's setup, so ScreensTest.sounds starts at zero and counts this class's
		// sounds too.
		new ScreensTest().countSounds();
	}

	@After
	public void stopServer() {
		if (server != null)
			server.stop(0);
	}

	static TicTacTouletteOfflineJogo offline() {
		return ScreensTest.open(TicTacTouletteOfflineJogo.class, R.id.btnNewGame, R.id.btnOffline);
	}

	/** Taps each cell, named as on the board, such as "B2". */
	static void tap(Activity game, String... cells) {
		// A name maps to row * 3 + column - 1: "C2" gives 2 * 3 + 1 = 7.
		for (String cell : cells)
			game.findViewById(TicTacTouletteOfflineJogo.CELLS["ABC".indexOf(cell.charAt(0)) * 3 + cell.charAt(1) - '1']).performClick();
	}

	static String status(Activity game) {
		return ((TextView) game.findViewById(R.id.txtStatus1)).getText().toString();
	}

	static boolean shown(Activity game, int view) {
		return game.findViewById(view).getVisibility() == View.VISIBLE;
	}

	static int picture(Activity game, int view) {
		return shadowOf(((ImageView) game.findViewById(view)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void winsShowTheirLineAndWinner() {
		TicTacTouletteOfflineJogo game = offline();
		assertEquals("X to move", status(game));
		tap(game, "A1", "B1", "A2");
		assertEquals("O to move", status(game));
		// A3 completes X's top row, LINES[0], whose line is WinH1.
		tap(game, "B2", "A3");
		assertTrue(shown(game, R.id.WinH1));
		assertEquals("X wins!", status(game));

		game = offline();
		// O holds A2, B2 and C2, cells 1, 4 and 7, the middle column shown by WinV2.
		tap(game, "A1", "A2", "B1", "B2", "C3", "C2");
		assertTrue(shown(game, R.id.WinV2));
		assertEquals("O wins!", status(game));

		game = offline();
		// X takes cells 0, 4 and 8, LINES[6], so WinD1 gets the first diagonal picture.
		tap(game, "A1", "A2", "B2", "A3", "C3");
		assertTrue(shown(game, R.id.WinD1));
		assertEquals(R.drawable.windiagonal1, picture(game, R.id.WinD1));

		game = offline();
		// Cells 2, 4 and 6 are LINES[7], which reuses WinD1 with the other picture.
		tap(game, "A3", "A1", "B2", "A2", "C1");
		assertEquals(R.drawable.windiagonal2, picture(game, R.id.WinD1));
		assertEquals("X wins!", status(game));
	}

	@Test
	public void fullBoardWithoutLineIsDraw() {
		TicTacTouletteOfflineJogo game = offline();
		// X on A1, A3, B1 and C2 and O on A2, B2, B3 and C1 make no line in eight moves.
		tap(game, "A1", "A2", "A3", "B2", "B1", "B3", "C2", "C1");
		assertEquals("X to move", status(game));
		tap(game, "C3");
		assertEquals("Draw!", status(game));
		for (int line : TicTacTouletteOfflineJogo.WINS)
			assertFalse(shown(game, line));
	}

	@Test
	public void takenCellsAndEndedGamesChangeNothing() {
		TicTacTouletteOfflineJogo game = offline();
		// The second tap on A1 is refused, so O still moves next and A1 keeps its X.
		tap(game, "A1", "A1");
		assertEquals("O to move", status(game));
		assertEquals(R.drawable.game_opt_x, picture(game, R.id.imgA1));
		// A3 wins the top row for X, and then the C3 tap meets an ended game.
		tap(game, "B1", "A2", "B2", "A3", "C3");
		assertFalse(marked(game, R.id.imgC3));
		assertEquals("X wins!", status(game));
	}

	@Test
	public void moveSoundFollowsSoundsSetting() {
		TicTacTouletteOfflineJogo game = offline();
		int before = ScreensTest.sounds;
		tap(game, "A1");
		assertEquals(before + 1, ScreensTest.sounds);
		// The screen reads the setting in onCreate, so a new game is opened after it is stored.
		ScreensTest.store("Sounds", false);
		game = offline();
		before = ScreensTest.sounds;
		tap(game, "A1");
		assertEquals(before, ScreensTest.sounds);
	}

	/** Runs the main thread's work until done holds, for ten seconds at most. */
	static void await(Callable<Boolean> done) throws Exception {
		// 200 rounds of 50 ms make the ten seconds. idle runs what background threads posted
		// through runOnUiThread.
		for (int i = 0; i < 200 && !done.call(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.call());
	}

	/** The other device's request to the server, in the game that this one joined. */
	static String other(String path, String cell) throws IOException {
		// Acts as client 2 in the session this screen joined; join and moves ignore the extra
		// parameters.
		return TicTacTouletteOnline.Get(path + "?sess=" + TicTacTouletteActivity.SessId + "&client=2&cell=" + cell);
	}

	static boolean marked(Activity game, int cell) {
		return ((ImageView) game.findViewById(cell)).getDrawable() != null;
	}

	@Test
	public void onlineGamePairsRelaysAndEnds() throws Exception {
		server = GameServer.start(0);
		TicTacTouletteOnline.Server = "http://localhost:" + server.getAddress().getPort() + "/";
		// Cleared so that the await below waits for this screen's own join, which makes it client
		// 1.
		TicTacTouletteActivity.ClientSessId = "0";
		TicTacTouletteOnline game = ScreensTest.open(TicTacTouletteOnline.class, R.id.btnNewGame, R.id.btnOnline);
		await(() -> "1".equals(TicTacTouletteActivity.ClientSessId));
		// Gives at least one poll time to answer with a single player; the board must still be
		// missing.
		Thread.sleep(1200);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(game.findViewById(R.id.imgA1));

		// The second join fills this game, so the server answers with its SessId and client 2.
		assertEquals(TicTacTouletteActivity.SessId + " 2", other("join", ""));
		await(() -> game.findViewById(R.id.imgA1) != null);
		tap(game, "A1");
		await(() -> "2 A1".equals(other("moves", "")));
		// With one move made it is client 2's turn, so this tap is ignored and never sent.
		tap(game, "C3");
		assertFalse(marked(game, R.id.imgC3));

		other("move", "B1");
		// Only polling can place B1, so the mark shows that the move was relayed.
		await(() -> marked(game, R.id.imgB1));
		tap(game, "A2");
		await(() -> "2 A1 B1 A2".equals(other("moves", "")));
		other("move", "B2");
		await(() -> marked(game, R.id.imgB2));
		tap(game, "A3");
		assertEquals("X wins!", status(game));
		assertTrue(shown(game, R.id.WinH1));
		await(() -> "2 A1 B1 A2 B2 A3".equals(other("moves", "")));
		game.finish();
	}

	@Test
	public void unreachableServerClosesOnlineGame() throws Exception {
		// The socket closes when this block ends, so most likely nothing listens on that port and
		// the join fails.
		try (ServerSocket socket = new ServerSocket(0)) {
			TicTacTouletteOnline.Server = "http://localhost:" + socket.getLocalPort() + "/";
		}
		TicTacTouletteOnline game = ScreensTest.open(TicTacTouletteOnline.class, R.id.btnNewGame, R.id.btnOnline);
		await(() -> game.isFinishing());
		assertEquals("Cannot reach the game server", ShadowToast.getTextOfLatestToast());
	}
}
