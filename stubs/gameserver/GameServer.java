package gameserver;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the game's server, which can't be had here. It pairs players and relays their
 * moves, plain text over HTTP GET, and does not judge them: the app keeps the rules.
 * /join answers "SessId ClientSessId"; /moves?sess= answers "players cells..."; /move?sess=&client=&cell=
 * adds a cell to that game's moves.
 */
public class GameServer {

	public static void main(String[] args) throws IOException {
		start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
	}

	/** Starts a server with no games on port (0 for a free one). */
	public static HttpServer start(int port) throws IOException {
		// Game n is at index n - 1: its count of players, then the cells played, in order. The
		// server's one thread handles each request in turn.
		final List<List<String>> games = new ArrayList<>();
		HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
		server.createContext("/", exchange -> {
			Map<String, String> query = new HashMap<>();
			String raw = exchange.getRequestURI().getQuery();
			for (String pair : raw == null ? new String[0] : raw.split("&"))
				query.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
			String path = exchange.getRequestURI().getPath(), answer;
			int code = 200;
			if (path.equals("/join")) {
				List<String> last = games.isEmpty() ? null : games.get(games.size() - 1);
				if (last != null && last.get(0).equals("1"))
					last.set(0, "2");
				else
					games.add(last = new ArrayList<>(List.of("1")));
				answer = games.size() + " " + last.get(0);
			} else try {
				List<String> game = games.get(Integer.parseInt(query.get("sess")) - 1);
				if (path.equals("/move"))
					game.add(query.get("cell"));
				answer = String.join(" ", game);
			} catch (RuntimeException e) {
				code = 404;
				answer = "no such game";
			}
			byte[] body = (answer + "\n").getBytes("UTF-8");
			exchange.sendResponseHeaders(code, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}
}
