// Stand-in for the TwinklingRefreshLayout library's OnAnimEndListener (com.lcodecore.tkrefreshlayout),
// written from the app's callers: told when a header's finish animation is over.
package com.lcodecore.tkrefreshlayout;

public interface OnAnimEndListener {
    void onAnimEnd();
}
