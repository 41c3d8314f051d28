/*
 * Turns raw diagnostic text and request paths into forms that keep their meaning but drop most
 * identifying detail. redact runs six regex replacements in a fixed order, each on the previous
 * result, so text already replaced by an earlier placeholder is not matched again piece by piece.
 * classifyPath maps a request path to a fixed route label, so a log can name the failing call
 * without its IDs. No mutable state is kept; knownErrorCodes is a fixed set of status codes.
 */
package app.vpn;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

import java.util.Set;
import java.util.regex.Pattern;

/**
 * Declared abstract and holding only static members, so it is used without instances.
 */
public abstract class NetworkErrors {

    /**
     * Known diagnostic error codes.
     */
    public static final Set knownErrorCodes = SetsKt.setOf(new String[]{
            "vpn_permission_required",
            "background_start_blocked",
            "setup_required",
            "ok",
            "http_error",
            "timeout",
            "tls",
            "dns_lookup",
            "network",
            "invalid_response",
            "unexpected",
            "offline",
            "weak_network",
            "doh",
            "system",
            "connecting",
            "reconnecting",
            "off",
            "private_dns",
            "lockdown",
            "always_on",
            "other_vpn",
            "engine_stopped",
            "access_check_required",
            "login_required",
            "mobile_unavailable",
            "mobile_not_in_rollout",
            "subscription_inactive",
            "bootstrap_unconfigured",
            "device_disabled",
            "session_revoked",
            "device_limit_reached",
            "login_expired",
            "invalid_refresh",
            "server_unavailable"});

    /**
     * Removes obvious identifiers while keeping the diagnostic useful.
     *
     * @param value raw problem text
     * @return best-effort redacted text
     */
    public static String redact(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Pattern urlPattern = Pattern.compile("(?i)(?:https?|tls|dot|sdns)://[^\\s]+");
        Intrinsics.checkNotNullExpressionValue(urlPattern, "compile(...)");
        String withoutEndpoints = urlPattern.matcher(value).replaceAll("[endpoint]");
        Intrinsics.checkNotNullExpressionValue(withoutEndpoints, "replaceAll(...)");
        // The keyword, any scheme word after it and one following value are replaced:
        // "token=abc123," becomes "[credential],".
        Pattern credentialPattern = Pattern.compile("(?i)(?:bearer|token|secret|authorization|cookie)\\s*[:=]?\\s*(?:(?:bearer|basic|digest|token)\\s+)?[^\\s,}]+");
        Intrinsics.checkNotNullExpressionValue(credentialPattern, "compile(...)");
        String unredacted = credentialPattern.matcher((CharSequence) withoutEndpoints).replaceAll("[credential]");
        Intrinsics.checkNotNullExpressionValue(unredacted, "replaceAll(...)");
        // Any run of 24 or more letters, digits, underscores or hyphens becomes "[identifier]", so
        // a 36-character UUID is removed while ordinary words stay.
        Pattern identifierPattern = Pattern.compile("\\b[A-Za-z0-9_-]{24,}\\b");
        Intrinsics.checkNotNullExpressionValue(identifierPattern, "compile(...)");
        String identifier = identifierPattern.matcher(unredacted).replaceAll("[identifier]");
        Intrinsics.checkNotNullExpressionValue(identifier, "replaceAll(...)");
        String domainRegex = "(?i)\\b(?:[a-z0-9_-]+\\.)+[a-z][a-z0-9-]{1,62}\\b";
        Pattern domainPattern = Pattern.compile(domainRegex);
        Intrinsics.checkNotNullExpressionValue(domainPattern, "compile(...)");
        String withoutDomains = domainPattern.matcher(identifier).replaceAll("[domain]");
        Intrinsics.checkNotNullExpressionValue(withoutDomains, "replaceAll(...)");
        Pattern ipv4Pattern = Pattern.compile("\\b(?:[0-9]{1,3}\\.){3}[0-9]{1,3}\\b");
        Intrinsics.checkNotNullExpressionValue(ipv4Pattern, "compile(...)");
        String withInternetAddress = ipv4Pattern.matcher(withoutDomains).replaceAll("[ip]");
        Intrinsics.checkNotNullExpressionValue(withInternetAddress, "replaceAll(...)");
        // Needs two or more colon-ended hex groups, then up to 20 hex digits, colons or percent
        // signs: "2001:db8::1" becomes "[ip]".
        Pattern ipv6Pattern = Pattern.compile("(?i)(?:[a-f0-9]{0,4}:){2,}[a-f0-9:%]{0,20}");
        Intrinsics.checkNotNullExpressionValue(ipv6Pattern, "compile(...)");
        String redacted = ipv6Pattern.matcher((CharSequence) withInternetAddress).replaceAll("[ip]");
        Intrinsics.checkNotNullExpressionValue(redacted, "replaceAll(...)");
        return redacted;
    }

    /**
     * Classifies a request path without keeping parameter values.
     *
     * @param path request path
     * @return static route classification value
     */
    public static String classifyPath(String path) {
        // Each pattern must match the whole path and is case-sensitive, so a leading slash or a
        // query string leads to "other".
        Intrinsics.checkNotNullParameter(path, "path");
        if(path.equals("login/start")) {
            return "login_start";
        }
        // 36 hex digits or hyphens is the length of a canonical UUID; "login/<uuid>/poll" gives
        // "login_poll", and hyphen positions are not checked.
        String value = "login/[a-fA-F0-9-]{36}/poll";
        Pattern pollPattern = Pattern.compile(value);
        Intrinsics.checkNotNullExpressionValue(pollPattern, "compile(...)");
        if(pollPattern.matcher((CharSequence) path).matches()) {
            return "login_poll";
        }
        Pattern exchangePattern = Pattern.compile("login/[a-fA-F0-9-]{36}/exchange");
        Intrinsics.checkNotNullExpressionValue(exchangePattern, "compile(...)");
        if(exchangePattern.matcher((CharSequence) path).matches()) {
            return "login_exchange";
        }
        if(path.equals("device/register")) {
            return "device_register";
        }
        if(path.equals("device/config")) {
            return "device_config";
        }
        // "devices/42" gives "device_detail", while "devices/" or "devices/abc" fall through to
        // the later checks.
        String value2 = "devices/[0-9]+";
        Pattern devicePattern = Pattern.compile(value2);
        Intrinsics.checkNotNullExpressionValue(devicePattern, "compile(...)");
        if(devicePattern.matcher((CharSequence) path).matches()) {
            return "device_detail";
        }
        // These names are returned unchanged, so "devices" alone yields "devices".
        Set exactPaths = SetsKt.setOf(new String[]{"refresh", "logout", "me", "devices", "services", "connection"});
        if(exactPaths.contains(path)) {
            return path;
        }
        return "other";
    }
}
