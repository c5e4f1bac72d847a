/*
 * Stand-in for the platform's web servers, which are not had: the sign-up service (log in, log
 * out), the online user service (validate token), the profile facade (welcome, actions, rewards,
 * submit actions, redeem, secure URL, history, balance, user data, global stats) and the static
 * host (images, pages). A plain HTTP server on loopback that keeps accounts, unit balances,
 * completed actions, purchased rewards and history in memory and answers each request from that
 * state and the request, in the JSON and XML shapes the SDK reads. The SDK reaches it when the
 * system property uplay.server names it, e.g. http://127.0.0.1:8089.
 *
 * Run: java -cp target/classes uplaystub.UplayServer [port]   (port 8089 when none is given)
 * Seeded accounts: player / secret1 (owns REWARD_THEME), rival / secret2.
 */
package uplaystub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One synchronized handler serves every request, so the accounts, balances and session map change
 * one request at a time. It URL-decodes the raw query into pairs, then routes by path. Facade
 * paths go to facade, which finds the account by the Token header among the Base64 keys that logIn
 * stored. Paths ending in LogIn, Logout or ValidateToken go to the JSON handlers, which rebuild
 * that same key from the body's byte list. A path under /u/ or ending in .png, unless it ends in
 * .html, gets the fixed PNG; any other path gets a page echoing the path. A RuntimeException
 * during routing answers 400 with its text.
 */
public class UplayServer {

    static final String FACADE = "/UplayServices/UplayFacade/ProfileServicesFacadeRESTXML.svc/REST/XML/";
    static final String XMLNS = " xmlns=\"http://schemas.datacontract.org/2004/07/Uplay\"";
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR42mPQqDiBFTEMLQkAAtVaAbl+5LMAAAAASUVORK5CYII=");

    /** One action or reward of the catalogue: code, console key, name, description, units, type. */
    static final class Win {
        final String code, key, name, description, type;
        final int value;

        Win(String code, String key, String name, String description, int value, String type) {
            this.code = code; this.key = key; this.name = name; this.description = description;
            this.value = value; this.type = type;
        }
    }

    static final class Account {
        final String id, name, password, quote;
        int balance;
        boolean welcomed;
        final Set<String> completed = new HashSet<>(), purchased = new HashSet<>();
        final List<String[]> history = new ArrayList<>();

        Account(String id, String name, String password, String quote) {
            this.id = id; this.name = name; this.password = password; this.quote = quote;
        }
    }

    final Map<String, Win> actions = new LinkedHashMap<>(), rewards = new LinkedHashMap<>();
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Account> sessions = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    final HttpServer server;
    String host;

    /** Binds to the loopback port given; 0 takes a free one. */
    public UplayServer(int port) throws IOException {
        for (Win w : new Win[] {
                new Win("ACT_FIRST_BATTLE", "FIRST_BATTLE", "First battle", "Win your first battle", 10, "Action"),
                new Win("ACT_CHAPTER", "CHAPTER_DONE", "Chapter done", "Finish a campaign chapter", 20, "Action"),
                new Win("ACT_PUZZLE", "PUZZLE_SOLVED", "Puzzle solver", "Solve a puzzle", 30, "Action") }) {
            actions.put(w.code, w);
        }
        for (Win w : new Win[] {
                new Win("REWARD_THEME", null, "Menu theme", "A new menu theme", 20, "Unlockable"),
                new Win("REWARD_WALLPAPER", null, "Wallpaper", "A wallpaper for your device", 30, "Downloadable"),
                new Win("REWARD_ARMY", null, "Army colours", "New colours for your army", 40, "Unlockable") }) {
            rewards.put(w.code, w);
        }
        Account player = addAccount("player", "secret1", 50, "Ready+for+battle%21");
        player.purchased.add("REWARD_THEME");
        addHistory(player, "Menu theme", "Reward purchased", -20, "Uplay", "PC");
        addAccount("rival", "secret2", 10, "Second+place+is+the+first+loser.");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        UplayServer stub = new UplayServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        stub.start();
        System.out.println("uplay stand-in listening on http://127.0.0.1:" + stub.getPort());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    Account addAccount(String name, String password, int units, String quote) {
        Account a = new Account(Long.toHexString(random.nextLong() & Long.MAX_VALUE), name, password, quote);
        accounts.put(a.id, a);
        addHistory(a, "Starting units", "Units to start with", units, "Uplay", "PC");
        return a;
    }

    static void addHistory(Account a, String name, String description, int units, String game, String platform) {
        a.balance += units;
        a.history.add(new String[] {name, description, Integer.toString(units),
                LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS")), game, platform});
    }

    synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        host = ex.getRequestHeaders().getFirst("Host");
        Map<String, String> query = new HashMap<>();
        if (ex.getRequestURI().getRawQuery() != null) {
            for (String pair : ex.getRequestURI().getRawQuery().split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String[] reply;
        try {
            if (path.startsWith(FACADE)) {
                reply = facade(path.substring(FACADE.length()).split("/"), query, body, ex.getRequestHeaders().getFirst("Token"));
            } else if (path.endsWith("/LogIn")) {
                reply = logIn(body);
            } else if (path.endsWith("/Logout") || path.endsWith("/ValidateToken")) {
                Account a = sessions.get(bodyToken(body));
                if (a == null) reply = new String[] {"401", "application/json", "{\"Error\":\"unknown token\"}"};
                else if (path.endsWith("/Logout")) reply = json("{\"LogoutResult\":" + (sessions.remove(bodyToken(body)) != null) + "}");
                else reply = json("{\"ValidateTokenResult\":true}");
            } else if (path.endsWith(".html") || !path.startsWith("/u/") && !path.endsWith(".png")) {
                reply = new String[] {"200", "text/html", "<html><body><p>" + path + "</p></body></html>"};
            } else {
                send(ex, 200, "image/png", PNG);
                return;
            }
        } catch (RuntimeException e) {
            reply = new String[] {"400", "text/plain", String.valueOf(e)};
        }
        send(ex, Integer.parseInt(reply[0]), reply[1], reply[2].getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    static String[] json(String text) {
        return new String[] {"200", "application/json", text};
    }

    static String[] xml(String root, CharSequence content) {
        return new String[] {"200", "text/xml", "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<" + root + XMLNS + ">"
                + content + "</" + root + ">"};
    }

    static String[] status(int code, String message) {
        return new String[] {Integer.toString(code), "text/plain", message};
    }

    static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
        return m.find() ? m.group(1).replaceAll("\\\\(.)", "$1") : null;
    }

    /** The token of a JSON body as the list of numbers LogIn gave, in the Base64 form of the header. */
    static String bodyToken(String json) {
        Matcher m = Pattern.compile("\"token\"\\s*:\\s*\\[([-\\d,\\s]+)\\]").matcher(json);
        if (!m.find()) throw new IllegalArgumentException("no token");
        String[] numbers = m.group(1).split(",");
        byte[] bytes = new byte[numbers.length];
        for (int i = 0; i < numbers.length; i++) bytes[i] = (byte) Integer.parseInt(numbers[i].trim());
        return Base64.getEncoder().encodeToString(bytes);
    }

    String[] logIn(String body) {
        String name = field(body, "userName"), password = field(body, "password");
        for (Account a : accounts.values()) {
            if (a.name.equals(name) && a.password.equals(password)) {
                byte[] token = new byte[16];
                random.nextBytes(token);
                StringBuilder list = new StringBuilder();
                for (byte b : token) list.append(list.length() == 0 ? "" : ",").append(b & 0xff);
                sessions.put(Base64.getEncoder().encodeToString(token), a);
                return json("{\"LogInResult\":{\"AccountName\":\"" + a.name + "\",\"AccountId\":\"" + a.id
                        + "\",\"Token\":[" + list + "]}}");
            }
        }
        return json("{\"LogInResult\":null}");
    }

    String[] facade(String[] p, Map<String, String> query, String body, String token) {
        Account me = token == null ? null : sessions.get(token);
        if (me == null) return status(401, "unknown token");
        String pCode = query.getOrDefault("pCode", "ANDROID");
        if (p[0].equals("GetSecureUrl")) {
            String url = query.get("url");
            Win reward = rewards.get(url);
            if (reward != null && !me.purchased.contains(url)) return status(403, "not purchased");
            if (reward != null) url = "http://" + host + "/rewards/" + url + ".png";
            return xml("SecureUrl", el("Url", url + (url.contains("?") ? "&" : "?") + "sig="
                    + Integer.toHexString((url + me.id).hashCode())));
        }
        if (p[0].equals("PurchaseReward")) {
            Win reward = rewards.get(p[4]);
            if (!p[1].equals(me.id)) return status(403, "another account");
            if (reward == null) return status(404, "no such reward");
            if (me.purchased.contains(reward.code)) return status(409, "already purchased");
            if (me.balance < reward.value) return status(402, "not enough units");
            me.purchased.add(reward.code);
            addHistory(me, reward.name, "Reward purchased", -reward.value, p[3], p[5]);
            return xml("PurchaseRewardResult", el("Code", reward.code) + el("Balance", Integer.toString(me.balance)));
        }
        if (p[0].equals("GetShareUsersGlobalStats")) {
            StringBuilder out = new StringBuilder();
            Matcher m = Pattern.compile("<UserId>([^<]*)</UserId>").matcher(body);
            while (m.find()) {
                Account a = accounts.get(m.group(1));
                if (a != null) out.append("<UserGlobalStats>").append(el("UserId", a.id)).append(el("UserName", a.name))
                        .append(el("Units", Integer.toString(a.balance))).append(el("ActionsCompleted", Integer.toString(a.completed.size())))
                        .append(el("RewardsPurchased", Integer.toString(a.purchased.size()))).append("</UserGlobalStats>");
            }
            return xml("ArrayOfUserGlobalStats", out);
        }
        if (!p[0].equals(me.id)) return status(403, "another account");
        String what = p.length > 1 ? p[1] : "";
        switch (what) {
            case "":
                return xml("UserClient", el("AccountId", me.id) + el("UserName", me.name) + el("Quote", me.quote));
            case "WelcomeUser":
                if (me.welcomed) return xml("ArrayOfWinClient", "");
                me.welcomed = true;
                addHistory(me, "Welcome", "Welcome gift", 10, query.getOrDefault("gCode", "Uplay"), pCode);
                return xml("ArrayOfWinClient", "<WinClient>" + el("Name", "Welcome") + el("Description", "Welcome gift")
                        + el("Value", "10") + el("Code", "WELCOME") + "</WinClient>");
            case "Actions":
                if (p.length > 5 && p[4].equals("ConsoleKeys")) return submit(me, body, p[2], p[3]);
                return xml("ArrayOfWinClient", list(actions, me.completed, pCode, "Completed"));
            case "Rewards":
                return xml("ArrayOfWinClient", list(rewards, me.purchased, pCode, "Purchased"));
            case "History":
                StringBuilder out = new StringBuilder();
                for (String[] h : me.history) {
                    out.append("<HistoryItem>").append(el("Name", h[0])).append(el("Description", h[1])).append(el("Value", h[2]))
                            .append(el("Date", h[3])).append(el("GameName", h[4])).append(el("PlatformName", h[5])).append("</HistoryItem>");
                }
                return xml("ArrayOfHistoryItem", out);
            case "Accounts":
                return xml("AccountBalance", el("Balance", Integer.toString(me.balance)));
            default:
                return status(404, "unknown request");
        }
    }

    /** Marks the actions whose console keys the body lists as completed and credits their units once. */
    String[] submit(Account me, String body, String pCode, String gCode) {
        StringBuilder done = new StringBuilder();
        Matcher m = Pattern.compile("<(?:\\w+:)?string>([^<]*)</(?:\\w+:)?string>").matcher(body);
        while (m.find()) {
            for (Win w : actions.values()) {
                if (w.key.equals(m.group(1)) && me.completed.add(w.code)) {
                    addHistory(me, w.name, w.description, w.value, gCode, pCode);
                    done.append(el("string", w.code));
                }
            }
        }
        return xml("ArrayOfstring", done);
    }

    String list(Map<String, Win> wins, Set<String> owned, String pCode, String flag) {
        StringBuilder out = new StringBuilder();
        for (Win w : wins.values()) {
            out.append("<WinClient>").append(el("Name", w.name)).append(el("Description", w.description))
                    .append(el("Value", Integer.toString(w.value))).append(el("Code", w.code)).append(el("RewardTypeName", w.type))
                    .append("<ImagesLocalized><ImageLocalized>").append(el("Code", "iPhone")).append(el("Url", "/images/" + w.code + ".png"))
                    .append("</ImageLocalized></ImagesLocalized><Platforms><Platform>").append(el("PlatformCode", pCode))
                    .append(el(flag, Boolean.toString(owned.contains(w.code))));
            if (w.key != null) out.append(el("SpecificKey", w.key));
            out.append("</Platform></Platforms><DownloadSpecifications>");
            if (w.type.equals("Downloadable")) {
                out.append("<DownloadSpecification>").append(el("PlatformCode", pCode))
                        .append(el("Localisation", "rewards/" + w.code + ".png")).append("</DownloadSpecification>");
            }
            out.append("</DownloadSpecifications></WinClient>");
        }
        return out.toString();
    }

    static String el(String name, String text) {
        return "<" + name + ">" + text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") + "</" + name + ">";
    }
}
