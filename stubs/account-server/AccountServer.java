/*
 * Stand-in for the app's account server, JDK only: the captcha image, the SMS code, the password
 * reset and the password change that the two account screens call. It keeps its accounts in
 * memory; the password change acts on the one account given at its start (sign-in is not part of
 * this project). It stands in for the SMS gateway as well: each captcha text and each SMS code
 * that it "sends" is printed on its console.
 *
 * Start: java stubs/account-server/AccountServer.java [port] [phone] [password]
 * (defaults 8080, 13800000000 and 123456; port 0 takes a free one). It listens on 127.0.0.1 only.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import javax.imageio.ImageIO;

public class AccountServer {
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final String account;
    private String captcha;

    AccountServer(String phone, String password) {
        account = phone;
        passwords.put(phone, password);
    }

    public static void main(String[] args) throws IOException {
        System.setProperty("java.awt.headless", "true");
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String phone = args.length > 1 ? args[1] : "13800000000";
        String password = args.length > 2 ? args[2] : "123456";
        AccountServer server = new AccountServer(phone, password);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/index.php/verify/index", server::captchaImage);
        http.createContext("/index.php/user/send_code", exchange -> answer(exchange, server::sendCode));
        http.createContext("/index.php/user/reset_password", exchange -> answer(exchange, server::resetPassword));
        http.createContext("/index.php/user/change_password", exchange -> answer(exchange, server::changePassword));
        http.start();
        System.out.println("account server on http://127.0.0.1:" + http.getAddress().getPort()
                + "/ with account " + phone + " (password " + password + ")");
    }

    /** A new captcha of four digits, drawn on a PNG; it replaces the one before. */
    private void captchaImage(HttpExchange exchange) throws IOException {
        captcha = String.valueOf(1000 + random.nextInt(9000));
        System.out.println("captcha: " + captcha);
        BufferedImage image = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, 100, 40);
        graphics.setColor(new Color(30, 60, 160));
        graphics.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 26));
        graphics.drawString(captcha, 16, 30);
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        send(exchange, png.toByteArray());
    }

    private String sendCode(Map<String, String> form) {
        if (captcha == null || !captcha.equals(form.get("verify"))) {
            return answer(0, "图形验证码错误");
        }
        String phone = form.get("to");
        if (!passwords.containsKey(phone)) {
            return answer(0, "该手机号未注册");
        }
        captcha = null;
        String code = String.valueOf(100000 + random.nextInt(900000));
        smsCodes.put(phone, code);
        System.out.println("sms to " + phone + ": " + code);
        return answer(1, "验证码已发送");
    }

    private String resetPassword(Map<String, String> form) {
        String phone = form.get("to");
        String code = smsCodes.get(phone);
        if (code == null || !code.equals(form.get("code"))) {
            return answer(0, "短信验证码错误");
        }
        String error = newPasswordError(form);
        if (error != null) {
            return answer(0, error);
        }
        smsCodes.remove(phone);
        passwords.put(phone, form.get("password"));
        return answer(1, "密码重置成功");
    }

    private String changePassword(Map<String, String> form) {
        if (!passwords.get(account).equals(form.get("old_password"))) {
            return answer(0, "原密码错误");
        }
        String error = newPasswordError(form);
        if (error != null) {
            return answer(0, error);
        }
        passwords.put(account, form.get("password"));
        return answer(1, "密码修改成功");
    }

    private static String newPasswordError(Map<String, String> form) {
        String password = form.get("password");
        if (password == null || password.isEmpty()) {
            return "请输入新密码";
        }
        return password.equals(form.get("password2")) ? null : "两次密码输入不一致";
    }

    private static String answer(int code, String msg) {
        return "{\"code\":" + code + ",\"msg\":\"" + msg + "\"}";
    }

    /** Reads the request's form fields and sends the action's JSON answer. */
    private static void answer(HttpExchange exchange, Function<Map<String, String>, String> action)
            throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, action.apply(form).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
