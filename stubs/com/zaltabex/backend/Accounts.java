package com.zaltabex.backend;

import static com.zaltabex.backend.BackendServer.data;
import static com.zaltabex.backend.BackendServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The backend stand-in's accounts, kept in memory: registration, login by phone and password,
 * SMS codes (printed to the stand-in's log; smsCode gives a test the last one), password reset,
 * phone activation and binding, user info and deletion. Tokens from the sign-in services (one-key
 * login, WeChat) are refused: their stand-ins sign no one in.
 */
public class Accounts {
    private static class Account {
        long id;
        String phone;
        String password;
        String token;
        String shareId;
        String createTime;
    }

    private static final Map<String, Account> BY_PHONE = new ConcurrentHashMap<>();
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();
    /** The order ids created; none is ever paid. */
    public static final java.util.Set<String> ORDERS = ConcurrentHashMap.newKeySet();
    private static final AtomicLong NEXT_ID = new AtomicLong(10001);
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The last SMS code sent to the phone, or null. */
    public static String smsCode(String phone) {
        return CODES.get(phone);
    }

    static void addRoutes(Map<String, BackendServer.Handler> routes) {
        routes.put("user/template", r -> ok(data("template.json")));
        // VIP goods from goods.json; orders for a logged-in token, which this stand-in never
        // reports paid (no payment is ever made here).
        routes.put("pay/goods_list", r -> ok(data("goods.json")));
        routes.put("pay/create_order", r -> {
            if (byToken(r) == null) return fail("请先登录");
            String orderId = "order" + NEXT_ID.getAndIncrement();
            ORDERS.add(orderId);
            return ok("\"" + orderId + "\"");
        });
        routes.put("pay/order_status", r -> ORDERS.contains(r.query.get("order_id")) ? ok("false") : fail("订单不存在"));
        routes.put("user/sms_code", r -> {
            String phone = r.query.getOrDefault("phone", "");
            if (!phone.matches("1\\d{10}")) return fail("请输入正确的手机号");
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            CODES.put(phone, code);
            System.out.println("[backend] SMS code for " + phone + ": " + code);
            return ok("null");
        });
        routes.put("user/is_register", r -> ok(String.valueOf(BY_PHONE.containsKey(r.query.getOrDefault("phone", "")))));
        routes.put("user/register", r -> {
            String phone = r.query.getOrDefault("phone", "");
            if (!phone.matches("1\\d{10}")) return fail("请输入正确的手机号");
            if (BY_PHONE.containsKey(phone)) return fail("该手机号已注册");
            Account account = new Account();
            account.id = NEXT_ID.getAndIncrement();
            account.phone = phone;
            account.password = r.query.get("password");
            account.shareId = UUID.randomUUID().toString().substring(0, 8);
            account.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            BY_PHONE.put(phone, account);
            return loggedIn(account);
        });
        routes.put("user/login", r -> {
            Account account = BY_PHONE.get(r.query.getOrDefault("phone", ""));
            if (account == null) return fail("该手机号未注册");
            if (!account.password.equals(r.query.get("password"))) return fail("密码错误");
            return loggedIn(account);
        });
        routes.put("user/reset_password", r -> {
            Account account = BY_PHONE.get(r.query.getOrDefault("phone", ""));
            if (account == null) return fail("该手机号未注册");
            if (!useCode(account.phone, r.query.get("code"))) return fail("验证码错误");
            account.password = r.query.get("password");
            account.token = null;
            return ok("null");
        });
        routes.put("user/info", r -> {
            Account account = byToken(r);
            return account == null ? fail("登录已失效，请重新登录") : ok(user(account).toString());
        });
        routes.put("user/delete", r -> {
            Account account = byToken(r);
            if (account == null) return fail("登录已失效，请重新登录");
            if (!account.phone.equals(r.query.get("phone"))) return fail("手机号与当前账号不一致");
            if (!useCode(account.phone, r.query.get("code"))) return fail("验证码错误");
            BY_PHONE.remove(account.phone);
            return ok("null");
        });
        BackendServer.Handler bind = r -> {
            Account account = byToken(r);
            if (account == null) return fail("登录已失效，请重新登录");
            String phone = r.query.getOrDefault("phone", "");
            Account other = BY_PHONE.get(phone);
            if (other != null && other != account) return fail("该手机号已注册");
            if (!useCode(phone, r.query.get("code"))) return fail("验证码错误");
            BY_PHONE.remove(account.phone);
            account.phone = phone;
            if (r.query.containsKey("password")) account.password = r.query.get("password");
            BY_PHONE.put(phone, account);
            return ok(user(account).toString());
        };
        routes.put("user/active_phone", bind);
        routes.put("user/bind_phone", bind);
        BackendServer.Handler signInService = r -> fail("登录凭证无效");
        routes.put("user/token_login", signInService);
        routes.put("user/wx_delete", signInService);
    }

    private static String fail(String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 400);
        answer.addProperty("msg", msg);
        return answer.toString();
    }

    /** Whether the code is the one last sent to the phone; a code serves once. */
    private static boolean useCode(String phone, String code) {
        return code != null && CODES.remove(phone, code);
    }

    private static Account byToken(BackendServer.Request r) {
        String token = r.query.get("token");
        return BY_PHONE.values().stream().filter(a -> a.token != null && a.token.equals(token)).findFirst().orElse(null);
    }

    private static String loggedIn(Account account) {
        account.token = UUID.randomUUID().toString();
        return ok(user(account).toString());
    }

    private static JsonObject user(Account account) {
        JsonObject info = new JsonObject();
        info.addProperty("user_id", account.id);
        info.addProperty("user_name", "用户" + account.phone.substring(7));
        info.addProperty("phone", account.phone);
        info.addProperty("share_id", account.shareId);
        info.addProperty("create_time", account.createTime);
        info.add("login_list", new JsonArray());
        info.addProperty("vip_type", 0);
        JsonObject user = new JsonObject();
        user.addProperty("token", account.token);
        user.add("user_info", info);
        return user;
    }
}
