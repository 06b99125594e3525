// Stand-in for the app's real backend (which cannot be had): UserService (account, slide check, SMS codes, profile, collections) and VipService (billing: unpaid only).
package backend;

import static backend.StubServer.err;
import static backend.StubServer.i;
import static backend.StubServer.o;
import static backend.StubServer.page;
import static backend.StubServer.s;

import backend.StubServer.Req;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HexFormat;
import java.util.List;
import java.util.Random;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

class UserApi {
    /** Slide picture size and piece size; the offset sent back must be within TOLERANCE pixels of the gap. */
    static final int W = 310, H = 155, P = 47, TOLERANCE = 5;

    private final StubServer s;
    private final Data d;
    private final Store st;

    UserApi(StubServer server) {
        s = server;
        d = server.data;
        st = server.store;
        s.get("/app/v1/user/get/slideCode", this::slideCode);
        s.get("/app/v1/user/send/message", r -> sendCode(r, 0));
        s.get("/app/v1/user/send/message/bind/phone", r -> sendCode(r, 1));
        s.get("/app/v1/user/send/message/noBind/phone", r -> sendCode(r, 2));
        s.post("/app/v1/user/login", this::loginByCode);
        s.post("/app/v1/user/password/login", r -> {
            JsonObject u = st.userByPhone(phone(r.need("phone")));
            if (u != null && s(u, "_pw") == null) throw err("4012", "该账号未设置密码，请使用验证码登录");
            if (!st.passwordOk(u, r.need("password"))) throw err("4012", "手机号或密码错误");
            return Store.info(u, st.login(u));
        });
        s.post("/app/v1/user/login/out", r -> {
            r.user();
            st.logout(r.token());
            return null;
        });
        s.get("/app/v1/user/info", r -> Store.info(r.user(), r.token()));
        s.post("/app/v1/user/update/info", this::updateInfo);
        s.get("/app/v1/user/plane/data", r -> {
            JsonObject u = r.user();
            List<String> recs = st.list(u, "admission");
            java.util.Set<String> majors = new java.util.HashSet<>();
            for (String id : recs) if (d.recs.containsKey(id)) majors.add(id.substring(0, 8));
            return o("intentionVolunteer", majors.size(), "attention", st.list(u, "school").size() + st.list(u, "major").size() + st.list(u, "vocation").size(),
                    "reviewCount", st.records(u).size(), "electiveCount", st.list(u, "elective").size());
        });
        s.post("/app/v1/user/perfect", r -> {
            JsonObject u = r.user(), p = r.json();
            String prov = s(p, "provinceCode"), year = s(p, "year");
            if (prov == null || d.province(prov) == null) throw err("4000", "请选择高考省份");
            if (year == null || !year.matches("\\d{4}")) throw err("4000", "请选择高考年份");
            JsonObject v = volunteer(u, p.get("simulateVolunteer"), prov, Integer.parseInt(year));
            u.addProperty("provinceCode", prov);
            u.addProperty("provinceName", d.provinceName(prov));
            u.addProperty("year", year);
            u.add("simulateVolunteer", v);
            u.addProperty("isPerfect", 1);
            u.addProperty("modelStatus", d.model(prov, Integer.parseInt(year)));
            return Store.info(u, r.token());
        });
        s.put("/app/v1/user/update/simulateVolunteer", r -> {
            JsonObject u = perfected(r);
            u.add("simulateVolunteer", volunteer(u, r.json(), s(u, "provinceCode"), Integer.parseInt(s(u, "year"))));
            return Store.info(u, r.token());
        });
        s.get("/app/v1/user/get/model", r -> {
            String prov = r.need("provinceCode");
            int m = d.model(prov, Data.examYear());
            return m < 0 ? null : o("id", prov.substring(0, 2), "provinceCode", prov, "provinceName", d.provinceName(prov), "modelStatus", m);
        });
        s.get("/app/v1/user/get/rank/by/score", r -> {
            int score = r.num("score", 0);
            if (score <= 0 || score > 750) throw err("4000", "分数应在1到750之间");
            Data.Section sec = d.latest(r.need("provinceCode"), Data.cat(r.need("categoryName")));
            if (sec == null) throw err("4004", "暂无该省份该科类的一分一段数据，请手动填写位次");
            return o("rank", String.valueOf(sec.rank(score)), "year", sec.year);
        });
        s.put("/app/v1/user/set/password", r -> {
            JsonObject u = r.user();
            st.setPassword(u, password(r.need("password")));
            return Store.info(u, r.token());
        });
        s.put("/app/v1/user/update/password", r -> {
            JsonObject u = r.user();
            if (!st.passwordOk(u, r.need("password"))) throw err("4012", "原密码错误");
            st.setPassword(u, newPassword(r));
            return null;
        });
        s.put("/app/v1/user/retrieve/password", r -> {
            String phone = phone(r.need("phone"));
            JsonObject u = st.userByPhone(phone);
            if (u == null) throw err("4011", "该手机号未注册");
            if (!st.codeOk(phone, r.need("code"))) throw err("4010", "验证码错误或已过期");
            String pw = newPassword(r);
            st.useCode(phone);
            st.setPassword(u, pw);
            return null;
        });
        s.put("/app/v1/user/change/phone", r -> {
            JsonObject u = r.user();
            String phone = phone(r.need("newPhone"));
            if (!st.codeOk(s(u, "phone"), r.need("code"))) throw err("4010", "原手机号验证码错误或已过期");
            if (!st.codeOk(phone, r.need("newCode"))) throw err("4010", "新手机号验证码错误或已过期");
            if (st.userByPhone(phone) != null) throw err("4011", "该手机号已被绑定");
            st.useCode(s(u, "phone"));
            st.useCode(phone);
            u.addProperty("phone", phone);
            return Store.info(u, r.token());
        });
        s.put("/app/v1/user/cancel/account", r -> {
            JsonObject u = r.user();
            if (!st.codeOk(s(u, "phone"), r.need("code"))) throw err("4010", "验证码错误或已过期");
            st.useCode(s(u, "phone"));
            st.remove(u);
            return null;
        });
        collection("university", "universityId", "school", d.school);
        collection("special", "specialId", "major", d.major);
        collection("occupation", "occupationId", "vocation", d.vocation);
        s.get("/app/v1/order/query/pay/info/list", r -> {
            JsonObject u = r.userOrNull();
            int year = u != null && s(u, "year") != null ? Integer.parseInt(s(u, "year")) : Data.examYear();
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : d.app.getAsJsonArray("payModels")) {
                int years = e.getAsJsonArray().get(0).getAsInt();
                out.add(o("check", false, "years", String.valueOf(years), "price", e.getAsJsonArray().get(1).getAsString(),
                        "originalPrice", e.getAsJsonArray().get(2).getAsString(), "year", String.valueOf(year),
                        "expirationTime", LocalDate.of(year + years - 1, 8, 31).toString()));
            }
            return out;
        });
        s.post("/app/v1/order/ali/pay/order", r -> order(r, "ali"));
        s.post("/app/v1/order/wx/pay/order", r -> order(r, "wx"));
        s.put("/app/v1/user/active/card", r -> {
            r.user();
            r.need("cardNumber");
            r.need("password");
            throw err("4020", "卡号或密码错误，激活失败");
        });
    }

    static String phone(String p) {
        if (!p.matches("1\\d{10}")) throw err("4000", "手机号格式错误");
        return p;
    }

    static String password(String p) {
        if (p.length() < 6 || p.length() > 20) throw err("4000", "密码长度应为6到20位");
        return p;
    }

    private static String newPassword(Req r) {
        String pw = password(r.need("newPassword"));
        if (!pw.equals(r.need("resPassword"))) throw err("4000", "两次输入的密码不一致");
        return pw;
    }

    JsonObject perfected(Req r) {
        JsonObject u = r.user();
        if (i(u, "isPerfect") != 1) throw err("2018", "请先完善志愿信息");
        return u;
    }

    /** Checks a Volunteer against the exam model of the province in that year and returns it as stored. */
    private JsonObject volunteer(JsonObject u, JsonElement v, String prov, int year) {
        if (v == null || !v.isJsonObject()) throw err("4000", "请填写志愿信息");
        int score, rank;
        try {
            score = Integer.parseInt(s(v, "score"));
            rank = Integer.parseInt(s(v, "rank"));
        } catch (RuntimeException e) {
            throw err("4000", "请输入正确的分数和位次");
        }
        if (score <= 0 || score > 750 || rank <= 0) throw err("4000", "请输入正确的分数和位次");
        String pre = null, choose = null, branch = null;
        switch (d.model(prov, year)) {
            case 0 -> {
                branch = s(v, "admissionBranch");
                if (!"理科".equals(branch) && !"文科".equals(branch)) throw err("4000", "请选择文理科");
            }
            case 1 -> {
                pre = s(v, "preferredSubject");
                choose = s(v, "chooseSubject");
                if (!"物理".equals(pre) && !"历史".equals(pre)) throw err("4000", "请选择首选科目");
                String[] c = choose == null ? new String[0] : choose.split(",");
                if (c.length != 2 || c[0].equals(c[1]) || !List.of("化学", "生物", "地理", "政治").containsAll(List.of(c))) throw err("4000", "请选择两门再选科目");
            }
            default -> throw err("4000", "暂不支持该省份的高考模式");
        }
        return o("id", s(u, "userId"), "userId", s(u, "userId"), "preferredSubject", pre, "chooseSubject", choose, "admissionBranch", branch,
                "score", String.valueOf(score), "rank", String.valueOf(rank));
    }

    private Object updateInfo(Req r) {
        JsonObject u = r.user();
        String id = r.need("schoolId"), name = null;
        for (String[] p : d.places) if (p[5].equals(id)) name = p[6];
        if (name == null) throw err("4004", "学校不存在");
        u.addProperty("schoolId", id);
        u.addProperty("schoolName", name);
        u.addProperty("className", r.need("className"));
        u.addProperty("name", r.need("name"));
        return Store.info(u, r.token());
    }

    private Object loginByCode(Req r) {
        String phone = phone(r.need("phone"));
        if (r.q("code") == null && r.q("accessToken") != null) throw err("4013", "暂不支持一键登录，请使用验证码登录");
        if (!st.codeOk(phone, r.need("code"))) throw err("4010", "验证码错误或已过期");
        st.useCode(phone);
        JsonObject u = st.userByPhone(phone);
        if (u == null) u = st.register(phone);
        return Store.info(u, st.login(u));
    }

    /** A picture with a gap and the piece that fills it, both as data URIs, with a token and the AES key for the answer. */
    private Object slideCode(Req r) throws Exception {
        String phone = phone(r.need("phone"));
        Random rnd = new Random();
        int x = P + 10 + rnd.nextInt(W - 2 * P - 20), y = 5 + rnd.nextInt(H - P - 10);
        BufferedImage bg = new BufferedImage(W, H, BufferedImage.TYPE_INT_RGB), piece = new BufferedImage(P, H, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = bg.createGraphics();
        g.setPaint(new GradientPaint(0, 0, Color.getHSBColor(rnd.nextFloat(), 0.5f, 0.9f), W, H, Color.getHSBColor(rnd.nextFloat(), 0.6f, 0.6f)));
        g.fillRect(0, 0, W, H);
        for (int n = 0; n < 12; n++) {
            g.setColor(Color.getHSBColor(rnd.nextFloat(), 0.5f, 0.8f));
            g.fillOval(rnd.nextInt(W), rnd.nextInt(H), 20 + rnd.nextInt(60), 20 + rnd.nextInt(60));
        }
        RoundRectangle2D shape = new RoundRectangle2D.Double(0, y, P, P, 12, 12);
        Graphics2D gp = piece.createGraphics();
        gp.setClip(shape);
        gp.drawImage(bg, -x, 0, null);
        gp.setClip(null);
        gp.setStroke(new BasicStroke(2));
        gp.setColor(Color.WHITE);
        gp.draw(shape);
        gp.dispose();
        g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.55f));
        g.setColor(Color.BLACK);
        g.fill(new RoundRectangle2D.Double(x, y, P, P, 12, 12));
        g.dispose();
        String token = st.random(16);
        Store.Captcha c = st.newCaptcha(token, phone, x);
        return o("originalImageBase64", "data:image/png;base64," + Base64.getEncoder().encodeToString(StubServer.png(bg)),
                "jigsawImageBase64", "data:image/png;base64," + Base64.getEncoder().encodeToString(StubServer.png(piece)),
                "token", token, "secretKey", c.key);
    }

    /** mode 0: any phone (login), 1: a registered phone, 2: a phone not yet registered. */
    private Object sendCode(Req r, int mode) {
        String phone = phone(r.need("phone")), token = r.need("token");
        Store.Captcha c = st.captcha(token, phone);
        if (c == null) throw err("4010", "验证已失效，请刷新后重试");
        double x;
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(c.key.getBytes(StandardCharsets.UTF_8), "AES"));
            String point = new String(cipher.doFinal(Base64.getMimeDecoder().decode(r.need("pointJson").replace(' ', '+'))), StandardCharsets.UTF_8);
            x = JsonParser.parseString(point).getAsJsonObject().get("x").getAsDouble();
        } catch (Exception e) {
            x = Double.NaN;
        }
        if (!(Math.abs(x - c.x) <= TOLERANCE)) {
            if (++c.tries >= 3) st.dropCaptcha(token);
            throw err("4010", "验证失败，请重新拖动滑块");
        }
        st.dropCaptcha(token);
        boolean bound = st.userByPhone(phone) != null;
        if (mode == 1 && !bound) throw err("4011", "该手机号未注册");
        if (mode == 2 && bound) throw err("4011", "该手机号已被绑定");
        st.sendCode(phone);
        return null;
    }

    /** Follow/unfollow (type 1 adds, 2 removes), "is followed" and the paged list of one kind of collection. */
    private void collection(String path, String key, String kind, java.util.Map<String, JsonObject> items) {
        s.post("/app/v1/admission/add/" + path + "/collection", r -> {
            JsonObject u = r.user();
            String id = r.need(key), type = r.need("type");
            if (!items.containsKey(id)) throw err("4004", "收藏对象不存在");
            if (!type.equals("1") && !type.equals("2")) throw err("4000", "type应为1（收藏）或2（取消收藏）");
            st.collect(u, kind, id, type.equals("1"));
            return null;
        });
        s.get("/app/v1/admission/get/is/collection/" + path, r -> o("isCollection", st.collected(r.user(), kind, r.need(key)) ? 1 : 0));
        s.get("/app/v1/admission/get/" + path + "/collection/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (String id : st.list(r.user(), kind)) {
                JsonObject item = items.get(id);
                out.add(kind.equals("school") ? d.schoolBean(item, r.base()) : kind.equals("major") ? d.majorBean(item) : Data.vocationBean(item));
            }
            return page(out, r);
        });
    }

    /** Creates an unpaid order and returns the parameters a payment SDK would take; nothing here ever marks it paid. */
    private Object order(Req r, String channel) throws Exception {
        JsonObject u = r.user();
        String prov = r.need("provinceCode"), years = r.need("years"), year = r.need("year"), schoolId = r.need("schoolId"), exp = r.need("expirationTime");
        if (d.province(prov) == null) throw err("4000", "请选择高考省份");
        if (d.places.stream().noneMatch(p -> p[5].equals(schoolId))) throw err("4000", "请选择学校");
        String price = null;
        for (JsonElement e : d.app.getAsJsonArray("payModels")) if (e.getAsJsonArray().get(0).getAsString().equals(years)) price = e.getAsJsonArray().get(1).getAsString();
        if (price == null || !year.matches("\\d{4}")) throw err("4000", "请选择支付选项");
        String no = st.orderNo(), now = String.valueOf(System.currentTimeMillis() / 1000);
        st.orders.add(o("orderNo", no, "userId", s(u, "userId"), "channel", channel, "provinceCode", prov, "years", years, "year", year,
                "schoolId", schoolId, "expirationTime", exp, "amount", price, "status", "WAIT_PAY"));
        if (channel.equals("ali")) {
            String content = "app_id=2021000000000000&biz_content=" + URLEncoder.encode(o("out_trade_no", no, "total_amount", price,
                    "subject", "志愿一点通VIP会员" + years + "年", "product_code", "QUICK_MSECURITY_PAY", "timeout_express", "30m").toString(), StandardCharsets.UTF_8)
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + now + "&version=1.0";
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec("stand-in-merchant-key".getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            String sign = Base64.getEncoder().encodeToString(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)));
            return o("body", content + "&sign=" + URLEncoder.encode(sign, StandardCharsets.UTF_8));
        }
        String nonce = st.random(16), prepay = "wx" + now + no;
        String content = "appid=wx0000000000000000&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=1900000109&prepayid=" + prepay + "&timestamp=" + now;
        String sign = HexFormat.of().withUpperCase().formatHex(MessageDigest.getInstance("MD5").digest((content + "&key=stand-in-merchant-key").getBytes(StandardCharsets.UTF_8)));
        return o("appid", "wx0000000000000000", "partnerid", "1900000109", "prepayid", prepay, "package", "Sign=WXPay", "timestamp", now,
                "noncestr", nonce, "sign", sign);
    }
}
