package com.pridator.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the backend API server that answers TanluApiService (the hosts in HttpConst), on
 * loopback with the JDK's HTTP server. It answers from what each request carries: road events
 * are stored, searched by type and distance, liked and corrected; the other endpoints check the
 * sn and the JSON fields that the module's models write. start() gives the address to put in the
 * network stand-in's setting (MogoNetwork.API_ADDRESS).
 */
public class TanluApiServer {
    /** Events farther than this from the searched point are not found. */
    public static final double NEAR_METRES = 20000;
    private static final Map<String, JsonObject> EVENTS = new ConcurrentHashMap<>();
    private static final Map<String, Integer> LIKES = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static HttpServer server;
    private static volatile String lastHost;

    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", TanluApiServer::handle);
            server.start();
        }
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    /** The Host header of the last request: the backend host that the module meant to reach. */
    public static String lastHost() {
        return lastHost;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        lastHost = exchange.getRequestHeaders().getFirst("Host");
        Map<String, String> form = parseForm(exchange.getRequestURI().getRawQuery());
        form.putAll(parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        String path = exchange.getRequestURI().getPath();
        JsonObject answer;
        try {
            answer = answer(path, form);
        } catch (RuntimeException e) {
            answer = reply(400, "bad request: " + e.getMessage(), null);
        }
        int status = answer == null ? 404 : 200;
        if (answer == null) {
            answer = reply(404, "no endpoint " + path, null);
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static JsonObject answer(String path, Map<String, String> form) {
        String wrong;
        switch (path) {
            case "/deva/car/poi/no/addNovelty/v1":
                return addNovelty(form);
            case "/yycp-launcherSnapshot/launcherSnapshot/searchRoadEventsSync":
                return searchRoadEvents(form);
            case "/deva/poiInfoFabulous/car/poi/no/addPoiInfoFabulous/v1":
                return addLike(form);
            case "/deva/car/poi/no/carPoiErrorRecovery/v1":
                return errorRecovery(form);
            case "/deva/car/search/no/searchInforationByAddress/v1":
                wrong = firstWrong(sn(form), lacks(form, "data", "keywords", "city", "pageSize", "center", "adCode"),
                        lacks(form, "getSnData", "lngLatList", "radius", "shape"));
                break;
            case "/deva/car/search/no/searchInforationByCoordinates/v1":
                wrong = firstWrong(sn(form), lacks(form, "data", "points", "radius"));
                break;
            case "/deva/car/path/no/getOnTheWayDataAndSn/v1":
                wrong = firstWrong(sn(form), lacks(form, "onTheWayData", "start", "end"),
                        lacks(form, "getSnData", "lngLatList", "radius", "shape"));
                break;
            case "/yycp-travel-condition/travelDetail/info/no/commuter/v1":
            case "/deva/car/path/no/getOnWayPushData/v1":
                wrong = sn(form);
                break;
            default:
                return null;
        }
        return wrong == null ? reply(0, "ok", null) : reply(400, wrong, null);
    }

    private static JsonObject addNovelty(Map<String, String> form) {
        String wrong = firstWrong(sn(form), lacks(form, "data", "poiType", "location"));
        if (wrong != null) {
            return reply(400, wrong, null);
        }
        JsonObject data = json(form, "data");
        String infoId = String.valueOf(NEXT_ID.getAndIncrement());
        data.addProperty("infoId", infoId);
        EVENTS.put(infoId, data);
        return reply(0, "ok", infoId);
    }

    private static JsonObject searchRoadEvents(Map<String, String> form) {
        String wrong = firstWrong(sn(form), lacks(form, "data", "location", "poiTypes"));
        if (wrong != null) {
            return reply(400, wrong, null);
        }
        JsonObject request = json(form, "data");
        JsonObject at = request.getAsJsonObject("location");
        List<String> types = new ArrayList<>();
        request.getAsJsonArray("poiTypes").forEach(type -> types.add(type.getAsString()));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject event : EVENTS.values()) {
            double distance = metres(at, event.getAsJsonObject("location"));
            if (types.contains(event.get("poiType").getAsString()) && distance <= NEAR_METRES) {
                JsonObject item = event.deepCopy();
                item.addProperty("distance", Math.round(distance));
                found.add(item);
            }
        }
        found.sort(Comparator.comparingDouble(item -> item.get("distance").getAsDouble()));
        JsonArray list = new JsonArray();
        found.forEach(list::add);
        JsonObject result = new JsonObject();
        result.add("data", list);
        return reply(0, "ok", result);
    }

    private static JsonObject addLike(Map<String, String> form) {
        JsonObject data = json(form, "data");
        String infoId = data == null || !has(data, "infoId") ? null : data.get("infoId").getAsString();
        if (infoId == null || !EVENTS.containsKey(infoId)) {
            return reply(404, "unknown infoId " + infoId, null);
        }
        return reply(0, "ok", String.valueOf(LIKES.merge(infoId, 1, Integer::sum)));
    }

    private static JsonObject errorRecovery(Map<String, String> form) {
        String wrong = firstWrong(sn(form), lacks(form, "data", "id", "updateType"));
        if (wrong != null) {
            return reply(400, wrong, null);
        }
        JsonObject data = json(form, "data");
        String id = data.get("id").getAsString();
        if (!EVENTS.containsKey(id)) {
            return reply(404, "unknown id " + id, null);
        }
        if ("3".equals(data.get("updateType").getAsString())) {
            EVENTS.remove(id);
        }
        return reply(0, "ok", null);
    }

    private static double metres(JsonObject from, JsonObject to) {
        double lat1 = Math.toRadians(from.get("lat").getAsDouble());
        double lat2 = Math.toRadians(to.get("lat").getAsDouble());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(to.get("lon").getAsDouble() - from.get("lon").getAsDouble());
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    private static String sn(Map<String, String> form) {
        String sn = form.get("sn");
        return sn == null || sn.isEmpty() ? "sn is missing" : null;
    }

    /** Null when the form field holds a JSON object with all the keys, else what is wrong. */
    private static String lacks(Map<String, String> form, String field, String... keys) {
        JsonObject object = json(form, field);
        if (object == null) {
            return field + " is not a JSON object";
        }
        for (String key : keys) {
            if (!has(object, key)) {
                return key + " is missing";
            }
        }
        return null;
    }

    private static String firstWrong(String... wrongs) {
        for (String wrong : wrongs) {
            if (wrong != null) {
                return wrong;
            }
        }
        return null;
    }

    private static boolean has(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull();
    }

    private static JsonObject json(Map<String, String> form, String field) {
        try {
            JsonElement element = JsonParser.parseString(form.getOrDefault(field, ""));
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static JsonObject reply(int code, String message, Object result) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        if (result instanceof JsonElement) {
            reply.add("result", (JsonElement) result);
        } else if (result != null) {
            reply.addProperty("result", result.toString());
        }
        return reply;
    }

    private static Map<String, String> parseForm(String encoded) {
        Map<String, String> form = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return form;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            form.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }
}
