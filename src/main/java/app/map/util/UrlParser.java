package app.map.util;

import java.util.HashMap;
import java.util.Map;

public class UrlParser {

    public static class ParsedUrl{
        public Map<String,String> params;
    }

    /**
     * params stays null when url is null, blank, or has no '?', so callers must null-check it.
     */
    public static ParsedUrl parseQuery(String url){ // /path/to/file?param=n&parem2=v2
        ParsedUrl parsedUrl = new ParsedUrl();
        if (url == null) return parsedUrl;
        url = url.trim();
        if (url.equals("")) return parsedUrl;

        String path = "",queryString = "";
        // Only the text between the first and second '?' is parsed. Anything after a second '?' is
        // dropped.
        String[] urlArr = url.split("\\?");
        path = urlArr[0];
        if (urlArr.length == 1) { // just a /path/to/file
            return parsedUrl;
        } else { // a GET query
            queryString = urlArr[1];
            String[] paramArr = queryString.split("&");
            parsedUrl.params = new HashMap<String, String>();
            for (String param:paramArr) { // Just parse the normal query
                // "/p?a=1&b&a=2" gives {a=2, b=""}: a later duplicate key wins. "x=1=2" keeps only
                // "1".
                String[] pArr = param.split("=");
                // a parameter without a value is stored with an empty value
                parsedUrl.params.put(pArr[0], pArr.length > 1 ? pArr[1] : "");
            }

        }
        return parsedUrl;
    }
}
