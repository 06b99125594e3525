// Stand-in for the app's real backend (which cannot be had): the data files beside it, indexed, and the beans built from them.
package backend;

import static backend.StubServer.i;
import static backend.StubServer.o;
import static backend.StubServer.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Data {
    /** Categories of the score data: 文理 provinces have 理科/文科, 3+1+2 provinces 物理/历史. */
    static final List<String> CATS = List.of("理科", "文科", "物理", "历史");
    static final List<String> GROUPS = List.of("-", "化", "化+生", "化/生", "生", "地", "政");
    static final Map<String, String> SUBJECTS = Map.of("物", "物理", "史", "历史", "化", "化学", "生", "生物", "地", "地理", "政", "政治");
    static final String[] RANK_TYPES = {"软科", "校友会", "武书连", "US", "QS", "泰晤士"};

    final JsonObject region, majorsFile, scores, evals, app;
    final String rankYear;
    final Map<String, JsonArray> provinces = new LinkedHashMap<>();
    final List<JsonObject> schools = new ArrayList<>(), majors = new ArrayList<>(), vocations = new ArrayList<>(), evaluations = new ArrayList<>();
    final Map<String, JsonObject> school = new HashMap<>(), major = new HashMap<>(), vocation = new HashMap<>(), evaluation = new HashMap<>();
    final Map<String, Section> sections = new LinkedHashMap<>();
    final List<Adm> adms = new ArrayList<>();
    final Map<String, Rec> recs = new LinkedHashMap<>();
    final JsonArray trades;
    /** Every senior high school with its place: [provinceCode, cityCode, cityName, areaCode, areaName, schoolId, schoolName]. */
    final List<String[]> places = new ArrayList<>();

    Data() {
        region = load("region.json");
        JsonObject schoolsFile = load("schools.json");
        majorsFile = load("majors.json");
        trades = load("vocations.json").getAsJsonArray("trades");
        scores = load("scores.json");
        evals = load("evaluations.json");
        app = load("app.json");
        rankYear = s(schoolsFile, "rankYear");
        for (JsonElement e : region.getAsJsonArray("provinces")) provinces.put(e.getAsJsonArray().get(0).getAsString(), e.getAsJsonArray());
        for (Map.Entry<String, JsonElement> p : region.getAsJsonObject("cities").entrySet())
            for (JsonElement c : p.getValue().getAsJsonArray())
                for (JsonElement a : c.getAsJsonArray().get(2).getAsJsonArray())
                    for (JsonElement h : a.getAsJsonArray().get(2).getAsJsonArray())
                        places.add(new String[]{p.getKey(), str(c, 0), str(c, 1), str(a, 0), str(a, 1), str(h, 0), str(h, 1)});
        index(schoolsFile.getAsJsonArray("schools"), schools, school);
        index(majorsFile.getAsJsonArray("majors"), majors, major);
        index(evals.getAsJsonArray("evaluations"), evaluations, evaluation);
        for (JsonElement t : trades)
            for (JsonElement sort : t.getAsJsonArray().get(2).getAsJsonArray())
                for (JsonElement v : sort.getAsJsonArray().get(2).getAsJsonArray()) {
                    JsonObject voc = v.getAsJsonObject();
                    voc.addProperty("tradeId", t.getAsJsonArray().get(0).getAsString());
                    voc.addProperty("tradeName", t.getAsJsonArray().get(1).getAsString());
                    voc.addProperty("sortId", sort.getAsJsonArray().get(0).getAsString());
                    voc.addProperty("sortName", sort.getAsJsonArray().get(1).getAsString());
                    vocations.add(voc);
                    vocation.put(s(voc, "id"), voc);
                }
        for (JsonElement e : scores.getAsJsonArray("sections")) {
            Section sec = new Section(e.getAsJsonArray());
            sections.put(sec.prov + "|" + sec.year + "|" + sec.cat, sec);
        }
        JsonArray years = scores.getAsJsonArray("years"), batches = scores.getAsJsonArray("batches");
        for (JsonElement e : scores.getAsJsonArray("admissions")) {
            JsonArray a = e.getAsJsonArray(), byYear = a.get(3).getAsJsonArray();
            for (int y = 0; y < byYear.size(); y++) {
                JsonArray v = byYear.get(y).getAsJsonArray();
                Adm adm = new Adm(school.get(str(a, 0)), str(a, 1), str(a, 2), years.get(y).getAsString(), batches.get(v.get(2).getAsInt()).getAsString(),
                        v.get(0).getAsInt(), v.get(1).getAsInt());
                adms.add(adm);
                for (Rec r : adm.recs) recs.put(r.id, r);
            }
        }
    }

    private static JsonObject load(String name) {
        try (InputStream in = StubServer.class.getResourceAsStream("data/" + name)) {
            if (in == null) throw new IllegalStateException("missing data file data/" + name);
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String str(JsonElement row, int n) {
        return row.getAsJsonArray().get(n).getAsString();
    }

    private static void index(JsonArray from, List<JsonObject> list, Map<String, JsonObject> byId) {
        for (JsonElement e : from) {
            list.add(e.getAsJsonObject());
            byId.put(s(e, "id"), e.getAsJsonObject());
        }
    }

    /** The entrance exam year still ahead: this year's until the exam is over (10 June), then next year's. */
    static int examYear() {
        LocalDate now = LocalDate.now();
        return now.isAfter(LocalDate.of(now.getYear(), 6, 10)) ? now.getYear() + 1 : now.getYear();
    }

    String provinceName(String code) {
        JsonArray p = provinces.get(code);
        return p == null ? null : p.get(1).getAsString();
    }

    JsonObject province(String code) {
        return provinces.containsKey(code) ? o("id", code.substring(0, 2), "provinceCode", code, "provinceName", provinceName(code)) : null;
    }

    /** ExamModel.modelStatus of a province in a year: 0 文理, 1 3+1+2, 2 3+3; -1 unknown. */
    int model(String code, int year) {
        JsonArray p = provinces.get(code);
        int m = -1;
        if (p != null) for (JsonElement e : p.get(2).getAsJsonArray()) if (e.getAsJsonArray().get(0).getAsInt() <= year) m = e.getAsJsonArray().get(1).getAsInt();
        return m;
    }

    List<String> cats(String prov) {
        List<String> out = new ArrayList<>();
        for (Section s : sections.values()) if (s.prov.equals(prov) && !out.contains(s.cat)) out.add(s.cat);
        return out;
    }

    Section section(String prov, String year, String cat) {
        return sections.get(prov + "|" + year + "|" + cat);
    }

    /** The newest one-score-one-section table of a province and category. */
    Section latest(String prov, String cat) {
        Section last = null;
        for (Section s : sections.values()) if (s.prov.equals(prov) && s.cat.equals(cat)) last = s;
        return last;
    }

    /** The category the score data uses for what the app calls it (文理: 理科/文科, 3+1+2: 物理/历史). */
    static String cat(String name) {
        if (name == null) return null;
        for (String c : CATS) if (name.startsWith(c)) return c;
        return name.startsWith("物") ? "物理" : name.startsWith("历") || name.startsWith("史") ? "历史" : name;
    }

    static String first(String cat) {
        return "理科".equals(cat) || "物理".equals(cat) ? "物" : "史";
    }

    static String subject(String code) {
        if ("-".equals(code)) return "不限";
        StringBuilder b = new StringBuilder();
        for (char c : code.toCharArray()) b.append(c == '+' ? "和" : c == '/' ? "或" : SUBJECTS.getOrDefault(String.valueOf(c), String.valueOf(c)));
        return b.toString();
    }

    /** Whether subjects chosen as "化学,生物" meet a second-subject requirement such as 化+生. */
    static boolean secondOk(String req, String chosen) {
        if ("-".equals(req) || chosen == null) return true;
        boolean any = req.contains("/");
        for (String p : req.split("[+/]")) {
            boolean in = chosen.contains(SUBJECTS.get(p));
            if (any && in) return true;
            if (!any && !in) return false;
        }
        return !any;
    }

    static String sub(JsonObject major, int part) {
        return s(major, "sub").split(",")[part];
    }

    String level3Name(JsonObject m) {
        return s(majorsFile.getAsJsonObject("level3"), s(m, "l3"));
    }

    JsonObject schoolBean(JsonObject sc, String base) {
        String id = s(sc, "id");
        List<JsonObject> ranks = new ArrayList<>();
        JsonArray r = sc.getAsJsonArray("rank");
        for (int t = 1; t <= 6; t++)
            if (r.get(t - 1).getAsInt() > 0)
                ranks.add(o("id", Integer.parseInt(id) * 10 + t, "rank", r.get(t - 1).getAsString(), "type", String.valueOf(t), "year", rankYear,
                        "content", rankYear + "年" + RANK_TYPES[t - 1] + "排名第" + r.get(t - 1).getAsString() + "位"));
        JsonArray c = sc.getAsJsonArray("cert");
        List<JsonObject> images = new ArrayList<>();
        for (int n = 1; n <= 3; n++) {
            String img = base + "/media/img/campus-" + id + "-" + n + ".png";
            images.add(o("id", id + n, "originalImg", img, "thumbnailImg", img));
        }
        return o("id", id, "universityId", id, "name", s(sc, "name"), "belong", s(sc, "belong"), "provinceName", provinceName(s(sc, "p")),
                "is985", i(sc, "f985"), "is211", i(sc, "f211"), "dualClassName", s(sc, "dual"), "badge", base + "/media/img/badge-" + id + ".png",
                "universityImages", images, "typeName", s(sc, "type"), "levelName", s(sc, "level"), "schoolNatureName", s(sc, "nature"),
                "universityRankList", ranks,
                "basicInformation", o("address", s(sc, "addr"), "belong", s(sc, "belong"), "createDate", s(sc, "date")),
                "certification", o("doctorFirst", c.get(0).getAsInt(), "doctorSecond", c.get(1).getAsInt(), "masterFirst", c.get(2).getAsInt(),
                        "masterSecond", c.get(3).getAsInt(), "laboratory", c.get(4).getAsInt(), "subject", c.get(5).getAsInt()),
                "introduce", "<p>" + s(sc, "intro") + "</p><p>地址：" + s(sc, "addr") + "</p>",
                "specialCount", String.valueOf(sc.getAsJsonArray("m").size()));
    }

    JsonObject majorBean(JsonObject m) {
        return o("id", s(m, "id"), "name", s(m, "name"), "type", s(m, "l1"), "code", s(m, "code"),
                "degree", s(m, "degree").isEmpty() ? null : s(m, "degree"), "limitYear", s(m, "years"),
                "levelName", s(majorsFile.getAsJsonObject("level1"), s(m, "l1")), "rateSex", s(m, "sex"), "content", s(m, "content"),
                "course", s(m, "course"), "celebrity", s(m, "celebrity").isEmpty() ? null : s(m, "celebrity"), "direction", s(m, "direction"));
    }

    static JsonObject vocationBean(JsonObject v) {
        return o("id", s(v, "id"), "name", s(v, "name"), "definition", s(v, "definition"), "feature", s(v, "feature"),
                "qualification", s(v, "qualification"), "foreground", s(v, "foreground"), "tips", s(v, "tips"),
                "developmentCase", s(v, "developmentCase"), "specialty", s(v, "specialty"));
    }

    /** One-score-one-section table built from the normal distribution its data row gives; cum[s] = candidates scoring s or more. */
    static class Section {
        final String prov, year, cat;
        final int[] num = new int[751], cum = new int[752];

        Section(JsonArray row) {
            prov = row.get(0).getAsString();
            year = row.get(1).getAsString();
            cat = row.get(2).getAsString();
            int total = row.get(3).getAsInt();
            double mu = row.get(4).getAsDouble(), sd = row.get(5).getAsDouble();
            for (int s = 0; s <= 750; s++) {
                double hi = phi((s + 0.5 - mu) / sd), lo = s == 0 ? 0 : phi((s - 0.5 - mu) / sd);
                num[s] = (int) Math.round(total * (hi - lo));
            }
            for (int s = 750; s >= 0; s--) cum[s] = cum[s + 1] + num[s];
        }

        int rank(int score) {
            return Math.max(1, cum[Math.max(0, Math.min(750, score))]);
        }

        int score(int rank) {
            for (int s = 750; s >= 0; s--) if (cum[s] >= rank) return s;
            return 0;
        }

        static double phi(double x) {
            double z = Math.abs(x) / Math.sqrt(2), t = 1 / (1 + 0.3275911 * z);
            double erf = 1 - ((((1.061405429 * t - 1.453152027) * t + 1.421413741) * t - 0.284496736) * t + 0.254829592) * t * Math.exp(-z * z);
            return 0.5 * (1 + (x >= 0 ? erf : -erf));
        }
    }

    /** A school's lowest and average admitted score in one province, category, year and batch, with its majors' records. */
    class Adm {
        final JsonObject school;
        final String prov, cat, year, batch;
        final int min, avg, minRank, avgRank;
        final List<Rec> recs = new ArrayList<>();
        int num;

        Adm(JsonObject school, String prov, String cat, String year, String batch, int min, int avg) {
            this.school = school;
            this.prov = prov;
            this.cat = cat;
            this.year = year;
            this.batch = batch;
            this.min = min;
            this.avg = avg;
            Section sec = section(prov, year, cat);
            minRank = sec.rank(min);
            avgRank = sec.rank(avg);
            int lowest = Integer.MAX_VALUE;
            List<JsonArray> eligible = new ArrayList<>();
            for (JsonElement e : school.getAsJsonArray("m")) {
                JsonObject m = major.get(e.getAsJsonArray().get(0).getAsString());
                if (sub(m, 0).equals("-") || sub(m, 0).equals(first(cat))) {
                    eligible.add(e.getAsJsonArray());
                    lowest = Math.min(lowest, e.getAsJsonArray().get(1).getAsInt());
                }
            }
            for (JsonArray e : eligible) {
                Rec r = new Rec(this, major.get(e.get(0).getAsString()), min + e.get(1).getAsInt() - lowest, e.get(2).getAsInt());
                recs.add(r);
                num += r.num;
            }
            recs.sort((a, b) -> b.min - a.min);
        }

        int line() {
            for (JsonElement e : scores.getAsJsonArray("lines")) {
                JsonArray l = e.getAsJsonArray();
                if (l.get(0).getAsString().equals(prov) && l.get(1).getAsString().equals(year) && l.get(2).getAsString().equals(cat)
                        && l.get(3).getAsString().equals(batch) && l.get(4).getAsString().equals("普通类")) return l.get(5).getAsInt();
            }
            return 0;
        }
    }

    /** One major's admission in an Adm; its id (school, major, year, category) is what the school-major collections keep. */
    class Rec {
        final Adm adm;
        final JsonObject major;
        final String id, group;
        final int min, avg, num, minRank, avgRank;

        Rec(Adm adm, JsonObject major, int min, int num) {
            this.adm = adm;
            this.major = major;
            this.min = min;
            this.num = num;
            avg = Math.min(750, min + adm.avg - adm.min);
            Section sec = section(adm.prov, adm.year, adm.cat);
            minRank = sec.rank(min);
            avgRank = sec.rank(avg);
            id = s(adm.school, "id") + s(major, "id") + adm.year.charAt(3) + (CATS.indexOf(adm.cat) + 1);
            group = model(adm.prov, Integer.parseInt(adm.year)) == 1 ? String.format("%02d", GROUPS.indexOf(sub(major, 1)) + 1) : "00";
        }
    }
}
