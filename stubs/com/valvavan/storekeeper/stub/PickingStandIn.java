// Stand-in for the backend's picking area (not served by any registry): a supermarket order that the courier picks in the
// store. Its products, what the courier found of them (quantities, weights, prices, substitutes, added products and whims,
// bags) are kept on the taken order that BackendStandIn holds; the store's catalogue is the stand-in's own.
package com.valvavan.storekeeper.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.Set;

/**
 * The couriers whose offered order is a picking order are the stand-in's own phones ({@link #PICKERS}); every other
 * courier is offered OrderFlowStandIn's restaurant order.
 */
public final class PickingStandIn implements BackendStandIn.Area {
    /** Couriers who shop: their offer is a supermarket order with products to pick (and the home screen for picking). */
    static final Set<String> PICKERS = Set.of("3002200001", "3002200002", "3002300003");
    /** Couriers whose order was picked and changed before they take it, the price they reported for its yogurt declined. */
    static final Set<String> DECLINED = Set.of("3002200002");
    /**
     * The store's catalogue: name, sale type, quantity ordered, unit price, category, category index, EAN, scannable, and
     * (where the customer chose one) what to do if it is missing.
     */
    static final String[][] CATALOGUE = {
        {"Whole milk 1 L", "U", "2", "24.50", "Dairy", "1", "7501055300075", "true"},
        {"Greek yogurt 500 g", "U", "1", "38.90", "Dairy", "1", "7501055310012", "false"},
        {"Bananas", "WB", "1", "22.00", "Fruit and vegetables", "2", "2000000000015", "false"},
        {"White rice 1 kg", "U", "1", "31.00", "Pantry", "3", "7501000112346", "false", "refund"},
        {"Black beans 900 g", "U", "2", "29.50", "Pantry", "3", "7501000112353", "false"},
        {"Brown rice 1 kg", "U", "1", "36.00", "Pantry", "3", "7501000112360", "false"},
        {"Lactose-free milk 1 L", "U", "1", "29.90", "Dairy", "1", "7501055300082", "false"},
    };

    /** Why a courier takes a product off an order ("removal" flow): id, words. */
    static final String[][] REMOVAL_REASONS = {{"1", "Out of stock"}, {"2", "Damaged or expired"}};

    private final BackendStandIn backend;
    /** The scans each courier's scanner reported (order, product, code), by phone. */
    private final Map<String, List<JsonObject>> scans = new ConcurrentHashMap<>();
    /** The changes each courier confirmed having reviewed with the customer (change type, order product), by phone. */
    private final Map<String, List<String[]>> confirmedChanges = new ConcurrentHashMap<>();

    PickingStandIn(BackendStandIn backend) {
        this.backend = backend;
    }

    /** Whether the courier of that phone shops (see {@link #PICKERS}). */
    static boolean picks(String phone) {
        return PICKERS.contains(phone);
    }

    /**
     * Makes the offered order {@code id} a supermarket order to pick, paid in the store: its first products of the
     * catalogue. A supermarket checks no code at the door (the app asks restaurants' only).
     */
    static void fill(JsonObject order, String id) {
        order.remove("in_store_code");
        order.addProperty("store_type", "market");
        order.addProperty("store_type_store", "market");
        order.addProperty("picking_flow_enable", true);
        order.addProperty("need_to_pay_order_in_store", true);
        order.addProperty("require_price_difference", false);
        JsonArray products = new JsonArray();
        for (int i = 0; i < 4; i++) {
            products.add(product(id, i + 1, CATALOGUE[i], Integer.parseInt(CATALOGUE[i][2])));
        }
        order.add("products", products);
    }

    /** The order product {@code n} of order {@code id}: catalogue entry {@code c} in that quantity, still to pick. */
    static JsonObject product(String id, int n, String[] c, int quantity) {
        JsonObject p = new JsonObject();
        long base = Long.parseLong(id);
        int index = indexOf(c);
        // Numeric, as the app reads an order product's id as a number where it reports or removes it.
        p.addProperty("id", String.valueOf(base * 100 + n));
        p.addProperty("order_product_id", String.valueOf(base * 100 + n));
        p.addProperty("product_id", 90_000 + index);
        p.addProperty("name", c[0]);
        p.addProperty("sale_type", c[1]);
        p.addProperty("unit_type", c[1].equals("U") ? "UN" : "KG");
        p.addProperty("quantity", String.valueOf(quantity));
        p.addProperty("total_quantity", quantity);
        p.addProperty("units", quantity);
        p.addProperty("unit_price", c[3]);
        p.addProperty("total_price", String.format(Locale.ROOT, "%.2f", Double.parseDouble(c[3]) * quantity));
        p.addProperty("category", c[4]);
        p.addProperty("category_index", Integer.parseInt(c[5]));
        p.addProperty("product_category_index", index);
        p.addProperty("ean", c[6]);
        p.addProperty("scannable", Boolean.parseBoolean(c[7]));
        p.addProperty("valid_ean", true);
        p.addProperty("store_id", base);
        p.addProperty("picking_state", "to_do");
        p.addProperty("category_type", "product");
        if (c.length > 8) {
            p.addProperty("substitution_option_selected", c[8]);
        }
        return p;
    }

    private static int indexOf(String[] c) {
        for (int i = 0; i < CATALOGUE.length; i++) {
            if (CATALOGUE[i] == c) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object route(HttpExchange ex, String path, String last) throws IOException {
        if (path.endsWith("/product/check-product-price-difference")) {
            return found(ex);
        }
        if (path.endsWith("/cns-picking/products/scanned")) {
            return scanned(ex);
        }
        if (path.endsWith("/product/evaluate-price-difference")) {
            // The price the courier typed looks right while it is within a quarter of the product's price; above, a
            // photo of the price tag is asked for.
            JsonObject in = BackendStandIn.body(ex);
            product(order(ex, BackendStandIn.requireField(in, "order_id")), BackendStandIn.requireField(in, "order_product_id"));
            double current = Double.parseDouble(BackendStandIn.requireField(in, "current_price"));
            JsonObject o = new JsonObject();
            o.addProperty("risk", Double.parseDouble(BackendStandIn.requireField(in, "real_price")) <= current * 1.25 ? "LOOKS_OK" : "NEEDS_VALIDATION");
            return o;
        }
        if (path.endsWith("/cns-picking/pickable-orders/price-differences")) {
            return priceDifference(ex);
        }
        if (path.endsWith("/cns-picking/events/scanner")) {
            JsonObject in = BackendStandIn.body(ex);
            order(ex, BackendStandIn.requireField(in, "order_id"));
            scans.computeIfAbsent(backend.session(ex)[0], p -> new CopyOnWriteArrayList<>()).add(in);
            return new JsonObject();
        }
        if (path.endsWith("/cns-picking/products/last-found")) {
            // The store's pickers found none of it lately (the app then goes on to the customer's choice).
            String query = ex.getRequestURI().getRawQuery();
            order(ex, BackendStandIn.param(query, "order_id"));
            throw new BackendStandIn.Failure(404, "No picker found product " + BackendStandIn.param(query, "product_id") + " lately");
        }
        if (path.endsWith("/products/change-reasons")) {
            if (!BackendStandIn.param(ex.getRequestURI().getRawQuery(), "flow").equals("removal")) {
                throw new BackendStandIn.Failure(400, "Unknown reasons flow");
            }
            JsonArray reasons = new JsonArray();
            for (String[] r : REMOVAL_REASONS) {
                JsonObject o = new JsonObject();
                o.addProperty("id", Integer.parseInt(r[0]));
                o.addProperty("reason", r[1]);
                reasons.add(o);
            }
            return reasons;
        }
        if (path.endsWith("/confirm_change")) {
            String[] parts = path.split("/");
            return confirmChange(ex, parts[parts.length - 2]);
        }
        if (path.contains("/modification/remove_product/")) {
            return remove(ex, last);
        }
        if (path.contains("/modification/add_whim/")) {
            return whim(ex, last);
        }
        if (path.contains("/modification/custom_replace_product/")) {
            return replace(ex, last);
        }
        if (path.contains("/modification/custom_add_product/")) {
            return add(ex, last);
        }
        if (path.endsWith("/cns-picking/products/get-suggestions")) {
            return substitutes(ex);
        }
        if (path.endsWith("/cns-seeker/suggestions")) {
            JsonArray suggestions = new JsonArray();
            for (String[] c : search(ex)) {
                JsonObject o = new JsonObject();
                o.addProperty("text", c[0]);
                suggestions.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("suggestions", suggestions);
            return o;
        }
        if (path.endsWith("/cns-seeker/search")) {
            JsonObject in = BackendStandIn.body(ex);
            String exclude = in.has("product_id_to_exclude") && !in.get("product_id_to_exclude").isJsonNull()
                    ? in.get("product_id_to_exclude").getAsString() : "";
            JsonArray hits = new JsonArray();
            for (String[] c : search(ex)) {
                if (!String.valueOf(90_000 + indexOf(c)).equals(exclude)) {
                    hits.add(hit(c, in.getAsJsonArray("stores").get(0).getAsInt()));
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", "search-" + BackendStandIn.courierId(backend.session(ex)[0]));
            o.addProperty("page", 1);
            o.addProperty("pages", 1);
            o.add("hits", hits);
            return o;
        }
        return null;
    }

    /**
     * The courier found a product of their order: in the quantity (and at the price) they give, it is picked. A weighed
     * product is kept in the grams they weighed, at the price of that weight.
     */
    private JsonObject found(HttpExchange ex) throws IOException {
        JsonObject in = BackendStandIn.body(ex);
        JsonObject order = order(ex, BackendStandIn.requireField(in, "order_id"));
        JsonObject product = product(order, BackendStandIn.requireField(in, "order_product_id"));
        JsonObject found = in.has("new_product_data") ? in.getAsJsonObject("new_product_data") : new JsonObject();
        double quantity = Double.parseDouble(BackendStandIn.requireField(found, "quantity"));
        if (quantity <= 0) {
            throw new BackendStandIn.Failure(400, "A product is found in a quantity above 0");
        }
        double price = found.has("price") && !found.get("price").isJsonNull() ? found.get("price").getAsDouble()
                : Double.parseDouble(product.get("unit_price").getAsString());
        if (product.get("sale_type").getAsString().toLowerCase(Locale.ROOT).contains("w") && found.has("step_quantity")
                && !found.get("step_quantity").isJsonNull()) {
            // Weighed: the quantity counts steps of step_quantity grams, and the price is what that weight costs.
            long grams = Math.round(quantity * found.get("step_quantity").getAsDouble());
            product.addProperty("quantity", String.valueOf(grams));
            product.addProperty("total_quantity", grams);
            product.addProperty("unit_type", "GR");
            product.addProperty("total_price", String.format(Locale.ROOT, "%.2f", price));
        } else {
            setQuantity(product, quantity, price);
        }
        product.addProperty("picking_state", "done");
        product.addProperty("category_type", "found");
        JsonObject o = new JsonObject();
        o.add("status", order);
        return o;
    }

    /** The store's product with the scanned code, if it sells one; else the scanner falls back to the courier's hand. */
    private JsonObject scanned(HttpExchange ex) throws IOException {
        JsonObject in = BackendStandIn.body(ex);
        JsonObject order = order(ex, BackendStandIn.requireField(in, "order_id"));
        String ean = BackendStandIn.requireField(in, "ean");
        JsonArray results = new JsonArray();
        for (String[] c : CATALOGUE) {
            if (c[6].equals(ean)) {
                JsonObject p = hit(c, order.getAsJsonArray("products").get(0).getAsJsonObject().get("store_id").getAsInt());
                for (String field : new String[] {"discount_earnings", "discount_pay_products", "discount_tag_color", "discount_type",
                        "label", "plu", "pum", "trademark", "type", "presentation", "store_name"}) {
                    p.addProperty(field, "");
                }
                p.addProperty("id", p.get("product_id").getAsString());
                p.addProperty("store_id", p.get("store_id").getAsString());
                p.addProperty("store_type", order.get("store_type").getAsString());
                p.addProperty("quantity", 1);
                p.addProperty("real_price", p.get("price").getAsDouble());
                p.addProperty("balance_price", 0.0);
                p.addProperty("real_balance_price", 0.0);
                p.addProperty("in_stock", true);
                p.add("product_groups_categories", new JsonArray());
                results.add(p);
            }
        }
        JsonObject o = new JsonObject();
        o.add("scan_results", results);
        o.addProperty("scan_fallback", results.isEmpty() ? "try_manually" : null);
        return o;
    }

    /** The store's catalogue entry of a product id, or 404. */
    private static String[] catalogued(String productId) {
        for (String[] entry : CATALOGUE) {
            if (String.valueOf(90_000 + indexOf(entry)).equals(productId)) {
                return entry;
            }
        }
        throw new BackendStandIn.Failure(404, "The store sells no product " + productId);
    }

    /**
     * The courier adds a product to their order (one the store sells, found by search or scan): in the units and at the
     * price they confirmed, it joins the order already picked.
     */
    private JsonObject add(HttpExchange ex, String orderId) throws IOException {
        JsonObject in = BackendStandIn.body(ex);
        JsonObject order = order(ex, orderId);
        String productId = BackendStandIn.requireField(in, "product_id");
        String[] c = catalogued(productId);
        int units = Integer.parseInt(BackendStandIn.requireField(in, "units"));
        if (units <= 0) {
            throw new BackendStandIn.Failure(400, "A product is added in 1 unit or more");
        }
        JsonArray products = order.getAsJsonArray("products");
        JsonObject p = product(orderId, products.size() + 1, c, units);
        if (in.has("current_price") && !in.get("current_price").isJsonNull()) {
            setQuantity(p, units, in.get("current_price").getAsDouble());
        }
        p.addProperty("picking_state", "done");
        p.addProperty("category_type", "found");
        p.addProperty("origin", "added");
        products.add(p);
        return order;
    }

    /**
     * The courier adds a product the store's catalogue lacks (a whim): under the name, at the price and in the quantity
     * they give, with the photo they took, it joins the order's whims already picked.
     */
    private JsonObject whim(HttpExchange ex, String orderId) throws IOException {
        JsonObject in = BackendStandIn.body(ex);
        JsonObject order = order(ex, orderId);
        String name = BackendStandIn.requireField(in, "name");
        String photo = BackendStandIn.requireField(in, "url_photo");
        double price = Double.parseDouble(BackendStandIn.requireField(in, "price"));
        if (name.isBlank() || photo.isBlank() || price <= 0) {
            throw new BackendStandIn.Failure(400, "A whim has a name, a photo and a price above 0");
        }
        if (!order.has("whims") || order.get("whims").isJsonNull()) {
            order.add("whims", new JsonArray());
        }
        JsonArray whims = order.getAsJsonArray("whims");
        JsonObject w = new JsonObject();
        w.addProperty("id", String.valueOf(Long.parseLong(orderId) * 100 + 50 + whims.size() + 1));
        w.addProperty("name", name);
        w.addProperty("price", price);
        w.addProperty("url_photo", photo);
        w.addProperty("quantity", in.has("quantity") && !in.get("quantity").isJsonNull() ? in.get("quantity").getAsInt() : 1);
        w.add("additional_params", in.get("additional_params"));
        w.addProperty("state", "pending");
        w.addProperty("picking_state", "done");
        w.addProperty("category_type", "found");
        whims.add(w);
        return order;
    }

    /**
     * The courier takes a product off the order (the customer gets its money back): it stays among the order's products,
     * done and marked removed, and the order's removals keep it as it was when removed, with the reason given.
     */
    private JsonObject remove(HttpExchange ex, String orderId) throws IOException {
        JsonObject in = BackendStandIn.body(ex);
        JsonObject order = order(ex, orderId);
        JsonObject product = product(order, BackendStandIn.requireField(in, "removed_product_id"));
        if (product.get("category_type").getAsString().equals("removed")) {
            throw new BackendStandIn.Failure(409, "Product " + product.get("id").getAsString() + " is already removed");
        }
        if (!order.has("history") || order.get("history").isJsonNull()) {
            order.add("history", new JsonObject());
        }
        JsonObject history = order.getAsJsonObject("history");
        if (!history.has("removals")) {
            history.add("removals", new JsonArray());
        }
        product.addProperty("category_type", "removed");
        product.add("reason_id", in.get("reason_id"));
        history.getAsJsonArray("removals").add(product.deepCopy());
        product.addProperty("picking_state", "done");
        return order;
    }

    /**
     * The catalogue's products whose name holds every word of the request's query (in any case), at the store of the
     * courier's order (the request's "stores").
     */
    private List<String[]> search(HttpExchange ex) throws IOException {
        JsonObject in = BackendStandIn.body(ex);
        String query = BackendStandIn.requireField(in, "query").trim().toLowerCase(Locale.ROOT);
        JsonObject bundle = backend.taken.get(backend.session(ex)[0]);
        String store = bundle == null ? null : bundle.getAsJsonArray("orders").get(0).getAsJsonObject().get("id").getAsString();
        if (!in.has("stores") || in.getAsJsonArray("stores").isEmpty() || !in.getAsJsonArray("stores").get(0).getAsString().equals(store)) {
            throw new BackendStandIn.Failure(400, "Search a store of your order");
        }
        List<String[]> found = new ArrayList<>();
        for (String[] c : CATALOGUE) {
            boolean all = !query.isEmpty();
            for (String word : query.split("\\s+")) {
                all &= c[0].toLowerCase(Locale.ROOT).contains(word);
            }
            if (all) {
                found.add(c);
            }
        }
        return found;
    }

    /**
     * The courier replaces a product of their order the store lacks with another the store sells: in the units (and at
     * the price) they confirmed, the substitute is kept as the product's replacement, picked.
     */
    private JsonObject replace(HttpExchange ex, String orderId) throws IOException {
        JsonObject in = BackendStandIn.body(ex);
        JsonObject order = order(ex, orderId);
        JsonObject product = product(order, BackendStandIn.requireField(in, "removed_product_id"));
        String productId = BackendStandIn.requireField(in, "added_product_id");
        String[] c = catalogued(productId);
        int units = Integer.parseInt(BackendStandIn.requireField(in, "units"));
        if (units <= 0) {
            throw new BackendStandIn.Failure(400, "A substitute is taken in 1 unit or more");
        }
        JsonObject substitute = product(orderId, order.getAsJsonArray("products").size() + 1, c, units);
        if (in.has("current_price") && !in.get("current_price").isJsonNull()) {
            setQuantity(substitute, units, in.get("current_price").getAsDouble());
        }
        substitute.addProperty("picking_state", "done");
        substitute.addProperty("category_type", "found");
        product.add("replaced_product", substitute);
        product.addProperty("picking_state", "done");
        product.addProperty("category_type", "found");
        return order;
    }

    /**
     * The substitutes the store suggests for a product of the courier's order it lacks: the store's other products of
     * the same category, the closest in price first.
     */
    private JsonObject substitutes(HttpExchange ex) throws IOException {
        JsonObject in = BackendStandIn.body(ex);
        order(ex, BackendStandIn.requireField(in, "order_id"));
        String productId = BackendStandIn.requireField(in, "product_id");
        String[] missing = null;
        for (String[] c : CATALOGUE) {
            missing = String.valueOf(90_000 + indexOf(c)).equals(productId) ? c : missing;
        }
        if (missing == null) {
            throw new BackendStandIn.Failure(404, "The store sells no product " + productId);
        }
        double price = Double.parseDouble(missing[3]);
        List<String[]> same = new ArrayList<>();
        for (String[] c : CATALOGUE) {
            if (c != missing && c[4].equals(missing[4])) {
                same.add(c);
            }
        }
        same.sort(Comparator.comparingDouble(c -> Math.abs(Double.parseDouble(c[3]) - price)));
        JsonArray suggestions = new JsonArray();
        for (String[] c : same) {
            JsonObject o = hit(c, Integer.parseInt(BackendStandIn.requireField(in, "store_id")));
            o.addProperty("id", o.get("product_id").getAsString());
            o.addProperty("retail_id", "");
            o.addProperty("score", 1.0 / (1 + same.indexOf(c)));
            o.addProperty("scannable", Boolean.parseBoolean(c[7]));
            suggestions.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("suggestions", suggestions);
        return o;
    }

    /** A catalogue product as the seeker answers it, at that store. */
    private static JsonObject hit(String[] c, int store) {
        JsonObject o = new JsonObject();
        boolean weight = !c[1].equals("U");
        o.addProperty("product_id", String.valueOf(90_000 + indexOf(c)));
        o.addProperty("store_id", store);
        o.addProperty("name", c[0]);
        o.addProperty("description", c[4]);
        o.addProperty("price", Double.parseDouble(c[3]));
        o.addProperty("image", "");
        o.addProperty("is_available", true);
        o.addProperty("min_quantity_in_grams", weight ? 250 : 0);
        o.addProperty("max_quantity_in_grams", weight ? 5000 : 0);
        o.addProperty("step_quantity_in_grams", weight ? 250 : 0);
        o.addProperty("sale_type", c[1]);
        o.addProperty("quantity", "1");
        o.addProperty("unit_type", weight ? "KG" : "UN");
        o.addProperty("ean", c[6]);
        return o;
    }

    /** Sets what the courier found of a product: its quantity and price (the total follows). */
    private static void setQuantity(JsonObject product, double quantity, double price) {
        String text = quantity == Math.rint(quantity) ? String.valueOf((long) quantity) : String.valueOf(quantity);
        product.addProperty("quantity", text);
        product.addProperty("total_quantity", (int) Math.round(quantity));
        product.addProperty("units", (int) Math.round(quantity));
        product.addProperty("unit_price", String.format(Locale.ROOT, "%.2f", price));
        product.addProperty("total_price", String.format(Locale.ROOT, "%.2f", price * quantity));
    }

    /** The product of the order with that order-product id. */
    /**
     * The courier confirms a change the customer was told of (a substitution or an elimination of that order product): it
     * leaves the changes to review.
     */
    private JsonObject confirmChange(HttpExchange ex, String orderId) throws IOException {
        JsonObject in = BackendStandIn.body(ex);
        JsonObject order = order(ex, orderId);
        String type = BackendStandIn.requireField(in, "change_type");
        if (!type.equals("substitution") && !type.equals("elimination")) {
            throw new BackendStandIn.Failure(400, "Unknown change " + type);
        }
        String id = BackendStandIn.requireField(in, "product_id");
        JsonObject product = null;
        JsonObject history = order.has("history") && order.get("history").isJsonObject() ? order.getAsJsonObject("history") : new JsonObject();
        for (JsonElement e : type.equals("elimination") && history.has("removals") ? history.getAsJsonArray("removals") : order.getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("order_product_id").getAsString().equals(id)) {
                product = e.getAsJsonObject();
            }
        }
        if (product == null) {
            throw new BackendStandIn.Failure(404, "No " + type + " of product " + id + " in order " + orderId);
        }
        product.addProperty("category_type", type.equals("elimination") ? "removed" : "found");
        confirmedChanges.computeIfAbsent(backend.session(ex)[0], p -> new CopyOnWriteArrayList<>()).add(new String[] {type, id});
        return order;
    }

    /**
     * The courier reports what the store charges for products of their order (the price the app showed differs): each
     * product's report is kept on it, pending the backend's decision, and answered as the price difference it makes.
     */
    private JsonObject priceDifference(HttpExchange ex) throws IOException {
        JsonObject in = BackendStandIn.body(ex);
        JsonObject order = order(ex, BackendStandIn.requireField(in, "order_id"));
        if (!BackendStandIn.requireField(in, "storekeeper_id").equals(String.valueOf(BackendStandIn.courierId(backend.session(ex)[0])))) {
            throw new BackendStandIn.Failure(403, "A courier reports for themselves");
        }
        if (!in.has("products") || !in.get("products").isJsonArray() || in.getAsJsonArray("products").isEmpty()) {
            throw new BackendStandIn.Failure(400, "Report at least one product");
        }
        JsonArray answered = new JsonArray();
        for (JsonElement e : in.getAsJsonArray("products")) {
            JsonObject report = e.getAsJsonObject();
            JsonObject product = product(order, BackendStandIn.requireField(report, "product_id"));
            double current = Double.parseDouble(product.get("total_price").getAsString());
            double charged = Double.parseDouble(BackendStandIn.requireField(report, "store_total_price"));
            if (charged <= 0) {
                throw new BackendStandIn.Failure(400, "The store's price is above 0");
            }
            String photo = report.has("photo_evidence") && !report.get("photo_evidence").isJsonNull() ? report.get("photo_evidence").getAsString() : "";
            product.addProperty("price_difference_state", "pending");
            product.add("price_difference_report", report);
            JsonObject o = new JsonObject();
            o.addProperty("id", product.get("id").getAsLong());
            o.addProperty("store_id", product.get("store_id").getAsLong());
            o.addProperty("order_id", order.get("id").getAsString());
            o.addProperty("product_id", product.get("id").getAsLong());
            o.addProperty("storekeeper_id", BackendStandIn.courierId(backend.session(ex)[0]));
            o.addProperty("current_price", current);
            o.addProperty("real_price", charged);
            o.addProperty("price_difference", Math.round((charged - current) * 100) / 100.0);
            o.addProperty("photo_evidence", photo);
            o.addProperty("state", "pending");
            o.addProperty("invoice_photo", "");
            o.addProperty("created_at", java.time.Instant.now().toString());
            o.addProperty("updated_at", java.time.Instant.now().toString());
            answered.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("price_differences", answered);
        return o;
    }

    /**
     * The backend declines the price the courier of that phone reported for a product of their order (its reviewers
     * found it wrong), and the customer is told of the product again: it is back among the changes to review (for a
     * test to set, as the backend's reviewers do before the price_difference push).
     */
    public void declinePriceDifference(String phone, String orderProductId) {
        decline(product(orderOf(phone), orderProductId));
    }

    /** Makes the picking order one picked and changed (SupportStandIn's), the price reported for its yogurt declined. */
    static void declined(JsonObject order) {
        SupportStandIn.changed(order);
        decline(order.getAsJsonArray("products").get(1).getAsJsonObject());
    }

    private static void decline(JsonObject product) {
        product.addProperty("price_difference_state", "declined");
        product.addProperty("category_type", "user_notified");
        product.addProperty("approval_status", "pending");
    }

    /** The changes the courier of that phone confirmed having reviewed: change type and order product, in order (for a test to read). */
    public List<String[]> changesConfirmedBy(String phone) {
        return confirmedChanges.getOrDefault(phone, List.of());
    }

    private static JsonObject product(JsonObject order, String id) {
        for (JsonElement e : order.getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("order_product_id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new BackendStandIn.Failure(404, "No product " + id + " in order " + order.get("id").getAsString());
    }

    /** The scans the scanner of the courier of that phone reported, in order (for a test to read). */
    public List<JsonObject> scansOf(String phone) {
        return scans.getOrDefault(phone, List.of());
    }

    /** The order the courier of that phone took, as the stand-in holds it (for a test to read), or null. */
    public JsonObject orderOf(String phone) {
        JsonObject bundle = backend.taken.get(phone);
        return bundle == null ? null : bundle.getAsJsonArray("orders").get(0).getAsJsonObject();
    }

    /** The signed-in courier's taken order with that id. */
    private JsonObject order(HttpExchange ex, String id) {
        JsonObject bundle = backend.taken.get(backend.session(ex)[0]);
        if (bundle != null) {
            for (JsonElement e : bundle.getAsJsonArray("orders")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return e.getAsJsonObject();
                }
            }
        }
        throw new BackendStandIn.Failure(404, "No order " + id + " taken by this courier");
    }
}
