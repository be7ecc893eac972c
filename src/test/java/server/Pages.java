package server;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;
import java.util.TimeZone;

import app.web.HttpClient;
import commodity.Commodity;
import commodity.RateElement;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Serves the stand-in's sample pages (stubs/web) to HttpClient in-process, and renders parsed
 * entries as text for the tests.
 */
public final class Pages {

    private static final File WEB = new File("stubs/web");

    /** Only URLs holding this text are served; the rest get 404. */
    public static String only = "";

    /** The last request served. */
    public static Request last;

    /** Points HttpClient's shared instance at the samples, as StandIn finds them. */
    public static void serve() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        Field client = HttpClient.class.getDeclaredField("client");
        client.setAccessible(true);
        client.set(HttpClient.getInstance(), new OkHttpClient.Builder().addInterceptor(chain -> {
            last = chain.request();
            HttpUrl url = last.url();
            File file = url.toString().contains(only) ? StandIn.find(WEB, url.host(), url.encodedPath(), url.encodedQuery()) : null;
            byte[] body = file == null ? new byte[0] : Files.readAllBytes(file.toPath());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(file == null ? 404 : 200).message("").body(ResponseBody.create(body, null)).build();
        }).build());
    }

    /** One line a commodity: "name: F[futures date] key rate diff sign, ... S[spot date] ...". */
    public static String rows(Map entries) {
        StringBuilder text = new StringBuilder();
        for (Object value : entries.values()) {
            Commodity commodity = (Commodity) value;
            text.append(commodity.getName()).append(':');
            append(text, " F[", commodity.getDatetimeFutures(), commodity.getMapFutures());
            append(text, " S[", commodity.getDatetimeSpot(), commodity.getMapSpot());
            text.append('\n');
        }
        return text.toString();
    }

    private static void append(StringBuilder text, String kind, String date, Map rows) {
        if (rows != null) {
            text.append(kind).append(date).append(']');
            for (Object row : rows.values()) {
                RateElement re = (RateElement) row;
                text.append(' ').append(re.key).append(' ').append(re.rate).append(' ').append(re.diff).append(' ').append(re.plusMinus).append(',');
            }
        }
    }
}
