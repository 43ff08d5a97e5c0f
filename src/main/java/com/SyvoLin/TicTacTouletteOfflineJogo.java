/*
 * Runs a tic-tac-toe game on one board. NewGame wires each cell's tap to Tap, which passes it to
 * Play; Play updates the board array, the cell's picture, the move sound and the status line. The
 * count of moves decides whose mark comes next, and ended blocks every later move. Subclasses
 * replace Tap or NewGame to add rules on who may move.
 */
package com.SyvoLin;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Two players on one device, taking turns on the board; X moves first. TicTacTouletteOnline plays
 * through the same board code.
 */
public class TicTacTouletteOfflineJogo extends TicTacTouletteHelp {

	/** The cells by index: row A to C from the top, column 1 to 3. */
	static final int[] CELLS = { R.id.imgA1, R.id.imgA2, R.id.imgA3, R.id.imgB1, R.id.imgB2,
			R.id.imgB3, R.id.imgC1, R.id.imgC2, R.id.imgC3 };

	/** The rows, columns and diagonals, as cell indexes, each with the line that shows its win. */
	static final int[][] LINES = { { 0, 1, 2 }, { 3, 4, 5 }, { 6, 7, 8 }, { 0, 3, 6 }, { 1, 4, 7 },
			{ 2, 5, 8 }, { 0, 4, 8 }, { 2, 4, 6 } };
	/**
	 * WINS[l] is the view shown for LINES[l], so both arrays must keep the same order.
	 */
	static final int[] WINS = { R.id.WinH1, R.id.WinH2, R.id.WinH3, R.id.WinV1, R.id.WinV2,
			R.id.WinV3, R.id.WinD1, R.id.WinD1 };

	/** "X", "O" or null for each cell. */
	String[] board = new String[9];
	/**
	 * Moves made so far; an even count means X moves next.
	 */
	int moves;
	boolean sounds, ended;

	{
		layout = R.layout.gamejogo_offline;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		sounds = getSharedPreferences("com.SyvoLin", Context.MODE_PRIVATE).getBoolean("Sounds", true);

		// When a subclass overrides NewGame, as the online game does, this calls the subclass's
		// version.
		NewGame();
	}

	/** Lets the shown board's cells take taps. */
	public void NewGame() {
		for (int i = 0; i < CELLS.length; i++) {
			// Each listener needs its own final copy of the index.
			final int cell = i;
			findViewById(CELLS[i]).setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					Tap(cell);
				}
			});
		}
		((TextView) findViewById(R.id.txtStatus1)).setText("X to move");
	}

	public void Tap(int cell) {
		Play(cell);
	}

	/**
	 * Puts the mover's mark on the cell and ends the game on three in a row or a full board.
	 * Returns false, changing nothing, when the cell is taken or the game has ended.
	 */
	public boolean Play(int cell) {
		if (ended || board[cell] != null)
			return false;

		// Example: after three moves, 3 % 2 is 1, so O plays.
		boolean x = moves % 2 == 0;
		String mark = x ? "X" : "O";
		board[cell] = mark;
		moves++;
		((ImageView) findViewById(CELLS[cell])).setImageResource(x ? R.drawable.game_opt_x : R.drawable.game_opt_o);
		if (sounds) {
			MediaPlayer sound = MediaPlayer.create(getBaseContext(), x ? R.raw.opt_sound_x : R.raw.opt_sound_o);
			sound.setOnCompletionListener(RELEASE);
			sound.start();
		}

		String status = (x ? "O" : "X") + " to move";
		// There is no break, so a move that completes two lines at once shows both of them.
		for (int l = 0; l < LINES.length; l++)
			if (mark.equals(board[LINES[l][0]]) && mark.equals(board[LINES[l][1]]) && mark.equals(board[LINES[l][2]])) {
				ImageView line = (ImageView) findViewById(WINS[l]);
				// Both diagonals share WinD1, with the picture that fits.
				if (l >= 6)
					line.setImageResource(l == 6 ? R.drawable.windiagonal1 : R.drawable.windiagonal2);
				line.setVisibility(View.VISIBLE);
				ended = true;
				status = mark + " wins!";
			}
		// This check runs after the lines, so a win on the ninth move stays a win, not a draw.
		if (!ended && moves == 9) {
			ended = true;
			status = "Draw!";
		}
		((TextView) findViewById(R.id.txtStatus1)).setText(status);
		return true;
	}

}
