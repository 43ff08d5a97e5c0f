/*
 * Plays against another device through an HTTP server that answers each request with one line.
 * NewGame's thread joins a game, stores SessId and ClientSessId, then polls the moves and hands
 * each answer to Update on the UI thread. Update swaps in the board once two players are in and
 * places the moves not yet shown. Tap lets a player move only on their own turn and sends the
 * move. Any network failure ends in Lost.
 */
package com.SyvoLin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import android.widget.Toast;

/**
 * A game against another device through the game's server. It waits on gameonline for a partner,
 * then plays on gamejogo_online through the offline game's board code: its own taps count on its
 * own turn and are sent to the server, the partner's moves come from polling it.
 */
public class TicTacTouletteOnline extends TicTacTouletteOfflineJogo {

	/** The game server's address: this machine, where its stand-in runs. */
	public static String Server = "http://localhost:8080/";

	{
		layout = R.layout.gameonline;
	}

	/**
	 * Joins a game off the main thread, then polls its moves about once a second until the game
	 * ends or the screen closes.
	 */
	@Override
	public void NewGame() {
		new Thread() {
			public void run() {
				try {
					String[] ids = Get("join").split(" ");
					SessId = ids[0];
					ClientSessId = ids[1];
					while (!ended && !isFinishing()) {
						final String[] game = Get("moves?sess=" + SessId).split(" ");
						runOnUiThread(new Runnable() {
							public void run() {
								Update(game);
							}
						});
						sleep(1000);
					}
				} catch (Exception e) {
					Lost();
				}
			}
		}.start();
	}

	/** Shows the board once both players are there, then places the moves that it lacks. */
	void Update(String[] game) {
		// imgA1 exists only on the board layout, so while it is missing the waiting screen is
		// still up.
		if (findViewById(R.id.imgA1) == null) {
			if (!game[0].equals("2"))
				return;
			setContentView(R.layout.gamejogo_online);
			// The offline NewGame only wires the cells and sets the status; this class's own
			// NewGame would join again. After this, entry i of game is move i - 1, so the loop
			// skips moves already placed. Example: with game "2 A1 B1" and one move made, it plays
			// only B1, which is 1 * 3 + 0 = cell 3.
			super.NewGame();
		}
		// game[0] counts the players; the cells played follow, such as "B2".
		for (int i = moves + 1; i < game.length; i++)
			Play("ABC".indexOf(game[i].charAt(0)) * 3 + game[i].charAt(1) - '1');
	}

	/** Client 1 plays X and moves first; a move on this player's turn goes to the server too. */
	@Override
	public void Tap(final int cell) {
		// Client 1 moves on even counts and client 2 on odd ones; with ClientSessId "2" and one
		// move made, 1 == 2 - 1. A move that Play refuses is never sent.
		if (moves % 2 == Integer.parseInt(ClientSessId) - 1 && Play(cell))
			new Thread() {
				public void run() {
					try {
						// Runs on its own thread because Android forbids network calls on the main
						// thread. Cell 4 is sent as "B2".
						Get("move?sess=" + SessId + "&client=" + ClientSessId + "&cell=" + "ABC".charAt(cell / 3) + (cell % 3 + 1));
					} catch (IOException e) {
						Lost();
					}
				}
			}.start();
	}

	/** Says that the server cannot be reached and goes back to the menu. */
	void Lost() {
		// Lost is called from background threads, so the toast and finish are posted to the UI
		// thread.
		runOnUiThread(new Runnable() {
			public void run() {
				Toast.makeText(TicTacTouletteOnline.this, "Cannot reach the game server", Toast.LENGTH_LONG).show();
				finish();
			}
		});
	}

	/** The first line of the server's answer to path. */
	static String Get(String path) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(Server + path).openConnection();
		try {
			// Only the first line is read; a 404 answer makes getInputStream throw IOException.
			return new BufferedReader(new InputStreamReader(connection.getInputStream())).readLine();
		} finally {
			connection.disconnect();
		}
	}

}
