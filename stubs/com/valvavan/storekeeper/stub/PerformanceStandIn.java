// Stand-in for the performance, goals, skills and training area of the app's backend (not served by any registry),
// kept per courier: the level and metrics computed from the orders offered and taken (summary, a metric's detail, the
// city's peak hours, the levels page, level icons), the daily goal set and the week's progress, the NPS polls and their
// answers, skills and the courses finished, the basic training videos, the just-in-time trainings
// shown once, the frequent questions and their votes.
package com.valvavan.storekeeper.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.imageio.ImageIO;

/**
 * A courier's level rises with the orders they took; their acceptance is the share of offers they took. A level the
 * courier reaches is announced once, on the first summary after it.
 */
public final class PerformanceStandIn implements BackendStandIn.Area {
    /** The levels, lowest first: name, colour. */
    private static final String[][] LEVELS = {
        {"Bronze", "#B0754A"},
        {"Silver", "#8E9AA6"},
        {"Gold", "#D4A017"},
        {"Diamond", "#3FA9F5"},
    };
    /** The days a metric is computed over. */
    private static final int INTERVAL = 7;
    /** The beta features of this area each courier has. */
    private static final String[] FEATURES = {"show_new_performance_system", "skills_model"};

    /** One courier's state in this area. */
    static final class Courier {
        /** The highest level the courier has been told of (a new courier starts at the first). */
        int levelSeen;
        /** Whether the courier has been told how levels work. */
        boolean levelsExplained;
        /** The courier's answers to the NPS poll, as sent, step by step (empty: not answered yet). */
        final List<JsonObject> pollAnswers = new CopyOnWriteArrayList<>();
        /** The courses the courier finished, by uri, with their score. */
        final Map<String, Integer> courses = new ConcurrentHashMap<>();
        /** The courier's vote on each frequent question (true: it helped), by question id. */
        final Map<Long, Boolean> votes = new ConcurrentHashMap<>();
        /** The daily goal the courier set, by day. */
        final Map<LocalDate, Integer> goals = new ConcurrentHashMap<>();
        /** The just-in-time trainings the courier has still to see, by the event that shows them. */
        final java.util.Set<String> trainingsToSee = ConcurrentHashMap.newKeySet();
    }

    private final BackendStandIn backend;
    private final Map<String, Courier> couriers = new ConcurrentHashMap<>();

    PerformanceStandIn(BackendStandIn backend) {
        this.backend = backend;
    }

    private Courier courier(String phone) {
        return couriers.computeIfAbsent(phone, p -> {
            Courier c = new Courier();
            if (p.equals(TRAINING_COURIER)) {
                c.trainingsToSee.add(BAGS_TRAINING);
            }
            if (p.equals(HEAT_MAP_TRAINING_COURIER)) {
                c.trainingsToSee.add("heatmap_training");
            }
            return c;
        });
    }

    /** The stand-in's courier (by phone) who has not seen the company bags' training yet. */
    static final String TRAINING_COURIER = "3002700002";
    /** The stand-in's courier (by phone) who has not seen the heat map's training yet (home shows it). */
    static final String HEAT_MAP_TRAINING_COURIER = "3002700003";
    /** The event of the company bags' screen that shows its training the first time. */
    private static final String BAGS_TRAINING = "valvavan_bags_training";

    /** The trainings the courier has still to see, by the event that shows them. */
    public java.util.Set<String> trainingsToSeeOf(String phone) {
        return courier(phone).trainingsToSee;
    }

    /** The skills, each with a course per level: id, label, what it is about. */
    private static final String[][] SKILLS = {
        {"service", "Customer service", "Treat customers well at the door and in the chat."},
        {"navigation", "Navigation", "Find the fastest way to the store and to the customer."},
        {"picking", "Picking", "Choose and pack a store's products as the customer wants them."},
    };
    /** The levels of a skill, and the least score that passes a course. */
    private static final int SKILL_LEVELS = 3;
    private static final int PASS = 60;

    /** The courier's level in a skill: the levels whose course they passed, in order. */
    private int skillLevel(Courier c, String skill) {
        int level = 0;
        while (level < SKILL_LEVELS && c.courses.getOrDefault(course(skill, level + 1), 0) >= PASS) {
            level++;
        }
        return level;
    }

    private static String course(String skill, int level) {
        return "course-" + skill + "-" + level;
    }

    private static JsonObject courseOf(Courier c, String skill, int level) {
        String uri = course(skill, level);
        Integer score = c.courses.get(uri);
        JsonObject o = new JsonObject();
        o.addProperty("uri", uri);
        o.addProperty("provider", "nivelat");
        o.addProperty("name", skillLabel(skill) + " " + level);
        o.addProperty("description", "Level " + level + " of " + skillLabel(skill));
        o.addProperty("score", score == null ? 0 : score);
        o.addProperty("status", score == null ? "pending" : score >= PASS ? "completed" : "failed");
        return o;
    }

    private static String skillLabel(String skill) {
        for (String[] s : SKILLS) {
            if (s[0].equals(skill)) {
                return s[1];
            }
        }
        throw new BackendStandIn.Failure(404, "No skill " + skill);
    }

    /** The courier's skills at their levels, and the next course of each skill not mastered. */
    private JsonObject skills(String phone) {
        Courier c = courier(phone);
        JsonArray skills = new JsonArray();
        JsonArray suggested = new JsonArray();
        for (String[] skill : SKILLS) {
            int level = skillLevel(c, skill[0]);
            JsonObject o = new JsonObject();
            o.addProperty("name", skill[0]);
            o.addProperty("label", skill[1]);
            o.addProperty("level", level);
            o.addProperty("max_level", SKILL_LEVELS);
            o.addProperty("status", level == SKILL_LEVELS ? "completed" : level == 0 ? "not_started" : "in_progress");
            skills.add(o);
            if (level < SKILL_LEVELS) {
                suggested.add(courseOf(c, skill[0], level + 1));
            }
        }
        JsonObject o = new JsonObject();
        o.add("skills", skills);
        o.add("suggested_courses", suggested);
        return o;
    }

    /** One skill of the courier: each level with its course, done or still to do. */
    private JsonObject skillDetail(String phone, String skill) {
        Courier c = courier(phone);
        String label = skillLabel(skill);
        int level = skillLevel(c, skill);
        JsonArray levels = new JsonArray();
        for (int l = 1; l <= SKILL_LEVELS; l++) {
            JsonObject lv = new JsonObject();
            lv.addProperty("level", l);
            lv.addProperty("status", l <= level ? "completed" : l == level + 1 ? "in_progress" : "locked");
            lv.addProperty("completed", l <= level ? 1 : 0);
            JsonArray courses = new JsonArray();
            courses.add(courseOf(c, skill, l));
            lv.add("courses", courses);
            levels.add(lv);
        }
        JsonObject o = new JsonObject();
        o.addProperty("label", label);
        o.addProperty("skill_id", skill);
        o.addProperty("level", level);
        for (String[] s : SKILLS) {
            if (s[0].equals(skill)) {
                o.addProperty("description", s[2]);
            }
        }
        o.addProperty("max_level", SKILL_LEVELS);
        o.add("levels", levels);
        return o;
    }

    /** The basic training's videos: title, duration, YouTube video id. */
    private static final String[][] VIDEOS = {
        {"Your first order", "3:10", "M7lc1UVf-VE"},
        {"Picking the products", "4:25", "aqz-KE-bpKQ"},
        {"Delivering to the customer", "2:50", "ScMzIvxBSi4"},
    };

    /** The courier's basic training: each video a course, done once the courier watched it to the end. */
    private static JsonObject basicTraining(Courier c) {
        JsonArray items = new JsonArray();
        for (int i = 0; i < VIDEOS.length; i++) {
            String uri = "basic-training-" + (i + 1);
            JsonObject meta = new JsonObject();
            meta.addProperty("course_id", i + 1);
            meta.addProperty("id", i + 1);
            meta.addProperty("thumbnail_url", "https://img.youtube.com/vi/" + VIDEOS[i][2] + "/0.jpg");
            meta.addProperty("video_duration", VIDEOS[i][1]);
            meta.addProperty("video_title", VIDEOS[i][0]);
            meta.addProperty("video_id", VIDEOS[i][2]);
            JsonObject course = new JsonObject();
            course.addProperty("name", VIDEOS[i][0]);
            course.addProperty("provider", "youtube");
            course.addProperty("uri", uri);
            course.add("course_metadata", meta);
            JsonObject item = new JsonObject();
            item.addProperty("id", i + 1);
            item.addProperty("status", c.courses.containsKey(uri) ? "completed" : "pending");
            item.add("course", course);
            items.add(item);
        }
        JsonObject o = new JsonObject();
        o.addProperty("total_items", items.size());
        o.add("items", items);
        return o;
    }

    /** The frequent questions: category id, title, then each step's text. */
    private static final String[][] FAQS = {
        {"10", "How do I go online?", "Open the home screen.", "Turn on the switch at the top.", "Confirm you are ready to take orders."},
        {"10", "How do I take an order?", "Wait for an offer while online.", "Swipe to accept it."},
        {"20", "When do I get paid?", "Your earnings add up over the week.", "They are paid at the end of each period."},
    };

    private static JsonObject faq(int index) {
        JsonArray steps = new JsonArray();
        for (int i = 2; i < FAQS[index].length; i++) {
            JsonObject step = new JsonObject();
            step.addProperty("description", FAQS[index][i]);
            step.addProperty("index", i - 1);
            steps.add(step);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", index + 1);
        o.addProperty("title", FAQS[index][1]);
        o.addProperty("training_category_id", Integer.parseInt(FAQS[index][0]));
        o.add("steps", steps);
        return o;
    }

    /** The courier's votes on the frequent questions. */
    public Map<Long, Boolean> votesOf(String phone) {
        return courier(phone).votes;
    }

    /** The courses the courier finished, with their best score. */
    public Map<String, Integer> coursesOf(String phone) {
        return courier(phone).courses;
    }

    /** The stand-in's courier (by phone) who has the NPS poll to answer. */
    static final String POLL_COURIER = "3002700001";

    /** The key of the stand-in's NPS poll. */
    private static final String NPS_KEY = "courier_nps";

    /** The one-question score poll (the older form: a score, the tags picked for it, a comment): its id, its tags' ids. */
    private static final String SCORE_POLL = "2701";
    private static final java.util.Set<String> SCORE_POLL_TAGS = java.util.Set.of("1", "2", "11", "12", "21", "22");

    /** The NPS poll: a score from 0 to 10, then a comment on it. */
    private static JsonObject poll() {
        JsonArray scores = new JsonArray();
        for (int i = 0; i <= 10; i++) {
            scores.add(String.valueOf(i));
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("id", 2);
        comment.addProperty("type", "open");
        comment.addProperty("description", "What is the main reason for your score?");
        JsonObject score = new JsonObject();
        score.addProperty("id", 1);
        score.addProperty("type", "punctuation");
        score.addProperty("description", "How likely are you to recommend delivering with us to a friend?");
        score.add("options", scores);
        JsonArray subs = new JsonArray();
        subs.add(comment);
        score.add("sub_questions", subs);
        JsonArray questions = new JsonArray();
        questions.add(score);
        JsonObject step = new JsonObject();
        step.add("questions", questions);
        JsonArray steps = new JsonArray();
        steps.add(step);
        JsonObject poll = new JsonObject();
        poll.addProperty("key", NPS_KEY);
        poll.add("steps", steps);
        return poll;
    }

    /** The answers the courier sent to the NPS poll, step by step. */
    public List<JsonObject> pollAnswersOf(String phone) {
        return courier(phone).pollAnswers;
    }

    /** The goal a courier set for a day, or null. */
    public Integer goalOf(String phone, LocalDate day) {
        return courier(phone).goals.get(day);
    }

    /** The courier's level (an index of {@link #LEVELS}): one up for each order taken. */
    static int level(int taken) {
        return Math.min(LEVELS.length - 1, taken);
    }

    /** The share of a booked slot a courier of that level must be connected, in percent. */
    static int attendanceRequired(int level) {
        return 70 + 5 * level;
    }

    /** The courier's acceptance in percent, or null before any offer. */
    static Integer acceptance(int[] orders) {
        return orders[0] == 0 ? null : Math.round(100f * orders[1] / orders[0]);
    }

    /** This area's part of the courier's profile: the features it turns on, today's goal. */
    void addTo(String phone, JsonObject profile) {
        JsonArray betas = profile.has("beta_features") ? profile.getAsJsonArray("beta_features") : new JsonArray();
        for (String f : FEATURES) {
            betas.add(f);
        }
        profile.add("beta_features", betas);
        profile.add("daily_goal", dailyGoal(phone));
    }

    /** What each order taken earns, as the stand-in's offered bundles pay. */
    private static final int EARNING_PER_ORDER = 35;

    /**
     * Today's goal: the range a courier may choose in (the recommended goal rises with their level), the goal they set
     * (null until they set one), what they earned today from the orders taken and the share of the goal.
     */
    private JsonObject dailyGoal(String phone) {
        int[] orders = backend.orderCounts(phone);
        int recommended = 300 + 100 * level(orders[1]);
        Integer goal = courier(phone).goals.get(LocalDate.now());
        JsonObject range = new JsonObject();
        range.addProperty("min", GOAL_MIN);
        range.addProperty("max", GOAL_MAX);
        range.addProperty("default_goal", recommended);
        range.addProperty("step", GOAL_STEP);
        range.addProperty("copy_average", "Couriers at your level earn " + recommended + " a day");
        int earned = orders[1] * EARNING_PER_ORDER;
        JsonObject g = new JsonObject();
        g.add("goal_range", range);
        g.addProperty("goal_value", goal);
        g.addProperty("total_earned", earned);
        g.addProperty("percentage", goal == null ? 0 : Math.min(100, 100 * earned / goal));
        return g;
    }

    private static final int GOAL_MIN = 100;
    private static final int GOAL_MAX = 1000;
    private static final int GOAL_STEP = 50;

    /** The courier's week from Monday: each day with a goal set, whether what they earned reached it. */
    private JsonObject weeklyGoal(String phone) {
        Courier c = courier(phone);
        int earnedToday = backend.orderCounts(phone)[1] * EARNING_PER_ORDER;
        LocalDate today = LocalDate.now();
        JsonArray days = new JsonArray();
        int withGoal = 0;
        int reached = 0;
        for (int i = 0; i < 7; i++) {
            LocalDate d = today.with(DayOfWeek.MONDAY).plusDays(i);
            Integer goal = c.goals.get(d);
            // Earnings are known for today only (no orders before the stand-in started); a day to come has no result yet.
            Boolean hit = goal == null || d.isAfter(today) ? null : (d.equals(today) ? earnedToday : 0) >= goal;
            JsonObject day = new JsonObject();
            day.addProperty("day_of_week", d.getDayOfWeek().getValue());
            day.addProperty("day_name", d.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH));
            day.addProperty("goal_reached", hit);
            JsonArray tips = new JsonArray();
            if (goal != null) {
                tips.add("Goal: " + goal + ", earned: " + (d.equals(today) ? earnedToday : 0));
                withGoal++;
                reached += Boolean.TRUE.equals(hit) ? 1 : 0;
            }
            day.add("tips", tips);
            days.add(day);
        }
        JsonObject resume = new JsonObject();
        resume.addProperty("progress", withGoal == 0 ? 0 : 100 * reached / withGoal);
        resume.add("days", days);
        JsonObject o = new JsonObject();
        o.add("resume", resume);
        return o;
    }

    /** The courier of the request, who must be the one the path names. */
    private String owner(HttpExchange ex, String path) {
        String phone = backend.session(ex)[0];
        if (!path.contains("/" + BackendStandIn.courierId(phone) + "/")) {
            throw new BackendStandIn.Failure(403, "Not this courier's goal");
        }
        return phone;
    }

    @Override
    public Object route(HttpExchange ex, String path, String last) throws IOException {
        if (path.endsWith("/cns-gateway-ms/metrics/storekeeper")) {
            return summary(backend.session(ex)[0], "http://" + ex.getRequestHeaders().getFirst("Host") + "/");
        }
        if (path.startsWith("/images/levels/") && last.endsWith(".png")) {
            for (String[] l : LEVELS) {
                if (last.equals(l[0].toLowerCase(Locale.ROOT) + ".png")) {
                    return icon(Integer.parseInt(l[1].substring(1), 16));
                }
            }
        }
        if (path.contains("/cns-gateway-ms/metrics/detail/")) {
            return detail(backend.session(ex)[0], last);
        }
        if (path.endsWith("/cns-gateway-ms/peak-hours")) {
            backend.session(ex);
            return peakHours(Integer.parseInt(BackendStandIn.param(ex.getRequestURI().getRawQuery(), "city_id")));
        }
        if (path.contains("/storekeeper-daily-goal/") && path.endsWith("/daily-goal")) {
            String phone = owner(ex, path);
            JsonObject in = BackendStandIn.body(ex);
            int goal = Integer.parseInt(BackendStandIn.requireField(in, "goal_value"));
            if (goal < GOAL_MIN || goal > GOAL_MAX || (goal - GOAL_MIN) % GOAL_STEP != 0) {
                throw new BackendStandIn.Failure(400, "A goal goes from " + GOAL_MIN + " to " + GOAL_MAX + " in steps of " + GOAL_STEP);
            }
            LocalDate day = LocalDate.parse(BackendStandIn.requireField(in, "date").substring(0, 10));
            courier(phone).goals.put(day, goal);
            return new JsonObject();
        }
        if (path.contains("/storekeeper-daily-status/") && path.endsWith("/daily-goal-status")) {
            JsonObject o = new JsonObject();
            o.add("daily_goal", dailyGoal(owner(ex, path)));
            return o;
        }
        if (path.contains("/storekeeper-weekly-goal/") && path.endsWith("/weekly-goal")) {
            return weeklyGoal(owner(ex, path));
        }
        if (path.endsWith("/storekeepers-ms/polls")) {
            // The stand-in's poll courier is asked the poll until they answer it; no one else has a poll.
            String phone = backend.session(ex)[0];
            JsonObject o = new JsonObject();
            o.add("poll", phone.equals(POLL_COURIER) && courier(phone).pollAnswers.isEmpty() ? poll() : null);
            return o;
        }
        if (path.endsWith("/storekeepers-ms/polls/answers")) {
            String phone = backend.session(ex)[0];
            JsonObject in = BackendStandIn.body(ex);
            String key = BackendStandIn.requireField(in, "poll_key");
            if (!NPS_KEY.equals(key) && !SCORE_POLL.equals(key)) {
                throw new BackendStandIn.Failure(404, "No poll " + in.get("poll_key"));
            }
            if (!in.has("answers") || in.getAsJsonArray("answers").isEmpty()) {
                throw new BackendStandIn.Failure(400, "No answers");
            }
            for (com.google.gson.JsonElement a : in.getAsJsonArray("answers")) {
                int id = Integer.parseInt(BackendStandIn.requireField(a.getAsJsonObject(), "question_id"));
                if (key.equals(NPS_KEY) ? id != 1 && id != 2 : !key.equals(String.valueOf(id))) {
                    throw new BackendStandIn.Failure(400, "No question " + id + " in the poll");
                }
                JsonArray options = a.getAsJsonObject().getAsJsonArray("selected_options");
                for (com.google.gson.JsonElement option : options == null || key.equals(NPS_KEY) ? new JsonArray() : options) {
                    if (!SCORE_POLL_TAGS.contains(option.getAsString())) {
                        throw new BackendStandIn.Failure(400, "No option " + option + " in the poll");
                    }
                }
            }
            courier(phone).pollAnswers.add(in);
            return new JsonObject();
        }
        if (path.contains("skills/couriers/")) {
            String phone = backend.session(ex)[0];
            String[] parts = path.split("/");
            int at = java.util.Arrays.asList(parts).indexOf("couriers");
            if (Integer.parseInt(parts[at + 1]) != BackendStandIn.courierId(phone)) {
                throw new BackendStandIn.Failure(403, "Not this courier's skills");
            }
            BackendStandIn.param(ex.getRequestURI().getRawQuery(), "transportation_media_type");
            return path.contains("/couriers/" + parts[at + 1] + "/skills/") ? skillDetail(phone, last) : skills(phone);
        }
        if (path.contains("/training-center-ms/basic-training/")) {
            String phone = backend.session(ex)[0];
            if (!last.equals(String.valueOf(BackendStandIn.courierId(phone)))) {
                throw new BackendStandIn.Failure(403, "Not this courier's training");
            }
            return basicTraining(courier(phone));
        }
        if (path.endsWith("/training-center-ms/trainings/by-categories")) {
            backend.session(ex);
            JsonObject in = BackendStandIn.body(ex);
            if (!in.has("category_ids")) {
                throw new BackendStandIn.Failure(400, "Missing field category_ids");
            }
            JsonArray trainings = new JsonArray();
            for (com.google.gson.JsonElement id : in.getAsJsonArray("category_ids")) {
                for (int i = 0; i < FAQS.length; i++) {
                    if (Long.parseLong(FAQS[i][0]) == id.getAsLong()) {
                        trainings.add(faq(i));
                    }
                }
            }
            JsonObject o = new JsonObject();
            o.add("trainings", trainings);
            return o;
        }
        if (path.endsWith("/training-center-ms/trainings/qualification")) {
            String phone = backend.session(ex)[0];
            JsonObject in = BackendStandIn.body(ex);
            long id = Long.parseLong(BackendStandIn.requireField(in, "training_id"));
            if (id < 1 || id > FAQS.length) {
                throw new BackendStandIn.Failure(404, "No question " + id);
            }
            courier(phone).votes.put(id, in.get("thumb_up").getAsBoolean());
            return new JsonObject();
        }
        if (path.endsWith("/training-center-ms/tracking")) {
            // The event the app tracks shows its just-in-time training once, the first time the courier gets there.
            String phone = backend.session(ex)[0];
            String event = BackendStandIn.requireField(BackendStandIn.body(ex), "event_key");
            JsonArray items = new JsonArray();
            if (courier(phone).trainingsToSee.remove(event)) {
                JsonObject item = new JsonObject();
                item.addProperty("name", event);
                item.addProperty("provider", "just_in_time");
                item.addProperty("uri", event);
                items.add(item);
            }
            JsonObject o = new JsonObject();
            o.addProperty("total_items", items.size());
            o.add("items", items);
            return o;
        }
        if (path.endsWith("/training-center-ms/courses")) {
            String phone = backend.session(ex)[0];
            JsonObject in = BackendStandIn.body(ex);
            String uri = BackendStandIn.requireField(in, "course_uri");
            int score = Integer.parseInt(BackendStandIn.requireField(in, "score"));
            if (score < 0 || score > 100) {
                throw new BackendStandIn.Failure(400, "A score goes from 0 to 100");
            }
            courier(phone).courses.merge(uri, score, Math::max);
            return new JsonObject();
        }
        if (path.endsWith("/cns-gateway-ms/metrics/copies/by-key")) {
            return page(backend.session(ex)[0], BackendStandIn.param(ex.getRequestURI().getRawQuery(), "abbreviation"));
        }
        return null;
    }

    /** The courier's summary: their level and the next, their metrics; a level newly reached is told once. */
    private JsonObject summary(String phone, String base) {
        int[] orders = backend.orderCounts(phone);
        int level = level(orders[1]);
        Courier c = courier(phone);
        JsonObject o = new JsonObject();
        LocalDate start = LocalDate.now().with(DayOfWeek.MONDAY);
        o.add("current_level", level(level, start, base));
        o.add("next_level", level + 1 < LEVELS.length ? level(level + 1, start.plusWeeks(1), base) : null);
        JsonObject info = new JsonObject();
        info.addProperty("title", "Your level: " + LEVELS[level][0]);
        info.addProperty("description", "Each order you take brings you a level up, up to " + LEVELS[LEVELS.length - 1][0] + ".");
        // How levels work is told once, the first time the courier opens their metrics.
        o.add("level_information", c.levelsExplained ? null : info);
        c.levelsExplained = true;
        if (level > c.levelSeen) {
            JsonObject reached = new JsonObject();
            reached.addProperty("name_level", LEVELS[level][0]);
            reached.addProperty("title", "You reached " + LEVELS[level][0] + "!");
            reached.addProperty("subtitle", orders[1] + " orders taken");
            reached.addProperty("level_description", "You now have the benefits of the " + LEVELS[level][0] + " level.");
            reached.addProperty("icon", base + "images/levels/" + LEVELS[level][0].toLowerCase(Locale.ROOT) + ".png");
            reached.addProperty("color", LEVELS[level][1]);
            o.add("new_reach_level", reached);
        }
        c.levelSeen = Math.max(c.levelSeen, level);
        // Where the courier stands: their level, and the orders taken towards the next.
        JsonObject status = new JsonObject();
        status.addProperty("description", "Level " + LEVELS[level][0] + (level + 1 < LEVELS.length ? ": orders taken towards " + LEVELS[level + 1][0] : ""));
        status.addProperty("complete_orders", orders[1]);
        status.addProperty("total_orders", Math.min(LEVELS.length - 1, level + 1));
        o.add("complete_orders", status);
        JsonArray keys = new JsonArray();
        keys.add("front.response.levels_description");
        o.add("metrics_html_keys", keys);
        JsonObject mine = new JsonObject();
        mine.addProperty("interval", INTERVAL);
        JsonArray metrics = new JsonArray();
        Integer acceptance = acceptance(orders);
        metrics.add(metric("acceptance_rate", "Acceptance", acceptance, acceptance == null ? null : acceptance + "%", orders[0] > 0));
        metrics.add(metric("completion_rate", "Orders taken", orders[1] == 0 ? null : 100, String.valueOf(orders[1]), orders[1] > 0));
        mine.add("metrics", metrics);
        o.add("my_metrics", mine);
        JsonObject connection = new JsonObject();
        connection.addProperty("interval", INTERVAL);
        JsonArray slots = new JsonArray();
        slots.add(metric("slot_attendance", "Slot attendance", null, null, false));
        connection.add("metrics", slots);
        o.add("connection_metrics", connection);
        return o;
    }

    private static JsonObject level(int index, LocalDate start, String base) {
        JsonObject l = new JsonObject();
        l.addProperty("name_level", LEVELS[index][0]);
        l.addProperty("icon", base + "images/levels/" + LEVELS[index][0].toLowerCase(Locale.ROOT) + ".png");
        l.addProperty("primary_color", LEVELS[index][1]);
        l.addProperty("secondary_color", LEVELS[index][1]);
        l.addProperty("start_date", start.toString());
        l.addProperty("end_date", start.plusDays(6).toString());
        return l;
    }

    private static JsonObject metric(String key, String name, Integer rate, String text, boolean hasOrders) {
        JsonObject m = new JsonObject();
        m.addProperty("key_name", key);
        m.addProperty("rate_name", name);
        m.addProperty("secondary_rate_name", "Last " + INTERVAL + " days");
        m.addProperty("icon", "");
        m.addProperty("primary_color", "#2E7D32");
        m.addProperty("secondary_color", "#C8E6C9");
        m.addProperty("rate_value", rate);
        m.addProperty("rate_value_text", text);
        JsonObject bar = new JsonObject();
        bar.addProperty("total_segments", 5);
        bar.addProperty("rate_segments", rate == null ? 0 : Math.round(rate / 20f));
        m.add("progress_bar", bar);
        m.addProperty("has_orders", hasOrders);
        return m;
    }

    /** One metric of the courier in detail: its rate, ranges and the orders it counts. */
    private JsonObject detail(String phone, String key) {
        int[] orders = backend.orderCounts(phone);
        Integer acceptance = acceptance(orders);
        JsonObject m = new JsonObject();
        switch (key) {
            case "acceptance_rate":
                m.addProperty("rate_name", "Acceptance");
                m.addProperty("rate_value", acceptance);
                m.addProperty("rate_value_text", acceptance == null ? "-" : acceptance + "%");
                m.addProperty("description", "Orders you took of the " + orders[0] + " offered to you");
                m.addProperty("accepted_orders_count", orders[1]);
                m.addProperty("not_accepted_orders_count", orders[0] - orders[1]);
                break;
            case "completion_rate":
                m.addProperty("rate_name", "Orders taken");
                m.addProperty("rate_value", orders[1] == 0 ? 0 : 100);
                m.addProperty("rate_value_text", String.valueOf(orders[1]));
                m.addProperty("description", "Orders you took in the last " + INTERVAL + " days");
                break;
            case "slot_attendance":
                // No slot booked at the stand-in: the share of each slot to attend, as the courier's level asks.
                m.addProperty("rate_name", "Slot attendance");
                m.addProperty("description", "Slots you attended of those you booked");
                m.addProperty("connection_percentage", attendanceRequired(level(orders[1])));
                break;
            default:
                throw new BackendStandIn.Failure(404, "No metric " + key);
        }
        m.addProperty("quantity_events", orders[0]);
        m.addProperty("has_orders", orders[0] > 0);
        m.addProperty("start_date", LocalDate.now().minusDays(INTERVAL - 1).toString());
        JsonArray ranges = new JsonArray();
        String[][] bands = {{"#C62828", "0", "60"}, {"#F9A825", "60", "85"}, {"#2E7D32", "85", "100"}};
        for (String[] b : bands) {
            JsonObject r = new JsonObject();
            r.addProperty("color_name", b[0]);
            r.addProperty("low_value", Float.parseFloat(b[1]));
            r.addProperty("high_value", Float.parseFloat(b[2]));
            r.addProperty("is_percent", true);
            ranges.add(r);
        }
        m.add("rate_ranges", ranges);
        // The hours of high demand the courier could connect in, to open the peak hours from.
        JsonArray demand = new JsonArray();
        JsonObject day = new JsonObject();
        day.addProperty("day", LocalDate.now().toString());
        day.addProperty("total_minutes", 0);
        day.add("hours", new JsonArray());
        demand.add(day);
        m.add("high_demand_details", demand);
        return m;
    }

    /** The city's peak hours each weekday: lunch and dinner, later on weekends, shifted by the city. */
    private static JsonArray peakHours(int city) {
        JsonArray week = new JsonArray();
        for (int d = 1; d <= 7; d++) {
            int lunch = 12 + (d >= 6 ? 1 : 0) + Math.floorMod(city, 2);
            JsonArray peaks = new JsonArray();
            for (int from : new int[] {lunch, lunch + 7}) {
                JsonObject p = new JsonObject();
                p.addProperty("start_at", String.format(Locale.ROOT, "%02d:00", from));
                p.addProperty("end_at", String.format(Locale.ROOT, "%02d:00", from + 2));
                peaks.add(p);
            }
            JsonObject day = new JsonObject();
            day.addProperty("day_of_the_week", d);
            day.add("peaks", peaks);
            week.add(day);
        }
        return week;
    }

    /** The page of a metric key, as HTML, with the courier's own figures. */
    private JsonObject page(String phone, String key) {
        int[] orders = backend.orderCounts(phone);
        if (!key.equals("front.response.levels_description")) {
            throw new BackendStandIn.Failure(404, "No page " + key);
        }
        StringBuilder html = new StringBuilder("<h3>How levels work</h3><ul>");
        for (int i = 0; i < LEVELS.length; i++) {
            html.append("<li>").append(LEVELS[i][0]).append(": ").append(i).append(" orders taken").append(i == level(orders[1]) ? " (you)" : "").append("</li>");
        }
        return entryOf("description", html.append("</ul>").toString());
    }

    /** A level's icon: a small square in its colour. */
    private static byte[] icon(int rgb) throws IOException {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 48; x++) {
            for (int y = 0; y < 48; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    private static JsonObject entryOf(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }
}
