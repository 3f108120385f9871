// Stand-in for the earnings and payments area of the app's backend (not served by any registry): the courier's cut-offs
// and days, what they earned per hour, and what they did here (debt paid), kept per courier. Part of BackendStandIn.
package com.valvavan.storekeeper.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static com.valvavan.storekeeper.stub.BackendStandIn.body;
import static com.valvavan.storekeeper.stub.BackendStandIn.courierId;
import static com.valvavan.storekeeper.stub.BackendStandIn.requireField;

/** Answers the finance, payment and incentive paths from the request and the courier's own state. */
final class EarningsStandIn implements BackendStandIn.Area {
    private final BackendStandIn backend;
    /** What each courier did here, by courier id. */
    private final Map<Integer, Courier> couriers = new ConcurrentHashMap<>();

    /** One courier's state. */
    private static final class Courier {
        /** Debt paid so far, in cents. */
        long paidDebt;
        /** How often the courier is paid (DAILY or WEEKLY), and a change or advance asked for and not yet processed. */
        String frequency = "WEEKLY";
        String requestedFrequency = "";
        /** Incentives the courier signed up for (id to its day). */
        final Map<Integer, LocalDate> signedUp = new ConcurrentHashMap<>();
        /** Bank accounts the courier registered (the fields they sent, and the account's id and status). */
        final JsonArray accounts = new JsonArray();
        /** The billing information the courier sent, or null. */
        JsonObject billing;
        /** The tax id the courier registered (its params), or null. */
        JsonObject taxId;
    }

    /** The tax regimes a courier may pick (code to name). */
    private static final String[][] REGIMES = {{"605", "Wages and salaries"}, {"612", "Business and professional activities"}, {"625", "Income through technology platforms"}};

    /** The stand-in's card couriers, by phone: a courier who was handed a shopping card to activate. */
    static final java.util.Set<String> CARD_HOLDERS = java.util.Set.of("3002480001");
    /** Shopping cards activated so far: card number to the courier who activated it. */
    private final Map<String, Integer> activatedCards = new ConcurrentHashMap<>();

    EarningsStandIn(BackendStandIn backend) {
        this.backend = backend;
    }

    /** The card features of the courier's profile: card holders see card activation. */
    void addTo(String phone, JsonObject profile) {
        if (CARD_HOLDERS.contains(phone)) {
            profile.getAsJsonArray("beta_features").add("show_activation_card");
        }
    }

    private Courier courier(int id) {
        return couriers.computeIfAbsent(id, k -> new Courier());
    }

    @Override
    public Object route(HttpExchange ex, String path, String last) throws IOException {
        if (path.endsWith("/dispersion-calculator/resume/cutoff")) {
            JsonObject in = body(ex);
            int id = ownId(ex, requireField(in, "storekeeper_id"));
            return cutOffSummary(id, in.has("cutoff") && !in.get("cutoff").isJsonNull() ? requireField(in, "cutoff") : null);
        }
        if (path.contains("/dispersion-calculator/cutoff-dates/")) {
            // This and the three weeks before it, newest first; the past ones are paid.
            int id = ownId(ex, last);
            LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
            JsonArray list = new JsonArray();
            for (int week = 0; week < 4; week++) {
                LocalDate start = monday.minusWeeks(week);
                JsonObject o = new JsonObject();
                o.addProperty("cut_off_id", (int) start.toEpochDay());
                o.addProperty("description_status", week == 0 ? "Pending" : "Paid");
                o.addProperty("start_date", start.toString());
                o.addProperty("end_date", start.plusDays(6).toString());
                o.addProperty("total", cutOffSummary(id, start.toString()).get("balance").getAsDouble());
                o.addProperty("description", start.toString());
                o.addProperty("status_type", week == 0 ? "PENDING" : "SUCCESS");
                o.addProperty("frequency", "WEEKLY");
                list.add(o);
            }
            return list;
        }
        if (path.endsWith("/sk-accreditor/earnings-per-hour/cutoff-info")) {
            // Hours connected each day come from the courier and the date; earnings per hour are the days' earnings over them.
            JsonObject in = body(ex);
            int id = courierId(backend.session(ex)[0]);
            LocalDate from = LocalDate.parse(requireField(in, "start_day"));
            LocalDate to = LocalDate.parse(requireField(in, "end_day"));
            if (to.isBefore(from)) {
                throw new BackendStandIn.Failure(400, "end_day before start_day");
            }
            long cents = 0;
            int hours = 0;
            for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
                cents += dayEarning(id, d);
                hours += 2 + (int) (dayEarning(id, d) % 7);
            }
            JsonObject o = new JsonObject();
            o.addProperty("eph", Math.round(cents / (double) hours) / 100.0);
            o.addProperty("total_time", hours + "h");
            return o;
        }
        if (path.contains("/cns-earning/") && path.contains("/analytic-daily/")) {
            // The day's earning (as in its cut-off) spread over the hours the courier was active, from 10 o'clock on.
            int id = ownId(ex, path.replaceAll(".*/cns-earning/([^/]+)/analytic-daily/.*", "$1"));
            LocalDate day = LocalDate.parse(last);
            long cents = day.isAfter(LocalDate.now()) ? 0 : dayEarning(id, day);
            int hours = cents == 0 ? 0 : 2 + (int) (cents % 7);
            JsonArray perHour = new JsonArray();
            long left = cents;
            for (int h = 0; h < hours; h++) {
                long part = h == hours - 1 ? left : cents / hours;
                left -= part;
                JsonObject o = new JsonObject();
                o.addProperty("hour", 10 + h);
                o.addProperty("earning", part / 100.0);
                perHour.add(o);
            }
            long tips = cents / 10;
            long rewards = cents / 20;
            JsonObject o = new JsonObject();
            o.addProperty("total_daily_earning", cents / 100.0);
            o.addProperty("earning_per_active_hours", hours == 0 ? 0.0 : Math.round(cents / (double) hours) / 100.0);
            o.addProperty("active_hours", (double) hours);
            o.addProperty("hours_in_streak", Math.min(hours, 3));
            o.addProperty("tip_percentage_from_total_earning", cents == 0 ? 0 : (int) (tips * 100 / cents));
            o.addProperty("base_earnings", (cents - tips - rewards) / 100.0);
            o.addProperty("rewards", rewards / 100.0);
            o.addProperty("tips", tips / 100.0);
            o.add("bundle_earning_per_hour", perHour);
            return o;
        }
        if (path.contains("/braavos/payment-frequency/frequency/")) {
            // The courier's payment frequency; an advance asked for today is pending until processed.
            Courier c = courier(courierId(backend.session(ex)[0]));
            LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
            JsonArray legals = new JsonArray();
            String[] texts = {"Advances are paid to your registered account.", "Each advance has an operation cost.", "Debts are discounted from the advance."};
            for (int i = 0; i < texts.length; i++) {
                JsonObject legal = new JsonObject();
                legal.addProperty("instruction", texts[i]);
                legal.addProperty("priority", i + 1);
                legals.add(legal);
            }
            JsonObject o = new JsonObject();
            o.addProperty("frequency", c.frequency);
            o.addProperty("created_at", monday.toString());
            o.addProperty("updated_at", LocalDate.now().toString());
            o.addProperty("requested_frequency", c.requestedFrequency);
            o.addProperty("description", "Level " + last + ": paid " + c.frequency.toLowerCase(java.util.Locale.ROOT));
            o.addProperty("start_date", monday.toString());
            o.addProperty("end_date", monday.plusDays(6).toString());
            o.add("legals", legals);
            o.addProperty("operation_cost", 9.5);
            o.addProperty("active", true);
            return o;
        }
        if (path.endsWith("/braavos/advance-payment-request/create")) {
            // An advance of the balance from the given day: pending until processed; one at a time.
            JsonObject in = body(ex);
            Courier c = courier(ownId(ex, requireField(in, "storekeeper_id")));
            LocalDate.parse(requireField(in, "date_from"));
            requireField(in, "city_id");
            if (!c.requestedFrequency.isEmpty()) {
                throw new BackendStandIn.Failure(409, "An advance is already pending");
            }
            c.requestedFrequency = "DAILY";
            in.addProperty("cutoff_id", String.valueOf(LocalDate.now().with(DayOfWeek.MONDAY).toEpochDay()));
            in.addProperty("status", "PENDING");
            return in;
        }
        if (path.contains("/cns-earning/payment/frecuency")) {
            Courier c;
            if (ex.getRequestMethod().equals("POST")) {
                // A new frequency: DAILY or WEEKLY.
                JsonObject in = body(ex);
                int id = ownId(ex, requireField(in, "storekeeper_id"));
                c = courier(id);
                String next = requireField(in, "new_frequency");
                if (!next.equals("DAILY") && !next.equals("WEEKLY")) {
                    throw new BackendStandIn.Failure(400, "Unknown frequency " + next);
                }
                JsonObject o = new JsonObject();
                o.addProperty("created_at", LocalDate.now().toString());
                o.addProperty("id", id);
                o.addProperty("new_frequency", next.toLowerCase(java.util.Locale.ROOT));
                o.addProperty("old_frequency", c.frequency.toLowerCase(java.util.Locale.ROOT));
                o.addProperty("processed", true);
                o.addProperty("storekeeper_id", id);
                o.addProperty("updated_at", LocalDate.now().toString());
                c.frequency = next;
                return o;
            }
            int id = ownId(ex, last);
            c = courier(id);
            JsonObject o = new JsonObject();
            o.addProperty("storekeeper_id", id);
            o.addProperty("frequency", c.frequency.toLowerCase(java.util.Locale.ROOT));
            o.addProperty("frequency_change_request", c.requestedFrequency.isEmpty() ? null : c.requestedFrequency);
            o.addProperty("created_at", LocalDate.now().with(DayOfWeek.MONDAY).toString());
            o.addProperty("updated_at", LocalDate.now().toString());
            o.addProperty("active", true);
            return o;
        }
        // the profile's resources: the profile's rows, then the courier's payment-related rows and where each stands
        if (path.endsWith("/storekeepers-ms/storekeeper/courier/requirements") && ex.getRequestMethod().equals("GET")) {
            Courier c = courier(courierId(backend.session(ex)[0]));
            JsonArray list = (JsonArray) backend.area(ProfileStandIn.class).route(ex, path, last);
            list.add(profileItem("DAVIPLATA", "Payment method", "NONE", "", "ic_icon_general_money_2"));
            boolean bank = c.accounts.asList().stream().anyMatch(a -> a.getAsJsonObject().get("type").getAsString().equals("pay_earning"));
            list.add(profileItem("BANK_ACCOUNT", "Bank account", bank ? "REGISTERED" : "UNREGISTERED",
                bank ? "Registered" : "No account", "ic_icon_general_money_2"));
            list.add(profileItem("BILLING_SERVICES", "Service billing", c.billing == null ? "NONE" : "REGISTERED",
                c.billing == null ? "" : "Registered", "ic_services_billing"));
            return list;
        }
        if (path.endsWith("/sk-restrictions/billing-information")) {
            // What the courier's billing stands at, and the form (per courier) where they fill it in.
            int id = courierId(backend.session(ex)[0]);
            Courier c = courier(id);
            JsonObject o = new JsonObject();
            o.addProperty("copy_information", c.billing == null
                ? "You have no billing information yet: fill in the form so your services can be billed."
                : "Your services are billed to " + c.billing.get("name").getAsString() + ".");
            o.addProperty("link_form", "http://" + ex.getRequestHeaders().getFirst("Host") + "/billing/form/" + id);
            return o;
        }
        // bank accounts
        if (path.endsWith("/braavos/accounts/form-structure")) {
            // The form of the courier's country: the account number (digits, CLABE length); the holder is the courier.
            String[] country = BackendStandIn.country(backend.session(ex)[1]);
            JsonObject rule = new JsonObject();
            rule.addProperty("max_char", "18");
            JsonArray params = new JsonArray();
            params.add(formParam("int", "account", "Account", 1, rule, "Account number", "18 digits"));
            JsonObject o = new JsonObject();
            o.addProperty("id", 1);
            o.addProperty("name", "global-dispersion");
            o.addProperty("description", "Bank transfer" + (country == null ? "" : " in " + country[0]));
            o.add("params", params);
            o.addProperty("main_title", "Your bank account");
            o.addProperty("main_title_description", "Your earnings are paid to it");
            JsonArray list = new JsonArray();
            list.add(o);
            return list;
        }
        if (path.endsWith("/braavos/accounts")) {
            Courier c = courier(courierId(backend.session(ex)[0]));
            if (!ex.getRequestMethod().equals("POST")) {
                return c.accounts;
            }
            // A new account of 18 digits, held by the courier; it is checked (CHECKING) before it is paid to.
            JsonObject in = body(ex);
            int id = ownId(ex, requireField(in, "user_id"));
            if (!"global-dispersion".equals(requireField(in, "gateway")) || !"pay_earning".equals(requireField(in, "type"))) {
                throw new BackendStandIn.Failure(400, "Unknown gateway or type");
            }
            String account = requireField(in, "account");
            if (!account.matches("\\d{18}")) {
                throw new BackendStandIn.Failure(400, "The account number has 18 digits");
            }
            String holder = "Courier " + id;
            String masked = "**** " + account.substring(14);
            JsonArray fields = new JsonArray();
            String[][] values = {{"account_number", account}, {"holder_name", holder}, {"bank_name", "Bank " + account.substring(0, 3)}};
            for (String[] v : values) {
                JsonObject f = new JsonObject();
                f.addProperty("name", v[0]);
                f.addProperty("value", v[1]);
                fields.add(f);
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", c.accounts.size() + 1);
            o.addProperty("gateway", "global-dispersion");
            o.addProperty("gateway_description", "Bank transfer");
            o.addProperty("user_id", id);
            o.addProperty("user_type", requireField(in, "user_type"));
            o.addProperty("account", masked);
            o.addProperty("account_full", masked);
            o.addProperty("type", "pay_earning");
            o.add("additional_params", fields);
            o.addProperty("reference", "ACC-" + id + "-" + (c.accounts.size() + 1));
            o.addProperty("status", "CHECKING");
            o.addProperty("is_active", false);
            o.addProperty("created_at", LocalDate.now().toString());
            c.accounts.add(o);
            return o;
        }
        // tax id
        if (path.endsWith("/storekeeper/documents/information/TAX_IDENTIFICATION")) {
            // What the courier registered, if anything, and the form's limits (RFC of 12 or 13, zip code of 5) and regimes.
            Courier c = courier(courierId(backend.session(ex)[0]));
            JsonObject o = new JsonObject();
            o.addProperty("key", "TAX_IDENTIFICATION");
            o.addProperty("status", c.taxId == null ? "NONE" : "APPROVED");
            if (c.taxId != null) {
                o.add("params", c.taxId);
            }
            o.add("metadata", taxMetadata());
            return o;
        }
        if (path.endsWith("/storekeeper/logged-in/documents/register") && "TAX_IDENTIFICATION".equals(body(ex).has("key") ? body(ex).get("key").getAsString() : null)) {
            // The RFC (3 or 4 letters, 6 digits of the date, 3 of the key), a 5-digit zip code and known regimes; a wrong
            // field is named back and the registry is rejected.
            Courier c = courier(courierId(backend.session(ex)[0]));
            JsonObject in = body(ex).getAsJsonObject("params");
            if (in == null) {
                throw new BackendStandIn.Failure(400, "Missing field params");
            }
            String rfc = requireField(in, "tax_identification_number");
            String zip = requireField(in, "zip_code");
            JsonArray errors = new JsonArray();
            if (!rfc.matches("[A-Z&]{3,4}\\d{6}[A-Z0-9]{3}")) {
                errors.add("tax_identification_number");
            }
            if (!zip.matches("\\d{5}")) {
                errors.add("zip_code");
            }
            JsonArray codes = in.has("regime_codes") ? in.getAsJsonArray("regime_codes") : new JsonArray();
            boolean known = codes.size() > 0;
            for (com.google.gson.JsonElement code : codes) {
                known &= java.util.Arrays.stream(REGIMES).anyMatch(r -> r[0].equals(code.getAsString()));
            }
            if (!known) {
                errors.add("regime_codes");
            }
            JsonObject params = new JsonObject();
            params.addProperty("tax_identification_number", rfc);
            params.addProperty("zip_code", zip);
            params.add("regime_codes", codes);
            params.add("fields_with_errors", errors);
            if (errors.size() == 0) {
                c.taxId = params;
            }
            JsonObject o = new JsonObject();
            o.addProperty("review_status", errors.size() == 0 ? "APPROVED" : "REJECTED");
            o.addProperty("identification_number", rfc);
            o.addProperty("description", errors.size() == 0 ? "Your RFC is registered" : "Some fields are not valid");
            o.addProperty("min_length", 12);
            o.addProperty("max_length", 13);
            o.add("params", params);
            return o;
        }
        // shopping cards
        if (path.endsWith("/change-data/shopping-card-management-screen")) {
            // The card screen: the courier's active cards, if any, and the activation button.
            Courier c = courier(courierId(backend.session(ex)[0]));
            StringBuilder cards = new StringBuilder();
            c.accounts.forEach(a -> {
                if (a.getAsJsonObject().get("type").getAsString().equals("pay_base")) {
                    cards.append(cards.length() == 0 ? "Active: " : ", ").append(a.getAsJsonObject().get("account").getAsString());
                }
            });
            JsonObject o = new JsonObject();
            o.addProperty("title_label_text", "Your shopping card");
            o.addProperty("description_label_text", cards.length() == 0 ? "Activate the card you were given to pay for orders" : cards.toString());
            o.addProperty("information_label_text", "You will need the card's number and its expiry date.");
            o.addProperty("image_resource", "@drawable/ic_card_purchase_info");
            o.addProperty("information_button_text", "More information");
            o.addProperty("activate_card_button_text", "Activate card");
            o.addProperty("request_card_button_text", "Request a card");
            o.addProperty("show_information_button", true);
            o.addProperty("show_activation_card_button", true);
            o.addProperty("show_request_card_button", false);
            return o;
        }
        if (path.endsWith("/braavos/payment-gateway")) {
            // The card's gateway of the courier's country: its number, its use, and its expiry (month, year from this one).
            String[] country = BackendStandIn.country(backend.session(ex)[1]);
            JsonObject digits = new JsonObject();
            digits.addProperty("max_char", "16");
            digits.addProperty("min_char", "16");
            digits.addProperty("type", "number");
            JsonArray params = new JsonArray();
            params.add(formParam("enum", "type", "Use", 0, null, "Use", null));
            params.add(formParam("string", "card_number", "Card", 1, digits, "Card number", "The 16 digits on the card"));
            int year = LocalDate.now().getYear();
            JsonArray additional = new JsonArray();
            additional.add(formParam("int", "month_expiration", "Expiry", 2, range(1, 12), "Expiry month", "Month (1-12)"));
            additional.add(formParam("int", "year_expiration", "Expiry", 3, range(year, year + 10), "Expiry year", "Year"));
            JsonObject o = new JsonObject();
            o.addProperty("id", 7);
            o.addProperty("name", "shopping-card");
            o.addProperty("description", "Shopping card" + (country == null ? "" : " in " + country[0]));
            o.add("params", params);
            o.add("additional_params", additional);
            JsonArray list = new JsonArray();
            list.add(o);
            return list;
        }
        if (path.endsWith("/braavos/shopping-cards/activate")) {
            // A card of 16 digits, not yet activated by anyone, and not expired; it becomes one of the courier's accounts.
            JsonObject in = body(ex);
            int id = ownId(ex, requireField(in, "user_id"));
            if (!"shopping-card".equals(requireField(in, "gateway")) || !"pay_base".equals(requireField(in, "type"))) {
                throw new BackendStandIn.Failure(400, "Unknown gateway or type");
            }
            String number = requireField(in, "card_number");
            if (!number.matches("\\d{16}")) {
                throw new BackendStandIn.Failure(400, "The card number has 16 digits");
            }
            if (!in.has("additional_params") || !in.get("additional_params").isJsonObject()) {
                throw new BackendStandIn.Failure(400, "Missing field additional_params");
            }
            JsonObject expiry = in.getAsJsonObject("additional_params");
            int month = Integer.parseInt(requireField(expiry, "month_expiration"));
            int year = Integer.parseInt(requireField(expiry, "year_expiration"));
            if (month < 1 || month > 12 || java.time.YearMonth.of(year, month).isBefore(java.time.YearMonth.now())) {
                throw new BackendStandIn.Failure(400, "The card has expired");
            }
            if (activatedCards.putIfAbsent(number, id) != null) {
                throw new BackendStandIn.Failure(409, "This card is already active");
            }
            Courier c = courier(id);
            String masked = "**** " + number.substring(12);
            JsonObject o = new JsonObject();
            o.addProperty("id", c.accounts.size() + 1);
            o.addProperty("gateway", "shopping-card");
            o.addProperty("gateway_description", "Shopping card");
            o.addProperty("user_id", id);
            o.addProperty("user_type", requireField(in, "user_type"));
            o.addProperty("account", masked);
            o.addProperty("account_full", masked + " " + String.format(java.util.Locale.ROOT, "%02d/%d", month, year));
            o.addProperty("type", "pay_base");
            o.add("additional_params", new JsonArray());
            o.addProperty("reference", "CARD-" + id + "-" + (c.accounts.size() + 1));
            o.addProperty("status", "ACTIVE");
            o.addProperty("is_active", true);
            o.addProperty("created_at", LocalDate.now().toString());
            c.accounts.add(o);
            return new JsonObject();
        }
        // debts
        if (path.endsWith("/storekeepers-collection/payment-networks/rapyd")) {
            // Where the courier's country collects debts: two stores that give a code, and a bank that takes a transfer.
            String[] country = BackendStandIn.country(backend.session(ex)[1]);
            String code = country == null ? "" : country[0];
            JsonArray list = new JsonArray();
            list.add(collector("oxxo", "store", code, true, 1));
            list.add(collector("seven eleven", "store", code, true, 2));
            list.add(collector("bank transfer", "bank", code, false, 3));
            JsonObject o = new JsonObject();
            o.add("data", list);
            return o;
        }
        if (path.endsWith("/dispersion-calculator/dispersion-detail/debts")) {
            // Each courier asked for, if it is this one: what they owe (negative).
            JsonObject in = body(ex);
            int id = courierId(backend.session(ex)[0]);
            JsonArray list = new JsonArray();
            for (com.google.gson.JsonElement asked : in.getAsJsonArray("storekeeper_ids")) {
                if (asked.getAsInt() != id) {
                    throw new BackendStandIn.Failure(403, "Not this courier's debt");
                }
                JsonObject o = new JsonObject();
                o.addProperty("id", id);
                o.addProperty("debt", -owed(id) / 100.0);
                o.addProperty("debt_threshold", 500.0);
                list.add(o);
            }
            return list;
        }
        if (path.endsWith("/storekeepers-collection/code/rapyd")) {
            // A code to pay the amount at one of the collectors: more than nothing, no more than owed.
            JsonObject in = body(ex);
            int id = ownId(ex, requireField(in, "storekeeper_id"));
            String method = requireField(in.getAsJsonObject("payment_method"), "name");
            long cents = Math.round(Double.parseDouble(requireField(in, "amount")) * 100);
            if (cents <= 0 || cents > owed(id)) {
                throw new BackendStandIn.Failure(400, "Amount must be more than 0 and at most the debt");
            }
            JsonObject o = new JsonObject();
            o.addProperty("code", method.toUpperCase(java.util.Locale.ROOT).replace(' ', '-') + "-" + id + "-" + cents);
            o.addProperty("format_code", "CODE128");
            return o;
        }
        // incentives
        if (path.endsWith("/incentives/v2/actives")) {
            // The day's incentives the courier has not signed up for yet.
            String query = ex.getRequestURI().getRawQuery();
            Courier c = courier(ownId(ex, BackendStandIn.param(query, "storekeeper_id")));
            BackendStandIn.param(query, "lat");
            LocalDate day = LocalDate.parse(BackendStandIn.param(query, "date"));
            JsonArray list = new JsonArray();
            for (int k = 1; k <= 2; k++) {
                int incentive = incentiveId(day, k);
                if (!c.signedUp.containsKey(incentive)) {
                    list.add(incentive(incentive, day, 0, 0));
                }
            }
            return list;
        }
        if (path.endsWith("/incentives/signed-up")) {
            String query = ex.getRequestURI().getRawQuery();
            Courier c = courier(ownId(ex, BackendStandIn.param(query, "storekeeper_id")));
            JsonArray list = new JsonArray();
            c.signedUp.forEach((incentive, day) -> list.add(incentive(incentive, day, 0, 0)));
            return list;
        }
        if (path.endsWith("/incentives-service/sign-up")) {
            // Only an incentive offered for today or a later day, once.
            JsonObject in = body(ex);
            Courier c = courier(ownId(ex, requireField(in, "storekeeper_id")));
            BackendStandIn.param(ex.getRequestURI().getRawQuery(), "lat");
            int incentive = Integer.parseInt(requireField(in, "incentive_id"));
            LocalDate day = LocalDate.ofEpochDay(incentive / 10);
            if (incentive % 10 < 1 || incentive % 10 > 2 || day.isBefore(LocalDate.now()) || day.isAfter(LocalDate.now().plusDays(7))) {
                throw new BackendStandIn.Failure(404, "No incentive " + incentive + " offered");
            }
            if (c.signedUp.putIfAbsent(incentive, day) != null) {
                throw new BackendStandIn.Failure(409, "Already signed up for incentive " + incentive);
            }
            return new JsonObject();
        }
        if (path.endsWith("/incentives/finished")) {
            // Last week's: the first one reached, the second not.
            String query = ex.getRequestURI().getRawQuery();
            ownId(ex, BackendStandIn.param(query, "storekeeper_id"));
            LocalDate day = LocalDate.now().minusWeeks(1);
            JsonArray completed = new JsonArray();
            completed.add(incentive(incentiveId(day, 1), day, 6, 50.0));
            JsonArray incomplete = new JsonArray();
            incomplete.add(incentive(incentiveId(day, 2), day, 3, 0));
            JsonObject o = new JsonObject();
            o.add("completed_incentives", completed);
            o.add("incomplete_incentives", incomplete);
            o.addProperty("summary_earning_copy", "You earned $" + String.format(java.util.Locale.ROOT, "%.2f", 50.0));
            o.addProperty("summary_lost_earning_copy", "You missed one incentive");
            return o;
        }
        return null;
    }

    private static JsonObject formParam(String type, String name, String category, int order, JsonObject rule, String description, String placeholder) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("name", name);
        o.addProperty("category", category);
        o.addProperty("order", order);
        o.add("rule", rule);
        o.addProperty("description", description);
        o.addProperty("placeholder", placeholder);
        return o;
    }

    private static JsonObject taxMetadata() {
        JsonArray regimes = new JsonArray();
        for (String[] r : REGIMES) {
            JsonObject o = new JsonObject();
            o.addProperty("code", Integer.parseInt(r[0]));
            o.addProperty("value", r[1]);
            regimes.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("min_length", 12);
        o.addProperty("max_length", 13);
        o.addProperty("description", "Your RFC, as the tax service gave it to you");
        o.addProperty("min_length_zip_code", 5);
        o.addProperty("max_length_zip_code", 5);
        o.add("regimens", regimes);
        o.addProperty("enable_file_upload", false);
        return o;
    }

    private static JsonObject range(int min, int max) {
        JsonObject o = new JsonObject();
        o.addProperty("min", min);
        o.addProperty("max", max);
        o.addProperty("type", "number");
        return o;
    }

    private static JsonObject profileItem(String key, String text, String status, String statusText, String icon) {
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("option_text", text);
        o.addProperty("status", status);
        o.addProperty("status_text", statusText);
        o.addProperty("icon", icon);
        return o;
    }

    /** What the courier owes, in cents: the debts of the last seven days less what they paid. */
    long owed(int id) {
        long debt = 0;
        for (LocalDate d = LocalDate.now().minusDays(6); !d.isAfter(LocalDate.now()); d = d.plusDays(1)) {
            debt += dayDebt(dayEarning(id, d));
        }
        return Math.max(0, debt - courier(id).paidDebt);
    }

    private static JsonObject collector(String name, String category, String country, boolean code, int priority) {
        JsonArray currencies = new JsonArray();
        JsonObject o = new JsonObject();
        o.addProperty("type", name.replace(' ', '_') + "_" + country.toLowerCase(java.util.Locale.ROOT));
        o.addProperty("name", name);
        o.add("currencies", currencies);
        o.addProperty("country", country);
        o.addProperty("category", category);
        o.addProperty("image", "");
        o.addProperty("payment_flow_type", code ? "CASH" : "REDIRECT");
        o.addProperty("status", 1);
        o.add("payment_options", new JsonArray());
        o.addProperty("code_required", code);
        o.addProperty("is_cancelable", true);
        o.addProperty("priotity", priority);
        return o;
    }

    /** The k-th incentive of a day: its id carries the day. */
    private static int incentiveId(LocalDate day, int k) {
        return (int) (day.toEpochDay() * 10 + k);
    }

    /** An incentive of the day: the first in the morning in the centre, the second in the evening in the north. */
    private static JsonObject incentive(int id, LocalDate day, int ordersDone, double earned) {
        int k = id % 10;
        java.time.ZonedDateTime start = day.atTime(k == 1 ? 8 : 18, 0).atZone(java.time.ZoneId.systemDefault());
        java.time.format.DateTimeFormatter format = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        JsonArray zones = new JsonArray();
        zones.add(k == 1 ? "Centro" : "Norte");
        JsonArray goals = new JsonArray();
        JsonObject goal = new JsonObject();
        goal.addProperty("orders_amount", 5 + k);
        goal.addProperty("earning", 50.0 * k);
        goals.add(goal);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("created_at", day.minusDays(1).atStartOfDay(java.time.ZoneId.systemDefault()).format(format));
        o.addProperty("starts_date", start.format(format));
        o.addProperty("ends_date", start.plusHours(4).format(format));
        o.addProperty("name", (k == 1 ? "Morning rush " : "Evening rush ") + day);
        o.add("incentive_zones", zones);
        o.addProperty("left_time_in_minutes", (int) Math.max(0, java.time.Duration.between(java.time.ZonedDateTime.now(), start.plusHours(4)).toMinutes()));
        o.add("goals", goals);
        o.addProperty("banner_image_url", "");
        o.addProperty("copy_title", (5 + k) + " orders for " + String.format(java.util.Locale.ROOT, "%.2f", 50.0 * k));
        o.addProperty("enough_acceptance_rate", true);
        o.addProperty("inscription_acceptance_rate", 0.0);
        o.addProperty("order_done", ordersDone);
        o.addProperty("accumulated_earning", earned);
        o.addProperty("time_of_day", k == 1 ? "MORNING" : "EVENING");
        return o;
    }

    /** The session's courier id, checked against the one the request names. */
    private int ownId(HttpExchange ex, String named) {
        int id = courierId(backend.session(ex)[0]);
        if (!named.equals(String.valueOf(id))) {
            throw new BackendStandIn.Failure(403, "Not this courier's finances");
        }
        return id;
    }

    /** A day's earning in cents, from the courier id and the date. */
    private static long dayEarning(int id, LocalDate d) {
        return 5_000 + Math.floorMod(id * 31L + d.toEpochDay() * 7919, 45_000);
    }

    /** A day's debt in cents: none on some days, else part of the day's earning. */
    private static long dayDebt(long earning) {
        return earning % 3 == 0 ? 0 : earning % 1_500;
    }

    /**
     * The courier's cut-off (the week from the given date, by default this week's Monday) up to today: each day's earning
     * and debt come from the courier id and the date, in cents; the period's totals are their sums, nothing paid yet.
     */
    private JsonObject cutOffSummary(int id, String cutoff) {
        LocalDate today = LocalDate.now();
        LocalDate start = cutoff == null ? today.with(DayOfWeek.MONDAY) : LocalDate.parse(cutoff);
        JsonArray days = new JsonArray();
        long earning = 0;
        long debt = 0;
        for (LocalDate d = start; !d.isAfter(today) && d.isBefore(start.plusDays(7)); d = d.plusDays(1)) {
            long e = dayEarning(id, d);
            long o = dayDebt(e);
            JsonObject day = new JsonObject();
            day.addProperty("date", d.toString());
            day.addProperty("earning", e / 100.0);
            day.addProperty("debt", o / 100.0);
            day.addProperty("finished", d.isBefore(today));
            day.addProperty("paid", false);
            day.addProperty("debt_confirmed", o / 100.0);
            day.addProperty("debt_pay", 0.0);
            days.add(day);
            earning += e;
            debt += o;
        }
        JsonObject pastDebt = new JsonObject();
        pastDebt.addProperty("description", "");
        pastDebt.addProperty("balance", 0.0);
        JsonObject o = new JsonObject();
        o.addProperty("balance", (earning - debt) / 100.0);
        o.addProperty("balance_confirmed", (earning - debt) / 100.0);
        o.addProperty("earning", earning / 100.0);
        o.addProperty("debt", debt / 100.0);
        o.addProperty("debt_confirmed", debt / 100.0);
        o.add("days", days);
        o.add("past_debt", pastDebt);
        o.addProperty("paid_start_date", start.toString());
        o.addProperty("paid_end_date", start.plusDays(6).toString());
        o.addProperty("paid_total", 0.0);
        o.addProperty("debt_total_pay", courier(id).paidDebt / 100.0);
        return o;
    }

}
