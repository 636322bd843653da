/*
 * Inherits all behaviour from WBShareCallBackActivity; it adds and overrides nothing.
 */
package com.bririnex.app.collage;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
}
