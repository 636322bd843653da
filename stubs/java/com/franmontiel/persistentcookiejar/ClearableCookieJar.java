// Stand-in for PersistentCookieJar's ClearableCookieJar (com.franmontiel.persistentcookiejar), written
// from the app's callers: an OkHttp CookieJar whose cookies can be cleared.
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {
    void clear();
}
