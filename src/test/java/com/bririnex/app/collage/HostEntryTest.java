/*
 * Starts the screens and the service that outside apps launch, with no user flow before them. The
 * WeChat pay entry is driven by a result set on WXAPIFactory, then checked for the screen it opens
 * and the values it leaves in Application. The WeChat and Weibo callback screens must finish at
 * once. The push service must stop itself for both a well-formed and a malformed message.
 */
package com.bririnex.app.collage;

import android.app.Activity;
import android.content.Intent;

import com.bririnex.app.collage.activity.PaySucessActivity;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.model.Order;
import com.bririnex.app.collage.service.PushActionService;
import com.bririnex.app.collage.wxapi.WXEntryActivity;
import com.bririnex.app.collage.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Entries the host starts: the WeChat pay answer, the WeChat and Weibo callbacks, a push message. */
@RunWith(RobolectricTestRunner.class)
public class HostEntryTest {

    @Test
    public void wechatPayAnswerPaidOpensPaySuccessAndCancelledCloses() {
        // The finally block clears the set pay result, so later tests in the same run do not
        // inherit it.
        try {
            // paid: the pay result page gets the price PaymentSwitchActivity left
            WXAPIFactory.setTestPayResult(BaseResp.ErrCode.ERR_OK);
            // The price put here must come back exactly as the order price handed to the success
            // page, since the delta is 0.
            Application.put("PaymentPrice", 99.5);
            Activity paid = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
            assertEquals(PaySucessActivity.class.getName(), shadowOf(paid).getNextStartedActivity().getComponent().getClassName());
            assertEquals(99.5, ((Order) Application.get("order", false)).getData().getOrder_price(), 0);
            assertEquals(1, Application.get("typeid", false));

            // cancelled: a notice, and the screen closes
            WXAPIFactory.setTestPayResult(BaseResp.ErrCode.ERR_USER_CANCEL);
            Activity cancelled = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
            Shop.until(() -> true);
            assertTrue(cancelled.isFinishing());
            // Cancelling must close the screen without starting another one.
            assertNull(shadowOf(cancelled).getNextStartedActivity());
            assertEquals("取消支付！", ShadowToast.getTextOfLatestToast());
        } finally {
            WXAPIFactory.setTestPayResult(null);
        }
    }

    @Test
    public void wechatAndWeiboCallbacksCloseAndPushMessageIsTaken() {
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class).setup().get().isFinishing());
        assertTrue(Robolectric.buildActivity(WBShareActivity.class).setup().get().isFinishing());
        // a message, and a malformed one, are taken without a crash, and the service stops
        for (String body : new String[]{"{\"msg_id\":\"1\",\"body\":{\"title\":\"t\",\"text\":\"x\"}}", "not json"}) {
            ServiceController<PushActionService> push = Robolectric.buildService(PushActionService.class,
                    new Intent().putExtra("body", body)).create().startCommand(0, 1);
            assertTrue(shadowOf(push.get()).isStoppedBySelf());
        }
    }
}
