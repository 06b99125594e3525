// Stand-in for the app's real backend (which cannot be had): users, tokens, codes, collections, records, orders and uploads, kept in memory.
package backend;

import static backend.StubServer.o;
import static backend.StubServer.s;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class Store {
    /** A slide check handed out: the phone it is for, the AES key given with it, the gap's x and how long it lives. */
    static class Captcha {
        String phone, key;
        int x, tries;
        long until;
    }

    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String[]> codes = new HashMap<>();
    private final Map<String, Captcha> captchas = new HashMap<>();
    private final Map<String, Set<String>> collections = new HashMap<>();
    private final Map<String, Map<String, JsonObject>> records = new HashMap<>();
    private final Map<String, Integer> participants = new HashMap<>();
    final List<JsonObject> orders = new ArrayList<>(), feedback = new ArrayList<>();
    private final Path uploads = StubServer.tempDir("stub-backend-files");
    private final SecureRandom random = new SecureRandom();
    private int nextUser = 10001, nextOrder = 1;

    String random(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    synchronized JsonObject userByToken(String token) {
        String id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    synchronized JsonObject userByPhone(String phone) {
        for (JsonObject u : users.values()) if (phone.equals(s(u, "phone"))) return u;
        return null;
    }

    /** A new account is never paid: role 100; role 101 (VIP) is given by nothing here. */
    synchronized JsonObject register(String phone) {
        String id = String.valueOf(nextUser++);
        JsonObject u = o("userId", id, "phone", phone, "activateStatus", "0", "role", "100", "isOnlinePurchase", "0", "isPerfect", 0,
                "modelStatus", 2, "isSetPassword", 0);
        users.put(id, u);
        return u;
    }

    synchronized String login(JsonObject user) {
        String token = random(16);
        tokens.put(token, s(user, "userId"));
        return token;
    }

    synchronized void logout(String token) {
        tokens.remove(token);
    }

    synchronized void remove(JsonObject user) {
        String id = s(user, "userId");
        users.remove(id);
        tokens.values().removeIf(id::equals);
        collections.keySet().removeIf(k -> k.startsWith(id + "|"));
        records.remove(id);
    }

    /** The user as the app's UserInfo: private fields (starting with _) left out, the caller's token added. */
    static JsonObject info(JsonObject user, String token) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, com.google.gson.JsonElement> e : user.entrySet()) if (!e.getKey().startsWith("_")) out.add(e.getKey(), e.getValue());
        out.addProperty("token", token);
        return out;
    }

    /** The SMS gateway stand-in: the code that would be texted is printed. */
    synchronized void sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + 5 * 60_000)});
        System.out.println("SMS code for " + phone + ": " + code);
    }

    synchronized boolean codeOk(String phone, String code) {
        String[] c = phone == null ? null : codes.get(phone);
        return c != null && c[0].equals(code) && Long.parseLong(c[1]) > System.currentTimeMillis();
    }

    synchronized String code(String phone) {
        return codes.containsKey(phone) ? codes.get(phone)[0] : null;
    }

    synchronized Integer gap(String token) {
        return captchas.containsKey(token) ? captchas.get(token).x : null;
    }

    synchronized void useCode(String phone) {
        codes.remove(phone);
    }

    static String hash(String salt, String password) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    synchronized void setPassword(JsonObject user, String password) {
        String salt = random(8);
        user.addProperty("_salt", salt);
        user.addProperty("_pw", hash(salt, password));
        user.addProperty("isSetPassword", 1);
    }

    synchronized boolean passwordOk(JsonObject user, String password) {
        return user != null && s(user, "_pw") != null && s(user, "_pw").equals(hash(s(user, "_salt"), password));
    }

    synchronized Captcha newCaptcha(String token, String phone, int x) {
        Captcha c = new Captcha();
        c.phone = phone;
        c.x = x;
        c.key = random(8);
        c.until = System.currentTimeMillis() + 3 * 60_000;
        captchas.values().removeIf(old -> old.until < System.currentTimeMillis());
        captchas.put(token, c);
        return c;
    }

    synchronized Captcha captcha(String token, String phone) {
        Captcha c = captchas.get(token);
        return c == null || !c.phone.equals(phone) || c.until < System.currentTimeMillis() ? null : c;
    }

    synchronized void dropCaptcha(String token) {
        captchas.remove(token);
    }

    /** Collections of a user by kind: school, major, vocation, admission (school-major records), elective. Newest first. */
    synchronized List<String> list(JsonObject user, String kind) {
        List<String> out = new ArrayList<>(collections.getOrDefault(s(user, "userId") + "|" + kind, Set.of()));
        java.util.Collections.reverse(out);
        return out;
    }

    synchronized boolean collected(JsonObject user, String kind, String id) {
        return collections.getOrDefault(s(user, "userId") + "|" + kind, Set.of()).contains(id);
    }

    synchronized void collect(JsonObject user, String kind, String id, boolean add) {
        Set<String> set = collections.computeIfAbsent(s(user, "userId") + "|" + kind, k -> new LinkedHashSet<>());
        if (add) set.add(id);
        else set.remove(id);
    }

    synchronized void record(JsonObject user, String evaluateId, String report) {
        records.computeIfAbsent(s(user, "userId"), k -> new LinkedHashMap<>()).remove(evaluateId);
        records.get(s(user, "userId")).put(evaluateId, o("content", report, "createTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ')));
        participants.merge(evaluateId, 1, Integer::sum);
    }

    synchronized Map<String, JsonObject> records(JsonObject user) {
        return user == null ? Map.of() : new LinkedHashMap<>(records.getOrDefault(s(user, "userId"), Map.of()));
    }

    synchronized int participants(String evaluateId) {
        return participants.getOrDefault(evaluateId, 0);
    }

    synchronized String orderNo() {
        return java.time.LocalDate.now().toString().replace("-", "") + String.format("%06d", nextOrder++);
    }

    String save(String name, byte[] bytes) {
        int dot = name.lastIndexOf('.');
        String ext = dot < 0 ? "" : name.substring(dot).replaceAll("[^A-Za-z0-9.]", "");
        String stored = random(8) + ext;
        try {
            Files.write(uploads.resolve(stored), bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        uploads.resolve(stored).toFile().deleteOnExit();
        return stored;
    }

    byte[] file(String name) throws IOException {
        Path p = uploads.resolve(name);
        return name.matches("[A-Za-z0-9.]+") && Files.isRegularFile(p) ? Files.readAllBytes(p) : null;
    }
}
