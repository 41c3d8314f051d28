/*
 * Parses a URL query string into an insertion-ordered map of decoded names to decoded values,
 * rejecting repeated names.
 */
package app.update;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class UrlQuery {

  public static final kotlin.text.Regex EMPTY_REGEX = new kotlin.text.Regex("");

  public static LinkedHashMap parseQuery(String query) throws UnsupportedEncodingException {
    LinkedHashMap result = new LinkedHashMap();
    // The query is split on '&' and each piece on '='; a piece with no value part, such as "flag",
    // maps to the empty string.
    for (String pair : (List<String>) e5.j_2.l0(query, new char[]{'&'}, 6)) {
      List nameValue = e5.j_2.l0(pair, new char[]{'='}, 2);
      // Names and values are decoded as UTF-8 with URLDecoder, so "+" becomes a space and "%20" is
      // decoded.
      String name = URLDecoder.decode((String) nameValue.get(0), "UTF-8");
      String value = URLDecoder.decode((String) (1 < nameValue.size() ? nameValue.get(1) : ""), "UTF-8");
      // Names are compared after decoding, so "a=1&a=2" and "a=1&%61=2" both throw
      // IllegalArgumentException instead of overwriting.
      if (result.containsKey(name)) throw new IllegalArgumentException("Failed requirement.");
      result.put(name, value);
    }
    return result;
  }
}
