package stubs.servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the directions web API (GET maps/api/directions/json) on 127.0.0.1:443: from
 * origin and destination ("lat,lng") it computes one route with one leg and one straight step.
 */
public final class DirectionsServer {
    /** Mean earth radius in metres, for the haversine distance. */
    private static final double EARTH_RADIUS_M = 6371000;
    /** Travel speed for duration.value: 40 km/h, in metres per second. */
    private static final double SPEED_M_PER_S = 40000.0 / 3600;

    private static HttpsServer server;

    private DirectionsServer() {
    }

    public static synchronized void start() throws Exception {
        HttpsConfigurator configurator = new HttpsConfigurator(Tls.serverContext());
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(configurator);
        server.createContext("/maps/api/directions/json", DirectionsServer::handle);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handle(HttpExchange exchange) throws java.io.IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            // Parameters other than origin and destination, such as key and mode, are ignored
            // here, whereas the web API requires a key and honours the travel mode.
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        byte[] body = directions(query.get("origin"), query.get("destination"))
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The JSON answer for a straight route from origin to destination, both "lat,lng". */
    static String directions(String origin, String destination) {
        // Only "lat,lng" pairs are accepted, unlike the web API, which also takes addresses and
        // place IDs.
        double[] from = parse(origin);
        double[] to = parse(destination);
        long metres = Math.round(haversine(from, to));
        long seconds = Math.round(metres / SPEED_M_PER_S);
        String points = encode(from, to);

        JsonObject step = new JsonObject();
        step.add("start_location", location(from));
        step.add("end_location", location(to));
        step.add("polyline", points(points));
        step.add("distance", value(metres));
        step.add("duration", value(seconds));
        JsonArray steps = new JsonArray();
        steps.add(step);

        JsonObject leg = new JsonObject();
        leg.add("start_location", location(from));
        leg.add("end_location", location(to));
        leg.add("distance", value(metres));
        leg.add("duration", value(seconds));
        leg.add("steps", steps);
        JsonArray legs = new JsonArray();
        legs.add(leg);

        JsonObject route = new JsonObject();
        route.add("legs", legs);
        route.add("overview_polyline", points(points));
        JsonArray routes = new JsonArray();
        routes.add(route);

        JsonObject result = new JsonObject();
        result.add("routes", routes);
        result.addProperty("status", "OK");
        return result.toString();
    }

    private static double[] parse(String latLng) {
        String[] parts = latLng.split(",");
        return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
    }

    private static double haversine(double[] from, double[] to) {
        double dLat = Math.toRadians(to[0] - from[0]);
        double dLng = Math.toRadians(to[1] - from[1]);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(from[0])) * Math.cos(Math.toRadians(to[0]))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.sqrt(a));
    }

    /**
     * Encoded polyline of the two points: each coordinate times 1E5, rounded, as a delta from the
     * previous point, shifted left one bit (inverted when negative), written in 5-bit chunks from
     * the lowest, 0x20 set on every chunk but the last, each plus 63 as one character.
     */
    private static String encode(double[] from, double[] to) {
        StringBuilder sb = new StringBuilder();
        long lat = 0, lng = 0;
        for (double[] p : new double[][]{from, to}) {
            long pLat = Math.round(p[0] * 1E5), pLng = Math.round(p[1] * 1E5);
            encodeValue(pLat - lat, sb);
            encodeValue(pLng - lng, sb);
            lat = pLat;
            lng = pLng;
        }
        return sb.toString();
    }

    private static void encodeValue(long delta, StringBuilder sb) {
        long v = delta < 0 ? ~(delta << 1) : delta << 1;
        while (v >= 0x20) {
            sb.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        sb.append((char) (v + 63));
    }

    private static JsonObject location(double[] p) {
        JsonObject o = new JsonObject();
        o.addProperty("lat", p[0]);
        o.addProperty("lng", p[1]);
        return o;
    }

    private static JsonObject points(String points) {
        JsonObject o = new JsonObject();
        o.addProperty("points", points);
        return o;
    }

    /**
     * Distance and duration carry only "value"; the web API also gives a "text" field beside it.
     */
    private static JsonObject value(long value) {
        JsonObject o = new JsonObject();
        o.addProperty("value", value);
        return o;
    }
}
