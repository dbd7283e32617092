import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the map service's route-matrix driving call, reached through the JVM's proxy settings:
 * it answers the straight-line distance between the two points. Run: java stubs/RouteMatrixStub.java PORT AK
 */
public class RouteMatrixStub {

	public static void main(String[] args) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
		server.createContext("/routematrix/v2/driving", exchange -> {
			Map<String, String> query = new HashMap<>();
			for (String pair : exchange.getRequestURI().getQuery().split("&")) {
				String[] kv = pair.split("=", 2);
				query.put(kv[0], kv[1]);
			}
			String from = query.get("origins"), to = query.get("destinations");
			String body = !args[1].equals(query.get("ak")) ? "{\"status\":1,\"message\":\"invalid ak\"}"
					: from == null || to == null ? "{\"status\":2,\"message\":\"missing point\"}"
					: "{\"status\":0,\"distance\":" + distance(from.split(","), to.split(",")) + "}";
			exchange.sendResponseHeaders(200, 0);
			exchange.getResponseBody().write(body.getBytes("UTF-8"));
			exchange.close();
		});
		server.start();
		System.out.println(server.getAddress().getPort());
	}

	/** Haversine distance in whole metres. */
	static long distance(String[] a, String[] b) {
		double lat1 = Math.toRadians(Double.parseDouble(a[0])), lat2 = Math.toRadians(Double.parseDouble(b[0]));
		double dLng = Math.toRadians(Double.parseDouble(b[1]) - Double.parseDouble(a[1]));
		double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
		return Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
	}
}
