// Stand-in for the idiom game's server: a small in-memory HTTP server on 127.0.0.1 answering the endpoints IdiomCommonApi calls.
package gameserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class GameServerStub {
    // Cash grades: id 1 and 2.
    private static final int[] GRADE_GOLD = {1000, 5000};
    private static final String[] GRADE_MONEY = {"0.3", "1"};
    private static final Object[][] TASKS = {{1, "看视频领金果"}, {20, "看视频提现"}, {31, "拆红包"}};
    private static final String[] ENVELOPE_MONEY = {"0.3", "0.5", "1"};
    private static final int[] WHEEL_GOLD = {10, 50, 100, 500};
    private static final String[] ALBUMS = {"初出茅庐", "学富五车", "出口成章"};

    private final Gson gson = new Gson();
    private final int port;
    private HttpServer server;
    private final List<String> requests = new ArrayList<>();
    private final Map<String, String> failures = new HashMap<>();
    private final Map<String, Integer> gold = new HashMap<>();
    private final Map<String, List<Integer>> rewards = new HashMap<>(); // task ids of the rewards each user took
    private final Map<String, List<Map<String, Object>>> history = new HashMap<>();
    private final Map<String, Integer> adReports = new HashMap<>();
    private int nextMoreId = 1;

    public int auditStatus = 1;
    public String gameUrl;
    public String sharedUrl;
    public int rewardGold = 100;
    public String rewardMoney = "";
    public int rewardLimit = 10;
    public boolean adFill = true;
    public int adsLeft = 20;
    public int inviteCnt = 3, inviteGoldVal = 300;

    public GameServerStub(int port) {
        this.port = port;
        gameUrl = "http://localhost:" + port + "/game/index.js";
        sharedUrl = "http://localhost:" + port + "/share?inviter=";
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    public synchronized void failNext(String path, String message) {
        failures.put(path, message);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        requests.add(exchange.getRequestMethod() + " " + path + (query == null ? "" : "?" + query) + (body.isEmpty() ? "" : " " + body));
        Map<String, String> params = form(query);
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : gson.fromJson(body, JsonObject.class).entrySet()) {
                params.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString());
            }
        } else {
            params.putAll(form(body));
        }
        String failure = failures.remove(path);
        byte[] out = gson.toJson(failure != null ? error(500, failure) : answer(path, params)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private Map<String, Object> answer(String path, Map<String, String> p) {
        String user = p.get("userId");
        int userGold = gold.getOrDefault(user, 0);
        List<Integer> taken = rewards.computeIfAbsent(user, k -> new ArrayList<>());
        List<Map<String, Object>> cashed = history.computeIfAbsent(user, k -> new ArrayList<>());
        List<Object> list = new ArrayList<>();
        switch (path) {
            case "/api/audit":
                for (int t = 1; t <= 4; t++) {
                    list.add(map("adType", t, "adStatus", auditStatus == 1 ? 1 : 0));
                }
                return ok(map("gameUrl", gameUrl, "apiHost", "http://localhost:" + port + "/", "sharedUrl", sharedUrl,
                        "status", auditStatus, "group", list));
            case "/api/user/gold":
                for (int g = 0; g < GRADE_GOLD.length; g++) {
                    int userCnt = 0;
                    for (Map<String, Object> h : cashed) {
                        if (GRADE_MONEY[g].equals(h.get("money"))) userCnt++;
                    }
                    list.add(map("goldVal", GRADE_GOLD[g], "id", g + 1, "money", GRADE_MONEY[g], "cnt", 1, "userCnt", userCnt,
                            "status", userGold >= GRADE_GOLD[g] && userCnt < 1 ? 1 : 0));
                }
                return ok(map("goldVal", userGold, "cashInfos", list));
            case "/api/task/reward": {
                if (taken.size() >= rewardLimit) return error(400, "今日奖励已达上限");
                Integer taskId = toInt(p.get("taskId")), rewardId = toInt(p.get("rewardId"));
                taken.add(taskId);
                gold.put(user, userGold + rewardGold);
                Map<String, Object> more = map("goldVal", rewardGold, "moreStatus", taken.size() < rewardLimit,
                        "moreId", String.valueOf(nextMoreId++), "taskId", taskId);
                Object game = Objects.equals(rewardId, taskId) ? null : map("id", rewardId, "showName", "成语关卡" + rewardId,
                        "imgUrl", "", "info", "奖励" + rewardGold + "金果", "gameReward", rewardGold, "gameRewardType", 1);
                return ok(map("money", rewardMoney, "goldMoreData", more, "gameData", game));
            }
            case "/api/cash/withdraw": {
                int g = "2".equals(p.get("type")) ? 0 : Arrays.asList("1", "2").indexOf(p.get("cid"));
                if (g < 0) return error(400, "提现档位不存在");
                if (userGold < GRADE_GOLD[g]) return error(400, "金果不足");
                gold.put(user, userGold - GRADE_GOLD[g]);
                cashed.add(map("id", cashed.size() + 1, "money", GRADE_MONEY[g], "type", toInt(p.get("type")), "time", System.currentTimeMillis()));
                return ok(map("money", GRADE_MONEY[g], "goldVal", userGold - GRADE_GOLD[g]));
            }
            case "/api/cash/state":
                return ok(map("goldVal", userGold, "withdrawCount", cashed.size()));
            case "/api/cash/history":
                return ok(map("list", cashed));
            case "/api/redEnvelope/list": {
                // The n-th envelope is opened once the user took n rewards of task 31.
                long opened = taken.stream().filter(t -> Objects.equals(t, 31)).count();
                for (int i = 0; i < ENVELOPE_MONEY.length; i++) {
                    list.add(map("id", i + 1, "money", ENVELOPE_MONEY[i], "opened", i < opened));
                }
                return ok(map("list", list));
            }
            case "/api/bigWheel":
                for (int i = 0; i < WHEEL_GOLD.length; i++) {
                    list.add(map("id", i + 1, "goldVal", WHEEL_GOLD[i]));
                }
                // One spin for each reward taken.
                return ok(map("prizes", list, "chances", taken.size()));
            case "/api/task/list":
                for (Object[] task : TASKS) {
                    list.add(map("id", task[0], "name", task[1], "done", taken.contains(task[0])));
                }
                return ok(map("tasks", list));
            case "/api/album/list":
                for (int i = 0; i < ALBUMS.length; i++) {
                    list.add(map("id", i + 1, "name", ALBUMS[i]));
                }
                return ok(map("albums", list));
            case "/api/invite/stats":
                return ok(map("inviteCnt", inviteCnt, "inviteGoldVal", inviteGoldVal));
            case "/api/ad/check":
                if (!adFill) return error(404, "no fill");
                if (adsLeft <= 0) return ok(map("show", false, "msg", "今日广告次数已用完"));
                adsLeft--;
                return ok(map("show", true, "msg", ""));
            case "/api/report/ad": {
                int count = adReports.merge(p.get("adsenseId"), 1, Integer::sum);
                Map<String, Object> envelope = ok(null);
                envelope.put("adLimitCode", count > 50 ? "1" : "0");
                return envelope;
            }
            case "/api/report/event":
                return ok(null); // recorded in requests()
            default:
                return error(404, "no such path: " + path);
        }
    }

    private static Integer toInt(String s) {
        return s == null ? null : Integer.valueOf(s);
    }

    private static Map<String, Object> ok(Object data) {
        return map("code", 200, "message", "ok", "data", data);
    }

    private static Map<String, Object> error(int code, String message) {
        return map("code", code, "message", message);
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            m.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }
}
