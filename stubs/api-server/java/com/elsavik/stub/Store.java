// Stand-in for the app's backend: the in-memory state of the API server, seeded from data/catalog.json.
package com.elsavik.stub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.*;

public class Store {
    public static class Authority { public String id, name, description, picture; }
    public static class Category { public String name, parent, picture, background; public List<String> productTypes = new ArrayList<>(); }
    public static class Attr { public String name, value, valueClassTypeName, authorityId; }
    public static class ChapterDef { public String id, title, type, startTime, file; public int position; }
    public static class Product {
        public String id, name, classTypeName, shortDescription, fullDescription, gtin;
        public boolean free;
        public Integer numberOfPages;
        public long createdAt;
        public List<String> categories = new ArrayList<>();
        public List<Attr> attributes = new ArrayList<>();
        public List<ChapterDef> chapters = new ArrayList<>();
    }
    public static class HomeList {
        public String id, title, featureType, widgetType, entityType, rule, category;
        public int displayOrder;
        public boolean forBrowse;
        public List<String> productIds = new ArrayList<>();
    }
    public static class Plan {
        public String id, name, description, price, subscriptionType, fullSubscriptionType;
        public String googlePlayId = "", cafeBazaarId = "", appleId = "";
        public int periodDays, displayOrder;
        public boolean justInCountry;
        public List<String> providedClassTypeIds = new ArrayList<>();
    }
    public static class AppVersion { public String platformName, store, versionCode, versionName, updateMessageText; }
    public static class Faq { public String question, answer; }
    public static class ProblemTitle { public String problemId, problemTitle; public int displayOrder; }
    public static class Customer {
        public String id, mobile, email, password, tempPassword, name, nickname, referralCode, referredBy;
        public String guestOfDevice, timeZone, languageCulture, avatarType;
        public byte[] avatar;
        public boolean guest, confirmed = true;
        public long birthdate, createdAt, dailyGoalMs;
    }
    public static class Device { public String appInstanceId, deviceModel, osName, osVersion, fcmToken, customerId, timeZone, languageCulture; }
    public static class Pending { public String mobile, password, name, nickname, referrer, code; public long expiresAt; public int attempts; }
    public static class LibEntry { public long addedAt, lastReadAt; public double percent; public String lastChapterId; }
    public static class Review {
        public String id, productId, customerId, parentId, title, text;
        public int rating, helpfulYes, helpfulNo;
        public long writtenAt;
    }
    public static class GoalLog { public String customerId, productId; public long start, end; }
    public static class StatusLog { public String customerId, productId, chapterId; public double percent; public long at; }
    public static class ProblemReport { public String id, customerId, problemId, phone, text; public long at; }
    /** A subscription; the billing stand-in leaves it Pending, only test code sets status "Completed". */
    public static class Subscription {
        public String id, customerId, planId, purchaseStore, paymentToken, receipt, status = "Pending";
        public long createdAt, startAt, endAt;
    }
    static class Seed {
        List<Authority> authorities; List<Category> categories; List<Product> products; List<HomeList> homeLists;
        List<Customer> customers; List<Review> reviews; LinkedHashMap<String, String> keyValues;
        List<Faq> faq; List<ProblemTitle> problemTitles; List<Plan> plans; List<AppVersion> appVersions;
    }

    public final Path dataDir;
    public final Map<String, Authority> authorities = new LinkedHashMap<>();
    public final Map<String, Category> categories = new LinkedHashMap<>();
    public final Map<String, Product> products = new LinkedHashMap<>();
    public final List<HomeList> homeLists = new ArrayList<>();
    public final Map<String, Plan> plans = new LinkedHashMap<>();
    public final List<AppVersion> appVersions = new ArrayList<>();
    public final List<Faq> faq = new ArrayList<>();
    public final List<ProblemTitle> problemTitles = new ArrayList<>();
    public final Map<String, String> keyValues = new LinkedHashMap<>();

    public final Map<String, Customer> customers = new LinkedHashMap<>();
    public final Map<String, Device> devices = new HashMap<>();
    public final Map<String, String> tokens = new HashMap<>();
    public final Map<String, Pending> pending = new HashMap<>();
    public final Map<String, LinkedHashMap<String, LibEntry>> library = new HashMap<>();
    public final Map<String, LinkedHashMap<String, Long>> wishlist = new HashMap<>();
    public final List<Review> reviews = new ArrayList<>();
    public final Map<String, LinkedHashMap<String, JsonObject>> audioBookmarks = new HashMap<>();
    public final Map<String, List<JsonObject>> ebookBookmarks = new HashMap<>();
    public final Map<String, LinkedHashMap<String, JsonObject>> highlights = new HashMap<>();
    public final List<GoalLog> goalLogs = new ArrayList<>();
    public final List<StatusLog> statusLogs = new ArrayList<>();
    public final List<JsonObject> systemActions = new ArrayList<>();
    public final List<ProblemReport> problemReports = new ArrayList<>();
    public final List<Subscription> subscriptions = new ArrayList<>();
    public final String accessKey, secretKey;

    private final SecureRandom random = new SecureRandom();

    public Store(Path dataDir) throws IOException {
        this.dataDir = dataDir;
        Seed seed;
        try (Reader r = Files.newBufferedReader(dataDir.resolve("catalog.json"), StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(r, Seed.class);
        }
        seed.authorities.forEach(a -> authorities.put(a.id, a));
        seed.categories.forEach(c -> categories.put(c.name, c));
        seed.products.forEach(p -> products.put(p.id, p));
        homeLists.addAll(seed.homeLists);
        seed.plans.forEach(p -> plans.put(p.id, p));
        appVersions.addAll(seed.appVersions);
        faq.addAll(seed.faq);
        problemTitles.addAll(seed.problemTitles);
        keyValues.putAll(seed.keyValues);
        seed.customers.forEach(c -> customers.put(c.id, c));
        reviews.addAll(seed.reviews);
        accessKey = newId("AK");
        secretKey = newId("SK") + newId("");
    }

    public synchronized String newId(String prefix) {
        byte[] b = new byte[9];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder(prefix);
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    public synchronized String newCode(int digits) {
        return String.format(Locale.ROOT, "%0" + digits + "d", random.nextInt((int) Math.pow(10, digits)));
    }

    public Customer customerByLogin(String login) {
        for (Customer c : customers.values())
            if (!c.guest && (login.equals(c.mobile) || login.equalsIgnoreCase(String.valueOf(c.email)))) return c;
        return null;
    }

    public Customer customerByReferral(String code) {
        for (Customer c : customers.values())
            if (code != null && !c.guest && code.equalsIgnoreCase(c.referralCode)) return c;
        return null;
    }

    public Path file(String relative) {
        Path p = dataDir.resolve("files").resolve(relative).normalize();
        return p.startsWith(dataDir.resolve("files")) && Files.isRegularFile(p) ? p : null;
    }

    public long fileSize(String relative) {
        try {
            Path p = file(relative);
            return p == null ? 0 : Files.size(p);
        } catch (IOException e) {
            return 0;
        }
    }

    /** Play time of a constant-bit-rate MP3, read from the bit-rate of its first frame header. */
    public double audioDurationMs(String relative) {
        Path p = file(relative);
        if (p == null || !relative.endsWith(".mp3")) return 0;
        try {
            byte[] b = Files.readAllBytes(p);
            int i = 0;
            if (b.length > 10 && b[0] == 'I' && b[1] == 'D' && b[2] == '3')
                i = 10 + ((b[6] & 0x7f) << 21 | (b[7] & 0x7f) << 14 | (b[8] & 0x7f) << 7 | (b[9] & 0x7f));
            for (; i + 3 < b.length; i++) {
                if ((b[i] & 0xff) != 0xff || (b[i + 1] & 0xe0) != 0xe0) continue;
                int version = (b[i + 1] >> 3) & 3, index = (b[i + 2] >> 4) & 0xf;
                int[] v1 = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320};
                int[] v2 = {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160};
                if (index == 0 || index == 15) continue;
                int kbps = version == 3 ? v1[index] : v2[index];
                return (b.length - i) * 8.0 / kbps;
            }
        } catch (IOException ignored) {
        }
        return 0;
    }
}
