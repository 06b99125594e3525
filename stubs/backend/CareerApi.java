// Stand-in for the app's real backend (which cannot be had): EvaluationService (tests, scoring, records), FmService and VideoService.
package backend;

import static backend.StubServer.err;
import static backend.StubServer.i;
import static backend.StubServer.o;
import static backend.StubServer.page;
import static backend.StubServer.s;

import backend.StubServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class CareerApi {
    private final Data d;
    private final Store st;

    CareerApi(StubServer s) {
        d = s.data;
        st = s.store;
        s.get("/app/v1/career/get/evaluate/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement t : d.evals.getAsJsonArray("types")) {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject e : d.evaluations) if (s(e, "typeId").equals(t.getAsJsonArray().get(0).getAsString())) list.add(bean(e, r));
                out.add(o("typeId", t.getAsJsonArray().get(0).getAsString(), "name", t.getAsJsonArray().get(1).getAsString(), "evaluateList", list));
            }
            return out;
        });
        s.get("/app/v1/career/get/evaluate/recommend", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement id : d.evals.getAsJsonArray("recommend")) out.add(bean(d.evaluation.get(id.getAsString()), r));
            return out;
        });
        s.get("/app/v1/career/get/evaluate/info", r -> bean(evaluation(r.need("evaluateId")), r));
        s.get("/app/v1/career/get/evaluate/question", r -> {
            JsonObject e = evaluation(r.need("evaluateId"));
            List<JsonObject> out = new ArrayList<>();
            if (e.has("intro")) out.add(o("id", s(e, "id") + "00", "evaluateId", s(e, "id"), "type", 0, "stem", s(e, "intro")));
            JsonArray q = e.getAsJsonArray("q");
            for (int n = 0; n < q.size(); n++) {
                JsonObject item = o("id", s(e, "id") + String.format("%02d", n + 1), "evaluateId", s(e, "id"), "type", 1, "stem", q.get(n).getAsJsonArray().get(0).getAsString());
                JsonArray opts = q.get(n).getAsJsonArray().get(1).getAsJsonArray();
                for (int k = 0; k < opts.size(); k++) item.add("option" + (char) ('A' + k), opts.get(k));
                out.add(item);
            }
            return out;
        });
        s.post("/app/v1/career/evaluate/test", this::submit);
        s.get("/app/v1/career/evaluate/record/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            List<Map.Entry<String, JsonObject>> recs = new ArrayList<>(st.records(r.user()).entrySet());
            java.util.Collections.reverse(recs);
            for (Map.Entry<String, JsonObject> e : recs) out.add(bean(d.evaluation.get(e.getKey()), r));
            return out;
        });
        s.get("/app/v1/career/query/radio/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement f : d.app.getAsJsonArray("fm")) out.add(fm(f.getAsJsonObject(), r));
            return page(out, r);
        });
        s.get("/app/v1/career/query/radio/info", r -> fm(find("fm", r.need("id")), r));
        s.get("/app/v1/career/get/audio/play/auth", r -> {
            String code = r.need("audioCode");
            for (JsonElement f : d.app.getAsJsonArray("fm"))
                if (code.equals("AUD" + s(f, "id")))
                    return o("playInfoList", List.of(o("playURL", r.base() + "/media/audio/" + code + ".wav", "format", "wav", "duration", "3")),
                            "videoBase", o("title", s(f, "radioName"), "duration", "3"));
            throw err("4004", "音频不存在");
        });
        s.get("/app/v1/career/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement v : d.app.getAsJsonArray("videos")) out.add(video(v.getAsJsonObject(), r));
            return out;
        });
        s.get("/app/v1/career/info", r -> video(find("videos", r.need("id")), r));
        s.get("/app/v1/career/get/play/auth", r -> {
            JsonObject v = null;
            for (JsonElement e : d.app.getAsJsonArray("videos"))
                if (s(e, "id").equals(r.q("id")) || ("VOD" + s(e, "id")).equals(r.q("videoCode"))) v = e.getAsJsonObject();
            if (v == null) throw err("4004", "视频不存在");
            String code = "VOD" + s(v, "id"), request = s.store.random(16);
            String[] t = s(v, "videoDuration").split(":");
            String auth = Base64.getEncoder().encodeToString(o("VideoId", code, "AuthInfo", request, "ExpireTime", System.currentTimeMillis() / 1000 + 3000)
                    .toString().getBytes(StandardCharsets.UTF_8));
            return o("requestId", request, "playAuth", auth, "coverURL", r.base() + "/media/img/cover-" + code + ".png",
                    "duration", String.valueOf(Integer.parseInt(t[0]) * 60 + Integer.parseInt(t[1])), "status", "Normal", "title", s(v, "courseName"),
                    "videoId", code, "size", String.valueOf((Integer.parseInt(t[0]) * 60 + Integer.parseInt(t[1])) * 62_500));
        });
    }

    private JsonObject find(String list, String id) {
        for (JsonElement e : d.app.getAsJsonArray(list)) if (s(e, "id").equals(id)) return e.getAsJsonObject();
        throw err("4004", "内容不存在");
    }

    private static JsonObject fm(JsonObject f, Req r) {
        String id = s(f, "id"), img = r.base() + "/media/img/cover-fm" + id + ".png";
        return o("id", id, "radioName", s(f, "radioName"), "coverUrl", img, "pcCoverUrl", img, "backGroundUrl", r.base() + "/media/img/bg-fm" + id + ".png",
                "author", s(f, "author"), "viewCount", s(f, "viewCount"), "desc", s(f, "desc"), "audioCode", "AUD" + id, "type", s(f, "type"));
    }

    private static JsonObject video(JsonObject v, Req r) {
        String id = s(v, "id");
        return o("id", id, "courseName", s(v, "courseName"), "teacherName", s(v, "teacherName"), "videoCode", "VOD" + id,
                "videoDuration", s(v, "videoDuration"), "coverUrl", r.base() + "/media/img/cover-VOD" + id + ".png", "desc", s(v, "desc"));
    }

    private JsonObject evaluation(String id) {
        JsonObject e = d.evaluation.get(id);
        if (e == null) throw err("4004", "测评不存在");
        return e;
    }

    /** The app's Evaluation; for a logged-in user with a record, isTest 2 (done, may retest) and the report. */
    private JsonObject bean(JsonObject e, Req r) {
        JsonObject rec = st.records(r.userOrNull()).get(s(e, "id"));
        return o("typeId", s(e, "typeId"), "id", s(e, "id"), "title", s(e, "title"), "introduce", s(e, "introduce"),
                "img", r.base() + "/media/img/eval-" + s(e, "code") + ".png", "num", String.valueOf(i(e, "num") + st.participants(s(e, "id"))),
                "code", s(e, "code"), "regulation", s(e, "regulation"), "isTest", rec == null ? 0 : 2, "createTime", rec == null ? null : s(rec, "createTime"),
                "evaluateReport", rec == null ? null : o("content", s(rec, "content")), "questionCount", e.getAsJsonArray("q").size());
    }

    /** Scores the answers by the evaluation's rule, keeps the report as the user's record and returns it as HTML. */
    private Object submit(Req r) {
        JsonObject u = r.user(), body = r.json();
        JsonObject e = evaluation(s(body, "evaluateId"));
        if (s(body, "code") != null && !s(body, "code").equals(s(e, "code"))) throw err("4000", "测评编码不符");
        JsonArray q = e.getAsJsonArray("q");
        Map<String, Integer> count = new LinkedHashMap<>();
        int sum = 0, answered = 0;
        for (JsonElement a : body.getAsJsonArray("optionList") == null ? new JsonArray() : body.getAsJsonArray("optionList")) {
            String id = s(a, "id"), opt = s(a, "option");
            if (id == null || opt == null || !id.startsWith(s(e, "id"))) continue;
            int n = Integer.parseInt(id.substring(s(e, "id").length())) - 1;
            if (n < 0 || n >= q.size()) continue;
            boolean valid = false;
            for (JsonElement o : q.get(n).getAsJsonArray().get(1).getAsJsonArray()) valid |= o.getAsString().endsWith("@@@" + opt);
            if (!valid) throw err("4000", "第" + (n + 1) + "题的答案无效");
            answered++;
            count.merge(opt, 1, Integer::sum);
            if (opt.matches("\\d+")) sum += Integer.parseInt(opt);
        }
        if (answered < q.size()) throw err("4000", "还有" + (q.size() - answered) + "道题未作答");
        JsonObject rule = e.getAsJsonObject("rule");
        StringBuilder html = new StringBuilder("<h3>" + s(e, "title") + "报告</h3>");
        switch (s(rule, "kind")) {
            case "pairs" -> {
                StringBuilder type = new StringBuilder(), detail = new StringBuilder();
                for (JsonElement p : rule.getAsJsonArray("pairs")) {
                    String a = p.getAsString().substring(0, 1), b = p.getAsString().substring(1);
                    int na = count.getOrDefault(a, 0), nb = count.getOrDefault(b, 0);
                    type.append(na >= nb ? a : b);
                    detail.append("<li>").append(a).append(" ").append(na).append(" : ").append(nb).append(" ").append(b).append("</li>");
                }
                html.append("<p>你的性格类型是 <b>").append(type).append("</b></p><p>").append(s(e.getAsJsonObject("result"), type.toString()))
                        .append("</p><ul>").append(detail).append("</ul>");
            }
            case "top" -> {
                List<String> top = count.entrySet().stream().sorted((x, y) -> y.getValue() - x.getValue()).limit(i(rule, "n")).map(Map.Entry::getKey).toList();
                html.append("<p>你的结果代码是 <b>").append(String.join("", top)).append("</b></p><ul>");
                for (String k : top) {
                    html.append("<li>").append(s(e.getAsJsonObject("result"), k));
                    if (e.has("majors")) {
                        List<String> names = new ArrayList<>();
                        for (JsonElement m : e.getAsJsonObject("majors").getAsJsonArray(k)) names.add(s(d.major.get(m.getAsString()), "name"));
                        html.append("推荐专业：").append(String.join("、", names));
                    }
                    html.append("</li>");
                }
                html.append("</ul>");
            }
            default -> {
                String text = "";
                for (JsonElement b : rule.getAsJsonArray("bands")) if (text.isEmpty() && sum <= b.getAsJsonArray().get(0).getAsInt()) text = b.getAsJsonArray().get(1).getAsString();
                html.append("<p>得分：<b>").append(sum).append("</b></p><p>").append(text).append("</p><p>本结果仅供参考，不能代替专业诊断。</p>");
            }
        }
        st.record(u, s(e, "id"), html.toString());
        return html.toString();
    }
}
