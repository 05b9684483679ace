/* Stand-in server methods for the e-shop and orders: product_listing, product_detail, product_add_cart, product_cart, product_cart_removecode, product_cart_checkout, payment_update, product_cart_thankyou, profile_order, profile_order_detail. */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * The catalogue, promo codes, regions, pickup stores and thank-you texts come from the seed's
 * "shop" key; stock is kept per product. Per member, the area keeps a cart (product id -> quantity,
 * the promo code attached to it and the delivery type "1" self-pickup / "2" home delivery), the
 * contact details of the last checkout, and the orders. A product's price is its promotion price,
 * "0" when it has none; then ori_price is charged. An order is created unpaid (status "2") at
 * checkout; payment_update with a nonce marks it paid ("3"), takes the stock and the ordered
 * quantities out of the cart.
 */
final class ShopArea implements StandInServer.Area {
    private static final String SELF_PICKUP = "1";
    private static final String HOME_DELIVERY = "2";
    private static final String UNPAID = "2";
    private static final String PAID = "3";

    private final StandInServer server;
    private JsonObject seed;
    /** product id -> the seed's product. */
    private final Map<String, JsonObject> products = new LinkedHashMap<>();
    /** product id -> units left. */
    private final Map<String, Integer> stock = new HashMap<>();
    /** member_no -> cart. */
    private final Map<String, Cart> carts = new HashMap<>();
    /** member_no -> name, phone, email, region, district, address of the last checkout. */
    private final Map<String, JsonObject> contacts = new HashMap<>();
    /** All orders, oldest first; each names its member_no. */
    private final List<JsonObject> orders = new ArrayList<>();
    private int nextOrderId;

    private static final class Cart {
        final Map<String, Integer> items = new LinkedHashMap<>();
        String promocode = "";
        String deliverytype = SELF_PICKUP;
    }

    /** What a promo code gives for a subtotal. */
    private static final class Promo {
        final JsonObject status;
        final JsonObject code;
        final double discount;

        Promo(JsonObject status, JsonObject code, double discount) {
            this.status = status;
            this.code = code;
            this.discount = discount;
        }

        boolean valid() {
            return code != null;
        }
    }

    ShopArea(StandInServer server) {
        this.server = server;
        server.memberMethods.put("product_listing", this::listing);
        server.memberMethods.put("product_detail", this::detail);
        server.memberMethods.put("product_add_cart", this::addCart);
        server.memberMethods.put("product_cart", this::shoppingCart);
        server.memberMethods.put("product_cart_removecode", this::removeCode);
        server.memberMethods.put("product_cart_checkout", this::checkout);
        server.memberMethods.put("payment_update", this::paymentUpdate);
        server.memberMethods.put("product_cart_thankyou", c -> seed.get("thankyou").deepCopy());
        server.memberMethods.put("profile_order", this::orderList);
        server.memberMethods.put("profile_order_detail", this::orderDetail);
    }

    @Override
    public void reset() {
        seed = server.seed.getAsJsonObject("shop");
        products.clear();
        stock.clear();
        for (JsonElement e : seed.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            products.put(p.get("id").getAsString(), p);
            stock.put(p.get("id").getAsString(), p.get("stock").getAsInt());
        }
        carts.clear();
        contacts.clear();
        orders.clear();
        nextOrderId = 1001;
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            long date = server.resetAt - o.remove("days_ago").getAsLong() * 86400;
            Map<String, Integer> items = new LinkedHashMap<>();
            for (JsonElement i : o.remove("items").getAsJsonArray())
                items.put(i.getAsJsonObject().get("product_id").getAsString(), i.getAsJsonObject().get("quantity").getAsInt());
            double subtotal = subtotal(items);
            double shipping = shippingPrice(o.get("deliverytype").getAsString(), subtotal, items);
            JsonObject order = newOrder(o.get("member_no").getAsString(), date, items, subtotal, shipping, null);
            for (String key : new String[]{"status", "shippingno", "deliverytype", "name", "phone", "email", "region",
                    "district", "address", "remark", "center"})
                order.add(key, o.get(key));
            orders.add(order);
        }
    }

    // ---- API methods ----

    private JsonElement listing(StandInServer.Call call) {
        Cart cart = cart(call);
        JsonArray pinned = new JsonArray();
        JsonArray all = new JsonArray();
        for (JsonObject p : products.values()) {
            if (p.get("pintotop").getAsBoolean()) pinned.add(product(p, cart));
            all.add(product(p, cart));
        }
        JsonObject data = StandInServer.object("pintotoplist", pinned);
        data.add("recordlist", all);
        data.add("category", seed.get("categories").deepCopy());
        data.add("product_banner", seed.get("banners").deepCopy());
        for (String key : new String[]{"purchase_flow", "note", "pintotopname", "max_quantity"})
            data.add(key, seed.get(key));
        data.addProperty("min_charge", money(seed.get("min_charge").getAsDouble()));
        return data;
    }

    private JsonElement detail(StandInServer.Call call) throws StandInServer.ApiError {
        JsonObject p = findProduct(call.data("product_id"));
        String id = p.get("id").getAsString();
        JsonObject d = StandInServer.object("id", id);
        for (String key : new String[]{"name", "price", "ori_price", "spec", "category_id", "description"})
            d.add(key, p.get(key).deepCopy());
        d.add("productCode", p.get("product_code"));
        d.addProperty("quantity", String.valueOf(stock.get(id)));
        d.addProperty("image", p.getAsJsonArray("gallery").get(0).getAsString());
        for (JsonElement c : seed.getAsJsonArray("categories"))
            if (c.getAsJsonObject().get("id").equals(p.get("category_id")))
                d.add("category_name", c.getAsJsonObject().get("name"));
        JsonArray gallery = new JsonArray();
        int n = 0;
        for (JsonElement image : p.getAsJsonArray("gallery")) {
            JsonObject g = StandInServer.object("id", ++n);
            g.add("name", p.get("name"));
            g.add("image", image);
            gallery.add(g);
        }
        d.add("gallery", gallery);
        JsonObject data = StandInServer.object("data", d);
        data.addProperty("bookmark", bookmarked(call, id) ? "1" : "0");
        return data;
    }

    private JsonElement addCart(StandInServer.Call call) throws StandInServer.ApiError {
        Cart cart = cart(call);
        String type = String.valueOf(call.data("type"));
        if (call.data("promocode") != null) cart.promocode = code(call.data("promocode"));
        if (type.equals("remove_all")) {
            cart.items.clear();
            cart.promocode = "";
            return cartData(cart);
        }
        String id = findProduct(call.data("product_id")).get("id").getAsString();
        JsonObject p = products.get(id);
        int max = p.get("max_quantity").getAsInt();
        int left = stock.get(id);
        int quantity;
        try {
            quantity = Integer.parseInt(String.valueOf(call.data("quantity")));
        } catch (NumberFormatException e) {
            throw new StandInServer.ApiError(400, "1003", "Invalid quantity");
        }
        int inCart = cart.items.getOrDefault(id, 0);
        int wanted;
        switch (type) {
            case "add":
                wanted = inCart + quantity;
                if (quantity <= 0) throw new StandInServer.ApiError(400, "1003", "Invalid quantity");
                break;
            case "update":
                wanted = quantity;
                if (quantity < 0) throw new StandInServer.ApiError(400, "1003", "Invalid quantity");
                break;
            case "remove":
                wanted = 0;
                break;
            default:
                throw new StandInServer.ApiError(400, "1003", "Invalid type: " + type);
        }
        String tooMany = "0";
        String outOfStock = "0";
        String tooManyMsg = "";
        String outOfStockMsg = "";
        if (wanted > inCart && left <= 0) {
            outOfStock = "1";
            outOfStockMsg = "Sorry, this product is sold out.";
        } else if (wanted > inCart && wanted > max) {
            tooMany = "1";
            tooManyMsg = String.format(Locale.US, "You can buy at most %d of this product.", max);
        } else if (wanted > inCart && wanted > left) {
            outOfStock = "1";
            outOfStockMsg = String.format(Locale.US, "Sorry, only %d of this product are left.", left);
        } else if (wanted == 0) {
            cart.items.remove(id);
        } else {
            cart.items.put(id, wanted);
        }
        int now = cart.items.getOrDefault(id, 0);
        JsonObject data = cartData(cart);
        data.addProperty("too_many", tooMany);
        data.addProperty("too_many_msg", tooManyMsg);
        data.addProperty("out_of_stock", outOfStock);
        data.addProperty("out_of_stock_msg", outOfStockMsg);
        boolean full = now > 0 && (now >= max || now >= left);
        data.addProperty("full_quantity_alert", full ? "1" : "0");
        data.addProperty("full_quantity_alert_msg", full ? "You have added the maximum quantity." : "");
        data.addProperty("max_quantity", max);
        data.addProperty("cart_quantity", now);
        data.addProperty("quantity", left);
        return data;
    }

    private JsonElement shoppingCart(StandInServer.Call call) throws StandInServer.ApiError {
        Cart cart = cart(call);
        if (call.data("promocode") != null) cart.promocode = code(call.data("promocode"));
        String deliveryType = call.data("deliverytype");
        if (deliveryType != null) {
            if (!deliveryType.equals(SELF_PICKUP) && !deliveryType.equals(HOME_DELIVERY))
                throw new StandInServer.ApiError(400, "1003", "Invalid deliverytype");
            cart.deliverytype = deliveryType;
        }
        JsonObject data = cartData(cart);
        JsonObject contact = contacts.get(StandInServer.memberNo(call));
        JsonObject profile = call.member.getAsJsonObject("profile");
        data.add("name", contact != null ? contact.get("name") : profile.get("name"));
        data.add("phone", contact != null ? contact.get("phone") : profile.get("phone"));
        // What the member has not given yet is left out, so the checkout form shows it unset.
        for (String key : new String[]{"email", "region", "district", "address"})
            if (contact != null && !contact.get(key).getAsString().isEmpty()) data.add(key, contact.get(key));
        data.add("regionselect", StandInServer.object("region", seed.get("regions").deepCopy()));
        data.add("centerselect", seed.get("centers").deepCopy());
        data.add("center_image", seed.get("center_image"));
        return data;
    }

    private JsonElement removeCode(StandInServer.Call call) {
        Cart cart = cart(call);
        cart.promocode = "";
        JsonObject data = cartData(cart);
        for (String flag : new String[]{"too_many", "out_of_stock", "full_quantity_alert"}) {
            data.addProperty(flag, "0");
            data.addProperty(flag + "_msg", "");
        }
        return data;
    }

    private JsonElement checkout(StandInServer.Call call) throws StandInServer.ApiError {
        Cart cart = cart(call);
        if (cart.items.isEmpty())
            throw new StandInServer.ApiError(400, "5101", "Your cart is empty.");
        for (Map.Entry<String, Integer> item : cart.items.entrySet())
            if (item.getValue() > stock.get(item.getKey()))
                throw new StandInServer.ApiError(400, "5102", "Some products in your cart are sold out or short of stock. Please check your cart.");
        boolean home = cart.deliverytype.equals(HOME_DELIVERY);
        String name = required(call, "name");
        String phone = required(call, "phone");
        String region = required(call, "region");
        String email = required(call, "email");
        String district = "";
        String address = String.valueOf(call.data("address") == null ? "" : call.data("address"));
        String center = "";
        if (home) {
            district = required(call, "district");
            required(call, "address");
            JsonObject r = named(seed.getAsJsonArray("regions"), region);
            if (r == null || !r.getAsJsonArray("district").toString().contains("\"" + district + "\""))
                throw new StandInServer.ApiError(400, "1003", "Unknown region or district");
        } else {
            JsonObject c = named(seed.getAsJsonArray("centers"), region);
            String storeId = required(call, "center");
            if (c != null)
                for (JsonElement s : c.getAsJsonArray("district"))
                    if (s.getAsJsonObject().get("id").getAsString().equals(storeId))
                        center = s.getAsJsonObject().get("title").getAsString();
            if (center.isEmpty()) throw new StandInServer.ApiError(400, "1003", "Unknown pickup store");
        }
        double subtotal = subtotal(cart.items);
        Promo promo = null;
        if (call.data("promocode") != null && !code(call.data("promocode")).isEmpty()) {
            promo = promo(code(call.data("promocode")), subtotal);
            if (!promo.valid())
                throw new StandInServer.ApiError(400, "5103", promo.status.get("errormsg").getAsString());
        }
        double discount = promo == null ? 0 : promo.discount;
        double shipping = shippingPrice(cart.deliverytype, subtotal - discount, cart.items);
        JsonObject order = newOrder(StandInServer.memberNo(call), StandInServer.now(), cart.items, subtotal, shipping, promo);
        order.addProperty("status", UNPAID);
        order.addProperty("shippingno", "");
        order.addProperty("deliverytype", cart.deliverytype);
        order.addProperty("name", name);
        order.addProperty("phone", phone);
        order.addProperty("email", email);
        order.addProperty("region", region);
        order.addProperty("district", district);
        order.addProperty("address", address);
        order.addProperty("remark", call.data("remark") == null ? "" : call.data("remark"));
        order.addProperty("center", center);
        order.addProperty("client_token", "client-token-" + UUID.randomUUID());
        orders.add(order);

        JsonObject contact = StandInServer.object("name", name);
        contact.addProperty("phone", phone);
        contact.addProperty("email", email);
        JsonObject last = contacts.get(StandInServer.memberNo(call));
        for (String key : new String[]{"region", "district", "address"})
            contact.addProperty(key, home ? order.get(key).getAsString() : last != null ? last.get(key).getAsString() : "");
        contacts.put(StandInServer.memberNo(call), contact);

        JsonObject data = StandInServer.object("order_id", order.get("order_id").getAsInt());
        data.add("orderno", order.get("orderno"));
        data.addProperty("Total", order.get("total").getAsDouble());
        data.add("clientToken", order.get("client_token"));
        data.addProperty("goPayment", "1");
        data.addProperty("no_inventory", "0");
        data.addProperty("no_inventory_msg", "");
        data.addProperty("out_of_stock", "0");
        data.addProperty("out_of_stock_msg", "");
        data.add("promocode_status", promo(order.get("promocode").getAsString(), subtotal).status);
        return data;
    }

    private JsonElement paymentUpdate(StandInServer.Call call) throws StandInServer.ApiError {
        String nonce = call.data("payment_method_nonce");
        if (nonce == null || nonce.isEmpty())
            throw new StandInServer.ApiError(400, "1003", "Missing payment_method_nonce");
        JsonObject order = null;
        for (JsonObject o : orders)
            if (o.get("member_no").getAsString().equals(StandInServer.memberNo(call)) && o.get("orderno").getAsString().equals(call.data("orderno")))
                order = o;
        if (order == null) throw new StandInServer.ApiError(400, "5201", "Order not found");
        double amount;
        try {
            amount = Double.parseDouble(String.valueOf(call.data("amount")));
        } catch (NumberFormatException e) {
            amount = -1;
        }
        if (!order.get("status").getAsString().equals(UNPAID))
            return fail("This order has already been paid.");
        if (Math.abs(amount - order.get("total").getAsDouble()) > 0.005)
            return fail("The amount paid does not match the order total.");
        for (JsonElement e : order.getAsJsonArray("productlist")) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("quantity").getAsInt() > stock.get(item.get("product_id").getAsString()))
                return fail("Sorry, some products in this order are no longer in stock.");
        }
        Cart cart = cart(call);
        for (JsonElement e : order.getAsJsonArray("productlist")) {
            JsonObject item = e.getAsJsonObject();
            String id = item.get("product_id").getAsString();
            int quantity = item.get("quantity").getAsInt();
            stock.put(id, stock.get(id) - quantity);
            int left = cart.items.getOrDefault(id, 0) - quantity;
            if (left > 0) cart.items.put(id, left);
            else cart.items.remove(id);
        }
        if (cart.promocode.equals(order.get("promocode").getAsString())) cart.promocode = "";
        order.addProperty("status", PAID);
        order.addProperty("nonce", nonce);
        String transactionId = "TX" + UUID.randomUUID().toString().replace("-", "").substring(0, 12).toUpperCase(Locale.US);
        order.addProperty("transaction_id", transactionId);
        JsonObject data = StandInServer.object("status", "success");
        data.addProperty("transaction_id", transactionId);
        data.addProperty("msg", "Payment received.");
        data.add("treatment", treatments(order));
        return data;
    }

    private JsonElement orderList(StandInServer.Call call) {
        JsonArray list = new JsonArray();
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject o = orders.get(i);
            if (!o.get("member_no").getAsString().equals(StandInServer.memberNo(call))) continue;
            JsonObject row = StandInServer.object("order_id", o.get("order_id").getAsString());
            for (String key : new String[]{"status", "orderno", "shippingno", "date", "deliverytype", "center"})
                row.add(key, o.get(key));
            row.addProperty("total", money(o.get("total").getAsDouble()));
            row.add("productlist", orderItems(o));
            JsonObject linkage = StandInServer.object("section", "order_detail");
            linkage.addProperty("id", o.get("order_id").getAsString());
            row.add("linkage", linkage);
            list.add(row);
        }
        return StandInServer.object("data", list);
    }

    private JsonElement orderDetail(StandInServer.Call call) throws StandInServer.ApiError {
        for (JsonObject o : orders) {
            if (!o.get("member_no").getAsString().equals(StandInServer.memberNo(call))
                    || !o.get("order_id").getAsString().equals(call.data("order_id"))) continue;
            JsonObject data = StandInServer.object("order_id", o.get("order_id").getAsString());
            for (String key : new String[]{"orderno", "status", "shippingno", "date", "name", "phone", "region", "district",
                    "address", "email", "remark", "promocode", "coupon_type", "fixdiscount", "percentdiscount", "coupon_msg",
                    "deliverytype", "center"})
                data.add(key, o.get(key));
            for (String key : new String[]{"subtotal", "shippingprice", "discounttotal", "total"})
                data.addProperty(key, money(o.get(key).getAsDouble()));
            data.add("productlist", orderItems(o));
            return data;
        }
        throw new StandInServer.ApiError(400, "5301", "Order not found");
    }

    // ---- helpers ----

    private Cart cart(StandInServer.Call call) {
        return carts.computeIfAbsent(StandInServer.memberNo(call), k -> new Cart());
    }

    /** A product as the list and the cart show it, with what this member has in the cart. */
    private JsonObject product(JsonObject p, Cart cart) {
        String id = p.get("id").getAsString();
        JsonObject o = StandInServer.object("id", id);
        for (String key : new String[]{"name", "category_id", "spec", "price", "ori_price", "max_quantity"})
            o.add(key, p.get(key));
        o.addProperty("image", p.getAsJsonArray("gallery").get(0).getAsString());
        o.addProperty("quantity", stock.get(id));
        o.addProperty("cart_quantity", cart.items.getOrDefault(id, 0));
        JsonObject linkage = StandInServer.object("section", "product_detail");
        linkage.addProperty("id", id);
        o.add("linkage", linkage);
        return o;
    }

    /**
     * The cart's lines, flags, totals and promo code as product_cart and product_add_cart share
     * them. A line is in error when its product is sold out or short of the quantity.
     */
    private JsonObject cartData(Cart cart) {
        JsonArray lines = new JsonArray();
        boolean soldOut = false;
        boolean short_ = false;
        for (Map.Entry<String, Integer> item : cart.items.entrySet()) {
            JsonObject line = product(products.get(item.getKey()), cart);
            int left = stock.get(item.getKey());
            if (left <= 0) {
                soldOut = true;
                line.addProperty("error", "1");
                line.addProperty("errormsg", "Sorry, this product is sold out.");
            } else if (item.getValue() > left) {
                short_ = true;
                line.addProperty("error", "1");
                line.addProperty("errormsg", String.format(Locale.US, "Sorry, only %d of this product are left.", left));
            } else {
                line.addProperty("error", "0");
                line.addProperty("errormsg", "");
            }
            lines.add(line);
        }
        boolean empty = cart.items.isEmpty();
        JsonObject data = StandInServer.object("productlist_status", lines);
        data.addProperty("cart_is_empty", empty ? "1" : "0");
        data.addProperty("cart_is_empty_msg", empty ? "Your cart is empty." : "");
        data.addProperty("cart_no_inventory", soldOut ? "1" : "0");
        data.addProperty("cart_no_inventory_msg", soldOut ? "Some products in your cart are sold out. Please remove them to check out." : "");
        data.addProperty("cart_out_of_stock", short_ ? "1" : "0");
        data.addProperty("cart_out_of_stock_msg", short_ ? "Some products in your cart are short of stock. Please lower their quantities to check out." : "");

        double subtotal = subtotal(cart.items);
        Promo promo = promo(cart.promocode, subtotal);
        double afterDiscount = subtotal - promo.discount;
        double shipping = shippingPrice(cart.deliverytype, afterDiscount, cart.items);
        double minCharge = seed.get("min_charge").getAsDouble();
        boolean notice = !empty && afterDiscount < minCharge;
        data.add("promocode_status", promo.status);
        data.addProperty("promocode", cart.promocode);
        data.addProperty("coupon_type", promo.valid() ? promo.code.get("type").getAsString() : "");
        data.addProperty("fixdiscount", promo.valid() && promo.code.get("type").getAsString().equals("1") ? promo.code.get("value").getAsString() : "0");
        data.addProperty("percentdiscount", promo.valid() && promo.code.get("type").getAsString().equals("2") ? promo.code.get("value").getAsString() : "0");
        data.addProperty("coupon_msg", promo.valid() && promo.code.has("gift") ? promo.code.get("gift").getAsString() : "");
        data.addProperty("subtotal", subtotal);
        data.addProperty("discounttotal", promo.discount);
        data.addProperty("afterdiscount", afterDiscount);
        data.addProperty("shippingprice", shipping);
        data.addProperty("total", afterDiscount + shipping);
        data.addProperty("min_charge_notice", notice ? "1" : "0");
        data.addProperty("min_charge_notice_msg", notice ? String.format(Locale.US,
                "Spend $%s more for free home delivery (delivery fee $%s).", money(minCharge - afterDiscount),
                money(seed.get("shipping_fee").getAsDouble())) : "");
        data.addProperty("deliverytype", cart.deliverytype);
        return data;
    }

    private double subtotal(Map<String, Integer> items) {
        double sum = 0;
        for (Map.Entry<String, Integer> item : items.entrySet())
            sum += unitPrice(products.get(item.getKey())) * item.getValue();
        return sum;
    }

    private static double unitPrice(JsonObject p) {
        double price = Double.parseDouble(p.get("price").getAsString());
        return price > 0 ? price : Double.parseDouble(p.get("ori_price").getAsString());
    }

    /** Home delivery costs the fee below the minimum charge; self-pickup is free. */
    private double shippingPrice(String deliveryType, double afterDiscount, Map<String, Integer> items) {
        return deliveryType.equals(HOME_DELIVERY) && !items.isEmpty() && afterDiscount < seed.get("min_charge").getAsDouble()
                ? seed.get("shipping_fee").getAsDouble() : 0;
    }

    /**
     * Checks a promo code against the subtotal: "" is no code (error "1" with no message); a
     * fixed code takes its value off (at most the subtotal), a percentage code its share, a gift
     * code nothing.
     */
    private Promo promo(String code, double subtotal) {
        JsonObject status = StandInServer.object("error", "1");
        if (code.isEmpty()) {
            status.addProperty("errormsg", "");
            status.addProperty("success_msg", "");
            return new Promo(status, null, 0);
        }
        JsonObject found = null;
        for (JsonElement e : seed.getAsJsonArray("promo_codes"))
            if (e.getAsJsonObject().get("code").getAsString().equals(code)) found = e.getAsJsonObject();
        status.addProperty("success_msg", "");
        if (found == null) {
            status.addProperty("errormsg", "This promo code is not valid.");
            return new Promo(status, null, 0);
        }
        double minSpend = found.get("min_spend").getAsDouble();
        if (subtotal < minSpend) {
            status.addProperty("errormsg", String.format(Locale.US, "Spend $%s or more to use this promo code.", money(minSpend)));
            return new Promo(status, null, 0);
        }
        double discount;
        switch (found.get("type").getAsString()) {
            case "1":
                discount = Math.min(found.get("value").getAsDouble(), subtotal);
                break;
            case "2":
                discount = Math.round(subtotal * found.get("value").getAsDouble()) / 100.0;
                break;
            default:
                discount = 0;
        }
        status.addProperty("error", "0");
        status.addProperty("errormsg", "");
        status.addProperty("success_msg", found.get("success_msg").getAsString());
        return new Promo(status, found, discount);
    }

    /** An order of the items at today's prices; the caller adds status, contact and delivery. */
    private JsonObject newOrder(String memberNo, long date, Map<String, Integer> items, double subtotal, double shipping, Promo promo) {
        int id = nextOrderId++;
        JsonObject order = StandInServer.object("order_id", id);
        order.addProperty("member_no", memberNo);
        order.addProperty("orderno", String.format(Locale.US, "HS%s%04d",
                Instant.ofEpochSecond(date).atZone(ZoneId.systemDefault()).toLocalDate().format(StandInServer.DAY).replace("-", ""), id));
        order.addProperty("date", date);
        JsonArray lines = new JsonArray();
        for (Map.Entry<String, Integer> item : items.entrySet()) {
            JsonObject p = products.get(item.getKey());
            JsonObject line = StandInServer.object("product_id", item.getKey());
            for (String key : new String[]{"name", "spec", "price", "ori_price"})
                line.add(key, p.get(key));
            line.addProperty("image", p.getAsJsonArray("gallery").get(0).getAsString());
            line.addProperty("quantity", String.valueOf(item.getValue()));
            lines.add(line);
        }
        order.add("productlist", lines);
        boolean valid = promo != null && promo.valid();
        double discount = valid ? promo.discount : 0;
        order.addProperty("promocode", valid ? promo.code.get("code").getAsString() : "");
        order.addProperty("coupon_type", valid ? promo.code.get("type").getAsString() : "");
        order.addProperty("fixdiscount", valid && promo.code.get("type").getAsString().equals("1") ? promo.code.get("value").getAsString() : "0");
        order.addProperty("percentdiscount", valid && promo.code.get("type").getAsString().equals("2") ? promo.code.get("value").getAsString() : "0");
        order.addProperty("coupon_msg", valid && promo.code.has("gift") ? promo.code.get("gift").getAsString() : "");
        order.addProperty("subtotal", subtotal);
        order.addProperty("discounttotal", discount);
        order.addProperty("shippingprice", shipping);
        order.addProperty("total", subtotal - discount + shipping);
        return order;
    }

    /** An order's lines as ProductDetailInnerData: on sale again ("now_status") and treatments once paid. */
    private JsonArray orderItems(JsonObject order) {
        JsonArray items = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("productlist")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            String id = item.get("product_id").getAsString();
            item.addProperty("id", id);
            item.add("order_id", order.get("order_id"));
            item.addProperty("now_status", stock.getOrDefault(id, 0) > 0 ? "1" : "0");
            JsonArray treatment = new JsonArray();
            JsonObject p = products.get(id);
            if (p != null && p.has("treatment_link") && !order.get("status").getAsString().equals(UNPAID)) {
                JsonObject t = StandInServer.object("link", p.get("treatment_link").getAsString() + "?order=" + order.get("orderno").getAsString());
                t.addProperty("isSubmit", "N");
                treatment.add(t);
            }
            item.add("treatment", treatment);
            items.add(item);
        }
        return items;
    }

    private JsonArray treatments(JsonObject order) {
        JsonArray list = new JsonArray();
        for (JsonElement item : orderItems(order))
            list.addAll(item.getAsJsonObject().getAsJsonArray("treatment"));
        return list;
    }

    /** Whether the member bookmarked the product, as the favourites method (another area) lists it. */
    private boolean bookmarked(StandInServer.Call call, String id) throws StandInServer.ApiError {
        StandInServer.Method favorites = server.memberMethods.get("profile_favorite_list");
        if (favorites == null) return false;
        JsonElement list = favorites.call(call).getAsJsonObject().get("product_bookmark");
        if (list != null)
            for (JsonElement b : list.getAsJsonArray())
                if (b.getAsJsonObject().get("id").getAsString().equals(id)) return true;
        return false;
    }

    private JsonObject findProduct(String id) throws StandInServer.ApiError {
        JsonObject p = products.get(String.valueOf(id));
        if (p == null) throw new StandInServer.ApiError(404, "5001", "No such product");
        return p;
    }

    private static JsonObject named(JsonArray list, String name) {
        for (JsonElement e : list)
            if (e.getAsJsonObject().get("name").getAsString().equals(name)) return e.getAsJsonObject();
        return null;
    }

    private static String required(StandInServer.Call call, String field) throws StandInServer.ApiError {
        String value = call.data(field);
        if (value == null || value.trim().isEmpty())
            throw new StandInServer.ApiError(400, "1003", "Missing " + field);
        return value;
    }

    private static String code(String typed) {
        return typed.trim().toUpperCase(Locale.US);
    }

    private static JsonObject fail(String msg) {
        JsonObject data = StandInServer.object("status", "fail");
        data.addProperty("transaction_id", "");
        data.addProperty("msg", msg);
        data.add("treatment", new JsonArray());
        return data;
    }

    /** An amount as the order texts show it: "570", "517.5". */
    private static String money(double amount) {
        return amount == Math.rint(amount) ? String.valueOf((long) amount) : String.valueOf(Math.round(amount * 100) / 100.0);
    }
}
