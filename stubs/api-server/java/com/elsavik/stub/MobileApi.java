// Stand-in for the app's backend API: the /MobileApi/* calls, each answered from the Store's state.
package com.elsavik.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.*;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Answers the app's backend calls by name, reading and changing the shared Store: sign-in and
 * guest tokens, profile, key values, home lists, categories and search, product detail, wishlist,
 * library and reading sync, goals, support and subscriptions. Each request goes through call,
 * which matches the path without regard to case and throws ApiError with 404 when no route exists.
 * While holding the Store's lock, call turns the Bearer token into a customer and records or
 * updates the device named by appInstanceId, then runs the handler. Most failures are thrown as
 * ApiError with an HTTP status and a result code, but a wrong or expired confirm code and every
 * billing check come back as ordinary bodies with a failing result code. No handler here sets a
 * subscription's status, so payment requests stay unpaid and never grant access.
 */
final class MobileApi {
    static final int OK = 1, VALIDATION = 1001, BAD_LOGIN = 1002, DUPLICATE = 1003, BAD_CODE = 1004,
            NOT_FOUND = 1005, NOT_LOGIN = 1006, NO_ACCESS = 1007, UNPAID = 1008;
    static final String CLASS_TYPE = "Indexes.Value.ClassType", CATEGORY = "Products.Value.Category,Products.Value.ParentCategory",
            HAS_CONTENT = "Products.Value.HasContent", FREE = "Products.Value.Free";
    private static final Pattern PRODUCT_URL = Pattern.compile("/product/([^/?#]+)");
    private static final Set<String> DEVICE_FIELDS = Set.of("appInstanceId", "deviceModel", "osName", "osVersion");
    private static final Map<String, String> ATTRIBUTE_OF_FILTER = Map.of("Author", "Creator", "Publisher", "Publisher",
            "Narrator", "Narrator", "Translator", "Translator");

    static final class ApiError extends RuntimeException {
        final int status, code;

        ApiError(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    static final class Call {
        JsonObject body;
        Store.Customer customer;
        Store.Device device;
        String base;
    }

    private interface Handler {
        JsonElement handle(Call c);
    }

    private final Store s;
    private final Map<String, Handler> routes = new HashMap<>();

    MobileApi(Store store) {
        s = store;
        route("GetGuestToken", this::guestToken);
        route("Authorization/PostUsernameAndPassword", this::storageKeys);
        route("Customer/Register", this::register);
        route("Customer/RegisterWithConfirmCode", this::confirmRegistration);
        route("Customer/Login", this::login);
        route("Customer/PasswordRecovery", this::passwordRecovery);
        route("Customer/GetCustomerInfo", c -> userJson(cust(c), c.base));
        route("Customer/SetCustomerInfo", this::setCustomerInfo);
        route("Customer/GetFriendUsedReferralCode", this::friends);
        route("Customer/ChangeCustomerAvatar", this::changeAvatar);
        route("PushNotification/NotificationRegister", this::notificationRegister);
        route("Customer/ChangeTimeZone", this::changeTimeZone);
        route("Customer/ChangeLanguage", this::changeLanguage);
        route("MobileUpdateMessage/GetAppLastVersion", this::appVersion);
        route("Message/GetValueOfKey", this::valueOfKey);
        route("Message/GetListValuesOfKeys", this::valuesOfKeys);
        route("Home/ListsMetaData", this::listsMetaData);
        route("Home/ListContent", this::listContent);
        route("Common/GetByUrl", this::byUrl);
        route("Category/GetCategories", this::categories);
        route("Search/Search", this::search);
        route("Product/GetProductById", c -> productJson(product(str(c.body, "productId")), c.customer, c.base));
        route("Product/GetProductByUrl", this::productByUrl);
        route("Authority/GetAuthorityById", this::authority);
        route("Product/AddToWishlist", this::addToWishlist);
        route("Product/DeleteFromWishlist", this::deleteFromWishlist);
        route("Customer/GetCustomerWishlist", this::wishlist);
        route("Logger/LogProductStatus", this::logProductStatus);
        route("Product/GetProductContentsById", this::contents);
        route("Product/GetProductReviewsById", this::reviews);
        route("Product/AddProductReviews", this::addReview);
        route("LibraryProduct/GetCustomerLibrary", this::library);
        route("LibraryProduct/AddToLibrary", this::addToLibrary);
        route("LibraryProduct/DeleteFromLibrary", this::deleteFromLibrary);
        route("LibraryProduct/GetAllAudioBookBookmarks", this::audioBookmarks);
        route("LibraryProduct/InsertUpdateAudiobookBookmark", this::putAudioBookmark);
        route("LibraryProduct/GetAllEbookBookmarks", this::ebookBookmarks);
        route("LibraryProduct/InsertUpdateEbookBookmark", this::putEbookBookmark);
        route("LibraryProduct/GetAllHighlights", this::highlights);
        route("LibraryProduct/InsertUpdateHighlight", this::putHighlight);
        route("Customer/SetCustomerGoal", this::setGoal);
        route("Customer/GetCustomerGoalReport", this::goalReport);
        route("Logger/LogCustomerGoal", this::logGoal);
        route("Logger/LogSystemActions", this::logSystemActions);
        route("Faq", this::faq);
        route("ProblemReprot/GetAllProblemTitles", this::problemTitles);
        route("ProblemReprot/AddProblemReport", this::addProblemReport);
        route("SubscriptionPlan/GetSubscriptionPlanList", this::plans);
        route("CustomerSubscription/SubscribePaymentRequest", this::paymentRequest);
        route("CustomerSubscription/SubscribeProcessResponse", this::processResponse);
        route("CustomerSubscription/CheckGoogleReceipts", this::checkGoogleReceipts);
        route("CustomerSubscription/SubscribeProcessRequest", this::processRequest);
        route("CustomerSubscription/CheckCafeBazaarReceipts", this::checkCafeBazaarReceipts);
        route("Customer/PurchasedPlanList", this::purchasedPlans);
    }

    private void route(String path, Handler h) {
        routes.put(path.toLowerCase(Locale.ROOT), h);
    }

    JsonElement call(String path, JsonObject body, String authorization, String base) {
        Handler h = routes.get(path.toLowerCase(Locale.ROOT));
        if (h == null) throw new ApiError(404, NOT_FOUND, "unknown call " + path);
        synchronized (s) {
            Call c = new Call();
            c.body = body;
            c.base = base;
            String token = authorization == null ? "" : authorization.trim();
            if (token.regionMatches(true, 0, "Bearer ", 0, 7)) token = token.substring(7).trim();
            String id = s.tokens.get(token);
            c.customer = id == null ? null : s.customers.get(id);
            c.device = device(body);
            return h.handle(c);
        }
    }

    // ---------------------------------------------------------------- helpers

    static JsonObject error(int status, int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("result", false);
        o.addProperty("resultCode", code);
        JsonArray list = new JsonArray();
        JsonObject m = new JsonObject();
        m.addProperty("code", code);
        m.addProperty("message", message);
        list.add(m);
        o.add("resultMessages", list);
        return o;
    }

    private static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("resultCode", OK);
        JsonArray list = new JsonArray();
        if (message != null) {
            JsonObject m = new JsonObject();
            m.addProperty("code", OK);
            m.addProperty("message", message);
            list.add(m);
        }
        o.add("resultMessages", list);
        return o;
    }

    private static JsonObject merge(JsonObject into, JsonObject from) {
        from.entrySet().forEach(e -> into.add(e.getKey(), e.getValue()));
        return into;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static long lng(JsonObject o, String key, long def) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsLong();
    }

    private static boolean bool(JsonObject o, String key, boolean def) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsBoolean();
    }

    private static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static boolean blank(String v) {
        return v == null || v.trim().isEmpty();
    }

    private static <T> List<T> page(List<T> all, JsonObject body, int defaultSize) {
        int index = (int) Math.max(0, lng(body, "pageIndex", 0)), size = (int) lng(body, "pageSize", defaultSize);
        if (size <= 0) size = defaultSize;
        long from = (long) index * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
    }

    private static JsonObject unit() {
        return new JsonObject();
    }

    /** Persian and Arabic digits as ASCII ones, nothing else changed. */
    static String digits(String raw) {
        if (raw == null) return null;
        StringBuilder b = new StringBuilder();
        for (char ch : raw.trim().toCharArray()) {
            if (ch >= '۰' && ch <= '۹') ch = (char) ('0' + ch - '۰');
            else if (ch >= '٠' && ch <= '٩') ch = (char) ('0' + ch - '٠');
            b.append(ch);
        }
        return b.toString();
    }

    /** Mobile numbers as 09xxxxxxxxx, Persian/Arabic digits made ASCII; e-mail addresses kept. */
    static String login(String raw) {
        if (raw == null) return null;
        String v = digits(raw);
        if (v.contains("@")) return v.toLowerCase(Locale.ROOT);
        v = v.replaceAll("[\\s-]", "");
        if (v.startsWith("+98")) v = "0" + v.substring(3);
        else if (v.startsWith("0098")) v = "0" + v.substring(4);
        else if (v.startsWith("9")) v = "0" + v;
        return v;
    }

    private Store.Device device(JsonObject body) {
        String id = str(body, "appInstanceId");
        if (id == null) return null;
        Store.Device d = s.devices.computeIfAbsent(id, k -> new Store.Device());
        d.appInstanceId = id;
        if (str(body, "deviceModel") != null) d.deviceModel = str(body, "deviceModel");
        if (str(body, "osName") != null) d.osName = str(body, "osName");
        if (str(body, "osVersion") != null) d.osVersion = str(body, "osVersion");
        return d;
    }

    private static Store.Customer cust(Call c) {
        if (c.customer == null || c.customer.guest) throw new ApiError(401, NOT_LOGIN, "ابتدا وارد حساب کاربری شوید");
        return c.customer;
    }

    private Store.Product product(String id) {
        Store.Product p = id == null ? null : s.products.get(id);
        if (p == null) throw new ApiError(404, NOT_FOUND, "محصول پیدا نشد");
        return p;
    }

    private static JsonObject withoutDevice(JsonObject body) {
        JsonObject o = body.deepCopy();
        DEVICE_FIELDS.forEach(o::remove);
        return o;
    }

    private String fileUrl(String base, String file) {
        return file == null ? null : base + "files/" + file;
    }

    // ---------------------------------------------------------------- derived values

    boolean hasAccess(Store.Product p, Store.Customer c) {
        if (p.free) return true;
        if (c == null || c.guest) return false;
        long now = System.currentTimeMillis();
        for (Store.Subscription sub : s.subscriptions) {
            Store.Plan plan = s.plans.get(sub.planId);
            if (sub.customerId.equals(c.id) && "Completed".equals(sub.status) && sub.startAt <= now && now <= sub.endAt
                    && plan != null && plan.providedClassTypeIds.contains(p.classTypeName)) return true;
        }
        return false;
    }

    private String attrValue(Store.Attr a) {
        Store.Authority au = a.authorityId == null ? null : s.authorities.get(a.authorityId);
        return au != null ? au.name : a.value;
    }

    private String firstAttr(Store.Product p, String name) {
        for (Store.Attr a : p.attributes) if (name.equals(a.name)) return attrValue(a);
        return null;
    }

    private boolean inCategory(Store.Product p, String category) {
        for (String name : p.categories) {
            Store.Category c = s.categories.get(name);
            if (name.equals(category) || (c != null && category.equals(c.parent))) return true;
        }
        return false;
    }

    private boolean hasFullContent(Store.Product p) {
        return p.chapters.stream().anyMatch(ch -> !ch.type.endsWith("Sample"));
    }

    private double duration(Store.ChapterDef ch) {
        return ch.type.startsWith("Audio") ? s.audioDurationMs(ch.file) : 0;
    }

    private List<Store.Review> topReviews(String productId) {
        return s.reviews.stream().filter(r -> r.productId.equals(productId) && blank(r.parentId))
                .sorted(Comparator.comparingLong((Store.Review r) -> r.writtenAt).reversed()).collect(Collectors.toList());
    }

    private int averageRating(String productId) {
        List<Store.Review> rs = topReviews(productId);
        return rs.isEmpty() ? 0 : Math.round((float) rs.stream().mapToInt(r -> r.rating).sum() / rs.size());
    }

    private JsonObject reviewJson(Store.Review r) {
        Store.Customer author = s.customers.get(r.customerId);
        JsonObject o = new JsonObject();
        o.addProperty("id", r.id);
        o.addProperty("productId", r.productId);
        o.addProperty("customerId", r.customerId);
        o.addProperty("customerName", author == null ? "" : author.name);
        o.addProperty("parentId", r.parentId);
        o.addProperty("allowViewingProfiles", true);
        o.addProperty("title", r.title);
        o.addProperty("reviewText", r.text);
        o.addProperty("rating", r.rating);
        o.addProperty("helpfulYesTotal", r.helpfulYes);
        o.addProperty("helpfulNoTotal", r.helpfulNo);
        o.addProperty("writtenOnStr", DateTimeFormatter.ISO_LOCAL_DATE.format(Instant.ofEpochMilli(r.writtenAt).atZone(ZoneId.systemDefault())));
        o.addProperty("writtenOnUtc", Instant.ofEpochMilli(r.writtenAt).toString());
        o.addProperty("writtenInMillis", r.writtenAt);
        o.addProperty("writtenOnLong", r.writtenAt);
        List<Store.Review> replies = s.reviews.stream().filter(x -> r.id.equals(x.parentId)).collect(Collectors.toList());
        o.addProperty("replayCount", replies.size());
        if (!replies.isEmpty()) o.addProperty("answerText", replies.get(0).text);
        return o;
    }

    JsonObject productJson(Store.Product p, Store.Customer c, String base) {
        JsonObject o = new JsonObject();
        String cover = fileUrl(base, "cover-" + p.id + "/" + p.id + ".png");
        o.addProperty("id", p.id);
        o.addProperty("name", p.name);
        o.addProperty("classTypeName", p.classTypeName);
        o.addProperty("classTypeId", p.classTypeName.replace(" ", "").toLowerCase(Locale.ROOT));
        o.addProperty("shortDescription", p.shortDescription);
        o.addProperty("fullDescription", p.fullDescription);
        JsonObject pic = new JsonObject();
        pic.addProperty("ImageUrl", cover);
        pic.addProperty("alternateText", p.name);
        pic.addProperty("fullSizeImageUrl", cover);
        pic.addProperty("id", "pic-" + p.id);
        pic.addProperty("thumbnailUrl", cover);
        pic.addProperty("title", p.name);
        JsonArray pics = new JsonArray();
        pics.add(pic);
        o.add("pictures", pics);
        o.addProperty("pictureUrl", cover);
        o.addProperty("productUrl", base + "product/" + p.id);
        JsonArray attrs = new JsonArray();
        for (Store.Attr a : p.attributes) {
            Store.Authority au = a.authorityId == null ? null : s.authorities.get(a.authorityId);
            JsonObject x = new JsonObject();
            x.addProperty("specificationAttributeName", a.name);
            x.addProperty("value", attrValue(a));
            x.addProperty("valueClassTypeName", a.valueClassTypeName == null ? "" : a.valueClassTypeName);
            x.addProperty("valueId", a.authorityId == null ? "" : a.authorityId);
            x.addProperty("follows", false);
            x.addProperty("searchable", au != null);
            if (au != null) {
                x.addProperty("pictureUrl", fileUrl(base, au.picture));
                x.addProperty("authorityUrl", base + "authority/" + au.id);
                x.addProperty("description", au.description);
            }
            x.add("objectSpecificationAttributeValue", new JsonArray());
            attrs.add(x);
        }
        o.add("specificationAttributes", attrs);
        o.addProperty("hasSample", !p.chapters.isEmpty());
        o.addProperty("hasContent", hasFullContent(p));
        o.addProperty("hasAccess", hasAccess(p, c));
        Store.LibEntry lib = c == null ? null : s.library.getOrDefault(c.id, new LinkedHashMap<>()).get(p.id);
        o.addProperty("existInLibrary", lib != null);
        o.addProperty("existInWishlist", c != null && s.wishlist.getOrDefault(c.id, new LinkedHashMap<>()).containsKey(p.id));
        if (c != null) s.reviews.stream().filter(r -> r.productId.equals(p.id) && r.customerId.equals(c.id) && blank(r.parentId))
                .findFirst().ifPresent(r -> o.add("existedReview", reviewJson(r)));
        List<Store.Review> rs = topReviews(p.id);
        JsonObject overview = new JsonObject();
        overview.addProperty("allowCustomerReviews", true);
        overview.addProperty("averageRating", averageRating(p.id));
        overview.addProperty("productId", p.id);
        overview.addProperty("ratingSum", rs.stream().mapToInt(r -> r.rating).sum());
        overview.addProperty("totalReviews", rs.size());
        JsonArray counts = new JsonArray();
        for (int star = 5; star >= 1; star--) {
            final int st = star;
            long n = rs.stream().filter(r -> r.rating == st).count();
            if (n == 0) continue;
            JsonObject rc = new JsonObject();
            rc.addProperty("Rating", star);
            rc.addProperty("Count", n);
            counts.add(rc);
        }
        overview.add("ratingCount", counts);
        o.add("reviewOverview", overview);
        o.addProperty("averageRating", averageRating(p.id));
        o.addProperty("durationInMilliseconds", p.chapters.stream().filter(ch -> "Audio".equals(ch.type)).mapToDouble(this::duration).sum());
        if (p.numberOfPages != null) o.addProperty("numberOfPages", p.numberOfPages);
        o.addProperty("percent", lib == null ? 0.0 : lib.percent);
        long position = 0, latest = -1;
        if (c != null) for (JsonObject b : s.audioBookmarks.getOrDefault(c.id, new LinkedHashMap<>()).values())
            if (p.id.equals(str(b, "productId")) && bool(b, "isSystemBookMark", false) && !bool(b, "isDeleted", false)
                    && lng(b, "updateDate", 0) > latest) {
                latest = lng(b, "updateDate", 0);
                position = lng(b, "position", 0);
            }
        o.addProperty("lastPosition", position);
        o.addProperty("displayOrder", lib == null ? -1 : new ArrayList<>(s.library.get(c.id).keySet()).indexOf(p.id));
        o.addProperty("author", firstAttr(p, "Creator"));
        o.addProperty("publisher", firstAttr(p, "Publisher"));
        JsonArray similar = new JsonArray();
        s.products.values().stream().filter(q -> q != p && q.classTypeName.equals(p.classTypeName)
                && q.categories.stream().anyMatch(cat -> p.categories.contains(cat) || inCategory(p, cat) || p.categories.stream().anyMatch(pc -> inCategory(q, pc))))
                .limit(5).forEach(q -> {
                    JsonObject x = new JsonObject();
                    x.addProperty("productId", q.id);
                    x.addProperty("typeName", q.classTypeName);
                    similar.add(x);
                });
        o.add("similarProducts", similar);
        if (!p.categories.isEmpty()) o.addProperty("categoryID", p.categories.get(0));
        o.addProperty("gtin", p.gtin);
        o.addProperty("defaultPictureZoomEnabled", false);
        o.addProperty("displayDiscontinuedMessage", false);
        return o;
    }

    private JsonArray productsJson(List<Store.Product> list, Store.Customer c, String base) {
        JsonArray a = new JsonArray();
        list.forEach(p -> a.add(productJson(p, c, base)));
        return a;
    }

    private JsonObject categoryJson(Store.Category cat, String base, String type) {
        JsonObject o = new JsonObject();
        o.addProperty("name", cat.name);
        o.addProperty("pictureUrl", fileUrl(base, cat.picture));
        o.addProperty("backgroundPictureUrl", fileUrl(base, cat.background != null ? cat.background : cat.picture));
        o.addProperty("isFavorite", false);
        o.addProperty("isFavourite", false);
        JsonArray types = new JsonArray();
        cat.productTypes.forEach(types::add);
        o.add("productTypes", types);
        JsonArray subs = new JsonArray();
        s.categories.values().stream().filter(x -> cat.name.equals(x.parent) && (blank(type) || x.productTypes.contains(type)))
                .forEach(x -> subs.add(categoryJson(x, base, type)));
        o.add("subCategories", subs);
        return o;
    }

    private JsonObject userJson(Store.Customer c, String base) {
        JsonObject o = new JsonObject();
        o.addProperty("email", c.email != null ? c.email : c.mobile);
        o.addProperty("name", c.name);
        o.addProperty("birthdateInUnixMilliseconds", c.birthdate);
        if (c.avatar != null) o.addProperty("avatarUrl", base + "avatars/" + c.id + "." + c.avatarType);
        o.addProperty("alreadyConfirmed", c.confirmed);
        o.addProperty("MobilePhone", c.mobile);
        o.addProperty("ReferralCode", c.referralCode);
        o.addProperty("nickname", c.nickname);
        return o;
    }

    private JsonObject token(Store.Customer c) {
        String t = s.newId("T");
        s.tokens.put(t, c.id);
        JsonObject o = ok(null);
        o.addProperty("token", t);
        o.addProperty("isGuest", c.guest);
        o.addProperty("customerId", c.id);
        return o;
    }

    // ---------------------------------------------------------------- A. authentication

    private JsonElement guestToken(Call c) {
        Store.Customer guest = null;
        if (c.device != null)
            for (Store.Customer x : s.customers.values()) if (x.guest && c.device.appInstanceId.equals(x.guestOfDevice)) guest = x;
        if (guest == null) {
            guest = new Store.Customer();
            guest.id = s.newId("g-");
            guest.guest = true;
            guest.guestOfDevice = c.device == null ? null : c.device.appInstanceId;
            guest.createdAt = System.currentTimeMillis();
            s.customers.put(guest.id, guest);
        }
        return token(guest);
    }

    private JsonElement storageKeys(Call c) {
        String customerId = str(c.body, "customerId");
        if (c.customer == null && (customerId == null || !s.customers.containsKey(customerId)))
            throw new ApiError(401, NOT_LOGIN, "unknown customer");
        JsonObject keys = new JsonObject();
        Base64.Encoder b64 = Base64.getEncoder();
        keys.addProperty("accessKey", b64.encodeToString(s.accessKey.getBytes(StandardCharsets.UTF_8)));
        keys.addProperty("secretKey", b64.encodeToString(s.secretKey.getBytes(StandardCharsets.UTF_8)));
        keys.addProperty("bucketName", str(c.body, "bucketName"));
        JsonArray values = new JsonArray();
        values.add(keys);
        JsonObject o = ok(null);
        o.add("valuesArray", values);
        return o;
    }

    private JsonElement register(Call c) {
        String mobile = login(str(c.body, "email"));
        String password = str(c.body, "password"), confirm = str(c.body, "confirmPassword");
        if (mobile == null || !(mobile.matches("09\\d{9}") || mobile.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")))
            throw new ApiError(400, VALIDATION, "شماره موبایل معتبر نیست");
        if (blank(password)) throw new ApiError(400, VALIDATION, "رمز عبور را وارد کنید");
        if (confirm != null && !confirm.equals(password)) throw new ApiError(400, VALIDATION, "تکرار رمز عبور یکسان نیست");
        if (s.customerByLogin(mobile) != null) throw new ApiError(409, DUPLICATE, "این شماره قبلا ثبت شده است");
        String referral = !blank(str(c.body, "usedReferralCode")) ? str(c.body, "usedReferralCode") : str(c.body, "referralCode");
        Store.Customer referrer = null;
        if (!blank(referral) && (referrer = s.customerByReferral(referral.trim())) == null)
            throw new ApiError(400, VALIDATION, "کد معرف معتبر نیست");
        Store.Pending p = new Store.Pending();
        p.mobile = mobile;
        p.password = password;
        p.name = str(c.body, "name");
        p.nickname = str(c.body, "nickname");
        p.referrer = referrer == null ? null : referrer.id;
        p.code = s.newCode(5);
        p.expiresAt = System.currentTimeMillis() + 10 * 60_000;
        s.pending.put(mobile, p);
        ApiServer.log("SMS to " + mobile + ": confirm code " + p.code);
        return ok("کد تایید ارسال شد");
    }

    private JsonElement confirmRegistration(Call c) {
        String mobile = login(str(c.body, "mobile"));
        String code = digits(str(c.body, "confirmCode"));
        Store.Pending p = mobile == null ? null : s.pending.get(mobile);
        if (p == null) throw new ApiError(404, NOT_FOUND, "درخواست ثبت‌نامی برای این شماره نیست");
        // A wrong or expired code is an answer (its result code and message), not an HTTP error.
        if (System.currentTimeMillis() > p.expiresAt) {
            s.pending.remove(mobile);
            return error(200, BAD_CODE, "کد تایید منقضی شده است");
        }
        if (!p.code.equals(code)) {
            if (++p.attempts >= 5) s.pending.remove(mobile);
            return error(200, BAD_CODE, "کد تایید اشتباه است");
        }
        s.pending.remove(mobile);
        Store.Customer n = new Store.Customer();
        n.id = s.newId("c-");
        if (mobile.contains("@")) n.email = mobile;
        else n.mobile = mobile;
        n.password = p.password;
        n.name = p.name;
        n.nickname = p.nickname;
        n.referredBy = p.referrer;
        n.createdAt = System.currentTimeMillis();
        do n.referralCode = s.newId("").substring(0, 6).toUpperCase(Locale.ROOT); while (s.customerByReferral(n.referralCode) != null);
        s.customers.put(n.id, n);
        return ok("ثبت‌نام انجام شد");
    }

    private JsonElement login(Call c) {
        Store.Customer u = s.customerByLogin(login(String.valueOf(str(c.body, "email"))));
        String password = str(c.body, "password");
        if (u == null || password == null || !(password.equals(u.password) || password.equals(u.tempPassword)))
            throw new ApiError(401, BAD_LOGIN, "نام کاربری یا رمز عبور اشتباه است");
        if (password.equals(u.tempPassword)) u.password = password;
        u.tempPassword = null;
        if (c.device != null) c.device.customerId = u.id;
        return token(u);
    }

    private JsonElement passwordRecovery(Call c) {
        Store.Customer u = s.customerByLogin(login(String.valueOf(str(c.body, "email"))));
        if (u == null) throw new ApiError(404, NOT_FOUND, "کاربری با این مشخصات پیدا نشد");
        u.tempPassword = s.newCode(6);
        ApiServer.log("SMS to " + (u.mobile != null ? u.mobile : u.email) + ": temporary password " + u.tempPassword);
        return ok("رمز عبور جدید ارسال شد");
    }

    // ---------------------------------------------------------------- B. profile

    private JsonElement setCustomerInfo(Call c) {
        Store.Customer u = cust(c);
        if (str(c.body, "name") != null) u.name = str(c.body, "name");
        if (str(c.body, "nickname") != null) u.nickname = str(c.body, "nickname");
        if (c.body.has("birthDateUnixMillisecondsTime")) u.birthdate = lng(c.body, "birthDateUnixMillisecondsTime", 0);
        String email = login(str(c.body, "email"));
        if (email != null && email.contains("@")) {
            Store.Customer other = s.customerByLogin(email);
            if (other != null && other != u) throw new ApiError(409, DUPLICATE, "این ایمیل قبلا ثبت شده است");
            u.email = email;
        }
        return merge(userJson(u, c.base), ok("اطلاعات ذخیره شد"));
    }

    private JsonElement friends(Call c) {
        Store.Customer u = cust(c);
        JsonArray list = new JsonArray();
        s.customers.values().stream().filter(x -> u.id.equals(x.referredBy)).forEach(x -> {
            ZonedDateTime t = Instant.ofEpochMilli(x.createdAt).atZone(ZoneId.systemDefault());
            JsonObject f = new JsonObject();
            f.addProperty("FullName", x.name);
            f.addProperty("CreateOnDate", DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").format(t));
            f.addProperty("CreateOnTime", DateTimeFormatter.ofPattern("HH:mm").format(t));
            f.addProperty("IsUsed", x.confirmed);
            list.add(f);
        });
        JsonObject o = ok(null);
        o.add("FrindList", list);
        return o;
    }

    private JsonElement changeAvatar(Call c) {
        Store.Customer u = cust(c);
        String type = str(c.body, "mimeType"), data = str(c.body, "pictureBinaryInBase64");
        if (blank(data)) throw new ApiError(400, VALIDATION, "تصویر ارسال نشده است");
        try {
            u.avatar = Base64.getMimeDecoder().decode(data);
        } catch (IllegalArgumentException e) {
            throw new ApiError(400, VALIDATION, "تصویر معتبر نیست");
        }
        type = blank(type) ? "png" : type.toLowerCase(Locale.ROOT).replace("image/", "");
        u.avatarType = type.equals("jpg") ? "jpeg" : type;
        return userJson(u, c.base);
    }

    private JsonElement notificationRegister(Call c) {
        if (c.device != null) {
            c.device.fcmToken = str(c.body, "token");
            if (c.customer != null) c.device.customerId = c.customer.id;
        }
        return unit();
    }

    private JsonElement changeTimeZone(Call c) {
        String zone = str(c.body, "timeZoneStandardName");
        if (c.device != null) c.device.timeZone = zone;
        if (c.customer != null) c.customer.timeZone = zone;
        return ok(null);
    }

    private JsonElement changeLanguage(Call c) {
        String lang = str(c.body, "languageCulture");
        if (blank(lang)) throw new ApiError(400, VALIDATION, "languageCulture is required");
        if (c.device != null) c.device.languageCulture = lang;
        if (c.customer != null) c.customer.languageCulture = lang;
        JsonObject o = new JsonObject();
        o.addProperty("result", lang);
        return o;
    }

    private JsonElement appVersion(Call c) {
        String store = str(c.body, "store"), platform = c.device != null && c.device.osName != null ? c.device.osName : "Android";
        JsonArray data = new JsonArray();
        s.appVersions.stream().filter(v -> v.platformName.equalsIgnoreCase(platform) && (store == null || v.store.equalsIgnoreCase(store)))
                .forEach(v -> data.add(ApiServer.GSON.toJsonTree(v)));
        JsonObject o = new JsonObject();
        o.add("Data", data);
        o.addProperty("resultCode", OK);
        o.add("resultMessages", new JsonArray());
        return o;
    }

    // ---------------------------------------------------------------- C. key values

    private JsonObject keyValue(String key, String base) {
        JsonObject o = new JsonObject();
        o.addProperty("KeyResource", key);
        o.addProperty("ValueResource", s.keyValues.get(key).replace("{base}", base));
        return o;
    }

    private JsonElement valueOfKey(Call c) {
        String key = str(c.body, "messageKey");
        if (key == null && arr(c.body, "messageKeys").size() > 0) key = arr(c.body, "messageKeys").get(0).getAsString();
        if (key == null || !s.keyValues.containsKey(key)) throw new ApiError(404, NOT_FOUND, "کلید پیدا نشد: " + key);
        return merge(keyValue(key, c.base), ok(null));
    }

    private JsonElement valuesOfKeys(Call c) {
        JsonArray asked = arr(c.body, "messageKeys");
        List<String> keys = new ArrayList<>();
        if (asked.size() == 0) keys.addAll(s.keyValues.keySet());
        else asked.forEach(k -> { if (!k.isJsonNull() && s.keyValues.containsKey(k.getAsString())) keys.add(k.getAsString()); });
        JsonArray pairs = new JsonArray();
        keys.forEach(k -> pairs.add(keyValue(k, c.base)));
        JsonObject o = ok(null);
        o.add("KeyValuePairs", pairs);
        return o;
    }

    // ---------------------------------------------------------------- D. home, categories, search

    private JsonElement listsMetaData(Call c) {
        boolean browse = bool(c.body, "useForBrowse", false);
        JsonArray lists = new JsonArray();
        s.homeLists.stream().filter(l -> l.forBrowse == browse).sorted(Comparator.comparingInt(l -> l.displayOrder)).forEach(l -> {
            JsonObject o = new JsonObject();
            o.addProperty("id", l.id);
            o.addProperty("title", l.title);
            o.addProperty("displayOrder", l.displayOrder);
            o.addProperty("featureType", l.featureType);
            o.addProperty("widgetType", l.widgetType);
            o.addProperty("entityType", l.entityType);
            lists.add(o);
        });
        JsonObject o = new JsonObject();
        o.add("lists", lists);
        return o;
    }

    private long popularity(Store.Product p) {
        long n = s.library.values().stream().filter(m -> m.containsKey(p.id)).count();
        return n + s.statusLogs.stream().filter(l -> l.productId.equals(p.id)).count() + topReviews(p.id).size();
    }

    private List<Store.Product> libraryProducts(Store.Customer c) {
        if (c == null || c.guest) return new ArrayList<>();
        Map<String, Store.LibEntry> lib = s.library.getOrDefault(c.id, new LinkedHashMap<>());
        return lib.entrySet().stream()
                .sorted(Comparator.comparingLong((Map.Entry<String, Store.LibEntry> e) -> Math.max(e.getValue().lastReadAt, e.getValue().addedAt)).reversed())
                .map(e -> s.products.get(e.getKey())).filter(Objects::nonNull).collect(Collectors.toList());
    }

    private JsonElement listContent(Call c) {
        String id = str(c.body, "listId"), type = str(c.body, "productType");
        Store.HomeList list = s.homeLists.stream().filter(l -> l.id.equals(id)).findFirst()
                .orElseThrow(() -> new ApiError(404, NOT_FOUND, "فهرست پیدا نشد"));
        JsonObject o = new JsonObject();
        o.addProperty("title", list.title);
        if ("Category".equals(list.entityType)) {
            JsonArray cats = new JsonArray();
            page(s.categories.values().stream().filter(x -> x.parent == null && (blank(type) || x.productTypes.contains(type)))
                    .collect(Collectors.toList()), c.body, 20).forEach(x -> cats.add(categoryJson(x, c.base, type)));
            o.add("contents", cats);
            return o;
        }
        List<Store.Product> all = new ArrayList<>(s.products.values());
        switch (String.valueOf(list.rule)) {
            case "library": all = libraryProducts(c.customer); break;
            case "newest": all.sort(Comparator.comparingLong((Store.Product p) -> p.createdAt).reversed()); break;
            case "popular": all.sort(Comparator.comparingLong(this::popularity).reversed()); break;
            case "free": all.removeIf(p -> !p.free); break;
            case "category": all.removeIf(p -> !inCategory(p, list.category)); break;
            default: all = list.productIds.stream().map(s.products::get).filter(Objects::nonNull).collect(Collectors.toList());
        }
        all = filter(all, arr(c.body, "filters"), type);
        JsonObject contents = new JsonObject();
        contents.add("products", productsJson(page(all, c.body, 10), c.customer, c.base));
        contents.add("sorts", sorts(new JsonArray()));
        o.add("contents", contents);
        return o;
    }

    private JsonElement byUrl(Call c) {
        String url = str(c.body, "url");
        Matcher m = PRODUCT_URL.matcher(url == null ? "" : url);
        if (!m.find() || !s.products.containsKey(m.group(1))) throw new ApiError(404, NOT_FOUND, "آدرس پیدا نشد");
        Store.Product p = s.products.get(m.group(1));
        JsonObject o = new JsonObject();
        o.addProperty("systemName", "Product");
        o.addProperty("typeName", p.classTypeName);
        o.add("content", productJson(p, c.customer, c.base));
        return o;
    }

    private JsonElement categories(Call c) {
        JsonArray cats = new JsonArray();
        s.categories.values().stream().filter(x -> x.parent == null).forEach(x -> cats.add(categoryJson(x, c.base, null)));
        JsonObject o = ok(null);
        o.add("categories", cats);
        return o;
    }

    private static List<String> selected(JsonObject f) {
        List<String> out = new ArrayList<>();
        for (JsonElement v : arr(f, "values")) {
            if (!v.isJsonObject() || !bool(v.getAsJsonObject(), "alreadyFiltered", false)) continue;
            out.add(str(v.getAsJsonObject(), "value"));
        }
        return out;
    }

    private static boolean toggleOn(JsonObject f) {
        return bool(f, "isSelected", false) || !selected(f).isEmpty();
    }

    private boolean hasAttr(Store.Product p, String attribute, List<String> values) {
        for (Store.Attr a : p.attributes)
            if (attribute.equals(a.name) && (values.contains(attrValue(a)) || values.contains(a.authorityId))) return true;
        return false;
    }

    /** Keeps the products of the class type and those every filter of the request accepts. */
    List<Store.Product> filter(List<Store.Product> in, JsonArray filters, String type) {
        List<Predicate<Store.Product>> tests = new ArrayList<>();
        if (!blank(type)) tests.add(p -> p.classTypeName.equals(type));
        for (JsonElement e : filters) {
            if (!e.isJsonObject()) continue;
            JsonObject f = e.getAsJsonObject();
            String property = String.valueOf(str(f, "property"));
            List<String> values = selected(f).stream().filter(Objects::nonNull).collect(Collectors.toList());
            if (HAS_CONTENT.equals(property)) {
                if (toggleOn(f)) tests.add(this::hasFullContent);
            } else if (FREE.equals(property)) {
                if (toggleOn(f)) tests.add(p -> p.free);
            } else if (values.isEmpty()) {
                continue;
            } else if (CLASS_TYPE.equals(property)) {
                tests.add(p -> values.contains(p.classTypeName));
            } else if (CATEGORY.equals(property)) {
                tests.add(p -> values.stream().anyMatch(v -> inCategory(p, v)));
            } else if (ATTRIBUTE_OF_FILTER.containsKey(property)) {
                tests.add(p -> hasAttr(p, ATTRIBUTE_OF_FILTER.get(property), values));
            }
        }
        return in.stream().filter(p -> tests.stream().allMatch(t -> t.test(p))).collect(Collectors.toList());
    }

    private JsonObject facet(String id, String name, String property, String type, Map<String, Long> counts, List<String> chosen, boolean on) {
        JsonObject f = new JsonObject();
        f.addProperty("filterId", id);
        f.addProperty("name", name);
        f.addProperty("property", property);
        f.addProperty("type", type);
        JsonArray values = new JsonArray();
        counts.forEach((value, n) -> {
            JsonObject v = new JsonObject();
            v.addProperty("alreadyFiltered", value == null ? on : chosen.contains(value));
            v.addProperty("count", n);
            if (value != null) v.addProperty("value", value);
            values.add(v);
        });
        f.add("values", values);
        f.addProperty("isSelected", on || counts.keySet().stream().anyMatch(chosen::contains));
        f.addProperty("countItem", counts.size());
        return f;
    }

    private JsonArray facets(List<Store.Product> found, JsonArray asked) {
        Map<String, List<String>> chosen = new HashMap<>();
        Map<String, Boolean> on = new HashMap<>();
        for (JsonElement e : asked) {
            if (!e.isJsonObject()) continue;
            String property = String.valueOf(str(e.getAsJsonObject(), "property"));
            chosen.computeIfAbsent(property, k -> new ArrayList<>()).addAll(selected(e.getAsJsonObject()));
            on.put(property, toggleOn(e.getAsJsonObject()));
        }
        JsonArray out = new JsonArray();
        Map<String, Long> types = new TreeMap<>(), cats = new TreeMap<>();
        found.forEach(p -> types.merge(p.classTypeName, 1L, Long::sum));
        s.categories.keySet().forEach(name -> {
            long n = found.stream().filter(p -> inCategory(p, name)).count();
            if (n > 0) cats.put(name, n);
        });
        out.add(facet("605ec820084b70a3b27db3e2", "نوع محتوا", CLASS_TYPE, "MultiSelect", types, chosen.getOrDefault(CLASS_TYPE, new ArrayList<>()), false));
        out.add(facet("605ecbf1084b70a3b2a96bc3", "دسته بندی", CATEGORY, "SingleSelect", cats, chosen.getOrDefault(CATEGORY, new ArrayList<>()), false));
        String[][] people = {{"603e4cc8cd498277ea6d06d7", "نویسندها", "Author"}, {"6069839d7f48ba5c26241691", "ناشر", "Publisher"},
                {"6069839d7f48ba5c26241692", "گوینده", "Narrator"}, {"606983b77f48ba5c26241ac3", "مترجم", "Translator"}};
        for (String[] f : people) {
            Map<String, Long> counts = new TreeMap<>();
            found.forEach(p -> p.attributes.stream().filter(a -> ATTRIBUTE_OF_FILTER.get(f[2]).equals(a.name)).map(this::attrValue)
                    .distinct().forEach(v -> counts.merge(v, 1L, Long::sum)));
            if (!counts.isEmpty()) out.add(facet(f[0], f[1], f[2], "SingleSelect", counts, chosen.getOrDefault(f[2], new ArrayList<>()), false));
        }
        Map<String, Long> content = new HashMap<>(), free = new HashMap<>();
        content.put(null, found.stream().filter(this::hasFullContent).count());
        free.put(null, found.stream().filter(p -> p.free).count());
        out.add(facet("605f18e363334d8eaf222be0", "فقط نمایش کتاب\u200cهای محتوادار", HAS_CONTENT, "Toggle", content, new ArrayList<>(), on.getOrDefault(HAS_CONTENT, false)));
        out.add(facet("603e4db8cd498277ea6d09ee", "رایگان", FREE, "Toggle", free, new ArrayList<>(), on.getOrDefault(FREE, false)));
        return out;
    }

    private static JsonArray sorts(JsonArray asked) {
        String[][] known = {{"newest", "جدیدترین", "CreatedOnUtc", "false"}, {"name", "نام", "Name", "true"},
                {"rating", "محبوب‌ترین", "Rating", "false"}};
        JsonArray out = new JsonArray();
        for (String[] k : known) {
            JsonObject o = new JsonObject();
            o.addProperty("sortId", k[0]);
            o.addProperty("name", k[1]);
            o.addProperty("property", k[2]);
            o.addProperty("ascending", Boolean.parseBoolean(k[3]));
            o.addProperty("sorted", false);
            for (JsonElement e : asked)
                if (e.isJsonObject() && bool(e.getAsJsonObject(), "sorted", false)
                        && (k[0].equals(str(e.getAsJsonObject(), "sortId")) || k[2].equals(str(e.getAsJsonObject(), "property")))) {
                    o.addProperty("sorted", true);
                    o.addProperty("ascending", bool(e.getAsJsonObject(), "ascending", Boolean.parseBoolean(k[3])));
                }
            out.add(o);
        }
        return out;
    }

    private JsonElement search(Call c) {
        String query = str(c.body, "query"), type = str(c.body, "productType");
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        List<String> ids = new ArrayList<>();
        arr(c.body, "searchSpecificIds").forEach(e -> ids.add(e.getAsString()));
        List<Store.Product> found = s.products.values().stream()
                .filter(p -> ids.isEmpty() || ids.contains(p.id))
                .filter(p -> q.isEmpty() || p.name.toLowerCase(Locale.ROOT).contains(q)
                        || p.attributes.stream().map(this::attrValue).anyMatch(v -> v != null && v.toLowerCase(Locale.ROOT).contains(q)))
                .filter(p -> blank(type) || p.classTypeName.equals(type))
                .collect(Collectors.toList());
        JsonArray filters = arr(c.body, "filters");
        JsonArray facets = facets(found, filters);
        found = filter(found, filters, type);
        JsonArray sorts = sorts(arr(c.body, "sorts"));
        for (JsonElement e : sorts) {
            JsonObject o = e.getAsJsonObject();
            if (!o.get("sorted").getAsBoolean()) continue;
            Comparator<Store.Product> cmp;
            switch (o.get("sortId").getAsString()) {
                case "newest": cmp = Comparator.comparingLong(p -> p.createdAt); break;
                case "rating": cmp = Comparator.comparingInt(p -> averageRating(p.id)); break;
                default: cmp = Comparator.comparing(p -> p.name);
            }
            found.sort(o.get("ascending").getAsBoolean() ? cmp : cmp.reversed());
            break;
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalCount", found.size());
        o.add("products", productsJson(page(found, c.body, 50), c.customer, c.base));
        o.add("filters", facets);
        o.add("sorts", sorts);
        JsonArray echo = new JsonArray();
        ids.forEach(echo::add);
        o.add("searchSpecificIds", echo);
        o.addProperty("searchSpecificName", str(c.body, "searchSpecificName"));
        return o;
    }

    // ---------------------------------------------------------------- E. product detail

    private JsonElement productByUrl(Call c) {
        Matcher m = PRODUCT_URL.matcher(String.valueOf(str(c.body, "url")));
        String id = m.find() ? m.group(1) : str(c.body, "productId");
        return productJson(product(id), c.customer, c.base);
    }

    private JsonElement authority(Call c) {
        String id = str(c.body, "authorityId");
        Store.Authority a = id == null ? null : s.authorities.get(id);
        if (a == null) throw new ApiError(404, NOT_FOUND, "پدیدآورنده پیدا نشد");
        List<Store.Product> list = s.products.values().stream()
                .filter(p -> p.attributes.stream().anyMatch(x -> id.equals(x.authorityId))).collect(Collectors.toList());
        JsonObject o = ok(null);
        o.addProperty("id", a.id);
        o.addProperty("name", a.name);
        o.addProperty("description", a.description);
        o.addProperty("pictureUrl", fileUrl(c.base, a.picture));
        o.add("products", productsJson(page(list, c.body, 20), c.customer, c.base));
        return o;
    }

    private JsonElement addToWishlist(Call c) {
        Store.Customer u = cust(c);
        Store.Product p = product(str(c.body, "productId"));
        s.wishlist.computeIfAbsent(u.id, k -> new LinkedHashMap<>()).putIfAbsent(p.id, System.currentTimeMillis());
        return ok("به فهرست علاقه‌مندی‌ها افزوده شد");
    }

    private JsonElement deleteFromWishlist(Call c) {
        Store.Customer u = cust(c);
        Map<String, Long> w = s.wishlist.getOrDefault(u.id, new LinkedHashMap<>());
        if (w.remove(str(c.body, "productId")) == null) throw new ApiError(404, NOT_FOUND, "این کتاب در فهرست علاقه‌مندی‌ها نیست");
        return ok("از فهرست علاقه‌مندی‌ها حذف شد");
    }

    private JsonObject listResult(List<Store.Product> all, Call c, int defaultSize) {
        String query = str(c.body, "query"), type = str(c.body, "productType");
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        List<Store.Product> found = all.stream().filter(p -> blank(type) || p.classTypeName.equals(type))
                .filter(p -> q.isEmpty() || p.name.toLowerCase(Locale.ROOT).contains(q)
                        || String.valueOf(firstAttr(p, "Creator")).toLowerCase(Locale.ROOT).contains(q))
                .collect(Collectors.toList());
        int index = (int) Math.max(0, lng(c.body, "pageIndex", 0)), size = (int) lng(c.body, "pageSize", defaultSize);
        if (size <= 0) size = defaultSize;
        JsonObject o = new JsonObject();
        o.addProperty("totalPage", (found.size() + size - 1) / size);
        o.addProperty("nextPage", (long) (index + 1) * size < found.size() ? index + 1 : -1);
        o.addProperty("totalCount", found.size());
        o.add("products", productsJson(page(found, c.body, defaultSize), c.customer, c.base));
        return o;
    }

    private JsonElement wishlist(Call c) {
        Store.Customer u = cust(c);
        List<Store.Product> all = new ArrayList<>();
        s.wishlist.getOrDefault(u.id, new LinkedHashMap<>()).keySet().forEach(id -> all.add(0, s.products.get(id)));
        return listResult(all, c, 20);
    }

    private JsonElement logProductStatus(Call c) {
        Store.Customer u = cust(c);
        Store.Product p = product(str(c.body, "productId"));
        Store.StatusLog l = new Store.StatusLog();
        l.customerId = u.id;
        l.productId = p.id;
        l.chapterId = str(c.body, "chapterId");
        l.percent = c.body.has("percent") && !c.body.get("percent").isJsonNull() ? c.body.get("percent").getAsDouble() : 0;
        l.at = lng(c.body, "unixTimeInMilliseconds", System.currentTimeMillis());
        s.statusLogs.add(l);
        Store.LibEntry e = s.library.getOrDefault(u.id, new LinkedHashMap<>()).get(p.id);
        if (e != null && l.at >= e.lastReadAt) {
            e.percent = l.percent;
            e.lastChapterId = l.chapterId;
            e.lastReadAt = l.at;
        }
        return unit();
    }

    private JsonElement contents(Call c) {
        Store.Product p = product(str(c.body, "productId"));
        boolean access = hasAccess(p, c.customer);
        JsonArray chapters = new JsonArray();
        long start = 0;
        for (Store.ChapterDef ch : p.chapters.stream().sorted(Comparator.comparingInt(x -> x.position)).collect(Collectors.toList())) {
            if (!ch.type.endsWith("Sample") && !ch.type.equals("Epub") && !access) continue;
            double duration = duration(ch);
            JsonObject o = new JsonObject();
            o.addProperty("id", ch.id);
            o.addProperty("title", ch.title);
            o.addProperty("durationInMilliseconds", duration);
            o.addProperty("position", ch.position);
            long sec = "Audio".equals(ch.type) ? start / 1000 : 0;
            o.addProperty("startTime", String.format("%02d:%02d:%02d", sec / 3600, sec / 60 % 60, sec % 60));
            if ("Audio".equals(ch.type)) start += (long) duration;
            o.addProperty("type", ch.type);
            o.addProperty("productId", p.id);
            JsonObject url = new JsonObject();
            url.addProperty("url", fileUrl(c.base, ch.file));
            url.addProperty("qualityRate", "64");
            url.addProperty("sizeInByte", s.fileSize(ch.file));
            JsonArray urls = new JsonArray();
            urls.add(url);
            o.add("urls", urls);
            chapters.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("productId", p.id);
        o.add("chapters", chapters);
        return o;
    }

    private JsonElement reviews(Call c) {
        Store.Product p = product(str(c.body, "productId"));
        JsonArray list = new JsonArray();
        page(topReviews(p.id), c.body, 20).forEach(r -> list.add(reviewJson(r)));
        JsonObject o = new JsonObject();
        o.add("productReviews", list);
        return o;
    }

    private JsonElement addReview(Call c) {
        Store.Customer u = cust(c);
        Store.Product p = product(str(c.body, "productId"));
        String parent = blank(str(c.body, "parentId")) ? null : str(c.body, "parentId");
        String text = str(c.body, "reviewText");
        int rating = (int) lng(c.body, "rating", 0);
        if (blank(text)) throw new ApiError(400, VALIDATION, "متن نظر را وارد کنید");
        if (parent != null && s.reviews.stream().noneMatch(r -> r.id.equals(parent) && r.productId.equals(p.id)))
            throw new ApiError(404, NOT_FOUND, "نظر پیدا نشد");
        if (parent == null && (rating < 1 || rating > 5)) throw new ApiError(400, VALIDATION, "امتیاز باید بین ۱ تا ۵ باشد");
        Store.Review r = parent == null ? s.reviews.stream()
                .filter(x -> x.productId.equals(p.id) && x.customerId.equals(u.id) && x.parentId == null).findFirst().orElse(null) : null;
        if (r == null) {
            r = new Store.Review();
            r.id = s.newId("r-");
            r.productId = p.id;
            r.customerId = u.id;
            r.parentId = parent;
            s.reviews.add(r);
        }
        r.title = str(c.body, "title");
        r.text = text;
        r.rating = rating;
        r.writtenAt = System.currentTimeMillis();
        return ok("ثبت شد");
    }

    // ---------------------------------------------------------------- F. library and reading sync

    private JsonElement library(Call c) {
        return listResult(libraryProducts(c.customer), c, 30);
    }

    private JsonElement addToLibrary(Call c) {
        Store.Customer u = cust(c);
        Store.Product p = product(str(c.body, "productId"));
        if (!hasAccess(p, u)) throw new ApiError(403, NO_ACCESS, "برای افزودن این کتاب اشتراک لازم است");
        long now = System.currentTimeMillis();
        s.library.computeIfAbsent(u.id, k -> new LinkedHashMap<>()).computeIfAbsent(p.id, k -> {
            Store.LibEntry e = new Store.LibEntry();
            e.addedAt = now;
            return e;
        });
        return unit();
    }

    private JsonElement deleteFromLibrary(Call c) {
        Store.Customer u = cust(c);
        if (s.library.getOrDefault(u.id, new LinkedHashMap<>()).remove(str(c.body, "productId")) == null)
            throw new ApiError(404, NOT_FOUND, "این کتاب در کتابخانه نیست");
        JsonObject o = new JsonObject();
        o.addProperty("result", "از کتابخانه حذف شد");
        return o;
    }

    private static JsonObject statuses(String key, List<String> statuses) {
        JsonArray a = new JsonArray();
        statuses.forEach(st -> {
            JsonObject x = new JsonObject();
            x.addProperty("status", st);
            a.add(x);
        });
        JsonObject o = ok(null);
        o.add(key, a);
        return o;
    }

    private JsonElement audioBookmarks(Call c) {
        Store.Customer u = cust(c);
        JsonArray a = new JsonArray();
        s.audioBookmarks.getOrDefault(u.id, new LinkedHashMap<>()).values().forEach(a::add);
        JsonObject o = ok(null);
        o.add("bookmarks", a);
        return o;
    }

    private JsonElement putAudioBookmark(Call c) {
        Store.Customer u = cust(c);
        String key = !blank(str(c.body, "BbokmarkIdStr")) ? str(c.body, "BbokmarkIdStr") : str(c.body, "bookmarkIdStr");
        if (blank(key)) throw new ApiError(400, VALIDATION, "bookmarkIdStr is required");
        JsonObject b = withoutDevice(c.body);
        b.addProperty("bookmarkIdStr", key);
        b.addProperty("BbokmarkIdStr", key);
        if (str(b, "note") == null) b.addProperty("note", "");
        b.addProperty("isSync", true);
        if (lng(b, "updateDate", 0) == 0) b.addProperty("updateDate", System.currentTimeMillis());
        JsonObject old = s.audioBookmarks.computeIfAbsent(u.id, k -> new LinkedHashMap<>()).put(key, b);
        if (old != null && lng(b, "creationDate", 0) == 0) b.add("creationDate", old.get("creationDate"));
        return statuses("InsertUpdateAudioBookMarkMobileApiModels", List.of(old == null ? "Inserted" : "Updated"));
    }

    private JsonElement ebookBookmarks(Call c) {
        Store.Customer u = cust(c);
        JsonArray a = new JsonArray();
        for (JsonObject stored : s.ebookBookmarks.getOrDefault(u.id, new ArrayList<>())) {
            if (bool(stored, "isDeleted", false)) continue;
            JsonObject o = stored.deepCopy();
            o.addProperty("isSystemBookmark", bool(stored, "isSystemBookMark", false));
            o.remove("isSystemBookMark");
            if (!o.has("creationDate")) o.add("creationDate", stored.get("bookmarkCreatedInMilliseconds"));
            if (str(o, "platform") == null) o.addProperty("platform", "Android");
            a.add(o);
        }
        JsonObject o = ok(null);
        o.add("bookmarks", a);
        return o;
    }

    private JsonElement putEbookBookmark(Call c) {
        Store.Customer u = cust(c);
        JsonObject b = withoutDevice(c.body);
        String uuid = str(b, "uuid"), id = str(b, "bookmarkIdStr"), productId = str(b, "productId");
        if (blank(uuid) && blank(id)) throw new ApiError(400, VALIDATION, "uuid or bookmarkIdStr is required");
        boolean system = bool(b, "isSystemBookMark", false);
        List<JsonObject> list = s.ebookBookmarks.computeIfAbsent(u.id, k -> new ArrayList<>());
        int at = -1;
        for (int i = 0; i < list.size() && at < 0; i++) if (uuid != null && uuid.equals(str(list.get(i), "uuid"))) at = i;
        for (int i = 0; i < list.size() && at < 0; i++) {
            JsonObject x = list.get(i);
            if (Objects.equals(productId, str(x, "productId")) && Objects.equals(id, str(x, "bookmarkIdStr"))
                    && system == bool(x, "isSystemBookMark", false)) at = i;
        }
        if (str(b, "platform") == null) b.addProperty("platform", "Android");
        b.addProperty("updateDate", System.currentTimeMillis());
        if (at < 0) {
            b.addProperty("creationDate", lng(b, "bookmarkCreatedInMilliseconds", System.currentTimeMillis()));
            list.add(b);
        } else {
            b.add("creationDate", list.get(at).get("creationDate"));
            list.set(at, b);
        }
        return statuses("InsertUpdateEBookMarkMobileApiModels", List.of(at < 0 ? "Inserted" : "Updated"));
    }

    private JsonElement highlights(Call c) {
        Store.Customer u = cust(c);
        JsonArray a = new JsonArray();
        s.highlights.getOrDefault(u.id, new LinkedHashMap<>()).values().forEach(a::add);
        JsonObject o = ok(null);
        o.add("AllHighlightMobileApiModels", a);
        return o;
    }

    private JsonElement putHighlight(Call c) {
        Store.Customer u = cust(c);
        JsonObject b = withoutDevice(c.body);
        String uuid = str(b, "uuid");
        if (blank(uuid)) throw new ApiError(400, VALIDATION, "uuid is required");
        if (str(b, "platform") == null) b.addProperty("platform", "Android");
        JsonObject old = s.highlights.computeIfAbsent(u.id, k -> new LinkedHashMap<>()).put(uuid, b);
        return statuses("InsertUpdateHighlightMobileApiModels", List.of(old == null ? "Inserted" : "Updated"));
    }

    // ---------------------------------------------------------------- G. goals and logs

    private JsonElement setGoal(Call c) {
        Store.Customer u = cust(c);
        long goal = lng(c.body, "goalDurationInMilliseconds", -1);
        if (goal < 0) throw new ApiError(400, VALIDATION, "goalDurationInMilliseconds is required");
        u.dailyGoalMs = goal;
        return ok("هدف روزانه ذخیره شد");
    }

    private ZoneId zone(Store.Customer u) {
        try {
            return ZoneId.of(u.timeZone);
        } catch (RuntimeException e) {
            return ZoneId.systemDefault();
        }
    }

    private JsonElement goalReport(Call c) {
        Store.Customer u = cust(c);
        ZoneId zone = zone(u);
        long end = lng(c.body, "endTimeUnixMilliseconds", 0), start = lng(c.body, "startTimeUnixMilliseconds", 0);
        if (end <= 0) end = System.currentTimeMillis();
        LocalDate last = Instant.ofEpochMilli(end).atZone(zone).toLocalDate();
        if (start <= 0) start = s.goalLogs.stream().filter(l -> l.customerId.equals(u.id)).mapToLong(l -> l.start).min().orElse(end);
        LocalDate day = Instant.ofEpochMilli(Math.min(start, end)).atZone(zone).toLocalDate();
        if (day.isBefore(last.minusDays(366))) day = last.minusDays(366);
        JsonArray summaries = new JsonArray();
        for (; !day.isAfter(last); day = day.plusDays(1)) {
            long from = day.atStartOfDay(zone).toInstant().toEpochMilli(), to = day.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli();
            Map<String, Long> perProduct = new LinkedHashMap<>();
            for (Store.GoalLog l : s.goalLogs) {
                long overlap = Math.min(l.end, to) - Math.max(l.start, from);
                if (l.customerId.equals(u.id) && overlap > 0) perProduct.merge(l.productId, overlap, Long::sum);
            }
            JsonObject g = new JsonObject();
            g.addProperty("summaryDate", day.toString());
            g.addProperty("summaryDay", day.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH));
            g.addProperty("goalDurationInMilliseconds", u.dailyGoalMs);
            g.addProperty("totalDurationInMilliseconds", perProduct.values().stream().mapToLong(Long::longValue).sum());
            g.addProperty("summaryDateUnixMilliseconds", from);
            g.addProperty("id", u.id + "-" + day);
            JsonArray products = new JsonArray();
            perProduct.forEach((id, ms) -> {
                Store.Product p = s.products.get(id);
                if (p == null) return;
                JsonObject pj = productJson(p, u, c.base);
                pj.addProperty("timeProductInGoal", ms);
                pj.addProperty("goalDurationInMilliseconds", u.dailyGoalMs);
                products.add(pj);
            });
            g.add("products", products);
            summaries.add(g);
        }
        JsonObject o = new JsonObject();
        o.addProperty("audioGoalDuration", u.dailyGoalMs);
        o.addProperty("ebookGoalDuration", u.dailyGoalMs);
        o.add("summaries", summaries);
        return o;
    }

    private JsonElement logGoal(Call c) {
        Store.Customer u = cust(c);
        Store.GoalLog l = new Store.GoalLog();
        l.customerId = u.id;
        l.productId = str(c.body, "productId");
        l.start = lng(c.body, "startUnixTimeInMilliseconds", 0);
        l.end = lng(c.body, "endUnixTimeInMilliseconds", 0);
        if (l.start <= 0 || l.end < l.start) throw new ApiError(400, VALIDATION, "invalid reading period");
        boolean known = s.goalLogs.stream().anyMatch(x -> x.customerId.equals(u.id) && Objects.equals(x.productId, l.productId)
                && x.start == l.start && x.end == l.end);
        if (!known) s.goalLogs.add(l);
        return unit();
    }

    private JsonElement logSystemActions(Call c) {
        for (JsonElement e : arr(c.body, "systemActionMobileApiModels")) {
            if (!e.isJsonObject()) continue;
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.addProperty("appInstanceId", str(c.body, "appInstanceId"));
            if (c.customer != null) a.addProperty("customerId", c.customer.id);
            s.systemActions.add(a);
        }
        return ok(null);
    }

    // ---------------------------------------------------------------- H. support

    private JsonElement faq(Call c) {
        JsonArray a = new JsonArray();
        page(s.faq, c.body, 50).forEach(f -> a.add(ApiServer.GSON.toJsonTree(f)));
        JsonObject o = ok(null);
        o.add("faq", a);
        return o;
    }

    private JsonElement problemTitles(Call c) {
        JsonArray a = new JsonArray();
        s.problemTitles.stream().sorted(Comparator.comparingInt(p -> p.displayOrder)).forEach(p -> a.add(ApiServer.GSON.toJsonTree(p)));
        JsonObject o = new JsonObject();
        o.add("Problems", a);
        o.addProperty("resultCode", OK);
        return o;
    }

    private JsonElement addProblemReport(Call c) {
        String problemId = str(c.body, "problemId");
        if (s.problemTitles.stream().noneMatch(p -> p.problemId.equals(problemId))) throw new ApiError(400, VALIDATION, "موضوع گزارش معتبر نیست");
        Store.ProblemReport r = new Store.ProblemReport();
        r.id = s.newId("rep-");
        r.customerId = c.customer == null ? null : c.customer.id;
        r.problemId = problemId;
        r.phone = str(c.body, "phoneNumber");
        r.text = str(c.body, "problemContext");
        r.at = System.currentTimeMillis();
        s.problemReports.add(r);
        JsonObject id = new JsonObject();
        id.addProperty("TrackingNumber", r.id);
        JsonArray a = new JsonArray();
        a.add(id);
        JsonObject o = new JsonObject();
        o.add("InsertReport", a);
        o.addProperty("resultCode", OK);
        o.add("resultMessages", new JsonArray());
        return o;
    }

    // ---------------------------------------------------------------- I. subscriptions (billing answers unpaid)

    private boolean active(Store.Subscription sub) {
        long now = System.currentTimeMillis();
        return "Completed".equals(sub.status) && sub.startAt <= now && now <= sub.endAt;
    }

    private JsonElement plans(Call c) {
        JsonArray a = new JsonArray();
        page(s.plans.values().stream().sorted(Comparator.comparingInt(p -> p.displayOrder)).collect(Collectors.toList()), c.body, 20).forEach(p -> {
            JsonObject o = new JsonObject();
            o.addProperty("id", p.id);
            o.addProperty("name", p.name);
            o.addProperty("description", p.description);
            o.addProperty("price", p.price);
            o.addProperty("periodDuration", String.valueOf(p.periodDays));
            o.addProperty("subscriptionType", p.subscriptionType);
            o.addProperty("fullSubscriptionType", p.fullSubscriptionType);
            o.addProperty("providedProductTypes", String.join(",", p.providedClassTypeIds));
            o.addProperty("googlePlayId", p.googlePlayId);
            o.addProperty("cafeBazaarId", p.cafeBazaarId);
            o.addProperty("appleId", p.appleId);
            o.addProperty("alreadyPurchased", c.customer != null && s.subscriptions.stream()
                    .anyMatch(x -> x.customerId.equals(c.customer.id) && x.planId.equals(p.id) && active(x)));
            o.addProperty("JustInCountry", p.justInCountry);
            o.addProperty("DisplayOrder", p.displayOrder);
            a.add(o);
        });
        JsonObject o = new JsonObject();
        o.add("subscriptionPlans", a);
        o.addProperty("resultCode", OK);
        o.add("resultMessages", new JsonArray());
        return o;
    }

    private static JsonObject purchase(Store.Subscription sub, int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("SubscribedResponseId", sub == null ? null : sub.id);
        o.addProperty("TokenId", sub == null ? null : sub.paymentToken);
        o.addProperty("resultCode", code);
        JsonArray messages = new JsonArray();
        if (message != null) messages.add(error(200, code, message));
        o.add("resultMessageImpls", messages);
        return o;
    }

    private Store.Subscription own(Store.Customer u, String id) {
        return s.subscriptions.stream().filter(x -> x.customerId.equals(u.id) && x.id.equals(id)).findFirst()
                .orElseThrow(() -> new ApiError(404, NOT_FOUND, "اشتراک پیدا نشد"));
    }

    private JsonElement paymentRequest(Call c) {
        Store.Customer u = cust(c);
        String planId = str(c.body, "subscriptionPlanId");
        Store.Plan plan = planId == null ? null : s.plans.get(planId);
        if (plan == null) throw new ApiError(400, NOT_FOUND, "طرح اشتراک پیدا نشد");
        Store.Subscription sub = new Store.Subscription();
        sub.id = s.newId("cs-");
        sub.customerId = u.id;
        sub.planId = plan.id;
        sub.purchaseStore = str(c.body, "purchaseStore");
        sub.paymentToken = s.newId("pay-");
        sub.createdAt = System.currentTimeMillis();
        s.subscriptions.add(sub);
        ApiServer.log("billing: payment " + sub.paymentToken + " opened for " + u.id + " plan " + plan.id + " (unpaid)");
        return purchase(sub, OK, null);
    }

    private JsonElement processResponse(Call c) {
        Store.Customer u = cust(c);
        Store.Subscription sub = own(u, str(c.body, "customerSubscriptionId"));
        sub.receipt = str(c.body, "subscriptionDataResult");
        ApiServer.log("billing: payment " + sub.paymentToken + " not paid");
        return purchase(sub, UNPAID, "پرداخت تایید نشد");
    }

    private JsonElement checkGoogleReceipts(Call c) {
        Store.Customer u = cust(c);
        ApiServer.log("billing: " + arr(c.body, "receipts").size() + " receipt(s) of " + u.id + " not paid");
        return error(200, UNPAID, "پرداخت تایید نشد");
    }

    private JsonElement processRequest(Call c) {
        Store.Customer u = cust(c);
        Store.Subscription sub = null;
        for (Store.Subscription x : s.subscriptions) if (x.customerId.equals(u.id) && "Pending".equals(x.status)) sub = x;
        return sub == null ? purchase(null, NOT_FOUND, "درخواست پرداختی نیست") : purchase(sub, OK, null);
    }

    private JsonElement checkCafeBazaarReceipts(Call c) {
        cust(c);
        return purchase(null, UNPAID, "پرداخت تایید نشد");
    }

    private JsonElement purchasedPlans(Call c) {
        Store.Customer u = cust(c);
        boolean onlyCompleted = bool(c.body, "onlyCompletedPurchase", true);
        List<Store.Subscription> subs = s.subscriptions.stream()
                .filter(x -> x.customerId.equals(u.id) && (!onlyCompleted || "Completed".equals(x.status)))
                .sorted(Comparator.comparingLong((Store.Subscription x) -> x.createdAt).reversed()).collect(Collectors.toList());
        JsonArray a = new JsonArray();
        page(subs, c.body, 10).forEach(x -> {
            Store.Plan plan = s.plans.get(x.planId);
            JsonObject o = new JsonObject();
            o.addProperty("id", x.id);
            o.addProperty("createdOnInUnixMilliseconds", x.createdAt);
            o.addProperty("startDateTimeInUnixMilliseconds", x.startAt);
            o.addProperty("endDateTimeInUnixMilliseconds", x.endAt);
            o.addProperty("paymentStatus", "Completed".equals(x.status) ? "Paid" : "Unpaid");
            o.addProperty("planDurationType", plan.subscriptionType);
            o.addProperty("planType", plan.fullSubscriptionType);
            o.addProperty("PurchaseStatus", x.status);
            o.addProperty("purchaseStore", x.purchaseStore);
            o.addProperty("purchaseType", "Subscription");
            o.addProperty("purchasedProvidedProducts", String.join(",", plan.providedClassTypeIds));
            JsonArray types = new JsonArray();
            plan.providedClassTypeIds.forEach(types::add);
            o.add("ProvidedClassTypeIds", types);
            a.add(o);
        });
        JsonObject o = new JsonObject();
        o.add("plans", a);
        return o;
    }
}
