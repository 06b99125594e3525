// Stand-in for the app's real backend (which cannot be had): ApiService (regions, upload, search, headlines, lines, sections, plans) and AppService (version, feedback).
package backend;

import static backend.StubServer.contains;
import static backend.StubServer.err;
import static backend.StubServer.i;
import static backend.StubServer.o;
import static backend.StubServer.s;

import backend.StubServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

class CommonApi {
    private final Data d;

    CommonApi(StubServer s) {
        d = s.data;
        Store st = s.store;
        s.get("/app/v1/common/province/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (String code : d.provinces.keySet()) out.add(d.province(code));
            return out;
        });
        s.get("/app/v1/common/city/list", r -> {
            String prov = r.need("provinceCode");
            Map<String, JsonObject> out = new LinkedHashMap<>();
            for (String[] p : d.places) if (p[0].equals(prov)) out.put(p[1], o("id", p[1], "cityCode", p[1], "cityName", p[2], "provinceCode", p[0]));
            return out.values();
        });
        s.get("/app/v1/common/area/list", r -> {
            String city = r.q("cityCode");
            Map<String, JsonObject> out = new LinkedHashMap<>();
            for (String[] p : d.places) if (city == null || p[1].equals(city)) out.put(p[3], o("id", p[3], "areaCode", p[3], "areaName", p[4], "cityCode", p[1]));
            return out.values();
        });
        s.get("/app/v1/common/school/list", r -> {
            String area = r.q("area");
            List<JsonObject> out = new ArrayList<>();
            for (String[] p : d.places) if (area == null || p[3].equals(area)) out.add(o("id", p[5], "schoolName", p[6], "name", p[6]));
            return out;
        });
        s.post("/app/v1/common/file", r -> {
            Object[] part = r.part("file");
            if (part == null || ((byte[]) part[1]).length == 0) throw err("4000", "请选择要上传的文件");
            return o("url", r.base() + "/files/" + st.save((String) part[0], (byte[]) part[1]));
        });
        s.get("/app/v1/common/province/model/list", r -> {
            int year = Data.examYear();
            List<JsonObject> provinces = new ArrayList<>();
            for (String code : d.provinces.keySet()) if (d.model(code, year) == 0 || d.model(code, year) == 1) provinces.add(d.province(code));
            return o("year", List.of(String.valueOf(year), String.valueOf(year + 1)), "province", provinces);
        });
        s.get("/app/v1/admission/home/search", this::search);
        s.get("/app/v1/common/head/line/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : d.app.getAsJsonArray("headlines")) out.add(headline(e.getAsJsonObject()));
            return out;
        });
        s.get("/app/v1/common/notice/info", r -> headline(d.app.getAsJsonObject("notice")));
        s.get("/app/v1/common/from/entrance/exam", r -> {
            LocalDate exam = LocalDate.of(Data.examYear(), 6, 7);
            return String.valueOf(Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), exam)));
        });
        s.get("/app/v1/common/appVersion/info", r -> {
            JsonObject v = d.app.getAsJsonObject("appVersion").deepCopy();
            v.addProperty("androidUrl", r.base() + "/files/zyydt-" + s(v, "versionNo") + ".apk");
            return v;
        });
        s.post("/app/v1/user/add/feedback", r -> {
            JsonObject u = r.userOrNull();
            synchronized (st.feedback) {
                st.feedback.add(o("userId", u == null ? null : s(u, "userId"), "type", r.need("type"), "describe", r.need("describe"),
                        "imgUrl", r.q("imgUrl"), "createTime", LocalDate.now().toString()));
            }
            return null;
        });
        s.get("/app/v1/admission/get/score/line/filter", r -> {
            String prov = r.province();
            return o("scoreLineYear", years(d.scores.getAsJsonArray("lines"), prov), "scoreSectionYear", years(d.scores.getAsJsonArray("sections"), prov));
        });
        s.get("/app/v1/admission/get/score/line", r -> {
            String prov = r.province(), year = r.need("year");
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : d.scores.getAsJsonArray("lines")) {
                JsonArray l = e.getAsJsonArray();
                if (l.get(0).getAsString().equals(prov) && l.get(1).getAsString().equals(year))
                    out.add(o("id", prov + year + out.size(), "batchName", l.get(3).getAsString(), "typeName", l.get(2).getAsString(),
                            "name", l.get(4).getAsString(), "year", year, "provinceCode", prov, "score", l.get(5).getAsString(),
                            "majorScore", l.get(6).isJsonNull() ? null : l.get(6).getAsString()));
            }
            return out;
        });
        s.get("/app/v1/admission/get/penny/period", this::sections);
        s.get("/app/v1/admission/get/university/plan/filter", r -> {
            Set<String> years = new TreeSet<>(java.util.Comparator.reverseOrder()), batches = new LinkedHashSet<>(), types = new LinkedHashSet<>();
            for (Data.Adm a : adms(r)) {
                years.add(a.year);
                batches.add(a.batch);
                types.add(a.cat);
            }
            return o("year", years.stream().map(y -> o("year", y)).toList(), "batchName", batches.stream().map(b -> o("batchName", b)).toList(),
                    "typeName", types.stream().map(t -> o("typeName", t)).toList());
        });
        s.get("/app/v1/admission/get/university/plan/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (Data.Adm a : adms(r)) {
                if (!StubServer.has(r.q("year"), a.year) || !StubServer.has(r.q("typeName"), a.cat) || !StubServer.has(r.q("batchName"), a.batch)) continue;
                for (Data.Rec rec : a.recs)
                    out.add(o("id", rec.id, "universityId", s(a.school, "id"), "year", a.year, "specialName", s(rec.major, "name"),
                            "limitYear", s(rec.major, "years"), "batchName", a.batch, "typeName", a.cat, "num", String.valueOf(rec.num),
                            "tuition", s(a.school, "fee")));
            }
            out.sort((x, y) -> s(y, "year").compareTo(s(x, "year")));
            return out;
        });
    }

    private static JsonObject headline(JsonObject h) {
        JsonObject out = h.deepCopy();
        out.addProperty("updateTime", s(h, "createTime"));
        return out;
    }

    private List<JsonObject> years(JsonArray rows, String prov) {
        Set<String> years = new TreeSet<>();
        for (JsonElement e : rows) if (e.getAsJsonArray().get(0).getAsString().equals(prov)) years.add(e.getAsJsonArray().get(1).getAsString());
        if (years.isEmpty()) for (JsonElement e : rows) years.add(e.getAsJsonArray().get(1).getAsString());
        return years.stream().map(y -> o("year", y)).toList();
    }

    /** The admissions of one school in the caller's province (recruit plans are those admissions' numbers per major). */
    private List<Data.Adm> adms(Req r) {
        String id = r.need("universityId"), prov = r.province();
        if (!d.school.containsKey(id)) throw err("4004", "院校不存在");
        List<Data.Adm> out = new ArrayList<>();
        for (Data.Adm a : d.adms) if (s(a.school, "id").equals(id) && a.prov.equals(prov)) out.add(a);
        return out;
    }

    private Object search(Req r) {
        String c = r.q("content");
        List<JsonObject> out = new ArrayList<>();
        if (c == null) return out;
        List<JsonObject> schools = new ArrayList<>(), majors = new ArrayList<>(), vocations = new ArrayList<>();
        for (JsonObject x : d.schools) if (contains(s(x, "name"), c)) schools.add(o("id", s(x, "id"), "name", s(x, "name")));
        for (JsonObject x : d.majors) if (contains(s(x, "name"), c)) majors.add(o("id", s(x, "id"), "name", s(x, "name")));
        for (JsonObject x : d.vocations) if (contains(s(x, "name"), c)) vocations.add(o("id", s(x, "id"), "name", s(x, "name")));
        if (!schools.isEmpty()) out.add(o("type", "1", "typeName", "院校", "universityList", schools));
        if (!majors.isEmpty()) out.add(o("type", "2", "typeName", "专业", "specialList", majors));
        if (!vocations.isEmpty()) out.add(o("type", "3", "typeName", "职业", "occupationList", vocations));
        return out;
    }

    /** One-score-one-section rows of a year for the user's category (all categories when it is not known), and the user's own line. */
    private Object sections(Req r) {
        String prov = r.province(), year = r.need("year");
        JsonObject u = r.userOrNull(), v = u == null || !prov.equals(s(u, "provinceCode")) ? null : u.getAsJsonObject("simulateVolunteer");
        String mine = v == null ? null : Data.cat(s(v, "admissionBranch") != null ? s(v, "admissionBranch") : s(v, "preferredSubject"));
        List<JsonObject> rows = new ArrayList<>();
        JsonObject me = null;
        for (Data.Section sec : d.sections.values()) {
            if (!sec.prov.equals(prov) || !sec.year.equals(year) || mine != null && !mine.equals(sec.cat)) continue;
            for (int sc = 750; sc >= 100; sc--)
                if (sec.num[sc] > 0)
                    rows.add(o("id", year + (Data.CATS.indexOf(sec.cat) + 1) + sc, "score", String.valueOf(sc), "num", String.valueOf(sec.num[sc]),
                            "total", String.valueOf(sec.cum[sc]), "year", year, "categoryName", sec.cat));
            if (v != null) {
                me = v.deepCopy();
                me.addProperty("rank", String.valueOf(sec.rank(i(v, "score"))));
            }
        }
        return o("id", prov + year, "simulateVolunteer", me, "scoreSection", rows);
    }
}
