// Stand-in for the company's servers that can't be had here: the mobile service, the notification service and the vehicle pricing service.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * One HTTP server on the loopback address answering the three services from data.json:
 * .../MobilOsysServiceImpl.svc/{request class} (MobileService), .../api/Company|Maintenance|Notification/...,
 * .../indicata/{PASSENGER|COMMERCIAL}/... (pricing tree), /pricing-image/... (PNGs) and /mobile (the company's site).
 */
public class Services {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final HttpServer server;
    final JsonObject data;
    final MobileService mobile;

    Services(HttpServer server, JsonObject data) {
        this.server = server;
        this.data = data;
        this.mobile = new MobileService(data);
    }

    public static Services start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        Services services = new Services(server, loadData());
        server.createContext("/", services::handle);
        server.start();
        return services;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        Services services = start(args.length > 0 ? Integer.parseInt(args[0]) : 8085);
        System.out.println("Stand-in services on http://" + services.server.getAddress().getHostString() + ":" + services.port() + "/");
    }

    /** data.json: the file named by -Dstandin.data, else stubs/standin/data.json, else standin/data.json on the class path. */
    static JsonObject loadData() throws IOException {
        Path path = Paths.get(System.getProperty("standin.data", "stubs/standin/data.json"));
        InputStream in = Files.exists(path) ? Files.newInputStream(path) : Services.class.getResourceAsStream("data.json");
        if (in == null) throw new IOException("data.json not found: " + path.toAbsolutePath());
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            int at;
            if ((at = path.indexOf("/MobilOsysServiceImpl.svc/")) >= 0) {
                String name = path.substring(at + "/MobilOsysServiceImpl.svc/".length());
                // CustomConnection posts {"request": "<the request as JSON text>"}; a form-encoded request=... or an object is taken too.
                JsonElement inner = body.trim().startsWith("{") ? JsonParser.parseString(body).getAsJsonObject().get("request") : null;
                String text = inner == null ? form(body).get("request") : inner.isJsonPrimitive() ? inner.getAsString() : inner.toString();
                JsonObject request = text == null ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
                send(exchange, 200, "application/json", GSON.toJson(mobile.answer(name, request)));
            } else if ((at = path.indexOf("/api/")) >= 0) {
                JsonObject answer;
                synchronized (data) {
                    answer = api(path.substring(at + 5), form(body), host);
                }
                send(exchange, answer == null ? 404 : 200, "application/json", answer == null ? "{}" : GSON.toJson(answer));
            } else if ((at = exchange.getRequestURI().getRawPath().indexOf("/indicata/")) >= 0) {
                JsonArray items = pricing(exchange.getRequestURI().getRawPath().substring(at + "/indicata/".length()), host);
                send(exchange, items == null ? 404 : 200, "application/json", items == null ? "[]" : new GsonBuilder().serializeNulls().disableHtmlEscaping().create().toJson(items));
            } else if (path.startsWith("/pricing-image/")) {
                exchange.getResponseHeaders().set("Content-Type", "image/png");
                byte[] png = picture(path.substring("/pricing-image/".length()));
                exchange.sendResponseHeaders(200, png.length);
                exchange.getResponseBody().write(png);
            } else if (path.startsWith("/mobile")) {
                send(exchange, 200, "text/html; charset=utf-8", mobileSite(form(exchange.getRequestURI().getRawQuery())));
            } else {
                send(exchange, 404, "text/plain", "not found");
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
    }

    /** key=value&... as getPostDataString makes it. */
    static Map<String, String> form(String text) {
        Map<String, String> map = new HashMap<>();
        if (text == null) return map;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    // ---------------------------------------------------------------- notification service

    JsonObject api(String call, Map<String, String> form, String host) {
        JsonObject answer = new JsonObject();
        switch (call) {
            case "Company/Find": {
                JsonObject company = first(data, "companies", c -> String.valueOf(form.get("CompanyCode")).equalsIgnoreCase(str(c, "CompanyCode")));
                JsonObject employee = company == null ? null : first(company, "Employees", e -> digits(form.get("PhoneNumber")).equals(digits(str(e, "PhoneNumber"))));
                if (employee == null || !bool(company, "IsActive") || !bool(employee, "IsActive"))
                    return refuse(answer, company == null ? "Firma kodu bulunamadı" : employee == null ? "Telefon numarası bu firmada kayıtlı değil" : "Firma veya kullanıcı aktif değil");
                employee.addProperty("NotificationTokenId", form.get("NotificationTokenId"));
                employee.addProperty("DeviceId", form.get("DeviceId"));
                JsonObject companyOut = company.deepCopy();
                for (String internal : new String[]{"Employees", "ServicePath", "ServicePathInternal", "MobileSitePath"}) companyOut.remove(internal);
                companyOut.addProperty("ConnectionString", host + str(company, "ServicePath"));
                companyOut.addProperty("ConnectionStringInternal", host + str(company, "ServicePathInternal"));
                companyOut.addProperty("CompanyMobileSite", host + str(company, "MobileSitePath"));
                JsonObject employeeOut = employee.deepCopy();
                employeeOut.addProperty("CompanyId", id(company, "CompanyId"));
                JsonObject result = new JsonObject();
                result.add("Company", companyOut);
                result.add("Employee", employeeOut);
                return succeed(answer, result);
            }
            case "Maintenance/Encrypt": {
                JsonObject result = new JsonObject();
                result.addProperty("Id", encrypt(form.getOrDefault("Id", "")));
                result.addProperty("Pass", encrypt(form.getOrDefault("Pass", "")));
                return succeed(answer, result);
            }
            case "Notification/List": {
                List<JsonObject> mine = notifications(form);
                mine.sort(Comparator.comparing((JsonObject n) -> when(n.get("DateTime"))).reversed());
                int length = Math.max(1, (int) number(form.get("PageLength"), 20));
                int page = Math.max(1, (int) number(form.get("PageNumber"), 1));
                JsonArray result = new JsonArray();
                for (int i = (page - 1) * length; i < Math.min(mine.size(), page * length); i++) {
                    JsonObject n = mine.get(i).deepCopy();
                    for (String key : new String[]{"DateTime", "InsertTime", "UpdateTime"})
                        if (n.has(key)) n.addProperty(key, when(n.get(key)).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
                    result.add(n);
                }
                return succeed(answer, result);
            }
            case "Notification/Read": {
                String wanted = form.getOrDefault("MobileNotificationId", form.get("NotificationId"));
                for (JsonObject n : notifications(form))
                    if (String.valueOf(id(n, "NotificationId")).equals(wanted)) return read(answer, n);
                return refuse(answer, "Bildirim bulunamadı");
            }
            case "Notification/AllRead":
                for (JsonObject n : notifications(form)) read(answer, n);
                return succeed(answer, null);
            case "Notification/Count": {
                int unread = 0;
                for (JsonObject n : notifications(form)) if (!bool(n, "IsRead")) unread++;
                answer.addProperty("IsSuccess", true);
                answer.addProperty("ResultCode", 1);
                answer.addProperty("Result", unread);
                return answer;
            }
            default:
                return null;
        }
    }

    List<JsonObject> notifications(Map<String, String> form) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject n : list(data, "notifications"))
            if (String.valueOf(id(n, "CompanyId")).equals(form.get("CompanyId")) && String.valueOf(id(n, "UserId")).equals(form.get("UserId")))
                mine.add(n);
        return mine;
    }

    static JsonObject read(JsonObject answer, JsonObject notification) {
        notification.addProperty("IsRead", true);
        notification.addProperty("UpdateTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        return succeed(answer, null);
    }

    static JsonObject succeed(JsonObject answer, JsonElement result) {
        answer.addProperty("IsSuccess", true);
        answer.addProperty("ResultCode", 1);
        answer.addProperty("ResultMessage", "");
        if (result != null) answer.add("Result", result);
        return answer;
    }

    static JsonObject refuse(JsonObject answer, String message) {
        answer.addProperty("IsSuccess", false);
        answer.addProperty("ResultCode", 0);
        answer.addProperty("ResultMessage", message);
        return answer;
    }

    /** Reversible: UTF-8 bytes XOR the data file's key, in URL-safe Base64 (it travels in the mobile site's query). */
    String encrypt(String plain) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(xor(plain.getBytes(StandardCharsets.UTF_8)));
    }

    String decrypt(String coded) {
        return new String(xor(Base64.getUrlDecoder().decode(coded)), StandardCharsets.UTF_8);
    }

    byte[] xor(byte[] bytes) {
        byte[] key = str(data, "encryptKey").getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < bytes.length; i++) bytes[i] ^= key[i % key.length];
        return bytes;
    }

    /** The company's mobile site, opened by TWebview with the encrypted credentials. */
    String mobileSite(Map<String, String> query) {
        try {
            String name = decrypt(query.getOrDefault("id", "")), password = decrypt(query.getOrDefault("pass", ""));
            JsonObject user = first(data, "users", u -> name.equalsIgnoreCase(str(u, "UserName")) && password.equals(str(u, "Password")));
            if (user != null) return "<html><body><h3>" + str(user, "Name") + "</h3><p>Teklif</p></body></html>";
        } catch (IllegalArgumentException e) {
            // not our encoding: refused below
        }
        return "<html><body><p>Giriş bilgileri geçersiz</p></body></html>";
    }

    // ---------------------------------------------------------------- vehicle pricing service

    /** {PASSENGER|COMMERCIAL}[/name/name...] (URL-encoded): the children of that node; a node with Listings answers its price figures. */
    JsonArray pricing(String rawPath, String host) {
        String[] names = rawPath.split("/");
        for (int i = 0; i < names.length; i++) names[i] = URLDecoder.decode(names[i], StandardCharsets.UTF_8);
        JsonArray level = data.getAsJsonObject("pricing").getAsJsonArray(names[0]);
        JsonObject node = null;
        for (int i = 1; i < names.length && level != null; i++) {
            node = null;
            for (JsonElement e : level) if (names[i].equals(str(e.getAsJsonObject(), "Name"))) node = e.getAsJsonObject();
            if (node == null) return null;
            level = node.getAsJsonArray("Items");
        }
        JsonArray answer = new JsonArray();
        if (level == null && node != null && node.has("Listings")) {
            List<Double> prices = new ArrayList<>();
            for (JsonElement e : node.getAsJsonArray("Listings")) prices.add(e.getAsDouble());
            double sum = 0;
            for (double p : prices) sum += p;
            String currency = " " + str(data, "currency");
            answer.add(pricingItem("Ortalama Piyasa Fiyatı: " + money(sum / prices.size()) + currency, null, null, "PRICE"));
            answer.add(pricingItem("En Düşük: " + money(prices.stream().min(Double::compare).get()) + currency, null, null, "PRICE"));
            answer.add(pricingItem("En Yüksek: " + money(prices.stream().max(Double::compare).get()) + currency, null, null, "PRICE"));
            answer.add(pricingItem("İlan Sayısı: " + prices.size(), null, null, "PRICE"));
            return answer;
        }
        if (level == null) return null;
        JsonArray types = data.getAsJsonArray("pricingLevels");
        String type = types.get(Math.min(names.length - 1, types.size() - 1)).getAsString();
        for (JsonElement e : level) {
            String name = str(e.getAsJsonObject(), "Name");
            String path = rawPath + "/" + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20");
            JsonArray images = new JsonArray();
            images.add(host + "/pricing-image/" + path + ".png");
            answer.add(pricingItem(name, host + "/indicata/" + path, images, type));
        }
        return answer;
    }

    static JsonObject pricingItem(String name, String href, JsonArray images, String type) {
        JsonObject item = new JsonObject();
        item.addProperty("Name", name);
        item.addProperty("Href", href);
        item.add("ImageHref", images);
        item.addProperty("Type", type);
        return item;
    }

    /** A small car drawing in a colour taken from the item's path. */
    static byte[] picture(String path) throws IOException {
        BufferedImage image = new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 80);
        g.setColor(Color.getHSBColor((path.hashCode() & 0xffff) / 65535f, 0.6f, 0.8f));
        g.fillRoundRect(10, 35, 100, 25, 10, 10);
        g.fillPolygon(new int[]{30, 45, 80, 95}, new int[]{36, 18, 18, 36}, 4);
        g.setColor(Color.DARK_GRAY);
        g.fillOval(22, 50, 20, 20);
        g.fillOval(78, 50, 20, 20);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- shared helpers

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static double num(JsonObject o, String key) {
        String s = str(o, key);
        return number(s, 0);
    }

    static double number(String s, double otherwise) {
        try {
            return s == null ? otherwise : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    static int id(JsonObject o, String key) {
        return (int) num(o, key);
    }

    static boolean bool(JsonObject o, String key) {
        return "true".equalsIgnoreCase(str(o, key));
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "").replaceFirst("^0+", "");
    }

    static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> items = new ArrayList<>();
        if (o != null && o.has(key) && o.get(key).isJsonArray())
            for (JsonElement e : o.getAsJsonArray(key)) items.add(e.getAsJsonObject());
        return items;
    }

    static JsonObject first(JsonObject o, String key, java.util.function.Predicate<JsonObject> test) {
        for (JsonObject item : list(o, key)) if (test.test(item)) return item;
        return null;
    }

    /** Dates in data.json: a day offset from today ("-12", "-2 09:30") or "yyyy-MM-dd[ HH:mm]". */
    static LocalDateTime when(JsonElement e) {
        String s = e == null || e.isJsonNull() ? "" : e.getAsString().trim();
        if (s.isEmpty()) return null;
        if (s.matches("-?\\d+( \\d\\d:\\d\\d)?")) {
            String[] parts = s.split(" ");
            LocalDate day = LocalDate.now().plusDays(Long.parseLong(parts[0]));
            return parts.length > 1 ? day.atTime(LocalTime.parse(parts[1])) : day.atStartOfDay();
        }
        return s.length() > 10 ? LocalDateTime.parse(s.replace(' ', 'T')) : LocalDate.parse(s).atStartOfDay();
    }

    /** Dates go out as the app shows them: dd.MM.yyyy[ HH:mm]. */
    static String text(LocalDateTime time, boolean withTime) {
        return time == null ? null : time.format(DateTimeFormatter.ofPattern(withTime ? "dd.MM.yyyy HH:mm" : "dd.MM.yyyy"));
    }

    static String money(double value) {
        return new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(new Locale("tr", "TR"))).format(value);
    }
}
