/*
 * Robolectric tests that drive the VIP purchase, order payment and order list screens and compare
 * them with data fetched straight from the server API through call. The helpers plans, orders and
 * addOrder read the VIP plans, a token's orders or create an order, so each test knows what the
 * screens should show or create. Tests that touch orders sign in with their own phone number, and
 * the order counts they assert rely on that account starting empty. Loading is asynchronous, so
 * results are awaited with waitUntil or by idling the main looper before checking started intents,
 * toasts and dialogs.
 */
package com.dalberex.jianli.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.common.dialog.ZDYTipDialog;
import com.common.net.mywidget.LoadingDialog;
import com.common.util.SPUtils;
import com.dalberex.jianli.AppTestSupport;
import com.dalberex.jianli.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Buying a VIP plan, paying an order, the order list and the pay screen's exit rules. */
public class VipPaymentTest extends AppTestSupport {

    /**
     * Returns data.list of Vip/getVipList, the plans BuyVipActivity lays out as radio buttons in
     * the same order.
     */
    private JsonArray plans() {
        return call("Vip", "getVipList").getAsJsonObject("data").getAsJsonArray("list");
    }

    /**
     * Returns the token's orders from Order/getOrderList, used to check which orders the screens
     * created and their status.
     */
    private JsonArray orders(String token) {
        return call("Order", "getOrderList", "token", token).getAsJsonObject("data").getAsJsonArray("list");
    }

    /**
     * Creates an order directly for a price id and returns its data object, whose pay_num,
     * order_money and order_id the tests read.
     */
    private JsonObject addOrder(String token, String priceId) {
        return call("Order", "addOrder", "token", token, "price_id", priceId).getAsJsonObject("data");
    }

    @Test
    public void buyVipMakesAnOrderForTheCheckedPlan() throws Exception {
        String token = signIn("13700001111");
        BuyVipActivity activity = Robolectric.buildActivity(BuyVipActivity.class).setup().get();
        JsonArray plans = plans();
        // Plans load asynchronously, so this waits until there is one radio button per plan before
        // reading their labels.
        waitUntil(() -> activity.rgVip.getChildCount() == plans.size());
        // The label is "￥", the plan's price_val, a newline and the name, so the second button
        // reads "￥" + price_val + "\n年卡".
        String[] names = {"月卡", "年卡", "终身"};
        for (int i = 0; i < names.length; i++) {
            assertEquals("￥" + plans.get(i).getAsJsonObject().get("price_val").getAsString() + "\n" + names[i],
                    ((RadioButton) activity.rgVip.getChildAt(i)).getText().toString());
        }
        // Checking the second plan must put that plan's description into desc_txt.
        JsonObject plan = plans.get(1).getAsJsonObject();
        ((RadioButton) activity.rgVip.getChildAt(1)).setChecked(true);
        assertEquals(plan.get("description").getAsString(), text(activity, R.id.desc_txt));

        // Buying sends an order request and then starts the pay screen; the started intent appears
        // only after the response, hence the wait.
        click(activity.findViewById(R.id.txt_buy));
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = nextStarted();
        assertEquals(OrderPayMoneyActivity.class.getName(), intent.getComponent().getClassName());
        // A single order for this fresh account shows the click made exactly one order. Its
        // pay_num, the plan's price_val and price_id must be the extras handed to
        // OrderPayMoneyActivity.
        JsonArray orders = orders(token);
        assertEquals(1, orders.size());
        JsonObject order = orders.get(0).getAsJsonObject();
        assertEquals(plan.get("price_id").getAsString(), order.get("price_id").getAsString());
        assertEquals(order.get("pay_num").getAsString(), intent.getStringExtra("pay_num"));
        assertEquals(plan.get("price_val").getAsString(), intent.getStringExtra("order_money"));
        assertEquals(plan.get("price_id").getAsString(), intent.getStringExtra("price_id"));

        // With no plan checked, buying must neither create a second order nor start a screen.
        activity.rgVip.clearCheck();
        click(activity.findViewById(R.id.txt_buy));
        // Nothing to wait for when nothing is sent: give a request time to arrive, then look.
        Thread.sleep(500);
        // Runs whatever a response may have posted to the main thread, so a late order or start
        // would show up in the checks below.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, orders(token).size());
        assertNull(nextStarted());
    }

    @Test
    public void orderPayMoneyShowsTheOrderAndPaysByAlipayOrWechat() {
        String token = signIn("13700002222");
        // The intent carries the same extras BuyVipActivity passes, here for an order made
        // directly with price id 1.
        JsonObject order = addOrder(token, "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderPayMoneyActivity.class)
                .putExtra("pay_num", order.get("pay_num").getAsString())
                .putExtra("order_money", order.get("order_money").getAsString())
                .putExtra("price_id", "1");
        OrderPayMoneyActivity activity = Robolectric.buildActivity(OrderPayMoneyActivity.class, intent).setup().get();
        assertEquals(order.get("pay_num").getAsString(), text(activity, R.id.txt_order_num));
        assertEquals("￥" + order.get("order_money").getAsString(), text(activity, R.id.txt_money));

        // Alipay is checked by default; paying ends with the toast "用户中途取消", and no ZDYTipDialog
        // may have been shown.
        assertTrue(activity.rbPayZfb.isChecked());
        click(activity.findViewById(R.id.btn_ok));
        waitUntil(() -> "用户中途取消".equals(ShadowToast.getTextOfLatestToast()));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof ZDYTipDialog);
        }

        // Counting the dialogs first lets the wait below pick out the one new dialog the WeChat
        // attempt opens.
        int dialogs = ShadowDialog.getShownDialogs().size();
        activity.rbPayWx.setChecked(true);
        click(activity.findViewById(R.id.btn_ok));
        // The request's LoadingDialog shows, then closes when the pay parameters have come.
        waitUntil(() -> ShadowDialog.getShownDialogs().size() == dialogs + 1
                && ShadowDialog.getLatestDialog() instanceof LoadingDialog && !ShadowDialog.getLatestDialog().isShowing());
        // The cancel toast is still the only toast, so the WeChat attempt shows none, and the
        // order's status stays "0".
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("0", orders(token).get(0).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void myOrdersListsOrdersAndOpensAnUnpaidOneForPayment() {
        String token = signIn("13700003333");
        // One order is marked paid on the server and a second is left unpaid, so the list has one
        // row of each.
        JsonObject paid = addOrder(token, "2");
        server.markPaid(paid.get("order_id").getAsString());
        JsonObject unpaid = addOrder(token, "1");
        MyOrderOneActivity activity = Robolectric.buildActivity(MyOrderOneActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.lv_order);
        waitUntil(() -> list.getAdapter().getCount() == 2);
        // Rows are compared index by index with the server's order list, so the list keeps the
        // server's order; unpaidAt records the unpaid row.
        JsonArray orders = orders(token);
        int unpaidAt = -1;
        for (int i = 0; i < 2; i++) {
            JsonObject order = orders.get(i).getAsJsonObject();
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(order.get("title").getAsString(), ((TextView) row.findViewById(R.id.txt_order_title)).getText().toString());
            assertEquals("￥" + order.get("order_money").getAsString(), ((TextView) row.findViewById(R.id.txt_order_money)).getText().toString());
            boolean isUnpaid = order.get("order_id").getAsString().equals(unpaid.get("order_id").getAsString());
            assertEquals(isUnpaid ? "未支付" : "已支付", ((TextView) row.findViewById(R.id.txt_order_status)).getText().toString());
            if (isUnpaid) {
                unpaidAt = i;
            }
        }

        // With two rows, 1 - unpaidAt is the paid row: unpaidAt 0 clicks row 1 and the reverse.
        // That click starts nothing, while the unpaid row opens OrderPayMoneyActivity2 with the
        // order's money as "price" and its order_id.
        list.performItemClick(null, 1 - unpaidAt, 1 - unpaidAt);
        assertNull(nextStarted());
        list.performItemClick(null, unpaidAt, unpaidAt);
        Intent intent = nextStarted();
        assertEquals(OrderPayMoneyActivity2.class.getName(), intent.getComponent().getClassName());
        assertEquals(unpaid.get("order_money").getAsString(), intent.getStringExtra("price"));
        assertEquals(unpaid.get("order_id").getAsString(), intent.getStringExtra("order_id"));
    }

    /**
     * Fixed extras for OrderPayMoneyActivity2; the price "19.90" is shown as "￥19.90".
     */
    private Intent payIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), OrderPayMoneyActivity2.class)
                .putExtra("price", "19.90").putExtra("order_id", "20260101000001");
    }

    @Test
    public void leavingAnUnpaidOrderAsksFirst() {
        OrderPayMoneyActivity2 activity = Robolectric.buildActivity(OrderPayMoneyActivity2.class, payIntent()).setup().get();
        assertEquals("￥19.90", text(activity, R.id.txt_money));

        // The back view opens the "退出提示" dialog. Its positive button "继续支付" closes it and leaves
        // the activity running.
        click(activity.findViewById(R.id.txt_back));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        assertEquals("退出提示", shadowOf(ask).getTitle().toString());
        assertEquals("继续支付", ask.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        click(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(ask.isShowing());
        assertFalse(activity.isFinishing());

        // The system back key opens the same kind of dialog; the idle lets it show before the
        // latest dialog is read.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(again.isShowing());
        assertEquals("取消", again.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // The negative button "取消" is the one that finishes the activity.
        click(again.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void payFlagOnResumeShowsSuccessAndReturnsOk() {
        // The "pay" flag is set to "1" before the activity starts. By the end of setup it is back
        // to "0", and the "x" default shows if the key was missing.
        SPUtils.put(RuntimeEnvironment.getApplication(), "pay", "1");
        OrderPayMoneyActivity2 activity = Robolectric.buildActivity(OrderPayMoneyActivity2.class, payIntent()).setup().get();
        assertEquals("0", SPUtils.get(activity, "pay", "x"));
        Dialog success = ShadowDialog.getLatestDialog();
        assertTrue(success instanceof ZDYTipDialog && success.isShowing());
        // Inside the ZDYTipDialog's content view, child 0 holds the message "支付成功" and child 1 the
        // "确定" button.
        ViewGroup root = (ViewGroup) ((ViewGroup) success.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("支付成功", ((TextView) root.getChildAt(0)).getText().toString());
        Button ok = (Button) root.getChildAt(1);
        assertEquals("确定", ok.getText().toString());
        // Confirming finishes the activity with RESULT_OK.
        click(ok);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
