// Stand-in for the backend's slots area (not served by any registry): the zones of the courier's country, each zone's
// shifts (slots) of the coming week with their places, and each courier's chosen zones and bookings; the time zone of a
// position; the next open shift for live booking.
package com.valvavan.storekeeper.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Each country has five zones around its city (their ids from the country's code). A zone's slots on a day are two-hour
 * shifts from 8:00 (local time), four to six of them, each with two to five places; other couriers already hold some
 * places (every fourth shift is full). All of it is computed from the zone and the date; what the couriers here book
 * and cancel is kept. A courier sees the shifts of the zones they chose, or of all their city's before they choose. A full slot, a slot that has started or a past day, and a second booking at the same hours are
 * refused (406), as the backend refuses them.
 */
public final class SlotsStandIn implements BackendStandIn.Area {
    /** The zones of a country: name and the cell's offset from the city centre (east, north). */
    private static final String[][] ZONES = {
        {"Centre", "0", "0"}, {"North", "0", "1"}, {"South", "0", "-1"}, {"East", "1", "0"}, {"West", "-1", "0"},
    };
    /** A zone's side, in degrees. */
    private static final double CELL = 0.04;
    /** The days a courier can book: today and the six after it. */
    private static final int DAYS = 7;
    private static final DateTimeFormatter UTC = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
    private static final Map<String, String> TIME_ZONES = Map.of("CO", "America/Bogota", "MX", "America/Mexico_City", "BR", "America/Sao_Paulo");

    private final BackendStandIn backend;
    /** The zones each courier chose, by phone. */
    private final Map<String, List<Integer>> zonesOf = new ConcurrentHashMap<>();
    /** The slots each courier booked, by phone. */
    private final Map<String, Set<Integer>> bookingsOf = new ConcurrentHashMap<>();

    SlotsStandIn(BackendStandIn backend) {
        this.backend = backend;
    }

    /** The ids of the slots the courier with this phone holds. */
    public Set<Integer> bookingsOf(String phone) {
        return Set.copyOf(bookingsOf.getOrDefault(phone, Set.of()));
    }

    /** The zones the courier with this phone chose, or null if none yet. */
    public List<Integer> zonesOf(String phone) {
        return zonesOf.get(phone);
    }

    /** The name of the zone a slot is in. */
    public String zoneNameOf(int slotId) {
        Slot s = Slot.of(slotId);
        return s == null ? null : ZONES[s.zone() % 10 - 1][0];
    }

    /** The places left on a slot. */
    public int placesLeft(int slotId) {
        Slot s = Slot.of(slotId);
        return s == null ? 0 : s.capacity() - s.othersTaken() - holders(slotId);
    }

    @Override
    public Object route(HttpExchange ex, String path, String last) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        String method = ex.getRequestMethod();
        if (path.endsWith("/api/time-information")) {
            String[] c = BackendStandIn.country(backend.session(ex)[1]);
            Double.parseDouble(BackendStandIn.param(query, "lat"));
            Double.parseDouble(BackendStandIn.param(query, "lng"));
            ZoneId zone = ZoneId.of(TIME_ZONES.getOrDefault(c == null ? "" : c[0], "UTC"));
            JsonObject tz = new JsonObject();
            tz.addProperty("timezone", zone.getId());
            JsonObject o = new JsonObject();
            o.addProperty("timestamp", Instant.now().getEpochSecond());
            o.addProperty("offset", zone.getRules().getOffset(Instant.now()).getTotalSeconds());
            o.add("timezone", tz);
            return o;
        }
        if (!path.contains("/bd-slots/v1/")) {
            return null;
        }
        String[] session = backend.session(ex);
        String phone = session[0];
        String[] country = BackendStandIn.country(session[1]);
        if (country == null) {
            throw new BackendStandIn.Failure(404, "No slots in this country");
        }
        ZoneId tz = timeZone(ex, country);
        if (path.endsWith("/bd-slots/v1/zones") && method.equals("GET")) {
            BackendStandIn.param(query, "lat");
            BackendStandIn.param(query, "lng");
            JsonObject o = new JsonObject();
            o.add("zones", zones(country));
            List<Integer> chosen = zonesOf.get(phone);
            o.add("pre_selected", chosen == null ? new JsonArray() : ids(chosen));
            return o;
        }
        if (path.endsWith("/bd-slots/v1/zones") && method.equals("POST")) {
            JsonObject in = BackendStandIn.body(ex);
            if (!in.has("zone_ids") || !in.get("zone_ids").isJsonArray() || in.getAsJsonArray("zone_ids").isEmpty()) {
                throw new BackendStandIn.Failure(400, "Choose at least one zone");
            }
            List<Integer> chosen = new ArrayList<>();
            in.getAsJsonArray("zone_ids").forEach(e -> chosen.add(zoneOf(country, e.getAsInt())));
            zonesOf.put(phone, chosen);
            return new JsonObject();
        }
        if (path.endsWith("/bd-slots/v1/reservations") && method.equals("GET")) {
            return reservations(phone, country, tz);
        }
        if (path.endsWith("/bd-slots/v1/schedule")) {
            LocalDate date = date(BackendStandIn.param(query, "date"));
            List<Integer> chosen = zonesOf(phone, country);
            String zoneParam = param(query, "zone_id");
            int zone = zoneParam != null ? zoneOf(country, Integer.parseInt(zoneParam)) : chosen.get(0);
            JsonObject o = new JsonObject();
            JsonArray preselected = new JsonArray();
            for (int z : chosen) {
                preselected.add(zoneJson(country, z));
            }
            o.add("preselected_zones", preselected);
            JsonArray slots = new JsonArray();
            int available = 0;
            int reserved = 0;
            for (Slot s : Slot.ofDay(zone, date)) {
                JsonObject slot = slotJson(phone, country, s, tz);
                slots.add(slot);
                available += slot.has("status") ? 0 : 1;
                reserved += slot.get("reserved").getAsBoolean() ? 1 : 0;
            }
            o.add("slots", slots);
            o.add("priority_slots", new JsonArray());
            o.addProperty("streak_available", false);
            o.addProperty("unavailable_slots", false);
            JsonObject metrics = new JsonObject();
            metrics.addProperty("available", available);
            metrics.addProperty("reserved", reserved);
            metrics.addProperty("total", slots.size());
            o.add("metrics", metrics);
            return o;
        }
        if (path.endsWith("/bd-slots/v1/reservations") && method.equals("POST")) {
            int id = Integer.parseInt(BackendStandIn.requireField(BackendStandIn.body(ex), "slot_id"));
            return book(phone, country, id, tz);
        }
        if (path.contains("/bd-slots/v1/reservations/") && method.equals("DELETE")) {
            int id = Integer.parseInt(last);
            Slot s = slotOf(country, id);
            if (!bookingsOf.getOrDefault(phone, Set.of()).contains(id)) {
                throw new BackendStandIn.Failure(404, "You have no booking on that slot");
            }
            if (!s.start(tz).isAfter(ZonedDateTime.now(tz))) {
                throw new BackendStandIn.Failure(406, "That slot has already started");
            }
            bookingsOf.get(phone).remove(id);
            return new JsonObject();
        }
        if (path.endsWith("/bd-slots/v1/bookings") && method.equals("GET")) {
            // Live booking: the courier's next shift not yet over with a place left, in their zones (the soonest last).
            BackendStandIn.param(query, "source");
            BackendStandIn.param(query, "lat");
            BackendStandIn.param(query, "lng");
            ZonedDateTime now = ZonedDateTime.now(tz);
            Slot next = null;
            for (int d = 0; d < DAYS && next == null; d++) {
                for (int z : zonesOf(phone, country)) {
                    for (Slot s : Slot.ofDay(z, now.toLocalDate().plusDays(d))) {
                        if (s.end(tz).isAfter(now) && placesLeft(s.id()) > 0 && !bookingsOf.getOrDefault(phone, Set.of()).contains(s.id())
                                && (next == null || s.start(tz).isBefore(next.start(tz)))) {
                            next = s;
                        }
                    }
                }
            }
            if (next == null) {
                throw new BackendStandIn.Failure(404, "No slots open near you");
            }
            JsonArray slots = new JsonArray();
            slots.add(slotJson(phone, country, next, tz));
            JsonObject o = new JsonObject();
            o.add("slots", slots);
            return o;
        }
        if (path.endsWith("/bd-slots/v1/bookings") && method.equals("POST")) {
            BackendStandIn.param(query, "source");
            int id = Integer.parseInt(BackendStandIn.requireField(BackendStandIn.body(ex), "booking_id"));
            book(phone, country, id, tz);
            return new JsonObject();
        }
        return null;
    }

    /** Books the slot for the courier, or refuses it as the backend does; the booking made. */
    private JsonObject book(String phone, String[] country, int id, ZoneId tz) {
        Slot s = slotOf(country, id);
        Set<Integer> mine = bookingsOf.computeIfAbsent(phone, p -> ConcurrentHashMap.newKeySet());
        if (mine.contains(id)) {
            throw new BackendStandIn.Failure(406, "You already booked this slot");
        }
        if (s.date().isBefore(ZonedDateTime.now(tz).toLocalDate())) {
            throw new BackendStandIn.Failure(406, "That day has passed");
        }
        if (!s.end(tz).isAfter(ZonedDateTime.now(tz))) {
            throw new BackendStandIn.Failure(406, "That slot has ended");
        }
        for (int other : mine) {
            Slot o = Slot.of(other);
            if (o.date().equals(s.date()) && o.index() == s.index()) {
                throw new BackendStandIn.Failure(406, "You already have a booking at those hours in " + zoneName(country, o.zone()));
            }
        }
        synchronized (this) {
            if (placesLeft(id) <= 0) {
                throw new BackendStandIn.Failure(406, "This slot is full");
            }
            mine.add(id);
        }
        JsonObject booking = new JsonObject();
        booking.addProperty("id", id);
        booking.addProperty("type", "core");
        booking.add("slot", slotJson(phone, country, s, tz));
        JsonObject o = new JsonObject();
        o.add("booking", booking);
        return o;
    }

    /** The courier's week: each day's bookings, how many hours they booked, whether places are left to book. */
    private JsonObject reservations(String phone, String[] country, ZoneId tz) {
        LocalDate today = ZonedDateTime.now(tz).toLocalDate();
        List<Integer> zones = zonesOf(phone, country);
        JsonArray days = new JsonArray();
        int booked = 0;
        int open = 0;
        for (int d = 0; d < DAYS; d++) {
            LocalDate date = today.plusDays(d);
            JsonArray bookings = new JsonArray();
            int minutes = 0;
            for (int id : new TreeSet<>(bookingsOf.getOrDefault(phone, Set.of()))) {
                Slot s = Slot.of(id);
                if (s.date().equals(date)) {
                    JsonObject b = new JsonObject();
                    b.addProperty("id", id);
                    b.addProperty("reserved", true);
                    b.addProperty("status", "reserved");
                    b.addProperty("type", "core");
                    b.addProperty("start_at", UTC.format(s.start(tz)));
                    b.addProperty("end_at", UTC.format(s.end(tz)));
                    b.addProperty("zone_name", zoneName(country, s.zone()));
                    bookings.add(b);
                    minutes += 120;
                }
            }
            boolean available = false;
            for (int z : zones) {
                for (Slot s : Slot.ofDay(z, date)) {
                    if (s.end(tz).isAfter(ZonedDateTime.now(tz)) && placesLeft(s.id()) > 0) {
                        available = true;
                        open += 120;
                    }
                }
            }
            JsonObject day = new JsonObject();
            day.addProperty("date", date.toString());
            if (minutes > 0) {
                day.addProperty("booking_hours", String.valueOf(minutes / 60));
            }
            day.add("bookings", bookings);
            day.addProperty("available", available || minutes > 0);
            days.add(day);
            booked += minutes;
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("available_minutes", open);
        summary.addProperty("high_demand_minutes", 0);
        summary.addProperty("booking_minutes", booked);
        JsonObject o = new JsonObject();
        o.add("reserved_summary", summary);
        o.add("days", days);
        o.addProperty("release_slot_minutes", 60);
        o.addProperty("city_streak_active", false);
        return o;
    }

    /** The zones whose shifts the courier sees: those they chose, else (a new courier) all of their city's. */
    private List<Integer> zonesOf(String phone, String[] country) {
        List<Integer> chosen = zonesOf.get(phone);
        if (chosen != null) {
            return chosen;
        }
        List<Integer> all = new ArrayList<>();
        for (int i = 0; i < ZONES.length; i++) {
            all.add(zone(country, i));
        }
        return all;
    }

    private JsonObject slotJson(String phone, String[] country, Slot s, ZoneId tz) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s.id());
        o.addProperty("zone_id", s.zone());
        o.addProperty("zone_name", zoneName(country, s.zone()));
        o.addProperty("start_at", UTC.format(s.start(tz)));
        o.addProperty("end_at", UTC.format(s.end(tz)));
        o.addProperty("type", "core");
        boolean reserved = bookingsOf.getOrDefault(phone, Set.of()).contains(s.id());
        if (!s.end(tz).isAfter(ZonedDateTime.now(tz))) {
            o.addProperty("status", "not_available");
        } else if (!reserved && placesLeft(s.id()) <= 0) {
            o.addProperty("status", "sold_out");
        }
        o.addProperty("reserved", reserved);
        return o;
    }

    private int holders(int slotId) {
        return (int) bookingsOf.values().stream().filter(b -> b.contains(slotId)).count();
    }

    /** The slot with that id in one of the country's zones. */
    private static Slot slotOf(String[] country, int id) {
        Slot s = Slot.of(id);
        if (s == null || zoneIndex(country, s.zone()) < 0) {
            throw new BackendStandIn.Failure(404, "No slot " + id + " in your zones");
        }
        return s;
    }

    /** The courier's time zone: the one the app sends, else their country's. */
    private static ZoneId timeZone(HttpExchange ex, String[] country) {
        String header = ex.getRequestHeaders().getFirst("time-zone");
        try {
            return ZoneId.of(header != null && !header.isEmpty() ? header : TIME_ZONES.getOrDefault(country[0], "UTC"));
        } catch (java.time.DateTimeException e) {
            throw new BackendStandIn.Failure(400, "Unknown time zone " + header);
        }
    }

    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text);
        } catch (DateTimeParseException e) {
            throw new BackendStandIn.Failure(400, "Invalid date " + text);
        }
    }

    private static String param(String query, String name) {
        try {
            return BackendStandIn.param(query, name);
        } catch (BackendStandIn.Failure e) {
            return null;
        }
    }

    /** The id of the country's zone at that index: from the country's code. */
    private static int zone(String[] country, int index) {
        int base = ((country[0].charAt(0) - 'A') * 26 + (country[0].charAt(1) - 'A')) % 90 + 10;
        return base * 10 + index + 1;
    }

    private static int zoneIndex(String[] country, int id) {
        for (int i = 0; i < ZONES.length; i++) {
            if (zone(country, i) == id) {
                return i;
            }
        }
        return -1;
    }

    private static int zoneOf(String[] country, int id) {
        if (zoneIndex(country, id) < 0) {
            throw new BackendStandIn.Failure(404, "No zone " + id + " in your country");
        }
        return id;
    }

    private static String zoneName(String[] country, int id) {
        return ZONES[zoneIndex(country, id)][0];
    }

    private static JsonArray zones(String[] country) {
        JsonArray zones = new JsonArray();
        for (int i = 0; i < ZONES.length; i++) {
            zones.add(zoneJson(country, zone(country, i)));
        }
        return zones;
    }

    /** A zone: its id, name and square around its cell's centre ([lng, lat] points). */
    private static JsonObject zoneJson(String[] country, int id) {
        String[] z = ZONES[zoneIndex(country, id)];
        double lat = Double.parseDouble(country[1]) + Integer.parseInt(z[2]) * CELL;
        double lng = Double.parseDouble(country[2]) + Integer.parseInt(z[1]) * CELL;
        JsonArray ring = new JsonArray();
        double[][] corners = {{-1, -1}, {1, -1}, {1, 1}, {-1, 1}, {-1, -1}};
        for (double[] c : corners) {
            JsonArray point = new JsonArray();
            point.add(lng + c[0] * CELL / 2);
            point.add(lat + c[1] * CELL / 2);
            ring.add(point);
        }
        JsonArray rings = new JsonArray();
        rings.add(ring);
        JsonObject polygon = new JsonObject();
        polygon.add("coordinates", rings);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", z[0]);
        o.add("polygon", polygon);
        return o;
    }

    private static JsonArray ids(List<Integer> ids) {
        JsonArray a = new JsonArray();
        ids.forEach(a::add);
        return a;
    }

    /** A zone's index-th shift on a date; its id holds all three. */
    record Slot(int zone, LocalDate date, int index) {
        /** Days are counted from this one in slot ids. */
        private static final long FIRST_DAY = LocalDate.of(2020, 1, 1).toEpochDay();

        static Slot of(int id) {
            int zone = id / 1_000_000;
            int index = id % 10;
            LocalDate date = LocalDate.ofEpochDay(FIRST_DAY + (id % 1_000_000) / 10);
            return id <= 0 || index >= count(zone, date) ? null : new Slot(zone, date, index);
        }

        static List<Slot> ofDay(int zone, LocalDate date) {
            List<Slot> slots = new ArrayList<>();
            for (int i = 0; i < count(zone, date); i++) {
                slots.add(new Slot(zone, date, i));
            }
            return slots;
        }

        private static int count(int zone, LocalDate date) {
            return 4 + (int) Math.floorMod(zone + date.toEpochDay(), 3L);
        }

        int id() {
            return zone * 1_000_000 + (int) (date.toEpochDay() - FIRST_DAY) * 10 + index;
        }

        ZonedDateTime start(ZoneId tz) {
            return LocalDateTime.of(date, java.time.LocalTime.of(8 + 2 * index, 0)).atZone(tz).withZoneSameInstant(ZoneOffset.UTC);
        }

        ZonedDateTime end(ZoneId tz) {
            return start(tz).plusHours(2);
        }

        int capacity() {
            return 2 + (int) Math.floorMod(zone * 7L + date.toEpochDay() * 3 + index * 5L, 4L);
        }

        /** The places other couriers hold: all of every fourth shift, else fewer than there are. */
        int othersTaken() {
            long k = zone + date.toEpochDay() + index;
            return Math.floorMod(k, 4L) == 0 ? capacity() : (int) Math.floorMod(k, (long) capacity() - 1);
        }
    }
}
