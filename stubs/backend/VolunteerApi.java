// Stand-in for the app's real backend (which cannot be had): reportable schools from the user's rank, school-major collections, recommendations and SelectingSubjectsService.
package backend;

import static backend.StubServer.contains;
import static backend.StubServer.err;
import static backend.StubServer.has;
import static backend.StubServer.i;
import static backend.StubServer.o;
import static backend.StubServer.page;
import static backend.StubServer.s;

import backend.StubServer.Req;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class VolunteerApi {
    static final String[] POSSIBILITY = {"可冲击", "较稳妥", "较保底"};
    private final Data d;
    private final Store st;
    private final AdmissionApi adm;

    /** What a perfected user reports with: province, category, second subjects, rank, and the newest table for them. */
    record Ctx(String prov, String cat, String second, int rank, Data.Section sec) {
    }

    /** A school the user could report: its admission in the newest year, the groups whose subjects the user meets, and 1/2/3 (reach/steady/safe). */
    record Option(Data.Adm adm, Map<String, List<Data.Rec>> groups, int minRank, int kind) {
    }

    VolunteerApi(StubServer s, AdmissionApi admission) {
        d = s.data;
        st = s.store;
        adm = admission;
        s.get("/app/v1/admission/get/insurable/university/count", r -> {
            List<Option> all = options(ctx(r));
            return o("insurableCount", all.stream().filter(x -> x.kind > 0).count(), "total", all.size());
        });
        s.get("/app/v1/admission/get/insurable/university/list", r -> {
            String kind = r.need("admissionPossibility");
            if (!kind.matches("[123]")) throw err("4000", "admissionPossibility应为1、2或3");
            Ctx c = ctx(r);
            int[] counts = new int[4];
            List<JsonObject> out = new ArrayList<>();
            for (Option x : options(c)) {
                if (x.kind == 0 || !AdmissionApi.schoolOk(x.adm.school, r, "level", "collegeProvinceCode")) continue;
                counts[x.kind]++;
                if (x.kind != Integer.parseInt(kind)) continue;
                List<JsonObject> matches = new ArrayList<>();
                x.groups.forEach((code, recs) -> matches.add(adm.match(x.adm, recs, code)));
                JsonObject school = d.schoolBean(x.adm.school, r.base());
                school.addProperty("modelStatus", d.model(c.prov, Integer.parseInt(x.adm.year)));
                out.add(AdmissionApi.with(school, "admissionList", matches));
            }
            JsonObject page = page(out, r);
            List<JsonObject> cond = new ArrayList<>();
            for (int k = 1; k <= 3; k++) cond.add(o("admissionPossibility", String.valueOf(k), "admissionPossibilityName", POSSIBILITY[k - 1], "admissionPossibilityCount", String.valueOf(counts[k])));
            page.add("condition", o("admissionPossibilityCount", cond));
            return page;
        });
        s.get("/app/v1/admission/query/professional/by/collegeName", r -> {
            Ctx c = ctx(r);
            String id = adm.school(r.need("universityId")).get("id").getAsString(), group = r.need("groupCode");
            if (!r.need("admissionPossibility").matches("[123]")) throw err("4000", "admissionPossibility应为1、2或3");
            JsonObject u = r.user();
            Map<String, JsonObject> out = new LinkedHashMap<>();
            for (Data.Adm a : d.adms) {
                if (!s(a.school, "id").equals(id) || !a.prov.equals(c.prov) || !a.cat.equals(c.cat)) continue;
                List<Data.Rec> recs = a.recs.stream().filter(x -> x.group.equals(group) && Data.secondOk(Data.sub(x.major, 1), c.second)).toList();
                int low = recs.stream().mapToInt(x -> x.min).min().orElse(0);
                for (Data.Rec rec : recs) {
                    JsonObject m = out.computeIfAbsent(s(rec.major, "id"), k -> o("special", s(rec.major, "name"), "isCollection", 0, "admissionList", new ArrayList<>()));
                    if (st.collected(u, "admission", rec.id)) m.addProperty("isCollection", 1);
                    m.getAsJsonArray("admissionList").add(o("id", rec.id, "year", a.year, "special", s(rec.major, "name"), "admissionNumber", String.valueOf(rec.num),
                            "groupLow", String.valueOf(low), "firstSubject", a.cat));
                }
            }
            for (JsonObject m : out.values()) {
                List<JsonElement> list = new ArrayList<>(m.getAsJsonArray("admissionList").asList());
                list.sort(Comparator.comparing((JsonElement e) -> s(e, "year")).reversed());
                m.add("admissionList", StubServer.j(list));
            }
            return out.values();
        });
        s.post("/app/v1/admission/add/admission/collection", r -> {
            JsonObject u = r.user();
            String type = r.need("type");
            if (!type.equals("1") && !type.equals("2")) throw err("4000", "type应为1（收藏）或2（取消收藏）");
            for (String id : ids(r.need("idList"))) st.collect(u, "admission", id, type.equals("1"));
            return null;
        });
        s.put("/app/v1/admission/delete/admission/collection", r -> {
            JsonObject u = r.user();
            for (String id : ids(r.need("idList"))) st.collect(u, "admission", id, false);
            return null;
        });
        s.get("/app/v1/admission/get/is/collection/admission", r -> o("isCollection", st.collected(r.user(), "admission", r.need("collegeId")) ? 1 : 0));
        s.get("/app/v1/admission/get/admission/collection/list", this::intentions);
        s.get("/app/v1/admission/get/university/recommend", r -> {
            List<JsonObject> out = new ArrayList<>();
            Ctx c = perfectCtx(r.userOrNull());
            if (c != null) options(c).stream().filter(x -> x.kind == 1 || x.kind == 2).sorted(Comparator.comparingInt(x -> x.minRank)).limit(6)
                    .forEach(x -> out.add(d.schoolBean(x.adm.school, r.base())));
            if (out.isEmpty()) d.schools.stream().filter(sc -> sc.getAsJsonArray("rank").get(0).getAsInt() > 0)
                    .sorted(Comparator.comparingInt(sc -> sc.getAsJsonArray("rank").get(0).getAsInt())).limit(6).forEach(sc -> out.add(d.schoolBean(sc, r.base())));
            return out;
        });
        s.get("/app/v1/admission/get/special/recommend", r -> {
            Ctx c = perfectCtx(r.userOrNull());
            Map<String, Integer> offered = new LinkedHashMap<>();
            for (JsonObject sc : d.schools) for (JsonElement e : sc.getAsJsonArray("m")) offered.merge(e.getAsJsonArray().get(0).getAsString(), 1, Integer::sum);
            return d.majors.stream().filter(m -> c == null || (Data.sub(m, 0).equals("-") || Data.sub(m, 0).equals(Data.first(c.cat))) && Data.secondOk(Data.sub(m, 1), c.second))
                    .sorted(Comparator.comparingInt(m -> -offered.getOrDefault(s(m, "id"), 0))).limit(8).map(d::majorBean).toList();
        });
        s.get("/app/v1/elective/get/filter", r -> {
            String prov = r.q("provinceCode");
            int year = Data.examYear();
            List<JsonObject> provs = new ArrayList<>(), years = new ArrayList<>();
            for (String code : d.provinces.keySet()) if (d.model(code, year) == 1) provs.add(o("id", Integer.parseInt(code.substring(0, 2)), "provinceCode", code, "provinceName", d.provinceName(code)));
            for (int y = year; y <= year + 1; y++) if (prov == null || d.model(prov, y) == 1) years.add(o("year", String.valueOf(y)));
            return o("provinceList", provs, "levelList", List.of(o("level", "本科"), o("level", "专科")), "yearList", years);
        });
        s.get("/app/v1/elective/university/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject sc : d.schools) {
                List<JsonObject> items = items(r, sc, null, false);
                if (!items.isEmpty() && AdmissionApi.schoolOk(sc, r, "levelName", "collegeProvinceCode")) out.add(AdmissionApi.with(d.schoolBean(sc, r.base()), "count", items.size()));
            }
            return page(out, r);
        });
        s.get("/app/v1/elective/freedom/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject sc : d.schools) {
                List<JsonObject> items = items(r, sc, null, true);
                if (!items.isEmpty() && AdmissionApi.schoolOk(sc, r, "levelName", "collegeProvinceCode"))
                    out.add(AdmissionApi.with(AdmissionApi.with(d.schoolBean(sc, r.base()), "count", items.size()), "specialList", items));
            }
            return page(out, r);
        });
        s.get("/app/v1/elective/freedom/info", r -> items(r, adm.school(r.need("universityId")), null, true));
        s.get("/app/v1/elective/special/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : d.majors) {
                if (!contains(s(m, "name"), r.q("name")) || !has(r.q("level1"), s(m, "l1")) || !has(r.q("level2"), s(m, "l3").substring(0, 2)) || !has(r.q("level3"), s(m, "l3")))
                    continue;
                int count = 0;
                for (JsonObject sc : d.schools) count += items(r, sc, s(m, "id"), false).size();
                if (count > 0) out.add(o("id", s(m, "id"), "name", s(m, "name"), "count", count, "speciality", d.level3Name(m)));
            }
            return page(out, r);
        });
        s.get("/app/v1/elective/special/info", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : d.majors) {
                if (!s(m, "name").equals(r.need("name"))) continue;
                for (JsonObject sc : d.schools) {
                    List<JsonObject> items = items(r, sc, s(m, "id"), false);
                    if (!items.isEmpty()) out.add(o("universityId", Integer.parseInt(s(sc, "id")), "name", s(sc, "name"), "specialList", items));
                }
            }
            return out;
        });
        s.post("/app/v1/elective/collect", r -> {
            JsonObject u = r.user();
            String id = r.need("electiveId"), type = r.need("type");
            if (elective(id) == null) throw err("4004", "选科专业不存在");
            if (!type.equals("1") && !type.equals("2")) throw err("4000", "type应为1（收藏）或2（取消收藏）");
            st.collect(u, "elective", id, type.equals("1"));
            return null;
        });
        s.get("/app/v1/elective/collection/list", r -> {
            JsonObject u = r.user();
            List<JsonObject> out = new ArrayList<>();
            for (String id : st.list(u, "elective")) {
                JsonObject[] e = elective(id);
                out.add(o("electiveId", id, "universityName", s(e[0], "name"), "special", s(e[1], "name"), "firstSubject", Data.subject(Data.sub(e[1], 0)),
                        "secondSubject", Data.subject(Data.sub(e[1], 1)), "provinceName", s(u, "provinceName"),
                        "level", s(d.majorsFile.getAsJsonObject("level1"), s(e[1], "l1")), "year", s(u, "year") == null ? String.valueOf(Data.examYear()) : s(u, "year")));
            }
            return page(out, r);
        });
    }

    private static List<String> ids(String csv) {
        List<String> out = new ArrayList<>();
        for (String p : csv.split(",")) if (!p.isBlank()) out.add(p.trim());
        return out;
    }

    private Ctx perfectCtx(JsonObject u) {
        if (u == null || i(u, "isPerfect") != 1) return null;
        JsonObject v = u.getAsJsonObject("simulateVolunteer");
        String prov = s(u, "provinceCode"), cat = Data.cat(s(v, "admissionBranch") != null ? s(v, "admissionBranch") : s(v, "preferredSubject"));
        Data.Section sec = d.latest(prov, cat);
        if (sec == null) return null;
        int rank = i(v, "rank") > 0 ? i(v, "rank") : sec.rank(i(v, "score"));
        return new Ctx(prov, cat, s(v, "chooseSubject"), rank, sec);
    }

    private Ctx ctx(Req r) {
        JsonObject u = r.user();
        if (i(u, "isPerfect") != 1) throw err("2018", "请先完善志愿信息");
        Ctx c = perfectCtx(u);
        if (c == null) throw err("4004", "暂无" + s(u, "provinceName") + "的录取数据");
        return c;
    }

    /** Every school admitting the user's category in the newest year, classed by the user's rank R against the school's lowest rank S. */
    private List<Option> options(Ctx c) {
        List<Option> out = new ArrayList<>();
        for (Data.Adm a : d.adms) {
            if (!a.prov.equals(c.prov) || !a.cat.equals(c.cat) || !a.year.equals(c.sec.year)) continue;
            Map<String, List<Data.Rec>> groups = new java.util.TreeMap<>();
            int s = 0;
            for (Data.Rec rec : a.recs)
                if (Data.secondOk(Data.sub(rec.major, 1), c.second)) {
                    groups.computeIfAbsent(rec.group, k -> new ArrayList<>()).add(rec);
                    s = Math.max(s, rec.minRank);
                }
            if (groups.isEmpty()) continue;
            int kind = c.rank > s * 1.25 ? 0 : c.rank > s ? 1 : c.rank > s * 0.75 ? 2 : c.rank > s * 0.4 ? 3 : 0;
            out.add(new Option(a, groups, s, kind));
        }
        out.sort(Comparator.comparingInt(Option::minRank));
        return out;
    }

    /** Collected school-major records grouped by school and then major (the app's UserMatchSchool). */
    private Object intentions(Req r) {
        Map<JsonObject, Map<String, List<Data.Rec>>> bySchool = new LinkedHashMap<>();
        for (String id : st.list(r.user(), "admission")) {
            Data.Rec rec = d.recs.get(id);
            if (rec != null) bySchool.computeIfAbsent(rec.adm.school, k -> new LinkedHashMap<>()).computeIfAbsent(s(rec.major, "name"), k -> new ArrayList<>()).add(rec);
        }
        List<JsonObject> out = new ArrayList<>();
        bySchool.forEach((sc, majors) -> {
            List<JsonObject> list = new ArrayList<>();
            majors.forEach((name, recs) -> {
                List<JsonObject> rows = new ArrayList<>();
                recs.stream().sorted((x, y) -> y.adm.year.compareTo(x.adm.year)).forEach(rec -> rows.add(o("id", Integer.parseInt(rec.id),
                        "universityId", Integer.parseInt(s(sc, "id")), "collegeName", s(sc, "name"), "admissionYear", rec.adm.year, "year", rec.adm.year,
                        "admissionBranch", rec.adm.cat, "admissionBatch", rec.adm.batch, "admissionNumber", rec.num, "minScore", rec.min, "minRank", rec.minRank,
                        "filingScore", rec.adm.min, "filingRank", rec.adm.minRank, "special", name)));
                list.add(o("special", name, "universityId", Integer.parseInt(s(sc, "id")), "collegeName", s(sc, "name"), "admissionList", rows));
            });
            JsonObject b = d.schoolBean(sc, r.base());
            out.add(o("badge", s(b, "badge"), "name", s(sc, "name"), "schoolNatureName", s(sc, "nature"), "levelName", s(sc, "level"), "typeName", s(sc, "type"),
                    "belong", s(sc, "belong"), "is211", i(sc, "f211"), "is985", i(sc, "f985"), "dualClassName", s(sc, "dual"),
                    "provinceName", d.provinceName(s(sc, "p")), "provinceCode", s(sc, "p"), "admissionList", list));
        });
        return page(out, r);
    }

    /** School and major of an elective id (school id * 100 + position of the major in the school's list). */
    private JsonObject[] elective(String id) {
        if (!id.matches("\\d{5,6}")) return null;
        JsonObject sc = d.school.get(id.substring(0, 4));
        int k = Integer.parseInt(id.substring(4)) - 1;
        if (sc == null || k < 0 || k >= sc.getAsJsonArray("m").size()) return null;
        return new JsonObject[]{sc, d.major.get(sc.getAsJsonArray("m").get(k).getAsJsonArray().get(0).getAsString())};
    }

    /**
     * The school's majors with their subject requirements (the app's SelectingSubjects) for the level asked, only in provinces
     * that choose subjects (3+1+2) in the year asked, optionally of one major and, when match is set, only those the chosen
     * firstSubject/secondSubject meet.
     */
    private List<JsonObject> items(Req r, JsonObject sc, String majorId, boolean match) {
        List<JsonObject> out = new ArrayList<>();
        String prov = r.q("provinceCode"), first = r.q("firstSubject"), second = r.q("secondSubject");
        if (prov != null && d.model(prov, r.num("year", Data.examYear())) != 1) return out;
        JsonObject u = r.userOrNull();
        for (int k = 0; k < sc.getAsJsonArray("m").size(); k++) {
            JsonObject m = d.major.get(sc.getAsJsonArray("m").get(k).getAsJsonArray().get(0).getAsString());
            String id = s(sc, "id") + String.format("%02d", k + 1), f = Data.sub(m, 0);
            if (majorId != null && !majorId.equals(s(m, "id")) || !has(r.q("level"), s(d.majorsFile.getAsJsonObject("level1"), s(m, "l1")))) continue;
            if (match && (first != null && !f.equals("-") && !Data.SUBJECTS.get(f).equals(first) || second != null && !Data.secondOk(Data.sub(m, 1), second))) continue;
            out.add(o("id", Integer.parseInt(id), "universityId", Integer.parseInt(s(sc, "id")), "special", s(m, "name"), "name", s(m, "name"),
                    "speciality", s(m, "name"), "firstSubject", Data.subject(f), "secondSubject", Data.subject(Data.sub(m, 1)),
                    "isCollection", u != null && st.collected(u, "elective", id) ? 1 : 0));
        }
        return out;
    }
}
