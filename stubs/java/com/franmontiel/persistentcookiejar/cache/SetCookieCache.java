// Stand-in for PersistentCookieJar's SetCookieCache (com.franmontiel.persistentcookiejar.cache),
// written from the app's callers: the in-memory cookies, where a new cookie replaces the one with the
// same name, domain and path.
package com.franmontiel.persistentcookiejar.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

public class SetCookieCache {
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    private static String key(Cookie cookie) {
        return (cookie.hostOnly() ? "" : ".") + cookie.domain() + cookie.path() + "|" + cookie.name();
    }

    public void addAll(Collection<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            cookies.put(key(cookie), cookie);
        }
    }

    public List<Cookie> all() {
        return new ArrayList<>(cookies.values());
    }

    public void removeAll(Collection<Cookie> gone) {
        for (Cookie cookie : gone) {
            cookies.remove(key(cookie));
        }
    }

    public void clear() {
        cookies.clear();
    }
}
