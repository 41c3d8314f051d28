package app.update3;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class UrlQueryParser {

    /** A sign-in code: base64url, as the account site issues it. */
    public static final kotlin.text.Regex CODE_PATTERN = new kotlin.text.Regex("[A-Za-z0-9_-]{32,128}");

    /** Splits a query string into decoded key/value pairs; a repeated key is rejected. */
    public static LinkedHashMap parseQuery(String queryString) throws UnsupportedEncodingException {
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
        for (String pair : kotlin.text.StringsKt.split(queryString, new char[]{'&'}, false, 0)) {
            List parts = kotlin.text.StringsKt.split(pair, new char[]{'='}, false, 2);
            String key = URLDecoder.decode((String) parts.get(0), "UTF-8");
            String value = URLDecoder.decode((String) (1 < parts.size() ? parts.get(1) : ""), "UTF-8");
            if (map.containsKey(key)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            map.put(key, value);
        }
        return map;
    }
}
