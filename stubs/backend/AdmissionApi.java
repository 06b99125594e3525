// Stand-in for the app's real backend (which cannot be had): SchoolService, MajorService, VocationService and HistoricalService.
package backend;

import static backend.StubServer.contains;
import static backend.StubServer.err;
import static backend.StubServer.has;
import static backend.StubServer.o;
import static backend.StubServer.page;
import static backend.StubServer.s;

import backend.StubServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class AdmissionApi {
    static final List<String> BATCHES = List.of("本科一批", "本科二批", "本科批", "专科批");
    private final Data d;

    AdmissionApi(StubServer s) {
        d = s.data;
        s.get("/app/v1/admission/get/university/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject sc : d.schools) if (schoolOk(sc, r, "levelName", "provinceCode")) out.add(d.schoolBean(sc, r.base()));
            return page(out, r);
        });
        s.get("/app/v1/admission/get/university/filter", r -> {
            Set<String> levels = new LinkedHashSet<>(), natures = new LinkedHashSet<>(), types = new LinkedHashSet<>(), provs = new LinkedHashSet<>();
            for (JsonObject sc : d.schools) {
                levels.add(s(sc, "level"));
                natures.add(s(sc, "nature"));
                types.add(s(sc, "type"));
                provs.add(s(sc, "p"));
            }
            return o("level", levels, "schoolNature", natures, "type", types,
                    "province", d.provinces.keySet().stream().filter(provs::contains).map(d::province).toList());
        });
        s.get("/app/v1/admission/get/university/information", r -> d.schoolBean(school(r.need("universityId")), r.base()));
        s.get("/app/v1/admission/query/calendar/year/score", this::schoolScores);
        s.get("/app/v1/admission/get/open/professional", r -> {
            JsonObject sc = school(r.need("universityId"));
            List<JsonObject> all = new ArrayList<>(), featured = new ArrayList<>();
            for (JsonElement e : sc.getAsJsonArray("m")) {
                JsonObject m = d.majorBean(d.major.get(e.getAsJsonArray().get(0).getAsString()));
                all.add(m);
                if (e.getAsJsonArray().size() > 3) featured.add(m);
            }
            List<JsonObject> out = new ArrayList<>();
            out.add(o("id", 1, "type", "本科".equals(s(sc, "level")) ? "1" : "2", "collegeName", s(sc, "name"), "specialList", all));
            if (!featured.isEmpty()) out.add(o("id", 2, "type", "3", "collegeName", s(sc, "name"), "specialList", featured));
            return out;
        });
        s.get("/app/v1/admission/get/university/regulations/list", r -> {
            JsonObject sc = school(r.need("universityId"));
            List<JsonObject> out = new ArrayList<>();
            for (int n = d.scores.getAsJsonArray("years").size() - 1; n >= 0; n--) out.add(regulation(sc, d.scores.getAsJsonArray("years").get(n).getAsString()));
            return out;
        });
        s.get("/app/v1/admission/get/university/by/rank", r -> {
            int type = r.num("type", 0);
            if (type < 1 || type > 6) throw err("4000", "排名类型应为1到6");
            List<JsonObject> out = new ArrayList<>();
            d.schools.stream().filter(sc -> rank(sc, type) > 0).sorted(Comparator.comparingInt(sc -> rank(sc, type)))
                    .forEach(sc -> out.add(with(d.schoolBean(sc, r.base()), "rank", String.valueOf(rank(sc, type)))));
            return out;
        });
        s.get("/app/v1/admission/query/special/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : d.majors)
                if (contains(s(m, "name"), r.q("name")) && has(r.q("level1"), s(m, "l1")) && has(r.q("level2"), s(m, "l3").substring(0, 2)) && has(r.q("level3"), s(m, "l3")))
                    out.add(d.majorBean(m));
            return page(out, r);
        });
        s.get("/app/v1/admission/get/special/filter", r -> majorFilter(r.q("level1")));
        s.get("/app/v1/admission/get/special/generalize", r -> d.majorBean(major(r.need("id"))));
        s.get("/app/v1/admission/get/open/universities", r -> {
            String id = major(r.need("id")).get("id").getAsString();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject sc : d.schools) for (JsonElement e : sc.getAsJsonArray("m")) if (e.getAsJsonArray().get(0).getAsString().equals(id)) out.add(d.schoolBean(sc, r.base()));
            return out;
        });
        s.get("/app/v1/admission/get/job/prospects", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : major(r.need("id")).getAsJsonArray("jobs")) {
                JsonArray j = e.getAsJsonArray();
                out.add(o("isOpen", false, "position", j.get(0).getAsString(), "job", j.get(1).getAsString(), "trade", j.get(2).getAsString(), "rate", j.get(3).getAsDouble()));
            }
            return out;
        });
        s.get("/app/v1/admission/get/occupation/filter", r -> vocationTree(r.q("content")));
        s.get("/app/v1/admission/get/occupation/info", r -> {
            JsonObject v = d.vocation.get(r.need("id"));
            if (v == null) throw err("4004", "职业不存在");
            return Data.vocationBean(v);
        });
        s.get("/app/v1/admission/get/admission/filter", r -> {
            String prov = r.province(), year = r.q("year");
            int m = d.model(prov, year == null ? Data.examYear() : Integer.parseInt(year));
            Set<String> years = new java.util.TreeSet<>(Comparator.reverseOrder()), batches = new LinkedHashSet<>();
            for (Data.Adm a : d.adms) if (a.prov.equals(prov)) years.add(a.year);
            for (String b : BATCHES) for (Data.Adm a : d.adms) if (a.prov.equals(prov) && has(year, a.year) && a.batch.equals(b)) batches.add(b);
            return o("model", m == 0 ? "2" : m == 1 ? "1" : m == 2 ? "3" : null, "provinceCode", prov,
                    "yearList", years.stream().map(y -> o("year", y)).toList(), "batchList", batches.stream().map(b -> o("admissionBatch", b)).toList());
        });
        s.get("/app/v1/admission/get/admission/info", this::majorScores);
        s.get("/app/v1/admission/get/admission/filing/score", this::historical);
        s.get("/app/v1/admission/get/admission/filing/rank", this::historical);
        s.get("/app/v1/admission/get/admission/by/universityName", this::historical);
        s.get("/app/v1/admission/get/admission/by/special", this::historical);
    }

    JsonObject school(String id) {
        JsonObject sc = d.school.get(id);
        if (sc == null) throw err("4004", "院校不存在");
        return sc;
    }

    private JsonObject major(String id) {
        JsonObject m = d.major.get(id);
        if (m == null) throw err("4004", "专业不存在");
        return m;
    }

    private static int rank(JsonObject sc, int type) {
        return sc.getAsJsonArray("rank").get(type - 1).getAsInt();
    }

    static JsonObject with(JsonObject o, String k, Object v) {
        o.add(k, StubServer.j(v));
        return o;
    }

    /** Level, nature, type and location filters, each a comma-separated list as the app sends them. */
    static boolean schoolOk(JsonObject sc, Req r, String levelKey, String provinceKey) {
        return contains(s(sc, "name"), r.q("name")) && contains(s(sc, "name"), r.q("universityName")) && has(r.q(levelKey), s(sc, "level"))
                && has(r.q("schoolNature"), s(sc, "nature")) && has(r.q("typeName"), s(sc, "type")) && has(r.q(provinceKey), s(sc, "p"));
    }

    /** A school's admission in one year as the app's SchoolMatch (a major group when the records are a group's). */
    JsonObject match(Data.Adm a, List<Data.Rec> group, String groupCode) {
        int min = Integer.MAX_VALUE, num = 0;
        for (Data.Rec rec : group) {
            min = Math.min(min, rec.min);
            num += rec.num;
        }
        Data.Section sec = d.section(a.prov, a.year, a.cat);
        int line = a.line();
        return o("firstSubject", a.cat, "secondSubject", groupCode.equals("00") ? null : Data.subject(Data.sub(group.get(0).major, 1)),
                "minScore", min, "minRank", sec.rank(min), "groupCode", groupCode, "specialCount", String.valueOf(group.size()), "groupLow", String.valueOf(min),
                "collegeName", s(a.school, "name"), "admissionYear", a.year, "admissionBranch", a.cat, "admissionNumber", num,
                "filingScore", line, "filingRank", line > 0 ? sec.rank(line) : 0, "levelName", s(a.school, "level"), "universityId", s(a.school, "id"),
                "year", a.year, "admissionBatch", a.batch);
    }

    /** Schools by score, rank, name or major in one exam province, with their matching admissions. */
    private Object historical(Req r) {
        String prov = r.province(), branch = Data.cat(r.q("branch"));
        int score = r.num("score", -1), rank = r.num("rank", -1);
        Map<JsonObject, List<Data.Adm>> found = new LinkedHashMap<>();
        for (Data.Adm a : d.adms) {
            if (!a.prov.equals(prov) || !has(r.q("year"), a.year) || !has(r.q("batch"), a.batch) || !has(branch, a.cat) || !schoolOk(a.school, r, "level", "collegeProvinceCode"))
                continue;
            if (score >= 0 && a.min > score + 10) continue;
            if (rank > 0 && a.min > d.section(a.prov, a.year, a.cat).score(rank) + 10) continue;
            if (r.q("special") != null && a.recs.stream().noneMatch(rec -> contains(s(rec.major, "name"), r.q("special")))) continue;
            found.computeIfAbsent(a.school, k -> new ArrayList<>()).add(a);
        }
        List<JsonObject> out = new ArrayList<>();
        found.entrySet().stream().sorted((x, y) -> y.getValue().get(0).min - x.getValue().get(0).min).forEach(e -> {
            List<JsonObject> matches = new ArrayList<>();
            e.getValue().stream().sorted((x, y) -> y.year.compareTo(x.year)).forEach(a -> matches.add(match(a, a.recs, "00")));
            out.add(with(with(d.schoolBean(e.getKey(), r.base()), "admissionList", matches), "groupLow", s(matches.get(0), "groupLow")));
        });
        return page(out, r);
    }

    /** Majors' admissions (the app's HistoricalSchoolMajor), filtered like the school lists. */
    private Object majorScores(Req r) {
        String prov = r.province(), branch = Data.cat(r.q("branch")), id = r.q("universityId");
        int score = r.num("score", -1), rank = r.num("rank", -1);
        List<JsonObject> out = new ArrayList<>();
        for (Data.Adm a : d.adms) {
            if (!a.prov.equals(prov) || !has(id, s(a.school, "id")) || !has(r.q("year"), a.year) || !has(r.q("batch"), a.batch) || !has(branch, a.cat)
                    || !contains(s(a.school, "name"), r.q("universityName"))) continue;
            int eq = rank > 0 ? d.section(a.prov, a.year, a.cat).score(rank) : score;
            for (Data.Rec rec : a.recs)
                if ((eq < 0 || rec.min <= eq + 10) && contains(s(rec.major, "name"), r.q("special")))
                    out.add(o("id", rec.id, "universityId", s(a.school, "id"), "collegeName", s(a.school, "name"), "special", s(rec.major, "name"),
                            "provinceCode", prov, "admissionYear", a.year, "admissionBranch", a.cat, "admissionBatch", a.batch, "admissionNumber", "" + rec.num,
                            "minScore", "" + rec.min, "minRank", "" + rec.minRank, "averageScore", "" + rec.avg, "averageRank", "" + rec.avgRank));
        }
        out.sort(Comparator.comparing((JsonObject x) -> s(x, "admissionYear")).reversed().thenComparing(x -> -x.get("minScore").getAsInt()));
        return out;
    }

    /** The school's scores in the caller's province: categories as branch types, years, and school and major rows. */
    private Object schoolScores(Req r) {
        JsonObject sc = school(r.need("id"));
        String prov = r.province(), type = r.q("type"), year = r.q("year");
        Set<String> years = new java.util.TreeSet<>(Comparator.reverseOrder()), cats = new LinkedHashSet<>();
        List<JsonObject> rows = new ArrayList<>();
        for (Data.Adm a : d.adms) {
            if (a.school != sc || !a.prov.equals(prov)) continue;
            years.add(a.year);
            cats.add(a.cat);
            if (!has(type, String.valueOf(Data.CATS.indexOf(a.cat) + 1)) || !has(year, a.year)) continue;
            rows.add(o("id", s(sc, "id") + a.year + (Data.CATS.indexOf(a.cat) + 1), "collegeName", s(sc, "name"), "admissionYear", a.year,
                    "admissionBranch", a.cat, "admissionBatch", a.batch, "admissionNumber", String.valueOf(a.num), "minScore", String.valueOf(a.min),
                    "minRank", String.valueOf(a.minRank), "averageScore", String.valueOf(a.avg), "averageRank", String.valueOf(a.avgRank)));
            for (Data.Rec rec : a.recs)
                rows.add(o("id", rec.id, "collegeName", s(sc, "name"), "admissionYear", a.year, "admissionBranch", a.cat, "admissionBatch", a.batch,
                        "admissionNumber", String.valueOf(rec.num), "minScore", String.valueOf(rec.min), "minRank", String.valueOf(rec.minRank),
                        "averageScore", String.valueOf(rec.avg), "averageRank", String.valueOf(rec.avgRank), "special", s(rec.major, "name")));
        }
        rows.sort(Comparator.comparing((JsonObject x) -> s(x, "admissionYear")).reversed());
        return o("year", years.stream().map(y -> o("year", y)).toList(),
                "branch", cats.stream().map(c -> o("type", String.valueOf(Data.CATS.indexOf(c) + 1), "branch", c)).toList(), "admissionList", rows);
    }

    private JsonObject majorFilter(String level1) {
        JsonObject l1 = d.majorsFile.getAsJsonObject("level1"), l2 = d.majorsFile.getAsJsonObject("level2");
        Map<String, List<JsonObject>> tree = new LinkedHashMap<>();
        Set<String> seen = new LinkedHashSet<>();
        d.majors.stream().sorted(Comparator.comparing(m -> s(m, "l3"))).forEach(m -> {
            String c2 = s(m, "l3").substring(0, 2);
            if (has(level1, s(m, "l1")) && seen.add(s(m, "l3")))
                tree.computeIfAbsent(c2, k -> new ArrayList<>()).add(o("level1", s(m, "l1"), "level1Name", s(l1, s(m, "l1")), "level2", c2,
                        "level2Name", s(l2, c2), "level3", s(m, "l3"), "level3Name", d.level3Name(m)));
        });
        List<JsonObject> levels = new ArrayList<>(), specialTree = new ArrayList<>();
        for (String k : l1.keySet()) levels.add(o("level", k, "levelName", s(l1, k)));
        tree.forEach((c2, child) -> specialTree.add(o("level2", c2, "level2Name", s(l2, c2), "child", child)));
        return o("level", levels, "specialTree", specialTree);
    }

    private List<JsonObject> vocationTree(String content) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement t : d.trades) {
            List<JsonObject> sorts = new ArrayList<>();
            for (JsonElement sort : t.getAsJsonArray().get(2).getAsJsonArray()) {
                List<JsonObject> leaves = new ArrayList<>();
                for (JsonElement v : sort.getAsJsonArray().get(2).getAsJsonArray())
                    if (contains(s(v, "name"), content))
                        leaves.add(o("id", s(v, "id"), "tradeId", Integer.parseInt(s(v, "tradeId")), "tradeName", s(v, "tradeName"),
                                "sortId", s(v, "sortId"), "sortName", s(v, "sortName"), "name", s(v, "name")));
                if (!leaves.isEmpty()) sorts.add(o("sortId", sort.getAsJsonArray().get(0).getAsString(), "name", sort.getAsJsonArray().get(1).getAsString(), "isOpen", false, "child", leaves));
            }
            if (!sorts.isEmpty()) out.add(o("tradeId", t.getAsJsonArray().get(0).getAsString(), "name", t.getAsJsonArray().get(1).getAsString(), "isOpen", false, "child", sorts));
        }
        return out;
    }

    /** A school's admission regulations for a year, written from its data. */
    private JsonObject regulation(JsonObject sc, String year) {
        StringBuilder majors = new StringBuilder();
        int plan = 0;
        for (JsonElement e : sc.getAsJsonArray("m")) {
            JsonObject m = d.major.get(e.getAsJsonArray().get(0).getAsString());
            majors.append("<li>").append(s(m, "name")).append("（学制").append(s(m, "years")).append("，选考要求：首选")
                    .append(Data.subject(Data.sub(m, 0))).append("，再选").append(Data.subject(Data.sub(m, 1))).append("）</li>");
            plan += e.getAsJsonArray().get(2).getAsInt();
        }
        String name = s(sc, "name");
        String html = "<h3>" + name + year + "年" + s(sc, "level") + "招生章程</h3>"
                + "<p>第一条 学校全称：" + name + "；办学性质：" + s(sc, "nature") + "；主管部门：" + s(sc, "belong") + "；办学地址：" + s(sc, "addr") + "。</p>"
                + "<p>第二条 学校在各省的分省分专业计划以省级招生考试机构公布为准，每省计划约" + plan + "人。招生专业如下：</p><ul>" + majors + "</ul>"
                + "<p>第三条 投档后按照“分数优先、遵循志愿”的原则安排专业，不设专业级差。</p>"
                + "<p>第四条 学费按各专业核定标准收取，每生每学年" + s(sc, "fee") + "元。</p>"
                + "<p>第五条 本章程由" + name + "招生办公室负责解释。</p>";
        return o("id", s(sc, "id") + year, "title", name + year + "年" + s(sc, "level") + "招生章程", "content", html);
    }
}
