// Stand-in for the game's server (model/sync_slots.php, slot images and bundles), in memory on 127.0.0.1.
package gameserver;

import com.quamefen.pemiluslots.ServerManager;
import com.quamefen.pemiluslots.utils.AESCrypt;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Serves one POST endpoint that checks the mypass header against ServerManager.GEN_KEY, decrypts
 * each form field with AESCrypt except those in PLAIN, and answers by action. Any other request is
 * looked up as a .png or .zip resource under /gameserver and gets 404 if none is found. A sync
 * merges the SYNCED fields into a record per device_id in players, while invites and purchases are
 * appended whole to their lists. The accessors return these live collections directly.
 */
public class GameServer
{
	// fields that ServerManager posts as they are, all others come encrypted
	private static final List<String> PLAIN = Arrays.asList("game_version", "action", "model", "field", "receipt", "os", "game_id", "game_name");
	// fields of the player's record that a sync updates
	private static final String[] SYNCED = {"coins", "xp", "won", "bet", "spins", "bigwin", "notif", "fbid", "fbname", "fbemail"};

	private HttpServer server;
	private String base;
	private String levels;
	private Map<String, Map<String, String>> players = new ConcurrentHashMap<String, Map<String, String>>();
	private List<Map<String, String>> invites = new CopyOnWriteArrayList<Map<String, String>>();
	private List<Map<String, String>> purchases = new CopyOnWriteArrayList<Map<String, String>>();

	public static GameServer start(int port) throws IOException
	{
		GameServer gs = new GameServer();
		gs.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		gs.base = "http://127.0.0.1:" + gs.server.getAddress().getPort();
		// the list keeps addresses relative to the server, the answer points them back at it
		gs.levels = new String(resource("/gameserver/levels.json"), StandardCharsets.UTF_8).trim().replaceAll("(\"(image1|image2|download)\":\")/", "$1" + gs.base + "/");
		gs.server.createContext("/", gs::handle);
		gs.server.start();
		return gs;
	}

	public static void main(String[] args) throws IOException
	{
		System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).url());
	}

	public String url()
	{
		return base + "/model/sync_slots.php";
	}

	public void stop()
	{
		server.stop(0);
	}

	public Map<String, Map<String, String>> players()
	{
		return players;
	}

	public List<Map<String, String>> invites()
	{
		return invites;
	}

	public List<Map<String, String>> purchases()
	{
		return purchases;
	}

	private void handle(HttpExchange ex) throws IOException
	{
		String path = ex.getRequestURI().getPath();
		if (ex.getRequestMethod().equals("POST") && path.equals("/model/sync_slots.php"))
		{
			if (!ServerManager.GEN_KEY.equals(ex.getRequestHeaders().getFirst("mypass")))
			{
				send(ex, 403, "text/plain", new byte[0]);
				return;
			}
			try
			{
				String answer = answer(form(ex));
				send(ex, answer == null ? 400 : 200, "text/html; charset=utf-8", answer == null ? new byte[0] : answer.getBytes(StandardCharsets.UTF_8));
			}
			catch (Exception e)
			{
				send(ex, 400, "text/plain", new byte[0]);
			}
			return;
		}
		// images and bundles; the app accepts exactly these content types
		String type = path.endsWith(".png") ? "image/png" : path.endsWith(".zip") ? "application/zip" : null;
		byte[] data = type == null ? null : resource("/gameserver" + path);
		if (data == null)
		{
			send(ex, 404, "text/plain", new byte[0]);
		} else
		{
			send(ex, 200, type, data);
		}
	}

	private Map<String, String> form(HttpExchange ex) throws Exception
	{
		AESCrypt aes = new AESCrypt();
		Map<String, String> form = new HashMap<String, String>();
		String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		for (String pair : body.split("&"))
		{
			if (pair.isEmpty()) continue;
			int eq = pair.indexOf('=');
			String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
			String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
			form.put(name, PLAIN.contains(name) ? value : aes.decrypt(value));
		}
		return form;
	}

	// the app decrypts the answer and splits it as "action||data"; the news page goes out as it is
	private String answer(Map<String, String> form) throws Exception
	{
		String action = String.valueOf(form.get("action"));
		String data;
		if (action.equals("news"))
		{
			return new String(resource("/gameserver/news.html"), StandardCharsets.UTF_8);
		} else if (action.equals("levels"))
		{
			data = levels;
		} else if (action.equals("sync"))
		{
			Map<String, String> player = players.computeIfAbsent(String.valueOf(form.get("device_id")), k -> new ConcurrentHashMap<String, String>(Map.of("coins", "0", "xp", "0", "username", "Guest")));
			for (String name : SYNCED)
			{
				if (form.containsKey(name)) player.put(name, form.get(name));
			}
			if (form.get("fbname") != null && !form.get("fbname").isEmpty()) player.put("username", form.get("fbname"));
			data = "{\"coins\":" + quote(player.get("coins")) + ",\"exp\":" + quote(player.get("xp")) + ",\"username\":" + quote(player.get("username")) + "}";
		} else if (action.equals("invite"))
		{
			invites.add(form);
			data = "Invitation sent to " + form.get("toname");
		} else if (action.equals("purchase"))
		{
			purchases.add(form);
			data = "Purchase recorded: " + form.get("receipt");
		} else
		{
			return null;
		}
		return new AESCrypt().encrypt(action + "||" + data);
	}

	private static String quote(String text)
	{
		return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}

	private static byte[] resource(String name) throws IOException
	{
		InputStream in = GameServer.class.getResourceAsStream(name);
		if (in == null) return null;
		try
		{
			return in.readAllBytes();
		}
		finally
		{
			in.close();
		}
	}

	private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException
	{
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
		OutputStream out = ex.getResponseBody();
		out.write(data);
		out.close();
	}
}
